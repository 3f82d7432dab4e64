package com.renvazo.core.event;

import java.io.Serializable;
import java.util.Map;

import lombok.Data;
import lombok.experimental.Accessors;

/** The JSON envelope of an event published on the platform's exchanges */
@Data
@Accessors(chain = true)
public class Message<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    private String messageType;
    private String sender;
    private String correlationId;
    private String authToken;
    private String version;
    private String collectionId;
    private Map<String, Object> msgProps;
    private T payload;
}
