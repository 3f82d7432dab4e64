/*
 * Carries the three fields of a password reset request bound from JSON: the reset parameter sent
 * to the customer, the new password and its confirmation. Jackson fills each field through its
 * setter by the @JsonProperty name. CustomerResetPasswordProcessor later reads the object from the
 * validateResetPasswordRequest exchange property to build a UserResetRequest.
 */
package com.renvazo.user.orchestration.model.request;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.Size;

/**
 * This class refers to the customer's reset password request where the reset param value and passwords are included.
 *
 */
@ApiModel(description = "Refers to the customer's reset password request with reset param")
public class CustomerValidatePasswordRequest {
    @ApiModelProperty(value = "Holds the string value. Refers to the reset parameter which is received via email or SMS.", required = true, example = "f3fa46a7b2cd095e37ee3095ea265ebad9415a6490ab5802ee1913375fcff586", accessMode = ApiModelProperty.AccessMode.READ_WRITE)
    @Size(min = 0, max = 100)
    @JsonProperty("resetParam")

    private String resetParam;

    /**
     * Capped at 20 characters, the same limit as confirmPassword, so the confirmation can hold any
     * value the password can.
     */
    @ApiModelProperty(value = "Refers to the new password of the customer which resets the existing password. Password must contain 1 Uppercase, 1 Special Character and numeric value. Password validation is configurable in collection attributes.Eg:Test@123.", required = true, example = "Test@123", accessMode = ApiModelProperty.AccessMode.READ_WRITE)
    @Size(min = 0, max = 20)
    @JsonProperty("password")
    
    private String password;

    @ApiModelProperty(value = "Refers to the password which must match with the new password provided for password update.", required = true, example = "Test@123", accessMode = ApiModelProperty.AccessMode.READ_WRITE)
    @Size(min = 0, max = 20)
    @JsonProperty("confirmPassword")

    private String confirmPassword;

    public String getResetParam() {
        return resetParam;
    }

    public String getPassword() {
        return password;
    }

    public String getConfirmPassword() {
        return confirmPassword;
    }

    public void setResetParam(final String resetParam) {
        this.resetParam = resetParam;
    }

    public void setPassword(final String password) {
        this.password = password;
    }

    public void setConfirmPassword(final String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }
}
