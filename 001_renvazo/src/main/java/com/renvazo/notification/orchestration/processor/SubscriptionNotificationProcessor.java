/*
 * Builds notification messages for subscriptions, through two separate entry points. process does
 * not build a DTO itself: it wraps the NotificationDTO already stored in the "notifySubscription"
 * property, with the fixed type, sender, version and the collection id. It puts that message in
 * the body and in "out.notification.request". buildSubscription turns a SubscriptionResponse into
 * a SUBSCRIPTION_CREATE notification with one recipient, and it uses buildSku for the item
 * details.
 */
package com.renvazo.notification.orchestration.processor;

import com.renvazo.core.event.Message;
import com.renvazo.notification.model.request.NotificationDTO;
import com.renvazo.notification.model.request.RecipientInfoDTO;
import com.renvazo.subscription.model.ItemResponse;
import com.renvazo.subscription.model.SkuResponse;
import com.renvazo.subscription.model.SubscriptionResponse;
import com.renvazo.subscription.model.notification.SubscriptionNotificationData;
import com.renvazo.subscription.model.notification.SubscriptionSku;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import javax.validation.ValidationException;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("subscriptionNotificationProcessor")
public class SubscriptionNotificationProcessor implements Processor {

	private static final Logger LOGGER = LoggerFactory.getLogger(SubscriptionNotificationProcessor.class);
	private static final String SUBSCRIPTION_CREATE_EVENT = "SUBSCRIPTION_CREATE";
	private static final String KEY_THUMB_IMAGE = "imageURL";

	@Override
	public void process(Exchange exchange) {
		// Whatever the property holds, including null, becomes the payload as is.
		NotificationDTO notification = exchange.getProperty("notifySubscription", NotificationDTO.class);
		Message<NotificationDTO> requestBody = new Message<>();
		requestBody.setMessageType("notification")
				.setSender("SFO")
				.setVersion("8.1.0")
				.setPayload(notification)
				.setCollectionId(exchange.getProperty("notificationCollectionId", String.class));

		exchange.getIn().setBody(requestBody);
		exchange.setProperty("out.notification.request", requestBody);
	}

	/**
	 * Only the id and addressInfo are checked. createdTime, firstDeliveryDate and frequencyPeriod
	 * also have toString called on them, so each of them must be non-null as well. The recipient
	 * is the address email, and the whole SubscriptionNotificationData object becomes that
	 * recipient's macros.
	 */
	public NotificationDTO buildSubscription(SubscriptionResponse subResponse){

		if(subResponse.getId() != null && subResponse.getAddressInfo() != null){
			SubscriptionNotificationData subNotificationData = SubscriptionNotificationData.of()
					.setUser(SubscriptionNotificationData.user()
							.setFirstName(subResponse.getAddressInfo().getFirstName())
							.setLastName(subResponse.getAddressInfo().getLastName())
							.setEmail(subResponse.getAddressInfo().getEmail()))
					.setSku(buildSku(subResponse))
					.setSubscription(SubscriptionNotificationData.subscription().setId(subResponse.getId().toString())
							.setAddressStreet1(subResponse.getAddressInfo().getAddressLine1())
							.setAddressStreet2(subResponse.getAddressInfo().getAddressLine2())
							.setCity(subResponse.getAddressInfo().getCity())
							.setState(subResponse.getAddressInfo().getState())
							.setZipcode(subResponse.getAddressInfo().getZip())
							.setSubscriptionDate(subResponse.getCreatedTime().toString())
							.setFirstDeliveryDate(subResponse.getFirstDeliveryDate().toString())
							.setFrequencyPeriod(subResponse.getFrequencyPeriod().toString())
							.setFrequencyType(subResponse.getFrequencyType()));

			List<RecipientInfoDTO> recipientInfoDTOs = new ArrayList<>();
			// The phone is set to null, so this notification reaches the recipient only through
			// the address email.
			RecipientInfoDTO recipientInfoDTO = new RecipientInfoDTO()
					.setEmail(subResponse.getAddressInfo().getEmail())
					.setPhone(null)
					.setMacros(subNotificationData);
			recipientInfoDTOs.add(recipientInfoDTO);
			NotificationDTO notificationDTO = new NotificationDTO()
					.setName(SUBSCRIPTION_CREATE_EVENT)
					.setRecipients(recipientInfoDTOs);

			LOGGER.debug("Creating Subscription {} by user {}", subResponse.getId(), subResponse.getUserId());

			return notificationDTO;

		}else {
			// A missing id or a missing addressInfo ends up here with a ValidationException.
			throw new ValidationException("Subscription Response is not valida");
		}
	}

	/**
	 * Only the first item and that item's first sku are used. The Optional guards only against a
	 * null element: an empty item or sku list makes get(0) throw. For example, items [qty 2, price
	 * 9.99, skus [S]] give quantity "2", amount "9.99" and S's name as the title. The image URL is
	 * the "imageURL" property, cast to String.
	 */
	private static SubscriptionSku buildSku(SubscriptionResponse subResponse){

		SubscriptionSku sku = SubscriptionNotificationData.sku();
		Optional<ItemResponse> item = Optional.ofNullable(subResponse.getItemInfo().get(0));
		if(item.isPresent()){
			sku.setQuantity(item.get().getQuantity().toString())
				.setSubscriptionAmount(item.get().getPrice().toString())
				.setImageUrl((String) item.get().getProperties().get(KEY_THUMB_IMAGE));

			Optional<SkuResponse> skuRep = Optional.ofNullable(item.get().getSkus().get(0));
			if(skuRep.isPresent()){
				sku.setTitle(skuRep.get().getName());
			}
		}
	    return sku;
    }

}
