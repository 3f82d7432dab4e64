/*
 * Binds a login payload of identity, password and identity type, each a plain string under the
 * JSON key of the same name. CustomerSecurityRequest extends this class, so its fields and limits
 * are shared with that request, and any change here reaches both.
 */
package com.renvazo.user.orchestration.model.request;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import io.swagger.annotations.ApiModelProperty.AccessMode;

import javax.validation.constraints.Size;

@ApiModel(description = "This model contains the customer’s login request details, such as email ID, phone number, password, and security questions with answers.")
public class CustomerLoginRequest {

    @ApiModelProperty(value = "Indicates the customer’s unique identity. The value can be phoneNumber or email. It is a mandatory field.", required = true, example = "dev@company.example", accessMode = AccessMode.READ_WRITE)
    @Size(min = 0, max = 254)
    @JsonProperty("identity")
    private String identity;

    @ApiModelProperty(value = "Refers to the customer’s new password provided while resetting a password. This is a hidden property. "
                    + "It will be active on resetting a customer password. The password must contain an uppercase character, a special character, and a numeric value.", required = true, example = "Sample@123", accessMode = AccessMode.READ_WRITE)
    @Size(min = 0, max = 20)
    @JsonProperty("password")
    private String password;

    /**
     * Stored as free text of up to 20 characters. Values such as DEFAULT or GOOGLE are not checked
     * against any set here, so "default" in lower case binds just the same.
     */
    @ApiModelProperty(value = "Denotes the type of the user login identity. The possible values are:"
                    + "<br><ul><li>DEFAULT - indicates the default login with email ID or phone number.</li><li>CUSTOM - indicates the custom login.</li><li>GOOGLE - indicates the Google login, such as SSO.</li></ul>", example = "DEFAULT", accessMode = AccessMode.READ_WRITE)
    @Size(min = 0, max = 20)
    @JsonProperty("identityType")
    private String identityType;

    public String getIdentity() {
        return identity;
    }

    public String getPassword() {
        return password;
    }

    public String getIdentityType() {
        return identityType;
    }

    public void setIdentity(final String identity) {
        this.identity = identity;
    }

    public void setPassword(final String password) {
        this.password = password;
    }

    public void setIdentityType(final String identityType) {
        this.identityType = identityType;
    }

}
