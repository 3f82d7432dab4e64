/*
 * Completes the order notification by merging the full Order in the exchange body into the
 * OrderNotificationData that OrderNotificationProcessor stored as an exchange property. It copies
 * the order's payments and enriches the notification's line items with quantity, prices, totals,
 * tracking and product details. It attaches a shipping label URL when one is set, then wraps the
 * data as template macros for a single recipient in the outbound envelope that
 * SendNotificationProcessor prepared. Both earlier processors must have run on the same exchange.
 */
package com.renvazo.notification.orchestration.processor;

import com.renvazo.core.event.Message;
import com.renvazo.notification.model.request.Attachment;
import com.renvazo.notification.model.request.NotificationDTO;
import com.renvazo.notification.model.request.RecipientInfoDTO;
import com.renvazo.notification.orchestration.constants.NotificationConstants;
import com.renvazo.notification.orchestration.model.RoutingKey;
import com.renvazo.oms.model.Item;
import com.renvazo.oms.model.ItemInfo;
import com.renvazo.oms.model.ItemPriceInfo;
import com.renvazo.oms.model.Order;
import com.renvazo.oms.model.OrderItem;
import com.renvazo.oms.model.notification.NotificationOrder;
import com.renvazo.oms.model.notification.NotificationOrderItem;
import com.renvazo.oms.model.notification.OrderNotificationData;
import com.renvazo.oms.orchestration.util.OrderItemUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("orderItemNotificationProcessor")
public class OrderItemNotificationProcessor implements Processor {

	private static final String CURRENCY = "CURRENCY";
	private static final Logger LOGGER = LoggerFactory.getLogger(OrderItemNotificationProcessor.class);
	private Map<String, String> eventNameMap = new HashMap<String, String>();

	public OrderItemNotificationProcessor() {
		eventNameMap = NotificationConstants.orderEventNameMap;
	}

	@SuppressWarnings("unchecked")
	public void process(Exchange exchange) throws Exception {

		Order order = (Order) exchange.getIn().getBody();

		OrderNotificationData orderNotificationData = exchange.getProperty("orderNotificationData",
				OrderNotificationData.class);

		NotificationOrder notificationOrder = orderNotificationData.getOrder();

		notificationOrder.setPayments(order.getPayments());
		orderNotificationData.setOrder(notificationOrder);
		List<NotificationOrderItem> notificationOrderItemsList = orderNotificationData.getOrder().getOrderItems();
		// Indexes the notification's items by item id so getOrderItem can match order lines; with
		// duplicate ids the later item takes the map slot.
		HashMap<String, NotificationOrderItem> notificationOrderItemsMap = new HashMap<>();
		for (NotificationOrderItem notificationOrderItem : notificationOrderItemsList) {
			notificationOrderItemsMap.put(notificationOrderItem.getId(), notificationOrderItem);
		}
		List<OrderItem> orderItemsList = order.getOrderitems();
		// getOrderItem changes the notification order's own list and its items in place, so the
		// macros built below see the enriched data.
		getOrderItem(notificationOrderItemsList, notificationOrderItemsMap, orderItemsList);

		String key = (String) exchange.getProperty("notification.routingkey");
		RoutingKey routingKey = new RoutingKey(key);
		String routingKeyStr = routingKey.getKey();

		Message<NotificationDTO> requestBody = (Message<NotificationDTO>) exchange
				.getProperty("out.notification.request", Message.class);
		List<RecipientInfoDTO> recipientInfoDTOs = new ArrayList<>();
		RecipientInfoDTO recipientInfoDTO = new RecipientInfoDTO()
				.setEmail(orderNotificationData.getUser().getEmail()).setPhone(null).setMacros(orderNotificationData);
		// A non-null, non-empty shipping label URL is attached by URL as ShippingLabel.png.
		if (orderNotificationData.getOrder().getShippingLabelAttachment() != null
				&& !orderNotificationData.getOrder().getShippingLabelAttachment().isEmpty()) {
			List<Attachment> attachments = new ArrayList<>();
			Attachment attachment = new Attachment();
			attachment.setUrl(orderNotificationData.getOrder().getShippingLabelAttachment());
			attachment.setContentSource("url");
			attachment.setFileName("ShippingLabel.png");
			attachments.add(attachment);
			recipientInfoDTO.setAttachments(attachments);
		}
		recipientInfoDTOs.add(recipientInfoDTO);
		NotificationDTO notificationDTO = new NotificationDTO().setRecipients(recipientInfoDTOs);

		// The template name comes straight from orderEventNameMap, and a key absent from the map
		// yields a null name.
		notificationDTO.setName(eventNameMap.get(routingKeyStr));
		requestBody.setPayload(notificationDTO);
		exchange.getIn().setBody(requestBody);
	}

