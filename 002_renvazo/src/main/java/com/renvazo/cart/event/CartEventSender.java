/*
 * Publishes cart events to RabbitMQ and exists only when renvazo.event.rabbitmq.enabled is "true".
 * triggerEvent first checks the action name against the collection's allowedEventName property. If
 * it is allowed, it wraps the payload in an envelope and calls send, which writes it as JSON bytes
 * with a business-id header. Connection and I/O failures are logged and swallowed, so callers
 * cannot tell whether the event went out.
 */
package com.renvazo.cart.event;

import com.renvazo.cart.model.datatransferobjects.CartDataRequest;
import com.renvazo.cart.process.CartCommonProcess;
import com.renvazo.cart.web.CartController;
import com.renvazo.core.auth.AuthTokenHandler;
import com.renvazo.core.event.Message;
import com.renvazo.core.properties.RabbitMQProperties;
import com.renvazo.core.util.CastUtil;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.amqp.AmqpConnectException;
import org.springframework.amqp.AmqpIOException;
import org.springframework.amqp.core.AmqpTemplate;
import org.springframework.amqp.core.MessageProperties;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Configuration;
import org.springframework.stereotype.Component;

@Configuration
@Component
@ConditionalOnProperty(prefix = "renvazo.event.rabbitmq", name = "enabled", havingValue = "true")
public class CartEventSender {
	// class level declaration
		private static final Logger LOGGER = LoggerFactory.getLogger(CartController.class);
		
		
		@Autowired
		private CartCommonProcess cartCommonProcess;


		@Autowired(required = false)
		private AmqpTemplate amqpTemplate;

		@Autowired(required = false)
		private RabbitMQProperties rabbitMQProperties;

		/**
		 * When no AmqpTemplate bean exists, nothing is sent and the event is dropped silently.
		 * queueName is passed as the routing key argument of AmqpTemplate.send.
		 */
		protected void send(Message<?> cartMessage, String topicName, String queueName, Long businessId) {
			if (amqpTemplate != null) {
				MessageProperties messageProperties = new MessageProperties();
				messageProperties.setHeader("business-id", businessId);
				org.springframework.amqp.core.Message message = new org.springframework.amqp.core.Message(
						CastUtil.toJSON(cartMessage).getBytes(StandardCharsets.UTF_8), messageProperties);
				try {
					LOGGER.info("TopicName - {}, QueueName - {}, Message - {}", topicName, queueName, message);
					amqpTemplate.send(topicName, queueName, message);
				} catch (AmqpIOException ae) {
					LOGGER.debug("Exception occured in sending event : ", ae);
				} catch (AmqpConnectException ac) {
					LOGGER.debug("Exception occured in sending event : ", ac);
				}
			}
		}
		
		/**
		 * Returns true only when the comma-separated property lists the name exactly. With
		 * "addItem,removeItem" the name "removeItem" matches, but "addItem, removeItem" splits
		 * into " removeItem", which does not; a missing property means no event.
		 */
		private boolean isDefaultQueueByCollection(String queueName,CartDataRequest request) {
			boolean isEventToBePosted=false;

			String events=cartCommonProcess.getCollectionProperty(request,"allowedEventName");
			if(events!=null && Arrays.asList(events.split(",")).contains(queueName)) {
				isEventToBePosted=true;	
			}
		
			return  isEventToBePosted;
		}
		
		public void triggerEvent(CartEventPayload cartEventPayload, String queue, CartDataRequest  request, String actionName) {
			boolean isEventToBePosted=false;
			// The action name, not the queue, decides whether to publish.
			isEventToBePosted=isDefaultQueueByCollection(actionName,request);
			if(isEventToBePosted) {
				Message<CartEventPayload> messagePayload = new Message<CartEventPayload>();
				// String.valueOf turns a null collection ID into the text "null".
				messagePayload.setCollectionId(String.valueOf(request.getCollectionId()));
				messagePayload.setMessageType("publish");
				messagePayload.setSender("cartService");
				// The version is the send time in milliseconds, so events sent within the same
				// millisecond share a version.
				messagePayload.setVersion(String.valueOf(System.currentTimeMillis()));
				messagePayload.setPayload(cartEventPayload);
				send(messagePayload, rabbitMQProperties.getTopicExchange(), queue, AuthTokenHandler.getBusinessId());
			}
		}
}
