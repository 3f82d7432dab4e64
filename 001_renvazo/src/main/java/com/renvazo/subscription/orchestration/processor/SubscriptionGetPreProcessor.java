/*
 * Converts a fetched SubscriptionResponse from the "subscriptionResponse" property into the
 * SFSubscription model, stored as "sfsubscription", and records its payment id as "paymentId". The
 * mapper does the bulk conversion. Delivery details, the single item and the id are then rebuilt
 * by hand from the response's shipping, address and first item data. The private getProperties
 * step then lifts the last order id and date out of the generic properties map. When no response
 * is present, nothing is written to the exchange.
 */
package com.renvazo.subscription.orchestration.processor;

import com.renvazo.orchestration.model.common.AddressOrchestration;
import com.renvazo.orchestration.utils.ObjectMapperUtil;
import com.renvazo.subscription.mapper.SubscriptionModelMapper;
import com.renvazo.subscription.model.ItemResponse;
import com.renvazo.subscription.model.SubscriptionAddressResponse;
import com.renvazo.subscription.model.SubscriptionResponse;
import com.renvazo.subscription.orchestration.model.SFSubscription;
import com.renvazo.subscription.orchestration.model.SFSubscriptionDeliveryDetails;
import com.renvazo.subscription.orchestration.model.SFSubscriptionDeliveryMethod;
import com.renvazo.subscription.orchestration.model.SFSubscriptionItem;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("subscriptionGetPreProcessor")
public class SubscriptionGetPreProcessor implements Processor{
	private static final Logger LOGGER = LoggerFactory.getLogger(SubscriptionGetPreProcessor.class);
	private static final String LAST_ORDER_ID_KEY = "lastOrderId";
	private static final String LAST_ORDER_DATE_KEY = "lastOrderDate";

