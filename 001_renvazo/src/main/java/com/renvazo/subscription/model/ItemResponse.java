/*
 * Describes one line item as returned to API clients, with Swagger annotations supplying each
 * field's description for the generated API docs. It mirrors the request item but adds a Long id,
 * holds preparationPeriod as a Long instead of an Integer, and lists SkuResponse entries, so code
 * copying a request item into it must widen that value. Null fields are omitted from the JSON
 * output, and unknown properties are ignored when reading.
 */
package com.renvazo.subscription.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import javax.validation.constraints.NotNull;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ItemResponse implements Serializable {
    private static final long serialVersionUID = 1L;
    @ApiModelProperty(value = "Refers to a unique identifier of the subscription. The minimum value is 1. There is no maximum value.")
    @NotNull
    private Long id;
    @ApiModelProperty(value = "Holds the preparation period of a subscription order.")
    private Long preparationPeriod;
    @ApiModelProperty(value = "Holds the price of the item.")
    @NotNull
    private Float price;
    @ApiModelProperty(value = "Holds a list of properties.")
    private Map<String, String> properties;
    @ApiModelProperty(value = "Holds the quantity of the product.")
    private Integer quantity;
    @ApiModelProperty(value = "Holds a list of SKUs.")
    private List<SkuResponse> skus;

    public Long getId() {
        return id;
    }

    public Long getPreparationPeriod() {
        return preparationPeriod;
    }

    public Float getPrice() {
        return price;
    }

    public Map<String, String> getProperties() {
        return properties;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public List<SkuResponse> getSkus() {
        return skus;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setPreparationPeriod(final Long preparationPeriod) {
        this.preparationPeriod = preparationPeriod;
    }

    public void setPrice(final Float price) {
        this.price = price;
    }

    public void setProperties(final Map<String, String> properties) {
        this.properties = properties;
    }

    public void setQuantity(final Integer quantity) {
        this.quantity = quantity;
    }

    /**
     * Stores the passed list itself, not a copy, so later changes to that list show through
     * getSkus.
     */
    public void setSkus(final List<SkuResponse> list) {
        this.skus = list;
    }
}
