/*
 * Returns a subscription's shipping details to API clients, adding a Long id to the request fields
 * and documenting each field through Swagger annotations. Only type is @NotNull here, whereas the
 * request also requires deliveryPeriod and method, so a valid response may lack those. Nulls are
 * omitted from the JSON output, and unknown properties are ignored on input.
 */
package com.renvazo.subscription.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ShippingResponse implements Serializable {
    private static final long serialVersionUID = 1L;
    @ApiModelProperty(value = "Indicates the delivery period.")
    private Long deliveryPeriod;
    /**
     * id is a Long, so it stays null until set, and while null it is left out of the JSON rather
     * than written as 0.
     */
    @ApiModelProperty(value = "Indicates a unique ID of the shipping.")
    private Long id;
    @ApiModelProperty(value = "Indicates the shipping instructions.")
    private String instruction;
    @ApiModelProperty(value = "Specifies the method of shipping.")
    private String method;
    @ApiModelProperty(value = "Specifies the type of shipping.")
    @NotNull
    private String type;

    public Long getDeliveryPeriod() {
        return deliveryPeriod;
    }

    public Long getId() {
        return id;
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

    public void setDeliveryPeriod(final Long deliveryPeriod) {
        this.deliveryPeriod = deliveryPeriod;
    }

    public void setId(final Long id) {
        this.id = id;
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
