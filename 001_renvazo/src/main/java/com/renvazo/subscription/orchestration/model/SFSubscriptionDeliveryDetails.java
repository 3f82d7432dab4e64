/*
 * Serializable delivery details for a subscription or one of its items, mapped to JSON by the
 * Jackson property names and described for Swagger. Several strings carry Size limits of 0 to 255
 * characters that apply when bean validation runs. The aggregation strategy fills methods,
 * deliveryId, deliveredAlone, deliveryCharge and deliveryType from a shipping response and sets
 * instructions and the date to null. The accessors hold no logic.
 */
package com.renvazo.subscription.orchestration.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.renvazo.orchestration.model.common.AddressOrchestration;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import javax.validation.constraints.Size;

@ApiModel(description = "This model contains delivery details of the item or the items in the subscription.")
public class SFSubscriptionDeliveryDetails implements Serializable {
	/**
	 * Kept fixed so serialized instances stay readable after compatible changes to the class.
	 */
	private static final long serialVersionUID = 4466958785000434061L;
	/**
	 * The aggregation strategy fills this with the shipping id from the shipping response.
	 */
	@ApiModelProperty(value = "Indicates the unique identifier of the delivery details. "
			+ "It is generated in the subscription service. It is a readonly field", example = "353SDGDS24")
	@Size(min = 0, max = 255)
	@JsonProperty("deliveryId")
	private String deliveryId;

	/**
	 * The JSON name differs from the field name; as a primitive it reads false when absent, and
	 * the aggregation sets it to true.
	 */
	@ApiModelProperty(value = "Specifies whether the item is delivered at the item level or at the subscription"
			+ " level. <ul>" + "<li>The value true indicates the item level delivery.</li>"
			+ "<li>The value false indicates the subscription level delivery.</li></ul>", example = "true")
	@JsonProperty("isDeliveredAlone")
	private boolean deliveredAlone;

	/**
	 * Held as a plain String rather than SFSubscriptionDeliveryType, so any text up to 255
	 * characters is accepted; the aggregation stores the toString of the shipping delivery type.
	 */
	@ApiModelProperty(value = "Indicates the type of delivery opted by the customer."
			+ " The value can be PHYSICAL, DIGITAL, or STOREPICKUP.<ul>"
			+ "<li>PHYSICAL - Corresponds to physical delivery of an item.</li> "
			+ "<li>DIGITAL- Corresponds to digital delivery of an item.</li> "
			+ "<li>STOREPICKUP - Corresponds to delivery where an item is picked up from the store.</li></ul>", example = "DIGITAL")
	@Size(min = 0, max = 255)
	@JsonProperty("deliveryType")
	private String deliveryType;

	/**
	 * Set to null by the aggregation strategy when shipping is recalculated.
	 */
	@ApiModelProperty(value = "Indicates the delivery instructions requested by the customer. "
			+ "There is no validation occurs on the length and the value.", example = "Leave it at the door steps")
	@Size(min = 0, max = 255)
	@JsonProperty("deliveryInstructions")
	private String deliveryInstructions;

	/**
	 * Boxed so that null can stand for no requested date; the value is epoch milliseconds.
	 */
	@ApiModelProperty(value = "Indicates the delivery date requested by the customer. The item should be delivered "
			+ "on or before this date. Indicates timestamp in milliseconds since the UNIX epoch "
			+ "(January 1, 1970 00:00:00 UTC). There is no validation occurs on this field.",
			example = "153129361068312")
	@JsonProperty("deliverOnOrBefore")
	private Long deliverOnOrBefore;

	/**
	 * BigDecimal keeps money exact; the aggregation sets it from the cost of the chosen method.
	 */
	@ApiModelProperty(value = "Indicates the delivery charge for the delivery of a single quantity.", example = "5.99")
	@JsonProperty("deliveryCharge")
	private BigDecimal deliveryCharge;
	
	/**
	 * Not touched by the aggregation strategy, so it keeps whatever value it had.
	 */
	@ApiModelProperty(value = "Indicates the delivery charge for the delivery of total quantity."
			+ "quantity.", example = "5.99")
	@JsonProperty("totalDeliveryCharge")
	private BigDecimal totalDeliveryCharge;

	/**
	 * Nested model holding only a store id.
	 */
	@ApiModelProperty(value = "Store information of where the SKU needs to be picked up from.")
	@JsonProperty("store")
	private SFSubscriptionDeliveryStore store;

