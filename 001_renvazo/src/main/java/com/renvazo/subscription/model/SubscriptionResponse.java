/*
 * Carries one subscription as returned to API clients: a flat bean of scheduling dates, frequency
 * settings, status, audit fields and nested item, address, payment, property and shipping data,
 * read and written only through plain getters and setters. Jackson drives both directions: on
 * output every null field is left out of the JSON, and on input any JSON key with no matching
 * property is skipped instead of failing the read. The Swagger annotations only describe each
 * property in generated API docs and change nothing at runtime. Instances hold no logic and keep
 * exactly what their setters are given.
 */
package com.renvazo.subscription.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import javax.validation.constraints.NotNull;

/**
 * Because of NON_NULL, a response with only id and status set serializes to just those two keys,
 * so clients must read an absent key as null rather than expect the key with a null value.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class SubscriptionResponse implements Serializable {
    /**
     * None of the fields is transient, so Java serialization of an instance also needs the
     * ItemResponse, SubscriptionAddressResponse and ShippingResponse objects it holds to be
     * serializable, or writing it fails.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Kept as a boxed Long so an unset id stays null and drops out of the JSON; the stated minimum
     * of 1 is documentation text only and nothing in this class checks it.
     */
    @ApiModelProperty(value = "Refers to a unique identifier of the subscription. The minimum value is 1. There is no maximum value.")
    private Long id;

    @ApiModelProperty(value = "Indicates the account ID.")
    private String accountId;

    @ApiModelProperty(value = "Holds a valid collection identifier of this microservice. The requested operation will be performed on this collection identifier. A collection is the topmost entity of a microservice under which all the other entities/resources reside. Each collection represents an instance of the microservice with the configured properties. These properties can be modified to bring in a different behavior per collection of the same microservice. The Store association is the process of associating a microservice collection to a store along with its respective sub-entity. This way, the storefront can fetch/store the required information from that respective association.")
    private Long collectionId;

    @ApiModelProperty(value = "Holds the user identifier who has created this entry. This is a unique identifier which can be used to identify a user. This data is generated and maintained by the User microservice and logically referred in this microservice.")
    private String createdBy;

    /**
     * This timestamp and the other Long date fields are stored and returned unchanged; the class
     * does no conversion, ordering check or time-zone handling on any of them.
     */
    @ApiModelProperty(value = "Holds the created timestamp of this entry. It is specified using the format: YYYY-MM-DD HH:MM:SS.")
    private Long createdTime;

    @ApiModelProperty(value = "Indicates the current instance of the subscription.")
    private Integer currentInstance;

    @ApiModelProperty(value = "Represents the revised date of a subscription delivery.")
    private Long firstDeliveryDate;

    @ApiModelProperty(value = "Specifies the end date of the subscription frequency.")
    private Long frequencyEndDate;

    /**
     * The NEVER, ON and AFTER values appear only in the documentation text; the field is a free
     * String, so any value a caller sets is stored and written out as given.
     */
    @ApiModelProperty(value = "Specifies the frequency end type, such as:"
            + "<ul><li>NEVER - The frequency never ends.</li>"
            + "<li>ON - The frequency ends on the specified end date.</li>"
            + "<li>AFTER - The frequency ends only after the specified end date. "
            + "**Note This functionality will be available in future.**</li></ul>")
    @NotNull
    private String frequencyEndType;

    @ApiModelProperty(value = "Specifies the frequency period.")
    private Long frequencyPeriod;

    @ApiModelProperty(value = "Specifies the frequency start date.")
    private Long frequencyStartDate;

    @ApiModelProperty(value = "Indicates the frequency type.")
    @NotNull
    private String frequencyType;

    /**
     * No default is assigned in this class: a new instance has status null until setStatus is
     * called, and under NON_NULL the key is then omitted from the output.
     */
    @ApiModelProperty(value = "Indicates the status. The default is ACTIVE.")
    @NotNull
    private String status;

    @ApiModelProperty(value = "Refers to the store ID.")
    private String storeId;

    @ApiModelProperty(value = "Represents the different types of subscriptions.")
    @NotNull
    private String type;

    @ApiModelProperty(value = "Indicates the next delivery date of the subscription.")
    private Long nextDeliveryDate;

    @ApiModelProperty(value = "Indicates the edit freezed date for the next delivery.")
    private Long nextDeliveryEditFreezeDate;

    @ApiModelProperty(value = "Indicates the next notification date of the subscription.")
    private Long nextNotificationDate;

    @ApiModelProperty(value = "Indicates the next order creation date of the subscription.")
    private Long nextOrderCreationDate;

    /**
     * Collections are stored and returned as the same references passed to the setters, so adding
     * to the list obtained from getItemInfo changes this response too; an empty list is still
     * written as an empty array, since NON_NULL only drops nulls.
     */
    @ApiModelProperty(value = "Contains a list of items.")
    private List<ItemResponse> itemInfo;

    @ApiModelProperty(value = "Contains the subscription address details.")
    private SubscriptionAddressResponse addressInfo;

    /**
     * A map of String keys to String values; this class defines no key names, so both producer and
     * consumer must agree on them.
     */
    @ApiModelProperty(value = "Contains a list of payments.")
    private Map<String, String> paymentInfo;

    /**
     * Free-form String to String pairs, written as a JSON object whose keys are whatever the map
     * holds.
     */
    @ApiModelProperty(value = "Contains a list of properties.")
    private Map<String, String> properties;

    @ApiModelProperty(value = "Represents the revised delivery date of the subscription.")
    private Long revisedDeliveryDate;

    /**
     * Nested responses such as this one are shared by reference and serialized with their own
     * Jackson settings, so a null shippingInfo drops the whole block.
     */
    @ApiModelProperty(value = "Contains the shipping information of the subscription.")
    private ShippingResponse shippingInfo;


    @ApiModelProperty(value = "Holds the user identifier who has updated this entry lastly. This is a unique identifier which can be used to identify a user. This data is generated and maintained by the User microservice and logically referred in this microservice.")
    private String updatedBy;

    @ApiModelProperty(value = "Holds the last updated timestamp of this entry. It is specified using the format: YYYY-MM-DD HH:MM:SS.")
    private Long updatedTime;

    @ApiModelProperty(value = "Indicates the identifier of the user.")
    private String userId;

    public Long getId() {
        return id;
    }

    public String getAccountId() {
        return accountId;
    }

    public Long getCollectionId() {
        return collectionId;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public Long getCreatedTime() {
        return createdTime;
    }

    public Integer getCurrentInstance() {
        return currentInstance;
    }

    public Long getFirstDeliveryDate() {
        return firstDeliveryDate;
    }

    public Long getFrequencyEndDate() {
        return frequencyEndDate;
    }

    public String getFrequencyEndType() {
        return frequencyEndType;
    }

    public Long getFrequencyPeriod() {
        return frequencyPeriod;
    }

    public Long getFrequencyStartDate() {
        return frequencyStartDate;
    }

    public String getFrequencyType() {
        return frequencyType;
    }

    public String getStatus() {
        return status;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getType() {
        return type;
    }

    public Long getNextDeliveryDate() {
        return nextDeliveryDate;
    }

    public Long getNextDeliveryEditFreezeDate() {
        return nextDeliveryEditFreezeDate;
    }

    public Long getNextNotificationDate() {
        return nextNotificationDate;
    }

    public Long getNextOrderCreationDate() {
        return nextOrderCreationDate;
    }

    /**
     * Returns the live list, not a copy; callers that need to change it without affecting this
     * response must copy it first.
     */
    public List<ItemResponse> getItemInfo() {
        return itemInfo;
    }

    public SubscriptionAddressResponse getAddressInfo() {
        return addressInfo;
    }

    public Map<String, String> getPaymentInfo() {
        return paymentInfo;
    }

    public Map<String, String> getProperties() {
        return properties;
    }

    public Long getRevisedDeliveryDate() {
        return revisedDeliveryDate;
    }

    public ShippingResponse getShippingInfo() {
        return shippingInfo;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public Long getUpdatedTime() {
        return updatedTime;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Setters assign without checks, so null, an empty string or a value outside the documented
     * ranges is accepted; there is no ordering requirement between setter calls.
     */
    public void setId(final Long id) {
        this.id = id;
    }

    public void setAccountId(final String accountId) {
        this.accountId = accountId;
    }

    public void setCollectionId(final Long collectionId) {
        this.collectionId = collectionId;
    }

    public void setCreatedBy(final String createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedTime(final Long createdTime) {
        this.createdTime = createdTime;
    }

    public void setCurrentInstance(final Integer currentInstance) {
        this.currentInstance = currentInstance;
    }

    public void setFirstDeliveryDate(final Long firstDeliveryDate) {
        this.firstDeliveryDate = firstDeliveryDate;
    }

    public void setFrequencyEndDate(final Long frequencyEndDate) {
        this.frequencyEndDate = frequencyEndDate;
    }

    public void setFrequencyEndType(final String frequencyEndType) {
        this.frequencyEndType = frequencyEndType;
    }

    public void setFrequencyPeriod(final Long frequencyPeriod) {
        this.frequencyPeriod = frequencyPeriod;
    }

    public void setFrequencyStartDate(final Long frequencyStartDate) {
        this.frequencyStartDate = frequencyStartDate;
    }

    public void setFrequencyType(final String frequencyType) {
        this.frequencyType = frequencyType;
    }

    public void setStatus(final String status) {
        this.status = status;
    }

    public void setStoreId(final String storeId) {
        this.storeId = storeId;
    }

    public void setType(final String type) {
        this.type = type;
    }

    public void setNextDeliveryDate(final Long nextDeliveryDate) {
        this.nextDeliveryDate = nextDeliveryDate;
    }

    public void setNextDeliveryEditFreezeDate(final Long nextDeliveryEditFreezeDate) {
        this.nextDeliveryEditFreezeDate = nextDeliveryEditFreezeDate;
    }

    public void setNextNotificationDate(final Long nextNotificationDate) {
        this.nextNotificationDate = nextNotificationDate;
    }

    public void setNextOrderCreationDate(final Long nextOrderCreationDate) {
        this.nextOrderCreationDate = nextOrderCreationDate;
    }

    /**
     * The given list is kept as is, so later changes to it by the caller show up in this object's
     * output.
     */
    public void setItemInfo(final List<ItemResponse> itemInfo) {
        this.itemInfo = itemInfo;
    }

    public void setAddressInfo(final SubscriptionAddressResponse addressInfo) {
        this.addressInfo = addressInfo;
    }

    /**
     * Stores the caller's map itself; passing null removes paymentInfo from the serialized JSON.
     */
    public void setPaymentInfo(final Map<String, String> paymentInfo) {
        this.paymentInfo = paymentInfo;
    }

    public void setProperties(final Map<String, String> properties) {
        this.properties = properties;
    }

    public void setRevisedDeliveryDate(final Long revisedDeliveryDate) {
        this.revisedDeliveryDate = revisedDeliveryDate;
    }

    public void setShippingInfo(final ShippingResponse shippingInfo) {
        this.shippingInfo = shippingInfo;
    }

    public void setUpdatedBy(final String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setUpdatedTime(final Long updatedTime) {
        this.updatedTime = updatedTime;
    }

    public void setUserId(final String userId) {
        this.userId = userId;
    }
}
