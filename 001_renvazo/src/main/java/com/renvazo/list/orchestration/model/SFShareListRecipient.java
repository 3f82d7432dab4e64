/*
 * Wraps one recipient email address for a share request; with NON_NULL the email key is omitted
 * when the field is null.
 */
package com.renvazo.list.orchestration.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@JsonInclude(value = Include.NON_NULL)
@ApiModel(description = "This model contains the email ID of recipients for the share list.")
public class SFShareListRecipient implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Stored as any string; no format or length check is applied here.
     */
    @ApiModelProperty(value = "Indicates the email ID of the recipient.", required = true, example = "user@domain.com")
    @JsonProperty("email")
    private String email;

    public String getEmail() {
        return email;
    }

    public void setEmail(final String email) {
        this.email = email;
    }

}
