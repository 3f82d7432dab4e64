/*
 * Wraps one identity string, sent under the key "identity", for a request asking for a customer's
 * security questions. The 254-character limit applies only when validated and lets null through,
 * so this class does not reject an absent identity.
 */
package com.renvazo.user.orchestration.model.request;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import io.swagger.annotations.ApiModelProperty.AccessMode;

import javax.validation.constraints.Size;

@ApiModel(description = "Refers to the customer's get security questions request contains email/phoneNumber")
public class CustomerGetSecurityQuestionRequest {

    @ApiModelProperty(value = "Indicates the customer’s unique identity. The value can be phoneNumber, or email. It is a mandatory field.", required = true, example = "dev@company.example", accessMode = AccessMode.READ_WRITE)
    @Size(min = 0, max = 254)
    @JsonProperty("identity")
    private String identity;

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(final String identity) {
        this.identity = identity;
    }

}
