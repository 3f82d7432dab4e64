/*
 * Describes one SKU of an item in API responses, with the SKU type narrowed to the nested TypeEnum
 * instead of the request's free string. Jackson writes each enum constant by its name, except
 * MANDATIORY, whose JSON name is set to MANDATORY. Under Jackson's default settings, reading JSON
 * with a type outside the listed names fails. Nulls are omitted from output.
 */
package com.renvazo.subscription.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SkuResponse implements Serializable {
    private static final long serialVersionUID = 1L;
    @ApiModelProperty(value = "Refers to a unique identifier of the subscription. The minimum value is 1. There is no maximum value.")
    @NotNull
    private String id;
    @ApiModelProperty(value = "Indicates the name of the SKU.")
    private String name;
    @ApiModelProperty(value = "Refers to optional SKU quantity of the item.")
    private Integer optionalQuantity;
    @ApiModelProperty(value = "Indicates the ID of the product.")
    private String productId;
    @ApiModelProperty(value = "Refers to the type of the sku such as DEFAULT / BUNDLE / MAIN / MANDATIORY / OPTIONAL.")
    @NotNull
    private TypeEnum type;
    public String getId() {
        return id;
    }
    public String getName() {
        return name;
    }
    public Integer getOptionalQuantity() {
        return optionalQuantity;
    }
    public String getProductId() {
        return productId;
    }
    public TypeEnum getType() {
        return type;
    }
    public void setId(final String id) {
        this.id = id;
    }
    public void setName(final String name) {
        this.name = name;
    }
    public void setOptionalQuantity(final Integer optionalQuantity) {
        this.optionalQuantity = optionalQuantity;
    }
    public void setProductId(final String productId) {
        this.productId = productId;
    }
    public void setType(final TypeEnum type) {
        this.type = type;
    }
    
    /**
     * Lists five SKU kinds. Their declaration order fixes ordinal() and natural ordering, so
     * inserting a constant shifts the later ones.
     */
    public enum TypeEnum {
        DEFAULT,
        BUNDLE,
        MAIN,
        /**
         * Jackson maps this constant to and from the JSON text MANDATORY, so Java code refers to
         * MANDATIORY while clients send and receive MANDATORY. name() still returns MANDATIORY.
         */
        @JsonProperty("MANDATORY")
        MANDATIORY,
        OPTIONAL
    }
}
