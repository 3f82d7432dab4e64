package com.renvazo.subscription.orchestration.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.renvazo.orchestration.model.common.PaymentOrchestration;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Null reference fields are left out of the JSON. The int and long fields are primitives, so they
 * are always written, as 0 when unset. Names in the property order come first, and the fields not
 * listed follow.
 */
@ApiModel(description= "This model represents the entire subscription of the customer.")
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "id","userId", "accountId", "storeId", "status", "type", "frequencyType", "frequencyPeriod", "frequencyStartDate", "frequncyEndType",
		"frequencyEndDate", "firstDeliveryDate", "revisedDeliveryDate", "nextDeliveryEditFreezeDate", "nextNotifiatonDate", "nextOrderCreationDate",
		"nextDeliveryDate", "currentInstance", "lastOrderId", "lastOrderDate", "items", "properties" })
public class SFSubscription implements Serializable {
	// Changing this value stops instances serialized under the old value from being read back.
	private static final long serialVersionUID = 878781653328920139L;
	// An unset id stays 0 and is still written to JSON.
	@ApiModelProperty(value = "Indicates the ID of the subscription.")
	@JsonProperty("id")
	private int id;
	
	// SubscriptionGetAggregationStrategy fills this with the user's id converted by
	// String.valueOf.
	@ApiModelProperty(value = "Indicates the ID of the user, who has the subscription.")
	@JsonProperty("userId")
	private String userId;
	
	@ApiModelProperty(value = "Indicates the ID of the account.")
	@JsonProperty("accountId")
	private String accountId;
	
	@ApiModelProperty(value = "Indicates the store ID.")
	@JsonProperty("storeId")
	private String storeId;

	@ApiModelProperty(value = "Indicates the status.")
	@JsonProperty("status")
	private String status;

	@ApiModelProperty(value = "Indicates the type.")
	@JsonProperty("type")
	private String type;

	@ApiModelProperty(value = "Indicates the frequency type.")
	@JsonProperty("frequencyType")
	private String frequencyType;

	// An unset period stays 0, not null, so it cannot mark "no period".
	@ApiModelProperty(value = "Indicates the frequency period.")
	@JsonProperty("frequencyPeriod")
	private int frequencyPeriod;

	// The date fields are plain longs with no unit check here. An unset date is 0 and is written
	// to JSON as 0.
	@ApiModelProperty(value = "Indicates the frequency start date.")
	@JsonProperty("frequencyStartDate")
	private long frequencyStartDate;

	// The JSON name is spelled exactly like the field. Changing either one changes the wire name
	// clients see.
	@ApiModelProperty(value = "Indicates the frequncy end type.")
	@JsonProperty("frequncyEndType")
	private String frequncyEndType;

	@ApiModelProperty(value = "Indicates the frequency end date.")
	@JsonProperty("frequencyEndDate")
	private long frequencyEndDate;

	@ApiModelProperty(value = "Indicates the first delivery date.")
	@JsonProperty("firstDeliveryDate")
	private long firstDeliveryDate;

	@ApiModelProperty(value = "Indicates the revised delivery date.")
	@JsonProperty("revisedDeliveryDate")
	private long revisedDeliveryDate;

	@ApiModelProperty(value = "Indicates the edit freezed date for the next delivery.")
	@JsonProperty("nextDeliveryEditFreezeDate")
	private long nextDeliveryEditFreezeDate;

	// As with frequncyEndType, the JSON name follows this spelling, so clients depend on it as
	// written.
	@ApiModelProperty(value = "Indicates the next notification date of the subscription.")
	@JsonProperty("nextNotifiatonDate")
	private long nextNotifiatonDate;

	@ApiModelProperty(value = "Indicates the next order creation date of the subscription.")
	@JsonProperty("nextOrderCreationDate")
	private long nextOrderCreationDate;

	@ApiModelProperty(value = "Indicates the next delivery date of the subscription.")
	@JsonProperty("nextDeliveryDate")
	private long nextDeliveryDate;

	@ApiModelProperty(value = "Indicates the current instance number.")
	@JsonProperty("currentInstance")
	private int currentInstance;

	@ApiModelProperty(value = "Indicates the last ordered ID.")
	@JsonProperty("lastOrderId")
	private String lastOrderId;

	@ApiModelProperty(value = "Indicates the last ordered date.")
	@JsonProperty("lastOrderDate")
	private long lastOrderDate;

