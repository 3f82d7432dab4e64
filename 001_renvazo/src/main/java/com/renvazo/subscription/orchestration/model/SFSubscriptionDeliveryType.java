/*
 * Three delivery kinds: physical shipment, digital delivery and store pickup.
 */
package com.renvazo.subscription.orchestration.model;

public enum SFSubscriptionDeliveryType {

	PHYSICAL,
	DIGITAL,
	STOREPICKUP;
	
}
