/*
 * Shipping document carried inside ShippingResponse: a cart value, an id, the cart's delivery
 * address and type, the list of Items lines, and a ShippingCalculation holding the method options.
 * The address and delivery type also exist per line in Items. Null fields are omitted on write and
 * unknown properties ignored on read.
 */
package com.renvazo.shipping.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Shipping implements Serializable {

	private static final long serialVersionUID = 1L;

	private BigDecimal cartValue;
	private String shippingId;
	private ShippingAddress deliveryAddress;
	private ShippingDeliveryType deliveryType;
	/**
	 * Returned by its getter as the same list, not a copy, so callers that modify it modify this
	 * object.
	 */
	private List<Items> itemDetails;
	private ShippingCalculation shippingDetails;

	public BigDecimal getCartValue() { return cartValue; }
	public String getShippingId() { return shippingId; }
	public ShippingAddress getDeliveryAddress() { return deliveryAddress; }
	public ShippingDeliveryType getDeliveryType() { return deliveryType; }
	public List<Items> getItemDetails() { return itemDetails; }
	public ShippingCalculation getShippingDetails() { return shippingDetails; }

	public void setCartValue(final BigDecimal cartValue) { this.cartValue = cartValue; }
	public void setShippingId(final String shippingId) { this.shippingId = shippingId; }
	public void setDeliveryAddress(final ShippingAddress deliveryAddress) { this.deliveryAddress = deliveryAddress; }
	public void setDeliveryType(final ShippingDeliveryType deliveryType) { this.deliveryType = deliveryType; }
	public void setItemDetails(final List<Items> itemDetails) { this.itemDetails = itemDetails; }
	public void setShippingDetails(final ShippingCalculation shippingDetails) { this.shippingDetails = shippingDetails; }
}
