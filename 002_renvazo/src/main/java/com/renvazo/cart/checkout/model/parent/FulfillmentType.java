/*
 * Two fulfillment kinds; unlike DeliveryType, this has no store pickup.
 */
package com.renvazo.cart.checkout.model.parent;

public enum FulfillmentType {
	PHYSICAL,
	DIGITAL;
}
