/*
 * Binds a password change as three strings: the old password, the new one and its confirmation.
 * Each is capped at 20 characters when validated, and each accepts null. The class only stores
 * newPassword and confirmPassword without comparing them, so the two may differ when read back.
 */
package com.renvazo.user.orchestration.model.request;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import io.swagger.annotations.ApiModelProperty.AccessMode;

import javax.validation.constraints.Size;

/**
 * Refers to the credentials details such as password
 */
@ApiModel(description = "Refers to the credentials details such as password")
public class CustomerUpdatePasswordRequest {

    @ApiModelProperty(value = "Indicates the old password of the customer. This is a mandatory field.", example = "Sample@123", accessMode = AccessMode.READ_WRITE)
    @Size(min = 0, max = 20)
    @JsonProperty("oldPassword")
    private String oldPassword;

    @ApiModelProperty(value = "Refers to the new password of the customer which resets the existing password. "
                    + "Password must contain 1 Uppercase, 1 Special Character and numeric value. "
                    + "Password validation is configurable in collection attributes.Eg:Test@123.", required = true, example = "Test@123", accessMode = AccessMode.READ_WRITE)
    @Size(min = 0, max = 20)
    @JsonProperty("newPassword")
    private String newPassword;

    /**
     * A value such as "Test@123", at 8 characters, passes the 20-character cap. Equality with
     * newPassword is not part of the constraint.
     */
    @ApiModelProperty(value = "Refers to the password which must match with the new password provided for password update.", required = true, example = "Test@123", accessMode = AccessMode.READ_WRITE)
    @Size(min = 0, max = 20)
    @JsonProperty("confirmPassword")
    private String confirmPassword;

    public String getOldPassword() {
        return oldPassword;
    }

    public String getNewPassword() {
        return newPassword;
    }

    /**
     * Returns the confirmation exactly as bound, with no trimming. Trailing spaces count toward
     * the limit and toward any later comparison.
     */
    public String getConfirmPassword() {
        return confirmPassword;
    }

    public void setOldPassword(final String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public void setNewPassword(final String newPassword) {
        this.newPassword = newPassword;
    }

    public void setConfirmPassword(final String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }

}
