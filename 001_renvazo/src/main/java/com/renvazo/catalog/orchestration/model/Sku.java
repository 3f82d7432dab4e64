/*
 * Models one SKU in the catalog response: its identifier, default flag, inventory status, prices,
 * promotions, properties and media. The fields are protected, so subclasses can read and set them
 * directly, while other code goes through the getters and setters. Three of the fields are
 * transient and are therefore left out when a Sku goes through Java serialization.
 */
package com.renvazo.catalog.orchestration.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import javax.validation.constraints.Size;

@ApiModel(description="This model contains the response of Sku, such as identifier, status etc.")

public  class Sku implements Serializable {

	/**
	 * Version number checked when a serialized Sku is read back; it must match, or reading fails.
	 */
	private static final long serialVersionUID = -7938983313432066316L; 
	
    @ApiModelProperty(value = "Indicates the unique identifier of the SKU. It is generated automatically. Based on the mentioned identifier, associated SKU information is responded.", example="1214321")
    @Size(min=0, max=255)
	@JsonProperty(value="identifier")
	protected String identifier;

    @ApiModelProperty(value = "Indicates the default sku node. When the value is true indicates the sku is default.")
    @JsonProperty(value="default")
	protected boolean isDefault;

	/**
	 * Inventory is a free string, and nothing here limits it to the four statuses listed in the
	 * description.
	 */
	@ApiModelProperty(value = "Contains the status of inventory. The possible status are available, soldout, comingsoon, backorder. <br><ul><li>"
			+ "The Inventory status is mentioned as 'available', then the product stock is available in the inventory.</li><li>"
			+ "If it is mentioned as 'soldout', then the product is soldout not available in the inventory.</li><li> "
			+ "If it is mentioned as 'comingsoon', then the product will be arrived soon in the inventory. </li><li>"
			+ "If the status is 'backorder', the product has been ordered from the inventory.</li></ul>")
    @JsonProperty(value="inventory")
	protected String inventory;
    
    /**
     * transient keeps prices, promotion and properties out of Java serialization, so a Sku read
     * back from such a stream has these three set to null, while identifier, the default flag,
     * inventory and media are kept.
     */
    @ApiModelProperty(value = "Contains the list of price values of the SKU.")
    @JsonProperty(value="prices")
	protected transient List<PriceModel> prices;

    @ApiModelProperty(value="Contains the list of promotion offers that are eligible for the SKU.")	    
    @JsonProperty(value = "promotion")
	protected transient List<SFPromotion> promotion;

    @ApiModelProperty(value="Holds the additional properties that are associated with the SKU.")
    @JsonProperty(value="properties")
	protected transient Map<String, String> properties;

    @ApiModelProperty(value="Contains the media information such as image, alternate image etc.")
    @JsonProperty(value="media")
	protected Media media;

	public String getIdentifier() {
		return identifier;
	}

	public boolean isDefault() {
		return isDefault;
	}

	public String getInventory() {
		return inventory;
	}

	public List<PriceModel> getPrices() {
		return prices;
	}

	public List<SFPromotion> getPromotion() {
		return promotion;
	}

	public Map<String, String> getProperties() {
		return properties;
	}

	public Media getMedia() {
		return media;
	}

	public void setIdentifier(final String identifier) {
		this.identifier = identifier;
	}

	public void setDefault(final boolean isDefault) {
		this.isDefault = isDefault;
	}

	public void setInventory(final String inventory) {
		this.inventory = inventory;
	}

	public void setPrices(final List<PriceModel> prices) {
		this.prices = prices;
	}

	public void setPromotion(final List<SFPromotion> promotion) {
		this.promotion = promotion;
	}
	
	public void setProperties(final Map<String, String> properties) {
		this.properties = properties;
	}

	public void setMedia(final Media media) {
		this.media = media;
	}

	
}
