/*
 * Provides two PUT endpoints under /component/rabbitmq, hidden from the API docs, that publish
 * messages through an AmqpTemplate. listen builds a JSON user-merge event, adds collection and
 * locale headers, and sends it to the configured topic exchange and routing key. subscribe
 * forwards the raw request body to the exchange named by the Redis clear-cache event setting. Both
 * handlers return a status text when the template or their properties are missing, and after a
 * send they block the request thread for THREAD_WAIT before replying.
 */
package com.renvazo.cart.web;

import com.renvazo.core.properties.RabbitMQProperties;
import com.renvazo.core.properties.RedisProperties;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;
import io.swagger.annotations.Info;
import io.swagger.annotations.SwaggerDefinition;

import java.nio.charset.Charset;

import org.json.JSONObject;
import org.springframework.amqp.core.AmqpTemplate;
import org.springframework.amqp.core.Message;
import org.springframework.amqp.core.MessageProperties;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

import springfox.documentation.annotations.ApiIgnore;

/**
 * Messaging Controller that publishes events through RabbitMQ
 *
 */
@RestController
@RequestMapping("/component/rabbitmq")
@io.swagger.annotations.SwaggerDefinition(
		info = @io.swagger.annotations.Info(
				title = "Messaging", 
				version = "v8.0",
				description = "Messaging"))
@Api(value = "Messaging", 
	 tags = {"Messaging" }, 
	 hidden=true)
@ApiIgnore
public class RabbitMQController {

	// Holds the same path as the class-level @RequestMapping.
	public static final String RABBITMQ = "/component/rabbitmq";

	// required = false allows startup without an AMQP template bean. The field is then null, which
	// is why both handlers test it before sending.
	@Autowired(required = false)
	private AmqpTemplate amqpTemplate;

	// Supplies the exchange and routing key used by listen.
	@Autowired
	private RabbitMQProperties rabbitMQProperties;
	
	// Supplies the exchange name used by subscribe, taken from its clear-cache event name.
	@Autowired
	private RedisProperties redisProperties;

	// Delay in milliseconds, 10 seconds, applied after each successful send.
	private static final long THREAD_WAIT = 10000;
	
	@PutMapping("/listen")
	@io.swagger.annotations.ApiOperation(value = "${RabbitMQController.listen.ApiOperation.value}", 
		notes = "${RabbitMQController.listen.ApiOperation.notes}", nickname = "listenEvent")
	public String listen(
			@io.swagger.annotations.ApiParam(value= "Holds a valid collection identifier of this microservice. The requested operation will be performed on this collection identifier. A collection is the topmost entity of a microservice under which all the other entities/resources reside. Each collection represents an instance of the microservice with the configured properties. These properties can be modified to bring in a different behavior per collection of the same microservice. The Store association is the process of associating a microservice collection to a store along with its respective sub-entity. This way, the storefront can fetch/store the required information from that respective association.", required = true) @RequestHeader(value = "x-collection-id", required = true) Long collectionId,
			@io.swagger.annotations.ApiParam("${CartSwagger.common.version.ApiParam.value}") @RequestHeader(value = "x-version-id", required = false) String versionId,
			@io.swagger.annotations.ApiParam(value = "${RabbitMQController.listen.registeredUserId.ApiParam.value}", required = true) @RequestHeader(value = "registeredUserId", required = true) String registeredUserId,
			@io.swagger.annotations.ApiParam(value = "${RabbitMQController.listen.fakeUserId.ApiParam.value}", required = true) @RequestHeader(value = "fakeUserId", required = true) String fakeUserId,
			@io.swagger.annotations.ApiParam("${CartSwagger.common.locale.ApiParam.value}") @RequestParam(value = "locale", required = false, defaultValue="en_US") String locale
			) throws InterruptedException {
		
		// The collection id and locale travel as AMQP message headers, not in the JSON body.
		MessageProperties messageProperties = new MessageProperties();
		messageProperties.getHeaders().put("collectionId", collectionId);
		messageProperties.getHeaders().put("locale", locale);
		// Builds the body {"payload":{"userMerge":{"fakeUserId":…,"winnerUserId":…}}} from the
		// inner object outward.
		JSONObject jsonObject = new JSONObject();
		JSONObject jsonpaylkoadObject = new JSONObject();
		jsonObject.put("fakeUserId", fakeUserId);
		// The registeredUserId header is stored under the key winnerUserId.
		jsonObject.put("winnerUserId", registeredUserId);
		JSONObject finalJsonObj = new JSONObject();
		finalJsonObj.put("userMerge", jsonObject);
		jsonpaylkoadObject.put("payload", finalJsonObj);
		// The body is encoded to UTF-8 bytes explicitly, so it does not depend on the platform
		// default charset.
		byte [] body = jsonpaylkoadObject.toString().getBytes(Charset.forName("UTF-8")); 
		Message message = new Message(body, messageProperties);
		// Both must be present; otherwise nothing is sent and the caller gets the text below.
		if (rabbitMQProperties != null && amqpTemplate != null) {
			// Sends the prebuilt message with its headers to the exchange and routing key from
			// RabbitMQProperties.
			amqpTemplate.convertAndSend(rabbitMQProperties.getTopicExchange(), rabbitMQProperties.getRoutingKey(), message);
			// Holds the request thread for 10 seconds after sending, so the caller waits at least
			// that long for the reply. An interrupt surfaces as InterruptedException from the
			// handler.
			Thread.sleep(THREAD_WAIT);
			return "Event added successfully";
		} else {
			// Reported as an ordinary string reply rather than an error status.
			return "RabbitMQConfiguration not found";
		}
	}
	
	@PutMapping("/subscribe")
	@io.swagger.annotations.ApiOperation(value = "${RabbitMQController.subscribe.ApiOperation.value}", 
		notes = "${RabbitMQController.subscribe.ApiOperation.notes}", nickname = "subscribeEvent")
	public String subscribe(@io.swagger.annotations.ApiParam(value = "${RabbitMQController.subscribe.message.ApiParam.value}") @RequestBody String message) throws InterruptedException {
		// Checks RedisProperties rather than RabbitMQProperties, because the exchange name comes
		// from the Redis settings.
		if (redisProperties != null && amqpTemplate != null) {
			// Publishes the body string as given to the clear-cache exchange with an empty routing
			// key, letting the template convert it into a message.
			amqpTemplate.convertAndSend(redisProperties.getClearCacheEventName(), "", message);
			// Same 10-second hold as listen.
			Thread.sleep(THREAD_WAIT);
			// Echoes the sent body back to the caller as confirmation.
			return message;
		} else {
			return "RedisConfiguration not found";
		}
	}
}
