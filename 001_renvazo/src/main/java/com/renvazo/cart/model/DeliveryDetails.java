package com.renvazo.cart.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * delivery details contract
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class DeliveryDetails implements Serializable {

	/**
	 * Fixed serial id. Null fields are omitted from JSON, and unknown incoming keys are ignored.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * delivery address
	 */
	private AddressCheckout address;

	/**
	 * time before which delivery has to happen
 	 */
	private Long deliverOnOrBefore;

	/**
	 * flag to check whether the delivery should not be delivery with any items that has more than one delivery details
 	 */
	@JsonProperty("isDeliveredAlone")
	private boolean deliveredAlone;

	/**
	 * delivery charge applicable for the delivery method
 	 */
	private BigDecimal deliveryCharge;

	/**
	 * unique id of the delivery information
 	 */
	private String deliveryId;

	/**
	 * additional information on how to delivery the items
 	 */
	private String deliveryInstructions;

	/**
	 * delivery type
 	 */
	private DeliveryTypeEnum deliveryType;

	/**
	 * list of delivery methods available for the items delivery
 	 */
	private List<DeliveryMethod> methods;

	/**
	 * custom properties of the delivery
 	 */
	private Map<String, String> properties;

	/**
	 * store from which the items are delivered
 	 */
	private DeliveryStore store;

	/**
	 * total delivery charge including tax for the delivery
 	 */
	private BigDecimal totalDeliveryCharge;

	/**
	 * delivery address
 	 * @return address
	 */
	public AddressCheckout getAddress() {
		return address;
	}

	/**
	 * time before which delivery has to happen
 	 * @return deliverOnOrBefore
	 */
	public Long getDeliverOnOrBefore() {
		// A nullable Long that is left out of JSON when absent; unboxing it to long without a null
		// check throws.
		return deliverOnOrBefore;
	}

	/**
	 * flag to check whether the delivery should not be delivery with any items that has more than one delivery details
 	 * @return deliveredAlone
	 */
	public boolean isDeliveredAlone() {
		// @JsonProperty makes the JSON key "isDeliveredAlone"; without it Jackson would use
		// "deliveredAlone". Because the field is primitive, a missing key reads as false and the
		// flag is always written, even under NON_NULL.
		return deliveredAlone;
	}

	/**
	 * delivery charge applicable for the delivery method
 	 * @return deliveryCharge
	 */
	public BigDecimal getDeliveryCharge() {
		return deliveryCharge;
	}

	/**
	 * unique id of the delivery information
 	 * @return deliveryId
	 */
	public String getDeliveryId() {
		return deliveryId;
	}

	/**
	 * additional information on how to delivery the items
 	 * @return deliveryInstructions
	 */
	public String getDeliveryInstructions() {
		return deliveryInstructions;
	}

	/**
	 * delivery type
 	 * @return deliveryType
	 */
	public DeliveryTypeEnum getDeliveryType() {
		return deliveryType;
	}

	/**
	 * list of delivery methods available for the items delivery
 	 * @return methods
	 */
	public List<DeliveryMethod> getMethods() {
		// Returns the stored list itself. Nothing here ensures that at most one method is marked
		// selected.
		return methods;
	}

	/**
	 * custom properties of the delivery
 	 * @return properties
	 */
	public Map<String,String> getProperties() {
		return properties;
	}

	/**
	 * store from which the items are delivered
 	 * @return store
	 */
	public DeliveryStore getStore() {
		return store;
	}

	/**
	 * total delivery charge including tax for the delivery
 	 * @return totalDeliveryCharge
	 */
	public BigDecimal getTotalDeliveryCharge() {
		// Set independently of deliveryCharge; this class never derives one from the other.
		return totalDeliveryCharge;
	}

	/**
	 * delivery address
 	 * @param address
	 */
	public void setAddress(final AddressCheckout address) {
		this.address = address;
	}

	/**
	 * time before which delivery has to happen
 	 * @param deliverOnOrBefore
	 */
	public void setDeliverOnOrBefore(final Long deliverOnOrBefore) {
		this.deliverOnOrBefore = deliverOnOrBefore;
	}

	/**
	 * flag to check whether the delivery should not be delivery with any items that has more than one delivery details
 	 * @param deliveredAlone
	 */
	public void setDeliveredAlone(final boolean deliveredAlone) {
		this.deliveredAlone = deliveredAlone;
	}

	/**
	 * delivery charge applicable for the delivery method
 	 * @param deliveryCharge
	 */
	public void setDeliveryCharge(final BigDecimal deliveryCharge) {
		this.deliveryCharge = deliveryCharge;
	}

	/**
	 * unique id of the delivery information
 	 * @param deliveryId
	 */
	public void setDeliveryId(final String deliveryId) {
		this.deliveryId = deliveryId;
	}

	/**
	 * additional information on how to delivery the items
 	 * @param deliveryInstructions
	 */
	public void setDeliveryInstructions(final String deliveryInstructions) {
		this.deliveryInstructions = deliveryInstructions;
	}

	/**
	 * delivery type
 	 * @param deliveryType
	 */
	public void setDeliveryType(final DeliveryTypeEnum deliveryType) {
		this.deliveryType = deliveryType;
	}

	/**
	 * list of delivery methods available for the items delivery
 	 * @param methods
	 */
	public void setMethods(final List<DeliveryMethod> methods) {
		this.methods = methods;
	}

	/**
	 * custom properties of the delivery
 	 * @param properties
	 */
	public void setProperties(final Map<String,String> properties) {
		this.properties = properties;
	}

	/**
	 * store from which the items are delivered
 	 * @param store
	 */
	public void setStore(final DeliveryStore store) {
		this.store = store;
	}

	/**
	 * total delivery charge including tax for the delivery
 	 * @param totalDeliveryCharge
	 */
	public void setTotalDeliveryCharge(final BigDecimal totalDeliveryCharge) {
		this.totalDeliveryCharge = totalDeliveryCharge;
	}


	/**
	 * Bound by name in JSON. Renaming a constant breaks stored or in-flight payloads.
	 */
	public enum DeliveryTypeEnum {
		PHYSICAL,
		DIGITAL,
		STOREPICKUP
	}
}
