/*
 * Converts a subscription service response into a Renvazo subscription response by running each
 * service subscription, in order, through a private per-item builder and collecting the results
 * into a new list.
 */
package com.renvazo.subscription.processors.transformation;

import com.renvazo.subscription.model.request.SubscriptionServiceModel;
import com.renvazo.subscription.model.response.SubscriptionServiceResponse;
import com.renvazo.subscription.orchestration.request.RenvazoSubscriptionModel;
import com.renvazo.subscription.orchestration.response.RenvazoSubscriptionResponse;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Service;

@Service(value = "renvazoSubscriptionResponseTransformer")
public class RenvazoSubscriptionResponseTransformer {
	
	public RenvazoSubscriptionResponse getRenvazoSubscriptionResponse(SubscriptionServiceResponse subscriptionResponse){
		RenvazoSubscriptionResponse renvazoSubscriptionResponse = new RenvazoSubscriptionResponse();
		List<RenvazoSubscriptionModel> toRetsubscriptions = new ArrayList<RenvazoSubscriptionModel>();
	
		List<SubscriptionServiceModel> subscriptions = subscriptionResponse.getSubscriptions();
		// When the service list is null or empty, setSubscriptions is never called, so the
		// returned response keeps its subscriptions unset; three service models yield three
		// entries.
		if(subscriptions != null && !subscriptions.isEmpty()){
			for(SubscriptionServiceModel subscriptionServiceModel : subscriptions){
			RenvazoSubscriptionModel toRetsubscriptionModel = buildRenvazoSubscriptionMode(subscriptionServiceModel);
				toRetsubscriptions.add(toRetsubscriptionModel);
			}
		renvazoSubscriptionResponse.setSubscriptions(toRetsubscriptions);
	}
		return renvazoSubscriptionResponse;
	}

	private static RenvazoSubscriptionModel buildRenvazoSubscriptionMode(SubscriptionServiceModel subscriptionServiceModel) {
		// This clears the store id on the caller's own service model, so the input response
		// changes as a side effect, and the returned model takes no fields from it.
		subscriptionServiceModel.setStoreId(null);
		return new RenvazoSubscriptionModel();
		
	}

}
