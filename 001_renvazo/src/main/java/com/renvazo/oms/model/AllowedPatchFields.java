/*
 * Describes one patch action that can be offered for an order or order item: the label for the
 * button that triggers it, the confirmation text to show, the item status it applies to, and a
 * list of AllowedInputs that spell out each field the patch accepts. Jackson omits null fields on
 * output and ignores unknown properties on input. The swagger annotations mark every field
 * read-only, so the model documents response data rather than request data.
 */
package com.renvazo.oms.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * This class represents the order information for a patch API call.
 *
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
@ApiModel(value = "AllowedPatchFields", description = "This model contains the order information for a patch API call.")
public class AllowedPatchFields implements Serializable {

    /**
     * The serial version UID.
     */
    private static final long serialVersionUID = -2583532960258977462L;

    @ApiModelProperty(value = "Indicates the action name to be displayed in the button label, which triggers the patch operation.", required = false, example = "Cancel", accessMode = ApiModelProperty.AccessMode.READ_ONLY)
    private String actionName;

    /**
     * Each entry describes the validation for one input field. The list reference is stored and
     * returned as is, with no copy. Null means no inputs are described, and the key is then
     * dropped from the JSON.
     */
    @ApiModelProperty(value = "Contains the input validation criteria that needs to be applied to make a status transition using a patch call.", required = false, accessMode = ApiModelProperty.AccessMode.READ_ONLY)
    private List<AllowedInputs> allowedInputs;

    @ApiModelProperty(value = "Indicates the confirmation message to be displayed while triggering the operation.", required = false, example = "Are you sure you want to cancel the order or order item ?", accessMode = ApiModelProperty.AccessMode.READ_ONLY)
    private String confirmationMessage;

    /**
     * A plain String, not an enum, so no fixed set of status values is enforced here.
     */
    @ApiModelProperty(value = "Indicates the status of the order item for which the given configuration needs to be applied.", required = false, example = "Cancelled", accessMode = ApiModelProperty.AccessMode.READ_ONLY)
    private String status;

    public String getActionName() {
        return actionName;
    }

    public List<AllowedInputs> getAllowedInputs() {
        return allowedInputs;
    }

    public String getConfirmationMessage() {
        return confirmationMessage;
    }

    public String getStatus() {
        return status;
    }

    public void setActionName(final String actionName) {
        this.actionName = actionName;
    }

    public void setAllowedInputs(final List<AllowedInputs> allowedInputs) {
        this.allowedInputs = allowedInputs;
    }

    public void setConfirmationMessage(final String confirmationMessage) {
        this.confirmationMessage = confirmationMessage;
    }

    public void setStatus(final String status) {
        this.status = status;
    }
}