	// Written and read under the key "itemInfo", while the Java accessors use "items".
	@ApiModelProperty(value = "Indicates the list of items that can be added to the subscription.")
	@JsonProperty("itemInfo")
	private List<SFSubscriptionItem> items;
	
	@ApiModelProperty(value = "Indicates the custom properties that can be added to the subscription.")
	@JsonProperty("properties")
	private Map<String, String> properties;
	
	// SubscriptionGetAggregationStrategy sets this to null when the details had no delivery
	// methods, so readers must allow null.
	@ApiModelProperty(value = "Delivery  details for the item or the"
			+ " items of the subscription.")
	@JsonProperty("deliveryDetails")
	private SFSubscriptionDeliveryDetails deliveryDetails;
	
	// After SubscriptionGetAggregationStrategy runs, this holds a fixed-size one-entry list, so
	// add or remove on it throws UnsupportedOperationException.
	@ApiModelProperty(value = "Indicates the list of payments added to the subscription.")
	@JsonProperty("payments")
	private List<PaymentOrchestration> payments;


	/**
	 * @return the id
	 */
	public int getId() {
		return id;
	}

	/**
	 * @return the userId
	 */
	public String getUserId() {
		return userId;
	}

	/**
	 * @return the accountId
	 */
	public String getAccountId() {
		return accountId;
	}

	/**
	 * @return the storeId
	 */
	public String getStoreId() {
		return storeId;
	}

	/**
	 * @return the status
	 */
	public String getStatus() {
		return status;
	}

	/**
	 * @return the type
	 */
	public String getType() {
		return type;
	}

	/**
	 * @return the frequencyType
	 */
	public String getFrequencyType() {
		return frequencyType;
	}

	/**
	 * @return the frequencyPeriod
	 */
	public int getFrequencyPeriod() {
		return frequencyPeriod;
	}

	/**
	 * @return the frequencyStartDate
	 */
	public long getFrequencyStartDate() {
		return frequencyStartDate;
	}

	/**
	 * @return the frequncyEndType
	 */
	public String getFrequncyEndType() {
		return frequncyEndType;
	}

	/**
	 * @return the frequencyEndDate
	 */
	public long getFrequencyEndDate() {
		return frequencyEndDate;
	}

	/**
	 * @return the firstDeliveryDate
	 */
	public long getFirstDeliveryDate() {
		return firstDeliveryDate;
	}

	/**
	 * @return the revisedDeliveryDate
	 */
	public long getRevisedDeliveryDate() {
		return revisedDeliveryDate;
	}

	/**
	 * @return the nextDeliveryEditFreezeDate
	 */
	public long getNextDeliveryEditFreezeDate() {
		return nextDeliveryEditFreezeDate;
	}

	/**
	 * @return the nextNotifiatonDate
	 */
	public long getNextNotifiatonDate() {
		return nextNotifiatonDate;
	}

	/**
	 * @return the nextOrderCreationDate
	 */
	public long getNextOrderCreationDate() {
		return nextOrderCreationDate;
	}

	/**
	 * @return the nextDeliveryDate
	 */
	public long getNextDeliveryDate() {
		return nextDeliveryDate;
	}

	/**
	 * @return the currentInstance
	 */
	public int getCurrentInstance() {
		return currentInstance;
	}

	/**
	 * @return the lastOrderId
	 */
	public String getLastOrderId() {
		return lastOrderId;
	}

	/**
	 * @return the lastOrderDate
	 */
	public long getLastOrderDate() {
		return lastOrderDate;
	}

	/**
	 * @return the items
	 */
	public List<SFSubscriptionItem> getItems() {
		// Returns the stored list itself, so changes made by the caller show through in this
		// subscription.
		return items;
	}

	/**
	 * @return the properties
	 */
	public Map<String, String> getProperties() {
		// Returns the stored map itself. Callers share it rather than get a copy.
		return properties;
	}

	/**
	 * @return the deliveryDetails
	 */
	public SFSubscriptionDeliveryDetails getDeliveryDetails() {
		return deliveryDetails;
	}

	/**
	 * @return the payments
	 */
	public List<PaymentOrchestration> getPayments() {
		// May be the fixed-size list set during aggregation. Replace it through setPayments rather
		// than change it in place.
		return payments;
	}

	/**
	 * @param id
	 *            the id to set
	 */
	public void setId(final int id) {
		this.id = id;
	}

