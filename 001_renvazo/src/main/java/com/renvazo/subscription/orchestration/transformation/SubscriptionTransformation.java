package com.renvazo.subscription.orchestration.transformation;

import com.renvazo.subscription.model.SubscriptionResponse;
import com.renvazo.subscription.orchestration.model.SFSubscription;

/**
 * Subscription transformation class
 */
public final class SubscriptionTransformation {
	private SubscriptionTransformation() {
	}

	/**
	 * Convert Subscription response to Orchestration Subscription object
	 * 
	 * @param subscription the subscription response object
	 * @return the sf subscription object
	 */
	public static SFSubscription convertToOrchestartionSubscription(SubscriptionResponse subscription) {
		// A null response maps to null, so callers must handle a null result.
		if (subscription == null) {
			return null;
		}
		SFSubscription sfSubscription = new SFSubscription();
		// The status is always "CANCELED", whatever the incoming subscription holds.
		sfSubscription.setStatus("CANCELED");
		// The id must print as a base-10 int, e.g. "42" becomes 42; a null id or text like "42a"
		// throws.
		sfSubscription.setId(Integer.parseInt(subscription.getId().toString()));
		return sfSubscription;
	}
}
