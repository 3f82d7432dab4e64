/*
 * Subscribes at startup to a RabbitMQ exchange and merges carts for each incoming user-merge
 * message. For each message it reads the fake and winner user IDs and passes them to the cart
 * merge service, then logs the merged cart. The whole configuration exists only when
 * renvazo.event.rabbitmq.enabled is "true". init runs through @PostConstruct and registers
 * doCartMerge as the callback, taking the queue, exchange and routing key from the injected
 * properties.
 */
package com.renvazo.cart.event;

import com.renvazo.cart.model.datatransferobjects.CartMergeRequest;
import com.renvazo.cart.model.responses.CartResponse;
import com.renvazo.cart.service.CartMergeService;
import com.renvazo.core.event.EventComponent;
import com.renvazo.core.event.EventListenerConfig;
import com.renvazo.core.properties.RabbitMQProperties;
import com.renvazo.core.util.CastUtil;

import java.io.UnsupportedEncodingException;

import javax.annotation.PostConstruct;

import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.amqp.core.AcknowledgeMode;
import org.springframework.amqp.core.Message;
import org.springframework.amqp.core.Queue;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Configuration;

@ConditionalOnProperty(prefix = "renvazo.event.rabbitmq", name = "enabled", havingValue = "true")
@Configuration
public class CartEventListener {

	// class level declaration
	private static final Logger LOGGER = LoggerFactory.getLogger(CartEventListener.class);

	@Autowired(required = false)
	private EventComponent eventComponent;

	@Autowired
	private RabbitMQProperties rabbitMQProperties;

	@Autowired
	private CartMergeService cartMergeService;

	@PostConstruct
	public void init() {
		LOGGER.info("init method for cart merge listner");

		// If no queue name is configured, nothing is subscribed and no merge messages are
		// consumed.
		if (null != rabbitMQProperties && null != rabbitMQProperties.getQueueName()) {
			// The queue is durable, non-exclusive and not auto-deleted, so it survives broker
			// restarts and is kept when consumers disconnect.
			Queue queue = new Queue(rabbitMQProperties.getQueueName(), true, false, false);
			// The subscription is given manual acknowledgement, three consumers, a prefetch of ten
			// and five retries.
			EventListenerConfig eventListenerConfig = new EventListenerConfig()
					.setAcknowledgeMode(AcknowledgeMode.MANUAL).setConcurrentConsumers(3).setPrefetchCount(10)
					.setMaxRetryCount(5);
			eventComponent.subscribe(rabbitMQProperties.getTopicExchange(), rabbitMQProperties.getRoutingKey(), queue,
					message -> {
						if (null != message) {
							doCartMerge(message);
						}
					}, eventListenerConfig);
		}
	}

	/**
	 * Parses the user merge message and merges the fake user's cart into the
	 * winner user's cart.
	 * 
	 * @param message
	 */
	public void doCartMerge(Message message) {
		String msgStr = null;
		try {
			// Every Java platform supports UTF-8, so this catch is not expected to run; if it did,
			// msgStr would stay null and nothing would be merged.
			msgStr = new String(message.getBody(), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			LOGGER.error("Error in message body", e);
		}

		if (msgStr != null) {

			JSONObject msgBody = new JSONObject(msgStr);

			// Expects the shape {"payload":{"userMerge":{...}}}; getJSONObject throws
			// JSONException when a level is missing or is not an object.
			JSONObject userPayload = msgBody.getJSONObject("payload");
			JSONObject userBody = userPayload.getJSONObject("userMerge");

			if (userBody != null) {
				Object fakeUserIdObj = userBody.get("fakeUserId");
				Object winnerUserObj = userBody.get("winnerUserId");

				// IDs are checked by their string form, so the number 0, the string "0" and a
				// blank "  " all stop processing.
				if (fakeUserIdObj == null || "0".equals(fakeUserIdObj.toString())
						|| fakeUserIdObj.toString().trim().isEmpty()) {
					LOGGER.debug("cartmergerEventListener.cartQueue - Invalid fakeuser in request");
					return;
				}

				if (winnerUserObj == null || "0".equals(winnerUserObj.toString())
						|| winnerUserObj.toString().trim().isEmpty()) {
					LOGGER.debug("cartmergerEventListener.cartQueue - Invalid Winnderuser in request ");
					return;
				}

				LOGGER.info("cart Merge registeredUserId: {} ,fakeUserId: {}  ", winnerUserObj, fakeUserIdObj);

				CartMergeRequest request = new CartMergeRequest();
				// The fake user's cart is merged toward the winner, who becomes the request's
				// userId.
				request.setFakeUserId(fakeUserIdObj.toString());
				request.setUserId(winnerUserObj.toString());
				// The cast requires the service to return a CartResponse here; otherwise a
				// ClassCastException ends the callback.
				CartResponse cartAPIResponse = (CartResponse) cartMergeService.process(request);
				String json = CastUtil.toJSON(cartAPIResponse);
				LOGGER.info("Cart Merge Successfully Completed. Response -> {} ", json);
			}
		}

	}

}
