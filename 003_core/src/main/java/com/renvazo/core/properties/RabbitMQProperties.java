/*
 * Binds the renvazo.event.rabbitmq settings; enabled is the same property whose value true makes
 * EventComponent a bean.
 */
package com.renvazo.core.properties;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

import lombok.Data;

@Component
@ConfigurationProperties(prefix = "renvazo.event.rabbitmq")
@Data
public class RabbitMQProperties {

    private boolean enabled;

    private boolean embedded;

    private int port;

    private String vhost;

    private String topicExchange;

    private String routingKey;

    private String queueName;
}
