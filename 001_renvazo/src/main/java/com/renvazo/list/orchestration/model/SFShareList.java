/*
 * Names a list to share and the recipients to share it with, as a JSON bean whose null fields are
 * left out of the output.
 */
package com.renvazo.list.orchestration.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.Size;

@JsonInclude(value = Include.NON_NULL)
@ApiModel(description = "This model contains the share list details.")
public class SFShareList implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Named id in Java but read and written as listId in JSON, so clients must send listId, not
     * id.
     */
    @ApiModelProperty(value = "Indicates the unique identifier used to identify the list. This field is generated automatically."
            + " It is a readonly field", example = "32794")
    @Size(min = 0, max = 255)
    @JsonProperty("listId")
    private String id;
    /**
     * Required only in the API documentation; nothing here rejects a null or empty list of
     * recipients.
     */
    @ApiModelProperty(value = "Indicates the email ID of recipients for the share list.", required = true)
    @JsonProperty("recipients")
    private List<SFShareListRecipient> recipients;

    public String getId() {
        return id;
    }

    public List<SFShareListRecipient> getRecipients() {
        return recipients;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public void setRecipients(final List<SFShareListRecipient> recipients) {
        this.recipients = recipients;
    }

}
