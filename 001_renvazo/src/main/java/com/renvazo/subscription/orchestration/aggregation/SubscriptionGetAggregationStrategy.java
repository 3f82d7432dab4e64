/*
 * Merges the results of several Camel calls into one subscription object kept in the exchange
 * property "sfsubscription". Each incoming exchange may carry a shipping response, a user or a
 * payment under its own property, and each one found updates the subscription. The result is
 * written onto the new exchange and returned, so the next call reads it back from oldExchange.
 */
package com.renvazo.subscription.orchestration.aggregation;

import com.renvazo.cart.orchestration.transformation.ShippingTransformation;
import com.renvazo.orchestration.model.common.PaymentOrchestration;
import com.renvazo.shipping.model.ShippingResponse;
import com.renvazo.subscription.orchestration.model.SFSubscription;
import com.renvazo.subscription.orchestration.model.SFSubscriptionDeliveryDetails;
import com.renvazo.subscription.orchestration.model.SFSubscriptionDeliveryMethod;
import com.renvazo.user.model.Users;

import java.util.Arrays;
import java.util.List;

import org.apache.camel.Exchange;
import org.apache.camel.processor.aggregate.AggregationStrategy;
import org.springframework.stereotype.Component;

@Component("subscriptionGetAggregationStrategy")
public class SubscriptionGetAggregationStrategy implements AggregationStrategy {
	
	private static final String CALCULATE_SHIPPING = "calculatedShipping";
	private static final String GET_USER = "getUser";
	private static final String CALCULATE_PAYMENT = "calculatedPayment";

	@Override
	public Exchange aggregate(Exchange oldExchange, Exchange newExchange) {
		SFSubscription sfSubscription = null;
		// On the first call there is no accumulated exchange, so the subscription comes from the
		// incoming one; later calls read the accumulated copy so earlier merges are kept.
		if(oldExchange == null) {
			sfSubscription = (SFSubscription) newExchange.getProperty("sfsubscription");
		} else {
			sfSubscription = (SFSubscription) oldExchange.getProperty("sfsubscription");
		}
		
		if(newExchange.getProperty(CALCULATE_SHIPPING) != null) {
			SFSubscriptionDeliveryDetails deliveryDetails = sfSubscription.getDeliveryDetails();
			// Details are cleared first and put back only when they hold at least one method, so
			// details without methods are dropped.
			sfSubscription.setDeliveryDetails(null);
			if(deliveryDetails != null && deliveryDetails.getMethods() != null && !deliveryDetails.getMethods().isEmpty()) {
				ShippingResponse shippingResponse = newExchange.getProperty(CALCULATE_SHIPPING, ShippingResponse.class);
				if(shippingResponse.getShipping().getShippingDetails() != null && shippingResponse.getShipping().getShippingDetails().getCartShippingMethods() != null && !shippingResponse.getShipping().getShippingDetails().getCartShippingMethods().isEmpty()) {
					// The id of the first existing method is passed so the transformation can tell
					// which of the new methods matches the prior choice.
					List<SFSubscriptionDeliveryMethod> deliveryMethods = ShippingTransformation.getSubscriptionDeliveryMethods(deliveryDetails.getMethods().get(0).getId(),shippingResponse.getShipping().getShippingDetails().getCartShippingMethods());
					deliveryDetails.setMethods(deliveryMethods);
					deliveryDetails.setDeliveryId(shippingResponse.getShipping().getShippingId());
					deliveryDetails.setDeliveredAlone(true);
					deliveryDetails.setDeliverOnOrBefore(null);
					// The charge is the cost of the first selected method, else of the first
					// method; with A costing 5 and B selected at 7, the charge is 7.
					deliveryDetails.setDeliveryCharge(deliveryMethods.stream().filter(SFSubscriptionDeliveryMethod::isSelected).findFirst().orElse(deliveryMethods.get(0)).getCost());
					deliveryDetails.setDeliveryInstructions(null);
					deliveryDetails.setDeliveryType(shippingResponse.getShipping().getDeliveryType().toString());
				}
				sfSubscription.setDeliveryDetails(deliveryDetails);
			}
		}
		
		if(newExchange.getProperty(GET_USER) != null) {
			Users users = (Users) newExchange.getProperty(GET_USER);
			sfSubscription.setUserId(String.valueOf(users.getId()));
		}
		
		if(newExchange.getProperty(CALCULATE_PAYMENT) != null) {
			// Replaces any earlier payments with a one-element list.
			sfSubscription.setPayments(Arrays.asList((PaymentOrchestration) newExchange.getProperty(CALCULATE_PAYMENT)));
		}
		
		// Written back because the returned exchange is what the next aggregation receives as
		// oldExchange.
		newExchange.setProperty("sfsubscription", sfSubscription);
		
		return newExchange;
	}

}
