package com.renvazo.cart.orchestration.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.renvazo.orchestration.model.common.AddressOrchestration;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import javax.validation.constraints.Size;

@ApiModel(description = "This model contains delivery details of the item or the items in the cart.")
public class DeliveryDetails implements Serializable {

	/** The serial version UID. */
	private static final long serialVersionUID = 4466958785000434061L;

	/**
	 * Indicates the unique identifier of the delivery details. It is generated in
	 * the Cart service. It is a readonly field.
	 */
	@ApiModelProperty(value = "Indicates the unique identifier of the delivery details. It is generated in the Cart service. It is a readonly field", example = "353SDGDS24")
	@Size(min = 0, max = 255)
	@JsonProperty("deliveryId")
	private String deliveryId;

	/**
	 * Specifies whether the item is delivered at the item level or at the cart
	 * level.
	 * <ul>
	 * <li>The value true indicates the item level delivery.</li>
	 * <li>The value false indicates the cart level delivery.</li>
	 * </ul>
	 */
	@ApiModelProperty(value = "Specifies whether the item is delivered at the item level or at the cart level. <ul><li>The value true indicates the item level delivery.</li><li>The value false indicates the cart level delivery.</li></ul>", example = "true")
	@JsonProperty("isDeliveredAlone")
	private boolean deliveredAlone;

	/**
	 * Indicates the type of delivery opted by the customer. The value can be
	 * PHYSICAL, DIGITAL, or STOREPICKUP.
	 * <ul>
	 * <li>PHYSICAL - Corresponds to physical delivery of an item.</li>
	 * <li>DIGITAL- Corresponds to digital delivery of an item.</li>
	 * <li>STOREPICKUP - Corresponds to delivery where an item is picked up from the
	 * store.</li>
	 * </ul>
	 */
	@ApiModelProperty(value = "Indicates the type of delivery opted by the customer. The value can be PHYSICAL, DIGITAL, or STOREPICKUP."
			+ "<ul><li>PHYSICAL - Corresponds to physical delivery of an item.</li> <li>DIGITAL- Corresponds to digital delivery of an item.</li> "
			+ "<li>STOREPICKUP - Corresponds to delivery where an item is picked up from the store.</li></ul>", example = "DIGITAL")
	@JsonProperty("deliveryType")
	private DeliveryType deliveryType;

	/**
	 * Indicates the delivery instructions requested by the customer. There is no
	 * validation occurs on the length and the value.
	 */
	@ApiModelProperty(value = "Indicates the delivery instructions requested by the customer. There is no validation occurs on the length and the value.", example = "Leave it at the door steps")
	@Size(min = 0, max = 255)
	@JsonProperty("deliveryInstructions")
	private String deliveryInstructions;

	/**
	 * Indicates the delivery date requested by the customer. The item should be
	 * delivered on or before this date. Indicates timestamp in milliseconds since
	 * the UNIX epoch (January 1, 1970 00:00:00 UTC). There is no validation occurs
	 * on this field.
	 */
	@ApiModelProperty(value = "Indicates the delivery date requested by the customer. The item should be delivered on or before this "
			+ "date. Indicates timestamp in milliseconds since the UNIX epoch (January 1, 1970 00:00:00 UTC). There is no validation occurs on this field.", example = "153129361068312")
	@JsonProperty("deliverOnOrBefore")
	private Long deliverOnOrBefore;

	/**
	 * Indicates the delivery charge for the delivery of a single quantity.
	 */
	@ApiModelProperty(value = "Indicates the delivery charge for the delivery of a single quantity.", example = "5.99")
	@JsonProperty("deliveryCharge")
	private BigDecimal deliveryCharge;

	/**
	 * Indicates the delivery charge for the delivery of total quantity.
	 */
	@ApiModelProperty(value = "Indicates the delivery charge for the delivery of total quantity.quantity.", example = "5.99")
	@JsonProperty("totalDeliveryCharge")
	private BigDecimal totalDeliveryCharge;

	/**
	 * Store information of where the SKU needs to be picked up from.
	 */
	@ApiModelProperty("Store information of where the SKU needs to be picked up from.")
	@JsonProperty("store")
	private DeliveryStore store;

	/**
	 * Delivery address for the items that are in the cart. Only one address can be
	 * tied to a cart altogather and or to a cart item.
	 */
	@ApiModelProperty("Delivery address for the items that are in the cart. Only one address can be tied to a cart altogather and or to a cart item.")
	@JsonProperty("address")
	private AddressOrchestration address;

	/**
	 * Indicates the delivery methods based on the delivery type opted by the
	 * customer.
	 */
	@ApiModelProperty("Indicates the delivery methods based on the delivery type opted by the customer.")
	@JsonProperty("methods")
	private List<DeliveryMethod> methods;

	/** Indicates the custom properties of the delivery. */
	@ApiModelProperty(" Indicates the custom properties of the delivery. ")
	@JsonProperty("properties")
	private Map<String, String> properties;

	// DELIVERY DETAILS GETTER & SETTER

	public String getDeliveryId() {
		// The deliveryId limit of 0 to 255 characters applies only when Bean Validation runs on
		// this object, and a null value passes @Size.
		return deliveryId;
	}

	public boolean isDeliveredAlone() {
		return deliveredAlone;
	}

	public DeliveryType getDeliveryType() {
		return deliveryType;
	}

	public String getDeliveryInstructions() {
		return deliveryInstructions;
	}

	/**
	 * This is a boxed Long, so an absent value is null. Unboxing it into a long without a check
	 * throws NullPointerException.
	 */
	public Long getDeliverOnOrBefore() {
		return deliverOnOrBefore;
	}

	public BigDecimal getDeliveryCharge() {
		return deliveryCharge;
	}

	/**
	 * Both example charges are 5.99, which fits a single unit. This class does not derive the
	 * total from the per-unit charge, so each must be set on its own.
	 */
	public BigDecimal getTotalDeliveryCharge() {
		return totalDeliveryCharge;
	}

	public DeliveryStore getStore() {
		return store;
	}

	public AddressOrchestration getAddress() {
		return address;
	}

	/**
	 * Getters return the held list and map, not copies, so changes a caller makes show up in this
	 * object. Both stay null unless set.
	 */
	public List<DeliveryMethod> getMethods() {
		return methods;
	}

	public Map<String, String> getProperties() {
		return properties;
	}

	public void setDeliveryId(final String deliveryId) {
		this.deliveryId = deliveryId;
	}

	public void setDeliveredAlone(final boolean deliveredAlone) {
		this.deliveredAlone = deliveredAlone;
	}

	public void setDeliveryType(final DeliveryType deliveryType) {
		this.deliveryType = deliveryType;
	}

	public void setDeliveryInstructions(final String deliveryInstructions) {
		this.deliveryInstructions = deliveryInstructions;
	}

	public void setDeliverOnOrBefore(final Long deliverOnOrBefore) {
		this.deliverOnOrBefore = deliverOnOrBefore;
	}

	public void setDeliveryCharge(final BigDecimal deliveryCharge) {
		this.deliveryCharge = deliveryCharge;
	}

	public void setTotalDeliveryCharge(final BigDecimal totalDeliveryCharge) {
		this.totalDeliveryCharge = totalDeliveryCharge;
	}

	public void setStore(final DeliveryStore store) {
		this.store = store;
	}

	public void setAddress(final AddressOrchestration address) {
		this.address = address;
	}

	public void setMethods(final List<DeliveryMethod> methods) {
		this.methods = methods;
	}

	public void setProperties(final Map<String, String> properties) {
		this.properties = properties;
	}
}