	@ApiModelProperty(value = "Delivery address for the items that are in the subscription. Only one address can be tied to a subscription altogather "
			+ "and or to a subscription item.")
	@JsonProperty("address")
	private AddressOrchestration address;

	/**
	 * May be null or empty; the aggregation reads the first entry's id and then replaces the whole
	 * list.
	 */
	@ApiModelProperty(value = "Indicates the delivery methods based on the delivery type opted by the customer.")
	@JsonProperty("methods")
	private List<SFSubscriptionDeliveryMethod> methods;

	/**
	 * Free-form string pairs with no fixed keys.
	 */
	@ApiModelProperty(value = " Indicates the custom properties of the delivery. ")
	@JsonProperty("properties")
	private Map<String, String> properties;

	/**
	 * @return the deliveryId
	 */
	public String getDeliveryId() {
		return deliveryId;
	}

	/**
	 * @return the deliveredAlone
	 */
	public boolean isDeliveredAlone() {
		return deliveredAlone;
	}

	/**
	 * @return the deliveryType
	 */
	public String getDeliveryType() {
		return deliveryType;
	}

	/**
	 * @return the deliveryInstructions
	 */
	public String getDeliveryInstructions() {
		return deliveryInstructions;
	}

	/**
	 * @return the deliverOnOrBefore
	 */
	public Long getDeliverOnOrBefore() {
		// Returns null when no date was given.
		return deliverOnOrBefore;
	}

	/**
	 * @return the deliveryCharge
	 */
	public BigDecimal getDeliveryCharge() {
		return deliveryCharge;
	}

	/**
	 * @return the totalDeliveryCharge
	 */
	public BigDecimal getTotalDeliveryCharge() {
		return totalDeliveryCharge;
	}

	/**
	 * @return the store
	 */
	public SFSubscriptionDeliveryStore getStore() {
		return store;
	}

	/**
	 * @return the address
	 */
	public AddressOrchestration getAddress() {
		return address;
	}

	/**
	 * @return the methods
	 */
	public List<SFSubscriptionDeliveryMethod> getMethods() {
		// Callers check for null and for an empty list before reading the first entry.
		return methods;
	}

	/**
	 * @return the properties
	 */
	public Map<String, String> getProperties() {
		return properties;
	}

	/**
	 * @param deliveryId
	 *            the deliveryId to set
	 */
	public void setDeliveryId(final String deliveryId) {
		this.deliveryId = deliveryId;
	}

	/**
	 * @param deliveredAlone
	 *            the deliveredAlone to set
	 */
	public void setDeliveredAlone(final boolean deliveredAlone) {
		this.deliveredAlone = deliveredAlone;
	}

	/**
	 * @param deliveryType
	 *            the deliveryType to set
	 */
	public void setDeliveryType(final String deliveryType) {
		this.deliveryType = deliveryType;
	}

	/**
	 * @param deliveryInstructions
	 *            the deliveryInstructions to set
	 */
	public void setDeliveryInstructions(final String deliveryInstructions) {
		this.deliveryInstructions = deliveryInstructions;
	}

	/**
	 * @param deliverOnOrBefore
	 *            the deliverOnOrBefore to set
	 */
	public void setDeliverOnOrBefore(final Long deliverOnOrBefore) {
		this.deliverOnOrBefore = deliverOnOrBefore;
	}

	/**
	 * @param deliveryCharge
	 *            the deliveryCharge to set
	 */
	public void setDeliveryCharge(final BigDecimal deliveryCharge) {
		this.deliveryCharge = deliveryCharge;
	}

	/**
	 * @param totalDeliveryCharge the totalDeliveryCharge to set
	 */
	public void setTotalDeliveryCharge(final BigDecimal totalDeliveryCharge) {
		this.totalDeliveryCharge = totalDeliveryCharge;
	}

	/**
	 * @param store
	 *            the store to set
	 */
	public void setStore(final SFSubscriptionDeliveryStore store) {
		this.store = store;
	}

	/**
	 * @param address
	 *            the address to set
	 */
	public void setAddress(final AddressOrchestration address) {
		this.address = address;
	}

	/**
	 * @param methods
	 *            the methods to set
	 */
	public void setMethods(final List<SFSubscriptionDeliveryMethod> methods) {
		// Stores the given list itself, so later changes to that list show here.
		this.methods = methods;
	}

	/**
	 * @param properties
	 *            the properties to set
	 */
	public void setProperties(final Map<String, String> properties) {
		this.properties = properties;
	}
}
