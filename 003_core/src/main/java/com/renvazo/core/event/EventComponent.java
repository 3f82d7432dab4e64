/*
 * Declares a durable topic exchange, a queue and their binding on RabbitMQ, then runs a listener
 * container that passes each delivery to the caller's listener and retries it in process when it
 * fails. The bean exists only when renvazo.event.rabbitmq.enabled is true. subscribe relies on the
 * injected connection factory, and each container it starts is kept in a list so that destroy
 * stops all of them when the context shuts down.
 */
package com.renvazo.core.event;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.PreDestroy;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.amqp.core.AcknowledgeMode;
import org.springframework.amqp.core.BindingBuilder;
import org.springframework.amqp.core.MessageListener;
import org.springframework.amqp.core.Queue;
import org.springframework.amqp.core.TopicExchange;
import org.springframework.amqp.rabbit.connection.ConnectionFactory;
import org.springframework.amqp.rabbit.core.RabbitAdmin;
import org.springframework.amqp.rabbit.listener.SimpleMessageListenerContainer;
import org.springframework.amqp.rabbit.listener.api.ChannelAwareMessageListener;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.stereotype.Component;

/** Subscribes listeners to the platform's topic exchanges on RabbitMQ */
@Component
@ConditionalOnProperty(prefix = "renvazo.event.rabbitmq", name = "enabled", havingValue = "true")
public class EventComponent {

    private static final Logger LOGGER = LoggerFactory.getLogger(EventComponent.class);

    @Autowired
    private ConnectionFactory connectionFactory;

    /**
     * Every container started by subscribe, in start order; destroy stops them.
     */
    private final List<SimpleMessageListenerContainer> containers = new ArrayList<>();

    /**
     * Declares the queue, binds it to the topic exchange with the routing key and
     * starts a listener container for it with the given configuration.
     */
    public SimpleMessageListenerContainer subscribe(String exchange, String routingKey, Queue queue,
	    MessageListener listener, EventListenerConfig config) {
	RabbitAdmin rabbitAdmin = new RabbitAdmin(connectionFactory);
	// Durable and not auto-deleted, so the exchange outlives broker restarts and stays when no
	// queue is bound.
	TopicExchange topicExchange = new TopicExchange(exchange, true, false);
	rabbitAdmin.declareExchange(topicExchange);
	rabbitAdmin.declareQueue(queue);
	rabbitAdmin.declareBinding(BindingBuilder.bind(queue).to(topicExchange).with(routingKey));

	SimpleMessageListenerContainer container = new SimpleMessageListenerContainer(connectionFactory);
	container.setQueueNames(queue.getName());
	container.setAcknowledgeMode(config.getAcknowledgeMode());
	container.setConcurrentConsumers(config.getConcurrentConsumers());
	container.setPrefetchCount(config.getPrefetchCount());
	container.setMessageListener((ChannelAwareMessageListener) (message, channel) -> {
	    long tag = message.getMessageProperties().getDeliveryTag();
	    // Retries at once on the same delivery: attempt 0 is the first call, so a maxRetryCount of
	    // 2 allows up to three calls before giving up.
	    for (int attempt = 0;; attempt++) {
		try {
		    listener.onMessage(message);
		    break;
		} catch (RuntimeException exception) {
		    if (attempt >= config.getMaxRetryCount()) {
			LOGGER.error("Event on queue {} failed after {} attempts", queue.getName(), attempt + 1, exception);
			if (config.getAcknowledgeMode() == AcknowledgeMode.MANUAL) {
			    // In manual mode the failed delivery is rejected for this tag only, without
			    // requeue, so the broker does not deliver it to this queue again.
			    channel.basicNack(tag, false, false);
			    return;
			}
			// In the other modes the exception goes back to the container, which then decides how
			// the delivery is rejected.
			throw exception;
		    }
		}
	    }
	    // Reached only after a successful call; in manual mode this single delivery is
	    // acknowledged here.
	    if (config.getAcknowledgeMode() == AcknowledgeMode.MANUAL) {
		channel.basicAck(tag, false);
	    }
	});
	container.start();
	containers.add(container);
	// The caller also gets the running container so it can stop or adjust it.
	return container;
    }

    @PreDestroy
    public void destroy() {
	containers.forEach(SimpleMessageListenerContainer::stop);
    }
}
