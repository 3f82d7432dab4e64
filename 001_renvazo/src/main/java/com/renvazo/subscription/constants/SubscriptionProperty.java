package com.renvazo.subscription.constants;

/**
 * This class is used to hold name constants used in the subscription service.
 *
 *
 */
public final class SubscriptionProperty {

	/**
	 * Key names shared by the subscription service; changing a value changes the key that every
	 * reader and writer uses.
	 */
	public static final String SFSUBSCRIPTION = "sfsubscription";
	public static final String PAYMENT_ID = "paymentId";
	public static final String SUBSCRIPTION_RESPONSE_PAYLOAD = "subscriptionResponsePayload";

	private SubscriptionProperty() {
	}
}
