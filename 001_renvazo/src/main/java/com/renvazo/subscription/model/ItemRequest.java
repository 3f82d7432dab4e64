/*
 * Carries one line item of an incoming subscription request as JSON-bound data. Jackson skips
 * unknown JSON properties when reading and leaves null fields out when writing. Bean Validation
 * requires price and quantity to be non-null when a validator runs on the object. The SKU list and
 * property map are stored and returned as the same references the caller passes in.
 */
package com.renvazo.subscription.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import javax.validation.constraints.NotNull;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ItemRequest implements Serializable {
    private static final long serialVersionUID = 1L;
    private Integer preparationPeriod;
    /**
     * Price is a binary Float, so most decimal amounts such as 0.1 are held only approximately.
     */
    @NotNull
    private Float price;
    private Map<String, String> properties;
    @NotNull
    private Integer quantity;
    private List<SkuRequest> skus;

    public Integer getPreparationPeriod() {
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

    public List<SkuRequest> getSkus() {
        return skus;
    }

    public void setPreparationPeriod(final Integer preparationPeriod) {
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

    public void setSkus(final List<SkuRequest> skus) {
        this.skus = skus;
    }
}
