/*
 * Delivery kinds for DeliveryDetails.deliveryType, written to JSON by constant name.
 */
package com.renvazo.cart.orchestration.model;

public enum DeliveryType {

	PHYSICAL, DIGITAL, STOREPICKUP;
}
