/*
 * Describes one cart line for the shipping model: its id, quantity, SKUs, shipping class,
 * free-form properties, and its own delivery address and type, which sit beside the cart-level
 * ones in Shipping. Shipping holds a list of these in itemDetails. Null reference fields are
 * dropped when written and unknown JSON properties are ignored when read.
 */
package com.renvazo.shipping.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Items implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * A primitive, so it is never null: NON_NULL does not drop it, it is always written, and a
	 * JSON body without it reads as false.
	 */
	private boolean itemDeliveredAlone;
	private ShippingAddress itemDeliveryAddress;
	private ShippingDeliveryType itemDeliveryType;
	private String itemId;
	private Map<String, String> itemProperties;
	/**
	 * Boxed, so a missing quantity stays null and is omitted, unlike the primitive flag above.
	 */
	private Long itemQuantity;
	private List<ItemsSKU> sku;
	private String shippingClass;

	public boolean isItemDeliveredAlone() { return itemDeliveredAlone; }
	public ShippingAddress getItemDeliveryAddress() { return itemDeliveryAddress; }
	public ShippingDeliveryType getItemDeliveryType() { return itemDeliveryType; }
	public String getItemId() { return itemId; }
	public Map<String, String> getItemProperties() { return itemProperties; }
	public Long getItemQuantity() { return itemQuantity; }
	public List<ItemsSKU> getSku() { return sku; }
	public String getShippingClass() { return shippingClass; }

	public void setItemDeliveredAlone(final boolean itemDeliveredAlone) { this.itemDeliveredAlone = itemDeliveredAlone; }
	public void setItemDeliveryAddress(final ShippingAddress itemDeliveryAddress) { this.itemDeliveryAddress = itemDeliveryAddress; }
	public void setItemDeliveryType(final ShippingDeliveryType itemDeliveryType) { this.itemDeliveryType = itemDeliveryType; }
	public void setItemId(final String itemId) { this.itemId = itemId; }
	public void setItemProperties(final Map<String, String> itemProperties) { this.itemProperties = itemProperties; }
	public void setItemQuantity(final Long itemQuantity) { this.itemQuantity = itemQuantity; }
	public void setSku(final List<ItemsSKU> sku) { this.sku = sku; }
	public void setShippingClass(final String shippingClass) { this.shippingClass = shippingClass; }
}
