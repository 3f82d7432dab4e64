/*
 * Builds the SubscriptionRequest for the update call from the "sfsubscription" subscription. The
 * mapper does the base conversion; payment info is then filled by hand from the first payment, and
 * address and shipping info from the delivery details. The result is stored as
 * "subscriptionRequest" and set as the body, and the "subscriptionId" header is copied to "id".
 * Nothing changes when no subscription is present.
 */
package com.renvazo.subscription.orchestration.processor;

import com.renvazo.orchestration.model.common.PaymentOrchestration;
import com.renvazo.orchestration.utils.ObjectMapperUtil;
import com.renvazo.subscription.mapper.SubscriptionModelMapper;
import com.renvazo.subscription.model.AddressRequest;
import com.renvazo.subscription.model.ShippingRequest;
import com.renvazo.subscription.model.SubscriptionRequest;
import com.renvazo.subscription.orchestration.model.SFSubscription;
import com.renvazo.subscription.orchestration.model.SFSubscriptionDeliveryMethod;

import java.util.HashMap;
import java.util.Map;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class UpdateSubscriptionRequestProcessor implements Processor {
	private static final Logger LOGGER = LoggerFactory.getLogger(UpdateSubscriptionRequestProcessor.class);	

	public void process(Exchange exchange) throws Exception {
		LOGGER.debug("UpdateSubscriptionRequestProcessor-->process start.");
		SFSubscription unifiedRequest=exchange.getProperty("sfsubscription", SFSubscription.class);
		
		if(unifiedRequest!=null){
			SubscriptionRequest subscriptionRequest=ObjectMapperUtil.getModelMapper(SubscriptionModelMapper.class).sFSubscriptionToSubscriptionRequest(unifiedRequest);
			if(unifiedRequest.getPayments()!=null &&!unifiedRequest.getPayments().isEmpty()) {
				// Payment info is a flat map with only the id and type of the first payment; any
				// other payments are ignored.
				Map<String,String> paymentInfo=new HashMap<>();
				paymentInfo.put("paymentId", ((PaymentOrchestration) unifiedRequest.getPayments().get(0)).getId());
				paymentInfo.put("paymentType", ((PaymentOrchestration) unifiedRequest.getPayments().get(0)).getType());
				// Replaces whatever payment info the mapper set.
				subscriptionRequest.setPaymentInfo(paymentInfo);
			}
			if(unifiedRequest.getDeliveryDetails()!=null) {
				AddressRequest addressRequest=ObjectMapperUtil.getModelMapper(SubscriptionModelMapper.class).addressOrchestrationToAddressInfo(unifiedRequest.getDeliveryDetails().getAddress());
				subscriptionRequest.setAddressInfo(addressRequest);
				ShippingRequest shippingInfo=new ShippingRequest();
				// the recalculated methods list every method; the one to keep is the selected one
				SFSubscriptionDeliveryMethod method=null;
				if(unifiedRequest.getDeliveryDetails().getMethods()!=null && !unifiedRequest.getDeliveryDetails().getMethods().isEmpty())
					method=unifiedRequest.getDeliveryDetails().getMethods().stream().filter(SFSubscriptionDeliveryMethod::isSelected).findFirst().orElse(unifiedRequest.getDeliveryDetails().getMethods().get(0));
				// A delivery period of 0 is treated as unset and not copied, so the request keeps
				// ShippingRequest's own default.
				if(method!=null && method.getDeliveryPeriod()!=0)
					shippingInfo.setDeliveryPeriod(method.getDeliveryPeriod());
				shippingInfo.setInstruction(unifiedRequest.getDeliveryDetails().getDeliveryInstructions());
				// Without a method the shipping info carries no method id, but instruction and
				// type are still set.
				if(method!=null)
					shippingInfo.setMethod(method.getId());
				shippingInfo.setType(unifiedRequest.getDeliveryDetails().getDeliveryType());
				subscriptionRequest.setShippingInfo(shippingInfo);
			}
			
			exchange.setProperty("subscriptionRequest", subscriptionRequest);
			exchange.getIn().setBody(subscriptionRequest);
			// The outgoing "id" header takes the "subscriptionId" header value, which is null if
			// that header is absent.
			exchange.getIn().setHeader("id", exchange.getIn().getHeader("subscriptionId"));
		}
		LOGGER.debug("UpdateSubscriptionRequestProcessor-->process end.");	
		
	}
}
