/*
 * Carries the shipping choices of an incoming subscription request as JSON-bound data. Bean
 * Validation requires deliveryPeriod, method and type to be non-null when it checks the object,
 * while instruction is optional. Unknown JSON properties are ignored, and nulls are omitted on
 * output.
 */
package com.renvazo.subscription.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ShippingRequest implements Serializable {
    private static final long serialVersionUID = 1L;
    @NotNull
    private Long deliveryPeriod;
    /**
     * Free text with no length or content constraint in this class.
     */
    private String instruction;
    @NotNull
    private String method;
    @NotNull
    private String type;

    public Long getDeliveryPeriod() {
        return deliveryPeriod;
    }

    public String getInstruction() {
        return instruction;
    }

    public String getMethod() {
        return method;
    }

    public String getType() {
        return type;
    }

    /**
     * deliveryPeriod is a Long with no range check here, so zero or negative values pass
     * validation.
     */
    public void setDeliveryPeriod(final Long deliveryPeriod) {
        this.deliveryPeriod = deliveryPeriod;
    }

    public void setInstruction(final String instruction) {
        this.instruction = instruction;
    }

    public void setMethod(final String method) {
        this.method = method;
    }

    public void setType(final String type) {
        this.type = type;
    }
}
