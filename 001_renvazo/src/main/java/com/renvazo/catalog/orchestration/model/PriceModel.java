/*
 * Describes one price of a product or SKU: a typed price value, its currency and symbol, and
 * optional minimum, maximum and regular amounts, each held in a field behind a getter and setter.
 * SFProduct and Sku hold lists of these, and SFProduct also holds a single transaction price of
 * this type.
 */
package com.renvazo.catalog.orchestration.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.Size;

@ApiModel(description = "This model contains the price model information.")
public class PriceModel implements Serializable {

	private static final long serialVersionUID = -5959302791467316141L;

	@ApiModelProperty(value = "Refers to the types of the price; for example, reg price, was price, min price, etc.", example = "min price")
	@JsonProperty("type")
	@Size(min = 0, max = 255)
	private String type;

	/**
	 * A Double rather than a double, so an unset price stays null instead of reading as 0.0; the
	 * minimum, maximum and regular amounts work the same way.
	 */
	@ApiModelProperty(value = "Contains the value of the price; for example, 25 or 30.4.", example = "25")
	@JsonProperty("price")
	private Double price;

	@ApiModelProperty(value = "Refers to the currency of the price; for example, USD.", example = "USD")
	@JsonProperty("currency")
	@Size(min = 0, max = 255)
	private String currency;

	@ApiModelProperty(value = "Contains the symbol of currency; for example, $, etc.", example = "$")
	@JsonProperty("currencySymbol")
	@Size(min = 0, max = 255)
	private String currencySymbol;

	@ApiModelProperty(value = "Contains the minimum price.", example = "100")
	@JsonProperty("minPrice")
	private Double minPrice;

	@ApiModelProperty(value = "Contains the maximum price.", example = "500")
	@JsonProperty("maxPrice")
	private Double maxPrice;

	@ApiModelProperty(value = "Contains the regular price.", example = "200")
	@JsonProperty("regularPrice")
	private Double regularPrice;

	public String getType() {
		return type;
	}

	public Double getPrice() {
		return price;
	}

	public String getCurrency() {
		return currency;
	}

	public String getCurrencySymbol() {
		return currencySymbol;
	}

	public Double getMinPrice() {
		return minPrice;
	}

	public Double getMaxPrice() {
		return maxPrice;
	}

	public Double getRegularPrice() {
		return regularPrice;
	}

	public void setType(final String type) {
		this.type = type;
	}

	public void setPrice(final Double price) {
		this.price = price;
	}

	public void setCurrency(final String currency) {
		this.currency = currency;
	}

	public void setCurrencySymbol(final String currencySymbol) {
		this.currencySymbol = currencySymbol;
	}

	public void setMinPrice(final Double minPrice) {
		this.minPrice = minPrice;
	}

	public void setMaxPrice(final Double maxPrice) {
		this.maxPrice = maxPrice;
	}

	public void setRegularPrice(final Double regularPrice) {
		this.regularPrice = regularPrice;
	}

	

}
