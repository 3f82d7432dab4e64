/*
 * Defaults give automatic acknowledgement, one consumer, a prefetch of one and no retries, so a
 * failing message is tried once. The setters are written by hand to return this for chaining,
 * because Lombok makes only the getters here.
 */
package com.renvazo.core.event;

import org.springframework.amqp.core.AcknowledgeMode;

import lombok.Getter;

/** Settings of the listener container that {@link EventComponent#subscribe} starts */
@Getter
public class EventListenerConfig {

    private AcknowledgeMode acknowledgeMode = AcknowledgeMode.AUTO;
    private int concurrentConsumers = 1;
    private int prefetchCount = 1;
    private int maxRetryCount;

    public EventListenerConfig setAcknowledgeMode(AcknowledgeMode acknowledgeMode) {
	this.acknowledgeMode = acknowledgeMode;
	return this;
    }

    public EventListenerConfig setConcurrentConsumers(int concurrentConsumers) {
	this.concurrentConsumers = concurrentConsumers;
	return this;
    }

    public EventListenerConfig setPrefetchCount(int prefetchCount) {
	this.prefetchCount = prefetchCount;
	return this;
    }

    public EventListenerConfig setMaxRetryCount(int maxRetryCount) {
	this.maxRetryCount = maxRetryCount;
	return this;
    }
}
