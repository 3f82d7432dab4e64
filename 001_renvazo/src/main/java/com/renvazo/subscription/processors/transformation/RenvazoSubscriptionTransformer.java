/*
 * Builds a subscription service model from a Renvazo subscription request; both branches return a
 * new, empty SubscriptionServiceModel, so no request data is copied.
 */
package com.renvazo.subscription.processors.transformation;

import com.renvazo.subscription.model.request.SubscriptionServiceModel;
import com.renvazo.subscription.orchestration.request.RenvazoSubscriptionRequest;

import org.springframework.stereotype.Service;

@Service(value = "renvazoSubscriptionTransformer")

public class RenvazoSubscriptionTransformer {
	
	public SubscriptionServiceModel getSubscriptionServiceRequest(RenvazoSubscriptionRequest renvazoSubscriptionRequest){
		// A null request throws a NullPointerException here.
		if(renvazoSubscriptionRequest.getSubscriptionModel() == null){
			return new SubscriptionServiceModel();
			
		}
		return new SubscriptionServiceModel();
	}

}
