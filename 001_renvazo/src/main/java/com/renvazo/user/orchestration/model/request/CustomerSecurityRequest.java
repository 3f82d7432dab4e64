/*
 * Extends the login payload with one nested security question object under the key
 * "securityQuestionsRequest". A JSON body therefore holds four keys: the three inherited from
 * CustomerLoginRequest plus this one. Unlike CredentialsRequest, it takes a single entry rather
 * than a list.
 */
package com.renvazo.user.orchestration.model.request;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "Refers to the customer’s security request containing email, phoneNumber, password and security questions with answers.")
public class CustomerSecurityRequest extends CustomerLoginRequest {

    @ApiModelProperty(value = "Refers to the security questions and answers of the customer.")
    @JsonProperty("securityQuestionsRequest")
    private SecurityQuestionsRequest securityQuestionsRequest;

    public SecurityQuestionsRequest getSecurityQuestionsRequest() {
        return securityQuestionsRequest;
    }

    public void setSecurityQuestionsRequest(final SecurityQuestionsRequest securityQuestionsRequest) {
        this.securityQuestionsRequest = securityQuestionsRequest;
    }

}