	private static void getOrderItem(List<NotificationOrderItem> notificationOrderItemsList, HashMap<String, NotificationOrderItem> notificationOrderItemsMap, List<OrderItem> orderItemsList) {
		for (OrderItem orderItem : orderItemsList) {
			String orderItemId = orderItem.getId();
			String orderItemLineId = orderItem.getLineid();
			NotificationOrderItem notificationOrderItem = null;
			
			if (!notificationOrderItemsMap.isEmpty()) {
				notificationOrderItem = notificationOrderItemsMap.get(orderItemId);
				if(notificationOrderItem == null || !notificationOrderItem.getLineId().equals(orderItemLineId)) {
					LOGGER.debug("Skipping the Order item '{}' with line id '{}' which doesn't exist in order notification msg", orderItemId, orderItemLineId);
					continue;
				}
			}
			
			if(notificationOrderItem == null) {
				notificationOrderItem = new NotificationOrderItem();
				notificationOrderItem.setId(orderItemId);
				notificationOrderItem.setLineId(orderItemLineId);
				notificationOrderItemsList.add(notificationOrderItem);
			}
			
			// These fields are overwritten from the order item whether the notification item was
			// matched or newly created.
			notificationOrderItem.setQuantity(orderItem.getQuantity());
			notificationOrderItem.setReturnType(orderItem.isReturnType());
			getItemPriceInfo(orderItem, notificationOrderItem);
			notificationOrderItem.setTotalValue(OrderItemUtil.getTotalValue(orderItem));
			
			// The tracking URL is set only when fulfilment info exists, but the item and its info
			// are read without checks, so both must be present.
			if (orderItem.getFulfilmentinfo() != null) {
				notificationOrderItem.setTrackingurl(orderItem.getFulfilmentinfo().getTrackingurl());
			}
			
			Item item = orderItem.getItem();
			notificationOrderItem.setSkuid(item.getSkuid());
			ItemInfo itemInfo = item.getInfo();
			notificationOrderItem.setName(itemInfo.getName());
			notificationOrderItem.setDescription(itemInfo.getDescription());
			notificationOrderItem.setSize(itemInfo.getSize());
			notificationOrderItem.setColor(itemInfo.getColor());
			notificationOrderItem.setImage(itemInfo.getImage());
		}		
	}

	/**
	 * Takes regular and sale prices from the first price entry whose mode is "CURRENCY"; if none
	 * matches, the prices are left as they were.
	 */
	private static void getItemPriceInfo(OrderItem orderItem, NotificationOrderItem notificationOrderItem) {
		List<ItemPriceInfo> itemPriceInfoList = orderItem.getPriceinfo();
		for (ItemPriceInfo itemPriceInfo : itemPriceInfoList) {
			if (itemPriceInfo.getMode().equals(CURRENCY)) {
				notificationOrderItem.setRegprice(itemPriceInfo.getRegprice());
				notificationOrderItem.setSaleprice(itemPriceInfo.getSaleprice());
				break;
			}
		}
	}

}
