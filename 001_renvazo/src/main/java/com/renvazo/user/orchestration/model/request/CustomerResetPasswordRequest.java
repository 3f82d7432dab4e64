/*
 * Carries the identity of a customer asking for a password reset as two separate strings, email
 * and phoneNumber, under keys of the same names. Both may be null at once, since nothing here
 * requires either one. The class also does not record which of the two was meant.
 */
package com.renvazo.user.orchestration.model.request;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import io.swagger.annotations.ApiModelProperty.AccessMode;

import javax.validation.constraints.Size;

@ApiModel(description = "Refers to the customer's login request contains email, phoneNumber, password and security questions with answers.")
public class CustomerResetPasswordRequest {

    /**
     * Capped at 254 characters when validated, whereas the email fields on CustomerCreateRequest
     * and CustomerUpdateRequest carry no size limit at all.
     */
    @ApiModelProperty(value = "Holds the string value. Refers the customer’s valid email address. It is used for customer registration and log in the customer. "
                    + "With this value, a relevant identity will be created. "
                    + "The value should be unique within a collection. It is an optional field. "
                    + "The minimum and the maximum length of an email are validated by a regex. "
                    + "The regex is '^(.+)@(.+).$’.", required = false, example = "dev@company.example", accessMode = AccessMode.READ_WRITE)
    @Size(min = 0, max = 254)
    @JsonProperty("email")
    private String email;

    /**
     * Unlike CustomerCreateRequest and CustomerUpdateRequest, the phone limit here has a minimum
     * of zero, so an empty string passes, and so does null.
     */
    @ApiModelProperty(value = "Holds the string value. Refers the customer’s valid phone number. It is used for customer registration and log in the customer. "
                    + "With this value, a relevant identity will be created. "
                    + "The value should be unique within a collection. "
                    + "This field should not be null or empty. "
                    + "The value is validated by a regex. The regex is’[±\\ (0-9±\\ )]{3,20}$’.", required = false, example = "1234567890", accessMode = AccessMode.READ_WRITE)
    @Size(min = 0, max = 20)
    @JsonProperty("phoneNumber")
    private String phoneNumber;

    public String getEmail() {
        return email;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setEmail(final String email) {
        this.email = email;
    }

    public void setPhoneNumber(final String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
