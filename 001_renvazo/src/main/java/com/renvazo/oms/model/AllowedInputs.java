/*
 * Describes one input field that a client may supply in a patch request: its name, label, data
 * type, whether it is required, the allowed values or characters, and numeric bounds. Per its
 * annotations, each bound is given either as a literal value or as a path into the order response.
 * Jackson writes only the fields that are not null and skips unknown JSON properties when reading,
 * so a partly filled instance can be written and read back without error. The class is a plain
 * mutable bean: each setter stores its argument, and each getter returns the stored reference.
 */
package com.renvazo.oms.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * This class represents an order patch fields details.
 * 
 * 
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
@ApiModel(value = "AllowedInputs", description = "This model contains order patch fields related details.")
public class AllowedInputs implements Serializable {

    /**
     * The serial version UID.
     */
    private static final long serialVersionUID = -6509962927900247988L;

    /**
     * Kept as a single String. Nothing here checks its length or content, so one character or
     * several pass through unchanged.
     */
    @ApiModelProperty(value = "Indicates the allowed special character for response messages.", required = false, example = "Special Character", accessMode = ApiModelProperty.AccessMode.READ_ONLY)
    private String allowedCharacter;

    /**
     * The getter hands back the same list reference the setter stored, so changes a caller makes
     * to that list show up in this object and in its JSON output. A null list is left out of the
     * JSON entirely.
     */
    @ApiModelProperty(value = "Indicates list of values allowed for the patch operation", required = false, example = "[\"Ordered a wrong product\",\"Travelling out of town\"]", accessMode = ApiModelProperty.AccessMode.READ_ONLY)
    private List<String> allowedValues;

    @ApiModelProperty(value = "Indicates the label name to be displayed for the field.", required = false, example = "ReasonCode/Quantity", accessMode = ApiModelProperty.AccessMode.READ_ONLY)
    private String label;

    /**
     * Bounds are Strings rather than numbers, so a consumer must parse them before comparing. Per
     * the annotations, a bound may be a literal in max or min, or a path expression in the
     * matching XPath field.
     */
    @ApiModelProperty(value = "Indicates the maximum value to be passed in case of number datatype. "
            + "It can be a Xpath to point reference to a specific field in the order response.", required = false, example = "10", accessMode = ApiModelProperty.AccessMode.READ_ONLY)
    private String max;

    /**
     * The XPath form names a field in the order response, such as orderitem[]/quantity, whose
     * value supplies the bound. Nothing in this class resolves that path.
     */
    @ApiModelProperty(value = "Indicates the maximum value to be passed in case of number datatype. "
            + "It can be a Xpath to point reference to a specific field in the order response.", required = false, example = "orderitem[]/quantity", accessMode = ApiModelProperty.AccessMode.READ_ONLY)
    private String maxXPath;

    @ApiModelProperty(value = "Indicates the minimum value to be passed in case of number datatype. It "
            + "can be a Xpath to point reference to a specific field in the order response.", required = false, example = "1", accessMode = ApiModelProperty.AccessMode.READ_ONLY)
    private String min;

    @ApiModelProperty(value = "Indicates the minimum value to be passed in case of number datatype. "
            + "It can be a Xpath to point reference to a specific field in the order response.", required = false, example = "orderitem[]/quantity", accessMode = ApiModelProperty.AccessMode.READ_ONLY)
    private String minXPath;

    @ApiModelProperty(value = "Indicates the name of field.", required = false, example = "reasonCode", accessMode = ApiModelProperty.AccessMode.READ_ONLY)
    private String name;

    /**
     * A wrapper Boolean, so three states exist: true, false and null. Jackson omits null from the
     * output rather than writing false.
     */
    @ApiModelProperty(value = "Indicates the field for the required or not.", required = false, example = "True/False", accessMode = ApiModelProperty.AccessMode.READ_ONLY)
    private Boolean required;

    /**
     * Free text such as string; no enum restricts it here.
     */
    @ApiModelProperty(value = "Indicates the data type of the field.", required = false, example = "string", accessMode = ApiModelProperty.AccessMode.READ_ONLY)
    private String type;

    public String getAllowedCharacter() {
        return allowedCharacter;
    }

    public List<String> getAllowedValues() {
        return allowedValues;
    }

    public String getLabel() {
        return label;
    }

    public String getMax() {
        return max;
    }

    public String getMaxXPath() {
        return maxXPath;
    }

    public String getMin() {
        return min;
    }

    public String getMinXPath() {
        return minXPath;
    }

    public String getName() {
        return name;
    }

    public Boolean getRequired() {
        return required;
    }

    public String getType() {
        return type;
    }

    public void setAllowedCharacter(final String allowedCharacter) {
        this.allowedCharacter = allowedCharacter;
    }

    public void setAllowedValues(final List<String> allowedValues) {
        this.allowedValues = allowedValues;
    }

    public void setLabel(final String label) {
        this.label = label;
    }

    public void setMax(final String max) {
        this.max = max;
    }

    public void setMaxXPath(final String maxXPath) {
        this.maxXPath = maxXPath;
    }

    public void setMin(final String min) {
        this.min = min;
    }

    public void setMinXPath(final String minXPath) {
        this.minXPath = minXPath;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setRequired(final Boolean required) {
        this.required = required;
    }

    public void setType(final String type) {
        this.type = type;
    }
}
