/*
 * Refreshes the delivery methods of the "sfsubscription" subscription from the ShippingResponse in
 * "calculatedShipping". The id of the first existing method and the response's cart shipping
 * methods go to ShippingTransformation, and the list it returns replaces the old methods. Without
 * a calculated shipping result, the subscription is written back unchanged.
 */
package com.renvazo.subscription.orchestration.processor;

import com.renvazo.cart.orchestration.transformation.ShippingTransformation;
import com.renvazo.shipping.model.ShippingResponse;
import com.renvazo.subscription.orchestration.model.SFSubscription;
import com.renvazo.subscription.orchestration.model.SFSubscriptionDeliveryDetails;
import com.renvazo.subscription.orchestration.model.SFSubscriptionDeliveryMethod;

import java.util.List;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class UpdateSubscriptionShippingResponseProcessor implements Processor{
	private static final Logger LOGGER = LoggerFactory.getLogger(UpdateSubscriptionShippingResponseProcessor.class);	
	private static final String CALCULATE_SHIPPING="calculatedShipping";
	public void process(Exchange exchange) throws Exception {
		LOGGER.debug("UpdateSubscriptionShippingResponseProcessor-->process start.");	
		SFSubscription unifiedRequest=(SFSubscription)exchange.getProperty("sfsubscription");
		
		
		if(exchange.getProperty(CALCULATE_SHIPPING)!=null)	{
			SFSubscriptionDeliveryDetails sFSubscriptionDeliveryDetails=unifiedRequest.getDeliveryDetails();
			// Delivery details are cleared first and restored only when they carry a non-empty
			// methods list, so details without methods are dropped from the subscription.
			unifiedRequest.setDeliveryDetails(null);
			if(sFSubscriptionDeliveryDetails!=null && sFSubscriptionDeliveryDetails.getMethods()!=null && !sFSubscriptionDeliveryDetails.getMethods().isEmpty() ) {
				ShippingResponse shippingResponse=exchange.getProperty(CALCULATE_SHIPPING, ShippingResponse.class);
				// When the response has no cart shipping methods, the old methods list is kept and
				// only the details are restored.
				if(shippingResponse.getShipping().getShippingDetails()!=null && shippingResponse.getShipping().getShippingDetails().getCartShippingMethods()!=null && !shippingResponse.getShipping().getShippingDetails().getCartShippingMethods().isEmpty() ) {
					// The first existing method's id identifies the current choice;
					// UpdateSubscriptionRequestProcessor later takes the selected entry of the new
					// list, falling back to its first entry.
					List<SFSubscriptionDeliveryMethod> methodList=ShippingTransformation.getSubscriptionDeliveryMethods(((SFSubscriptionDeliveryMethod) sFSubscriptionDeliveryDetails.getMethods().get(0)).getId(),shippingResponse.getShipping().getShippingDetails().getCartShippingMethods());
					sFSubscriptionDeliveryDetails.setMethods(methodList);
				}
				unifiedRequest.setDeliveryDetails(sFSubscriptionDeliveryDetails);
			}
			
		}
		
		// "sfsubscription" must already be set whenever "calculatedShipping" is present, since its
		// details are read above.
		exchange.setProperty("sfsubscription", unifiedRequest);
		LOGGER.debug("UpdateSubscriptionShippingResponseProcessor-->process end.");
	}
}
