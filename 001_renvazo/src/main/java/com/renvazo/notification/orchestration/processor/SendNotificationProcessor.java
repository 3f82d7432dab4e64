/*
 * Parses the raw JSON bytes in the exchange body into a Message and prepares the outbound
 * notification envelope that later processors fill in. The parsed message, its collection id and
 * its auth token are kept as exchange properties. The new envelope copies sender, correlation id,
 * auth token, version and message properties, gets message type "notification", and is stored as
 * "out.notification.request" with no payload yet.
 */
package com.renvazo.notification.orchestration.processor;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.renvazo.core.event.Message;
import com.renvazo.notification.model.request.NotificationDTO;
import com.renvazo.orchestration.utils.ObjectMapperUtil;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.springframework.stereotype.Service;

@Service("sendNotificationProcessor")
public class SendNotificationProcessor implements Processor {

	public void process(Exchange exchange) throws Exception {
		byte[] notificationBody = (byte[]) exchange.getIn().getBody();
		ObjectMapper mapper = ObjectMapperUtil.getInstance()
				.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
		// Unknown JSON fields are ignored because of the mapper configuration above.
		Message<?> message = mapper.readValue(notificationBody, Message.class);
		
		//Store the message in the exchange to be used in the later processor
		exchange.setProperty("in.notification.request", message);
		exchange.setProperty("sourceServiceCollectionId", message.getCollectionId());
		exchange.setProperty("sourceServiceAuthToken", message.getAuthToken());
		
		Message<NotificationDTO> requestBody = new Message<>();
		requestBody.setMessageType("notification")
		.setSender(message.getSender())
		.setCorrelationId(message.getCorrelationId())
		.setAuthToken(message.getAuthToken())
		.setVersion(message.getVersion())
		.setMsgProps(message.getMsgProps());
		
		exchange.setProperty("out.notification.request", requestBody);
	}

}
