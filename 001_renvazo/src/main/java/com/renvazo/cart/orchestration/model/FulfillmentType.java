/*
 * Two fulfillment kinds, named like DeliveryType's values but without STOREPICKUP.
 */
package com.renvazo.cart.orchestration.model;

public enum FulfillmentType {
	PHYSICAL, DIGITAL;
}
