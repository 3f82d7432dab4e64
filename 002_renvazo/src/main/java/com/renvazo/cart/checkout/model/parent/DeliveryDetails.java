/*
 * Holds one delivery group's checkout data: its kind, store or address, instructions, requested
 * date, charges, the shipping methods offered and free-form string properties. Jackson reads and
 * writes it under the names given by the field annotations, and NON_NULL leaves any field that is
 * still null out of the output. The 255-character limits on the id and instructions apply only
 * when bean validation runs, not in the setters. No method computes or checks anything: each
 * getter returns the field as stored and each setter assigns it.
 */
package com.renvazo.cart.checkout.model.parent;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import javax.validation.constraints.Size;

/**
 * This model contains the delivery details of the item(s) in the cart.
 *
 */
@ApiModel(description = "This model contains the delivery details of the item(s) in the cart.")
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class DeliveryDetails implements Serializable{
	/**
	 * Java serialization compares this value when reading an object back, so changing it makes
	 * previously serialized instances fail to load.
	 */
	private static final long serialVersionUID = 4466958785000434061L;

	/**
     * This is the unique identifier for the delivery group.
     */
	@ApiModelProperty(value = "${DeliveryDetails.deliveryId.ApiModelProperty.value}", example="353SDGDS24")
	@Size(min = 0, max = 255)
	@JsonProperty("deliveryId")
	private String deliveryId;

	/**
     * Flag indicating whether shipment must be delivered alone.
     */
	@ApiModelProperty(value = "${DeliveryDetails.isDeliveredAlone.ApiModelProperty.value}" , example="true")
	@JsonProperty("isDeliveredAlone")
	private Boolean isDeliveredAlone;

	/**
     * Delivery type. PHYSICAL/DIGITAL/STOREPICKUP.
     */
	@ApiModelProperty(value = "${DeliveryDetails.deliveryType.ApiModelProperty.value}",example="DIGITAL")
	@JsonProperty("deliveryType")
	private DeliveryType deliveryType;

	/**
     * Delivery instructions.
     */
	@ApiModelProperty(value = "${DeliveryDetails.deliveryInstructions.ApiModelProperty.value}" ,example="Leave it at the door steps")
	@Size(min = 0, max = 255)
	@JsonProperty("deliveryInstructions")
	private String deliveryInstructions;

	/**
     * Requested date of delivery.
     */
	@ApiModelProperty(value = "${DeliveryDetails.deliverOnOrBefore.ApiModelProperty.value}",example="153129361068312")
	@JsonProperty("deliverOnOrBefore")
	private Long deliverOnOrBefore;

	/**
     * Calculated physical delivery charge for the delivery. Applicable for PHYSICAL delivery.
     */
	@ApiModelProperty(value = "${DeliveryDetails.deliveryCharge.ApiModelProperty.value}",example="5.99")
	@JsonProperty("deliveryCharge")
	private BigDecimal deliveryCharge;

	/**
     * Calculated total physical delivery charge for the cart. Applicable for PHYSICAL delivery.
     */
	@ApiModelProperty(value = "${DeliveryDetails.totalDeliveryCharge.ApiModelProperty.value}",example="5.99")
	@JsonProperty("totalDeliveryCharge")
	private BigDecimal totalDeliveryCharge;

	/**
     * Delivery store details.
     */
	@ApiModelProperty(value = "${DeliveryDetails.store.ApiModelProperty.value}")
	@JsonProperty("store")
	private DeliveryStore store;

	/**
     * Address details.
     */
	@ApiModelProperty(value = "${DeliveryDetails.address.ApiModelProperty.value}" )
	@JsonProperty("address")
	private AddressCheckout address;

	/**
     * List of supported shipping methods or delivery options. Applicable for PHYSICAL delivery.
     */
	@ApiModelProperty(value = "${DeliveryDetails.methods.ApiModelProperty.value}" )
	@JsonProperty("methods")
	private List<DeliveryMethod> methods;

	/**
	 * This property holds any additional values that your application wants to store with this delivery information.
	 */
	@ApiModelProperty(value = "${DeliveryDetails.properties.ApiModelProperty.value}")
	@JsonProperty("properties")
	private Map<String,String> properties;

	/**
	 * Returns null until set, and a null id is then omitted from JSON output.
	 */
	public String getDeliveryId() {
		return deliveryId;
	}

	/**
	 * A Boolean wrapper, so there are three states: true, false and null for unset, which is
	 * omitted from output.
	 */
	public Boolean getIsDeliveredAlone() {
		return isDeliveredAlone;
	}

	public DeliveryType getDeliveryType() {
		return deliveryType;
	}

	public String getDeliveryInstructions() {
		return deliveryInstructions;
	}

	/**
	 * Null means no date was requested, and the field is then left out of JSON.
	 */
	public Long getDeliverOnOrBefore() {
		return deliverOnOrBefore;
	}

	/**
	 * Not derived from the selected method or from totalDeliveryCharge; it holds only what was
	 * last set.
	 */
	public BigDecimal getDeliveryCharge() {
		return deliveryCharge;
	}

	public BigDecimal getTotalDeliveryCharge() {
		return totalDeliveryCharge;
	}

	public DeliveryStore getStore() {
		return store;
	}

	public AddressCheckout getAddress() {
		return address;
	}

	/**
	 * Returns the stored list itself, so changes a caller makes to it change this object.
	 */
	public List<DeliveryMethod> getMethods() {
		return methods;
	}

	/**
	 * Returns the live map, not a copy, or null when no properties were set.
	 */
	public Map<String, String> getProperties() {
		return properties;
	}

	/**
	 * No length check here; a value over 255 characters is rejected only by a validator.
	 */
	public void setDeliveryId(String deliveryId) {
		this.deliveryId = deliveryId;
	}

	public void setIsDeliveredAlone(Boolean isDeliveredAlone) {
		this.isDeliveredAlone = isDeliveredAlone;
	}

	/**
	 * Nothing checks that the store, address or charges match the chosen type.
	 */
	public void setDeliveryType(DeliveryType deliveryType) {
		this.deliveryType = deliveryType;
	}

	public void setDeliveryInstructions(String deliveryInstructions) {
		this.deliveryInstructions = deliveryInstructions;
	}

	public void setDeliverOnOrBefore(Long deliverOnOrBefore) {
		this.deliverOnOrBefore = deliverOnOrBefore;
	}

	public void setDeliveryCharge(BigDecimal deliveryCharge) {
		this.deliveryCharge = deliveryCharge;
	}

	public void setTotalDeliveryCharge(BigDecimal totalDeliveryCharge) {
		this.totalDeliveryCharge = totalDeliveryCharge;
	}

	public void setStore(DeliveryStore store) {
		this.store = store;
	}

	public void setAddress(AddressCheckout address) {
		this.address = address;
	}

	/**
	 * Stores the caller's list reference, so later edits to that list show through this object.
	 */
	public void setMethods(List<DeliveryMethod> methods) {
		this.methods = methods;
	}

	/**
	 * Stores the caller's map reference; passing null drops the field from JSON output.
	 */
	public void setProperties(Map<String, String> properties) {
		this.properties = properties;
	}



}