	@Override
	public void process(Exchange exchange) {
		LOGGER.debug("SubscriptionGetPreProcessor-->process start.");
		final SubscriptionResponse subscriptionResponse = exchange.getProperty("subscriptionResponse", SubscriptionResponse.class);

		// Stays null if the mapper returns null; in that case "sfsubscription" is still set below,
		// to null.
		SFSubscription sfSubscription = null;
		if(subscriptionResponse!=null)
		{
			sfSubscription = ObjectMapperUtil.getModelMapper(SubscriptionModelMapper.class).subscriptionToSFSubscription(subscriptionResponse);
		
			SFSubscriptionDeliveryDetails sFSubscriptionDeliveryDetails = new SFSubscriptionDeliveryDetails();
			// The stored subscription only gives a method id, so the delivery details get a
			// one-element methods list holding just that id.
			// UpdateSubscriptionShippingResponseProcessor reads the id of this first entry when it
			// rebuilds the list.
			SFSubscriptionDeliveryMethod method= new SFSubscriptionDeliveryMethod();
			method.setId(subscriptionResponse.getShippingInfo().getMethod());
			List<SFSubscriptionDeliveryMethod> methodsList= Arrays.asList(method);
			sFSubscriptionDeliveryDetails.setMethods(methodsList);
			SubscriptionAddressResponse subscriotionAddressResponse = subscriptionResponse.getAddressInfo();
			// The address id is not copied into the orchestration address; it is stored separately
			// as the deliveryId below.
			AddressOrchestration addressOrchestration = new AddressOrchestration();
			addressOrchestration.setFirstName(subscriotionAddressResponse.getFirstName());
			addressOrchestration.setLastName(subscriotionAddressResponse.getLastName());
			addressOrchestration.setCompanyName(subscriotionAddressResponse.getCompanyName());
			addressOrchestration.setAddressLine1(subscriotionAddressResponse.getAddressLine1());
			addressOrchestration.setAddressLine2(subscriotionAddressResponse.getAddressLine2());
			addressOrchestration.setAddressLine3(subscriotionAddressResponse.getAddressLine3());
			addressOrchestration.setCity(subscriotionAddressResponse.getCity());
			addressOrchestration.setState(subscriotionAddressResponse.getState());
			addressOrchestration.setCountry(subscriotionAddressResponse.getCountry());
			addressOrchestration.setZip(subscriotionAddressResponse.getZip());
			addressOrchestration.setEmail(subscriotionAddressResponse.getEmail());
			addressOrchestration.setPhone(subscriotionAddressResponse.getPhone());
			addressOrchestration.setMobile(subscriotionAddressResponse.getMobile());
			sFSubscriptionDeliveryDetails.setAddress(addressOrchestration);
			SFSubscriptionItem sfSubscriptionItem = new SFSubscriptionItem();
			// Only the first itemInfo entry is used, so the subscription is treated as having
			// exactly one item; itemInfo must hold at least one entry or get(0) throws
			// IndexOutOfBoundsException.
			sfSubscriptionItem.setSkus(ObjectMapperUtil.getModelMapper(SubscriptionModelMapper.class).skuToSFSku(((ItemResponse) subscriptionResponse.getItemInfo().get(0)).getSkus()));
			sfSubscriptionItem.setPreparationPeriod(((ItemResponse) subscriptionResponse.getItemInfo().get(0)).getPreparationPeriod());
			sfSubscriptionItem.setPrice(((ItemResponse) subscriptionResponse.getItemInfo().get(0)).getPrice());
			sfSubscriptionItem.setQuantity(((ItemResponse) subscriptionResponse.getItemInfo().get(0)).getQuantity());
			sfSubscriptionItem.setProperties(((ItemResponse) subscriptionResponse.getItemInfo().get(0)).getProperties());

			if(sfSubscription!=null)
			{
				// The id comes from the "id" request header, not from the response; the header
				// must be present and parse as an int, otherwise toString or parseInt throws.
				sfSubscription.setId(Integer.parseInt(exchange.getIn().getHeader("id").toString()));	
				sfSubscription.setDeliveryDetails(sFSubscriptionDeliveryDetails);
				// Must run after setDeliveryDetails so that getDeliveryDetails returns the new
				// object; the response address id, turned into a string, becomes the delivery id.
				sfSubscription.getDeliveryDetails().setDeliveryId(subscriptionResponse.getAddressInfo().getId().toString());
				// Replaces whatever items the mapper produced with a fixed-size single-item list.
				sfSubscription.setItems(Arrays.asList(sfSubscriptionItem));
				
				// Skipped when the mapper left the properties map null, because the helper
				// iterates that map directly.
				if (sfSubscription.getProperties() != null)
					SubscriptionGetPreProcessor.getProperties(sfSubscription);
				

			}
			
			
			
			// The "paymentId" property is set even when the payment info map has no such key; it
			// is then null.
			exchange.setProperty("paymentId", subscriptionResponse.getPaymentInfo().get("paymentId"));
			
			exchange.setProperty("sfsubscription", sfSubscription);

		}
		LOGGER.debug("SubscriptionGetPreProcessor-->process end.");
	}
	
	// Moves the last order id/date from the generic properties onto the subscription
	private static void getProperties(SFSubscription subscription) {
		// An explicit iterator lets matched entries be removed during the loop, so the two keys
		// end up only as typed fields and no longer in the map. Keys match case-insensitively, so
		// "LASTORDERID" is moved too; the two keys differ, so at most one remove runs per entry.
		Iterator<Map.Entry<String, String>> propertiesIterator = subscription.getProperties().entrySet().iterator();
		while (propertiesIterator.hasNext()) {
			Map.Entry<String, String> entry = propertiesIterator.next();
			if (entry.getKey().equalsIgnoreCase(LAST_ORDER_ID_KEY)) {
				subscription.setLastOrderId(entry.getValue());
				propertiesIterator.remove();
			}
			if (entry.getKey().equalsIgnoreCase(LAST_ORDER_DATE_KEY)) {
				// The value must be a base-10 long, e.g. "123" becomes 123L; anything else throws
				// NumberFormatException before the entry is removed.
				subscription.setLastOrderDate(Long.parseLong(entry.getValue()));
				propertiesIterator.remove();
			}
		}
	}

}
