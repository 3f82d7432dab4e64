/*
 * Login reply sent back to the caller, pairing a session ID with the customer's details.
 * CustomerLoginResponseProcessor fills both fields, while CustomerAuthLoginResponseProcessor sets
 * only the customer and leaves sessionId null.
 */
package com.renvazo.user.orchestration.model.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.renvazo.orchestration.model.common.CustomerOrchestration;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * This model contains the customer login response.
 *
 */
@ApiModel(description = "This model contains the customer login response.")
public class CustomerLoginResponse {

    /**
     * Serialized under sessionId and left null when setSessionId is never called, so Jackson
     * writes it as null unless the mapper is set to skip nulls.
     */
    @ApiModelProperty(value = "Indicates the session ID of the logged in customer.", example = "a79e25628b84b0faabb07bde0a6f13b5")
    @JsonProperty("sessionId")
    private String sessionId;

    @ApiModelProperty(value = "Customer model contains the customer information.")
    @JsonProperty("customer")
    private CustomerOrchestration customer;

    public String getSessionId() {
        return sessionId;
    }

    public CustomerOrchestration getCustomer() {
        return customer;
    }

    public void setSessionId(final String sessionId) {
        this.sessionId = sessionId;
    }

    public void setCustomer(final CustomerOrchestration customer) {
        this.customer = customer;
    }
}