	/**
	 * @param userId the userId to set
	 */
	public void setUserId(final String userId) {
		this.userId = userId;
	}

	/**
	 * @param accountId the accountId to set
	 */
	public void setAccountId(final String accountId) {
		this.accountId = accountId;
	}

	/**
	 * @param storeId the storeId to set
	 */
	public void setStoreId(final String storeId) {
		this.storeId = storeId;
	}

	/**
	 * @param status the status to set
	 */
	public void setStatus(final String status) {
		this.status = status;
	}

	/**
	 * @param type the type to set
	 */
	public void setType(final String type) {
		this.type = type;
	}

	/**
	 * @param frequencyType the frequencyType to set
	 */
	public void setFrequencyType(final String frequencyType) {
		this.frequencyType = frequencyType;
	}

	/**
	 * @param frequencyPeriod the frequencyPeriod to set
	 */
	public void setFrequencyPeriod(final int frequencyPeriod) {
		this.frequencyPeriod = frequencyPeriod;
	}

	/**
	 * @param frequencyStartDate the frequencyStartDate to set
	 */
	public void setFrequencyStartDate(final long frequencyStartDate) {
		this.frequencyStartDate = frequencyStartDate;
	}

	/**
	 * @param frequncyEndType the frequncyEndType to set
	 */
	public void setFrequncyEndType(final String frequncyEndType) {
		this.frequncyEndType = frequncyEndType;
	}

	/**
	 * @param frequencyEndDate the frequencyEndDate to set
	 */
	public void setFrequencyEndDate(final long frequencyEndDate) {
		this.frequencyEndDate = frequencyEndDate;
	}

	/**
	 * @param firstDeliveryDate the firstDeliveryDate to set
	 */
	public void setFirstDeliveryDate(final long firstDeliveryDate) {
		this.firstDeliveryDate = firstDeliveryDate;
	}

	/**
	 * @param revisedDeliveryDate the revisedDeliveryDate to set
	 */
	public void setRevisedDeliveryDate(final long revisedDeliveryDate) {
		this.revisedDeliveryDate = revisedDeliveryDate;
	}

	/**
	 * @param nextDeliveryEditFreezeDate the nextDeliveryEditFreezeDate to set
	 */
	public void setNextDeliveryEditFreezeDate(final long nextDeliveryEditFreezeDate) {
		this.nextDeliveryEditFreezeDate = nextDeliveryEditFreezeDate;
	}

	/**
	 * @param nextNotifiatonDate the nextNotifiatonDate to set
	 */
	public void setNextNotifiatonDate(final long nextNotifiatonDate) {
		this.nextNotifiatonDate = nextNotifiatonDate;
	}

	/**
	 * @param nextOrderCreationDate the nextOrderCreationDate to set
	 */
	public void setNextOrderCreationDate(final long nextOrderCreationDate) {
		this.nextOrderCreationDate = nextOrderCreationDate;
	}

	/**
	 * @param nextDeliveryDate the nextDeliveryDate to set
	 */
	public void setNextDeliveryDate(final long nextDeliveryDate) {
		this.nextDeliveryDate = nextDeliveryDate;
	}

	/**
	 * @param currentInstance the currentInstance to set
	 */
	public void setCurrentInstance(final int currentInstance) {
		this.currentInstance = currentInstance;
	}

	/**
	 * @param lastOrderId the lastOrderId to set
	 */
	public void setLastOrderId(final String lastOrderId) {
		this.lastOrderId = lastOrderId;
	}

	/**
	 * @param lastOrderDate the lastOrderDate to set
	 */
	public void setLastOrderDate(final long lastOrderDate) {
		this.lastOrderDate = lastOrderDate;
	}

	/**
	 * @param items the items to set
	 */
	public void setItems(final List<SFSubscriptionItem> items) {
		this.items = items;
	}

	/**
	 * @param properties the properties to set
	 */
	public void setProperties(final Map<String, String> properties) {
		this.properties = properties;
	}

	/**
	 * @param deliveryDetails the deliveryDetails to set
	 */
	public void setDeliveryDetails(final SFSubscriptionDeliveryDetails deliveryDetails) {
		// Stores the given object as is. Later changes to it also change this subscription.
		this.deliveryDetails = deliveryDetails;
	}

	/**
	 * @param payments the payments to set
	 */
	public void setPayments(final List<PaymentOrchestration> payments) {
		// Keeps the caller's list reference as is, with no copy.
		this.payments = payments;
	}
}
