/*
 * Serializable JSON model for a category page template, pairing a comma-separated string of
 * creative IDs with a free-form data string; it only stores and returns the two values.
 */
package com.renvazo.catalog.orchestration.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * Null fields are dropped from written JSON and unknown incoming properties are ignored.
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
@ApiModel(description = "This model contains the data about the template used for building a category’s PLP page.")
public class  UxData implements Serializable {
    
    private static final long serialVersionUID = 1L;

    /**
     * Kept as one raw string; nothing here splits it or checks that the IDs are unique.
     */
    @ApiModelProperty(value = "Indicates a list of unique comma-separated creative IDs.", example = "creative1,creative2")
    private String creativeIds;

    @ApiModelProperty(value = "Contains all the data about the template used for a category.")
    private String data;

    public String getCreativeIds() {
        return creativeIds;
    }

    public String getData() {
        return data;
    }

    public void setCreativeIds(String creativeIds) {
        this.creativeIds = creativeIds;
    }

    public void setData(String data) {
        this.data = data;
    }
}
