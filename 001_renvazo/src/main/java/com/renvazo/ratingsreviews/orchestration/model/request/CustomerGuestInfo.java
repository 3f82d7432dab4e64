/*
 * Holds the customer details nested inside a creation request: first name, email and an anonymous
 * flag, each bound by an explicit JSON name. No class-level inclusion or unknown-property settings
 * are declared, so those follow the ObjectMapper's defaults.
 */
package com.renvazo.ratingsreviews.orchestration.model.request;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.Size;

@ApiModel(description = "This model contains customer creation request details.")
public class CustomerGuestInfo
{

    /**
     * The Size bound is enforced only when Bean Validation runs on this object. A null name
     * passes, an empty string passes because min is 0, and a 256-character name fails.
     */
    @JsonProperty("firstName")
    @ApiModelProperty(value = "Refers to the customer’s first name. This is a mandatory field when the isGuestCustomer flag is \"False\". "
            + "There is no string validation occurs on the minimum and the maximum lengths.",
            required = false, example = "john", accessMode = ApiModelProperty.AccessMode.READ_WRITE)
    @Size(min = 0, max = 255)
    private String firstName;

    /**
     * No constraint annotation is on this field, so this class itself accepts any string or null.
     */
    @JsonProperty("email")
    @ApiModelProperty(value = "Holds the customer’s unique valid email address. It is used for customer registration and customer login. With this value, "
            + "a relevant identity will be created. This is a mandatory field. The minimum and maximum lengths of an email are being validated by a regex. "
            + "The regex is '^(.+)@(.+).$’.", required = false, example = "dev@company.example",  accessMode = ApiModelProperty.AccessMode.READ_WRITE)
    private String email;

    /**
     * Like the flag on the request, this is a Boolean wrapper that stays null when the key is
     * absent.
     */
    @JsonProperty("anonymous")
    @ApiModelProperty(value = "Represents the input request flag which denotes whether the request needs to create a anonymous customer", required = false, example = "false",
    accessMode = ApiModelProperty.AccessMode.READ_WRITE)
    private Boolean anonymous;

    public String getFirstName() {
        return firstName;
    }

    public String getEmail() {
        return email;
    }

    /**
     * @return the anonymous
     */
    public Boolean getAnonymous() {
        return anonymous;
    }

    /**
     * @param firstName the firstName to set
     */
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    /**
     * @param email the email to set
     */
    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * @param anonymous the anonymous to set
     */
    public void setAnonymous(Boolean anonymous) {
        this.anonymous = anonymous;
    }

    
}
