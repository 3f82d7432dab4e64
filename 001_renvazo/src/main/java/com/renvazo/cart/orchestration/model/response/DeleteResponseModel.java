/*
 * Holds the identifier of a cart operation and a numeric timestamp for a delete response; unknown
 * JSON properties are ignored when it is read.
 */
package com.renvazo.cart.orchestration.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.Size;

/** Response model carrying an operation identifier and a timestamp. */
@ApiModel(description = "This model captures response code and response message.")
@JsonIgnoreProperties(ignoreUnknown = true)
public class DeleteResponseModel implements Serializable {

    private static final long serialVersionUID = 3775263569059606878L;

    /**
     * Bean Validation rejects an identifier longer than 255 characters when this object is
     * validated, and an empty identifier is left out of the JSON.
     */
    @ApiModelProperty(value = "Indicates the identifier of the service operation on the cart. It is a readonly field", example = "test")
    @Size(min = 0, max = 255)
    @JsonInclude(value = JsonInclude.Include.NON_EMPTY, content = JsonInclude.Include.NON_NULL)
    private String identifier;

    /**
     * A primitive, so it is 0 when never set; being protected, subclasses can assign it directly.
     */
    @JsonInclude(value = JsonInclude.Include.NON_EMPTY, content = JsonInclude.Include.NON_NULL)
    protected long timeStamp;

    public String getIdentifier() {

        return identifier;
    }

    public void setIdentifier(final String identifier) {

        this.identifier = identifier;
    }

    public long getTimeStamp() {

        return timeStamp;
    }

    public void setTimeStamp(final long timeStamp) {

        this.timeStamp = timeStamp;
    }

}
