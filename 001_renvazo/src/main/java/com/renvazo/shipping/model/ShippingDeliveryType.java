/*
 * Delivery kinds used by Shipping and Items, exchanged as constant names.
 */
package com.renvazo.shipping.model;

public enum ShippingDeliveryType {
	PHYSICAL, DIGITAL, STOREPICKUP
}
