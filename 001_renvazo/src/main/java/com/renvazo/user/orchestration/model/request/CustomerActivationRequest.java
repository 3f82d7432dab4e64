/*
 * Carries the two values of an activation call, a password and an activation parameter, under JSON
 * keys of the same names. Neither field has a size constraint, so text of any length, or null when
 * a key is absent, reaches the reader unchanged.
 */
package com.renvazo.user.orchestration.model.request;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "Refers to the customer’s activation request containing password, activationParam.")
public class CustomerActivationRequest {

    @ApiModelProperty(value = "Refers to the activation password of the customer.")
    @JsonProperty("password")
    private String password;

    @ApiModelProperty(value = "Refers to the activationParam of the customer.")
    @JsonProperty("activationParam")
    private String activationParam;

    public String getPassword() {
        return password;
    }

    public String getActivationParam() {
        return activationParam;
    }

    public void setPassword(final String password) {
        this.password = password;
    }

    public void setActivationParam(final String activationParam) {
        this.activationParam = activationParam;
    }

}
