/*
 * On startup, declares the RabbitMQ exchanges and the notification queue, after the "embeddedMQ"
 * bean exists. init opens a short-lived connection from the native client ConnectionFactory. It
 * declares a durable direct exchange named by renvazo.event.defaultExchange and a durable topic
 * exchange named in RabbitMQProperties. It then hands the open channel to setupNotificationQueue,
 * which binds the notification queue to that topic exchange. The rabbitmqConnectionFactory bean
 * exposes the client factory inside Spring's CachingConnectionFactory, so both share the same host
 * and credentials settings.
 */
package com.renvazo.orchestration.configuration.rabbitmq;

import com.rabbitmq.client.BuiltinExchangeType;
import com.rabbitmq.client.Channel;
import com.rabbitmq.client.Connection;
import com.rabbitmq.client.ConnectionFactory;
import com.renvazo.core.properties.RabbitMQProperties;
import com.renvazo.core.secrete.SecretsManagerComponent;

import java.io.IOException;
import java.util.concurrent.TimeoutException;

import javax.annotation.PostConstruct;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.amqp.rabbit.connection.CachingConnectionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.DependsOn;

@Configuration
@DependsOn("embeddedMQ")
public class RabbitMQConfiguration {

	private static final Logger LOGGER = LoggerFactory.getLogger(RabbitMQConfiguration.class);

	@Autowired
	private RabbitMQProperties rabbitMQProperties;

	@Autowired
	private ConnectionFactory connectionFactory;

	@Autowired(required = false)
	public SecretsManagerComponent secretsManagerComponent;

	@Value("${renvazo.event.defaultExchange}")
	private String defaultExchange;

	@Value("${renvazo.event.orchestration.notification.queueName}")
	private String notificationQueueName;

	@Value("${renvazo.event.orchestration.notification.routingKeys}")
	private String[] notificationRoutingKeys;

	/**
	 * Skipped entirely when no factory is present or the default exchange name is empty.
	 * Redeclaring with identical arguments is a no-op in RabbitMQ, so this is safe to repeat on
	 * every start. A declaration whose arguments clash with an existing entity fails with an
	 * IOException, which is logged here without stopping startup.
	 */
	@PostConstruct
	public void init() {

		if (connectionFactory != null && !StringUtils.isEmpty(defaultExchange)) {
			// Try-with-resources closes the channel and then the connection, because they are only
			// needed for these declarations.
			try (Connection connection = connectionFactory.newConnection();
					Channel channel = connection.createChannel();) {

				channel.exchangeDeclare(defaultExchange, BuiltinExchangeType.DIRECT, true);
				channel.exchangeDeclare(rabbitMQProperties.getTopicExchange(), BuiltinExchangeType.TOPIC, true);

				setupNotificationQueue(channel);

			} catch (IOException | TimeoutException e) {
				LOGGER.error("Error on configure rabbitmq", e);
			}
		}
	}

	@Bean
	public ConnectionFactory rabbitmqConnectionFactory(CachingConnectionFactory cachingConnectionFactory) {
		return cachingConnectionFactory.getRabbitConnectionFactory();
	}

	private void setupNotificationQueue(Channel channel) throws IOException {

		// A null key list skips the queue entirely, while an empty list declares it with no
		// bindings. For example, a property value "a.*,b.#" is split by Spring into two keys and
		// yields two bindings.
		if (notificationRoutingKeys != null) {
			// Arguments: durable, not exclusive, not auto-deleted, no extra queue arguments.
			channel.queueDeclare(notificationQueueName, true, false, false, null);
			for (String nRoutingKey : notificationRoutingKeys) {
				channel.queueBind(notificationQueueName, rabbitMQProperties.getTopicExchange(), nRoutingKey);
			}
		}
	}

}
