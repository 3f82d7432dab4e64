/*
 * The three delivery kinds accepted by DeliveryDetails.deliveryType.
 */
package com.renvazo.cart.checkout.model.parent;

public enum DeliveryType {
	PHYSICAL,
	DIGITAL,
	STOREPICKUP;
}
