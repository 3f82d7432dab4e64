/*
 * Maps the SubscriptionResponse in the body into a fresh SFSubscription and stores it as
 * "sfsubscription", replacing the subscription held there. First, the old subscription's delivery
 * details get the response's address id as deliveryId. Those details, together with the old
 * payments, are then carried onto the new subscription. If the body yields no
 * SubscriptionResponse, "sfsubscription" ends up null.
 */
package com.renvazo.subscription.orchestration.processor;

import com.renvazo.orchestration.utils.ObjectMapperUtil;
import com.renvazo.subscription.mapper.SubscriptionModelMapper;
import com.renvazo.subscription.model.ItemResponse;
import com.renvazo.subscription.model.SubscriptionResponse;
import com.renvazo.subscription.orchestration.model.SFSubscription;
import com.renvazo.subscription.orchestration.model.SFSubscriptionItem;

import java.util.Arrays;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class UpdateSubscriptionResponseProcessor implements Processor{
	private static final Logger LOGGER = LoggerFactory.getLogger(UpdateSubscriptionResponseProcessor.class);	
	public void process(Exchange exchange) throws Exception {
		LOGGER.debug("UpdateSubscriptionResponseProcessor-->process start.");
		SFSubscription sFSubscriptionResponse=exchange.getProperty("sfsubscription", SFSubscription.class);
		SubscriptionResponse subscriptionRes=exchange.getIn().getBody(SubscriptionResponse.class); 
		SFSubscription sfSub=null;
		if(subscriptionRes!=null) {
			sfSub=ObjectMapperUtil.getModelMapper(SubscriptionModelMapper.class).subscriptionToSFSubscription(subscriptionRes);
			// Sets deliveryId on the old subscription's details object; the step below moves that
			// same object onto the new subscription, so the id survives the swap.
			if(sFSubscriptionResponse!=null && subscriptionRes.getAddressInfo()!=null && sFSubscriptionResponse.getDeliveryDetails()!=null)
				sFSubscriptionResponse.getDeliveryDetails().setDeliveryId(subscriptionRes.getAddressInfo().getId().toString());
			
			// Only the first itemInfo entry is copied, so the new subscription holds one item;
			// itemInfo must be non-empty.
			SFSubscriptionItem sFSubscriptionItem=new SFSubscriptionItem();
			sFSubscriptionItem.setQuantity(((ItemResponse) subscriptionRes.getItemInfo().get(0)).getQuantity());
			sFSubscriptionItem.setSkus(ObjectMapperUtil.getModelMapper(SubscriptionModelMapper.class).skuToSFSku(((ItemResponse) subscriptionRes.getItemInfo().get(0)).getSkus()));
			sFSubscriptionItem.setPrice(((ItemResponse) subscriptionRes.getItemInfo().get(0)).getPrice());
			sFSubscriptionItem.setPreparationPeriod(((ItemResponse) subscriptionRes.getItemInfo().get(0)).getPreparationPeriod());
			sFSubscriptionItem.setProperties(((ItemResponse) subscriptionRes.getItemInfo().get(0)).getProperties());
			sfSub.setItems(Arrays.asList(sFSubscriptionItem));
		}
		// Delivery details and payments come from the subscription held before the call, not from
		// the response; a null old subscription leaves them as the mapper produced them.
		if(sFSubscriptionResponse!=null && sfSub!=null && sFSubscriptionResponse.getDeliveryDetails()!=null)	{
			sfSub.setDeliveryDetails(sFSubscriptionResponse.getDeliveryDetails());	
		}
		if(sFSubscriptionResponse!=null && sfSub!=null && sFSubscriptionResponse.getPayments()!=null)	{
			sfSub.setPayments(sFSubscriptionResponse.getPayments());	
		}
		// Stores null when the body held no response, clearing the previous subscription.
		exchange.setProperty("sfsubscription",sfSub);	

		LOGGER.debug("UpdateSubscriptionResponseProcessor-->process end.");
	}
}
