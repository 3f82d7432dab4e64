/*
 * Associates one item id with the shipping methods offered for it; ShippingCalculation keeps a
 * list of these beside its cart-level methods, and null fields are omitted on write.
 */
package com.renvazo.shipping.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class ItemShippingDetails implements Serializable {

	private static final long serialVersionUID = 1L;

	private String itemId;
	private List<ShippingMethod> itemShippingMethods;

	public String getItemId() { return itemId; }
	/**
	 * Returns the held list itself, not a copy, so changes made through it alter this object.
	 */
	public List<ShippingMethod> getItemShippingMethods() { return itemShippingMethods; }

	public void setItemId(final String itemId) { this.itemId = itemId; }
	public void setItemShippingMethods(final List<ShippingMethod> itemShippingMethods) { this.itemShippingMethods = itemShippingMethods; }
}
