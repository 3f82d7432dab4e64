/*
 * Holds the shipping options for a Shipping document: methods offered for the whole cart, plus
 * per-item entries that each pair an item id with its own methods. Both lists are omitted when
 * null and unknown properties are ignored on read.
 */
package com.renvazo.shipping.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class ShippingCalculation implements Serializable {

	private static final long serialVersionUID = 1L;

	private List<ShippingMethod> cartShippingMethods;
	private List<ItemShippingDetails> itemShippingDetails;

	public List<ShippingMethod> getCartShippingMethods() { return cartShippingMethods; }
	public List<ItemShippingDetails> getItemShippingDetails() { return itemShippingDetails; }

	public void setCartShippingMethods(final List<ShippingMethod> cartShippingMethods) { this.cartShippingMethods = cartShippingMethods; }
	public void setItemShippingDetails(final List<ItemShippingDetails> itemShippingDetails) { this.itemShippingDetails = itemShippingDetails; }
}
