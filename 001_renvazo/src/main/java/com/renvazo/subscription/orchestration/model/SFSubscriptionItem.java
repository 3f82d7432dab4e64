package com.renvazo.subscription.orchestration.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * This model represents the entire subscription of the customer.
 **/

@ApiModel(description = "This model represents the entire subscription of the customer.")
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"productId","skuId","skuName", "price", "quantity", "preparationPeriod", "properties"})
public class SFSubscriptionItem implements Serializable {
    // Changing this value makes instances serialized under the old value fail to deserialize.
    private static final long serialVersionUID = -2867296105559826377L;

    // Primitive fields are never null, so NON_NULL never drops price, quantity or
    // preparationPeriod. An unset value is written as 0.
    @ApiModelProperty(value = "Indicates the price. ")
    @JsonProperty("price")
    private float price;

    @ApiModelProperty(value = "Indicates the quantity. ")
    @JsonProperty("quantity")
    private int quantity;

    @ApiModelProperty(value = "Indicates the preparation period. ")
    @JsonProperty("preparationPeriod")
    private long preparationPeriod;

    // A null map is left out of the JSON under NON_NULL.
    @ApiModelProperty(value = "Indicates the custom properties that can be added to the subscription item. ")
    @JsonProperty("properties")
  	private Map<String, String> properties;

    // This field is not in the JsonPropertyOrder list, so Jackson writes skus after the listed
    // properties. A null list is left out.
    @ApiModelProperty(value = "Indicates the SKUs retrieved from subscription service. ")
    @JsonProperty("skus")
  	private List<SFSubscriptionSkuResponse> skus;

    /**
     * Indicates the price. 
     *
     * @return price             */
    public float getPrice() {
        return price;
    }

    /**
     * Indicates the quantity. 
     *
     * @return quantity             */
    public int getQuantity() {
        return quantity;
    }

    /**
     * Indicates the preparation period. 
     *
     * @return preparationPeriod             */
    public long getPreparationPeriod() {
        return preparationPeriod;
    }

    /**
     * Indicates the custom properties that can be added to the subscription item. 
     *
     * @return properties             */
    public Map<String, String> getProperties() {
        // Returns the stored map itself, so changes a caller makes show up in this item.
        return properties;
    }

	public List<SFSubscriptionSkuResponse> getSkus() {
		return skus;
	}

	/**
     * Indicates the price. 
     *
     * @param price
     */
    public void setPrice(final float price) {
        this.price = price;
    }

    /**
     * Indicates the quantity. 
     *
     * @param quantity
     */
    public void setQuantity(final int quantity) {
        this.quantity = quantity;
    }

    /**
     * Indicates the preparation period. 
     *
     * @param preparationPeriod
     */
    public void setPreparationPeriod(final long preparationPeriod) {
        this.preparationPeriod = preparationPeriod;
    }

    /**
     * Indicates the custom properties that can be added to the subscription item. 
     *
     * @param properties
     */
    public void setProperties(final Map<String, String> properties) {
        this.properties = properties;
    }

	public void setSkus(final List<SFSubscriptionSkuResponse> skus) {
		this.skus = skus;
	}

}
