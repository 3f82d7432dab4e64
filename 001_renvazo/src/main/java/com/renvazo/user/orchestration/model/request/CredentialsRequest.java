/*
 * Holds the credential part of a customer request: a password and a list of security question
 * entries, bound from the JSON keys "password" and "securityQuestions". Jackson fills it through
 * the setters and callers read it through the getters, and nothing is computed or checked on
 * either path.
 */
package com.renvazo.user.orchestration.model.request;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import io.swagger.annotations.ApiModelProperty.AccessMode;

import java.util.List;

import javax.validation.constraints.Size;

@ApiModel(description = "This model contains credential details, such as password and security questions of the customer.")
public class CredentialsRequest {

    @ApiModelProperty(value = "Refers to the customer's password. This is a mandatory property. The password should contain an uppercase character, a special character, and a numeric value. Eg:Test@123.", required = true, example = "Sample@123", accessMode = AccessMode.READ_WRITE)
    @Size(min = 0, max = 20)
    @JsonProperty("password")
    private String password;

    @ApiModelProperty(value = "Refers to the customer’s security questions and answers. It is used to reset the password.")
    @JsonProperty("securityQuestions")
    private List<SecurityQuestionsRequest> securityQuestions;

    public String getPassword() {
        return password;
    }

    /**
     * Returns the stored list itself, not a copy, so entries a caller adds or removes change this
     * request.
     */
    public List<SecurityQuestionsRequest> getSecurityQuestions() {
        return securityQuestions;
    }

    public void setPassword(final String password) {
        this.password = password;
    }

    public void setSecurityQuestions(final List<SecurityQuestionsRequest> securityQuestions) {
        this.securityQuestions = securityQuestions;
    }

}
