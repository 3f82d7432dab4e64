/*
 * Identifies one SKU line: an id, product and SKU ids, a price, a quantity, an optional-SKU
 * quantity and a bundle type. It is mapped by Jackson with nulls left out and unknown properties
 * ignored.
 */
package com.renvazo.cart.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

@JsonInclude(Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Sku implements Serializable {

	private static final long	serialVersionUID	= 1L;

	private String					bundleSkuType;

	@NotNull
	private Long id;

	private Integer				optionalSkuQuantity;

	/**
	 * Stored as a Float, so JSON numbers are read as single-precision floating point; for example,
	 * 19.99 is held as the nearest float value rather than exactly 19.99. Required, like id,
	 * productId and skuId.
	 */
	@NotNull
	private Float price;

	@NotNull
	private String					productId;

	@NotNull
	private String					skuId;

	/**
	 * A nullable Integer, so an absent quantity stays null rather than becoming 0 and is then left
	 * out of the JSON.
	 */
	private Integer				skuQuantity;

	public String getBundleSkuType() {

		return bundleSkuType;
	}

	public Long getId() {

		return id;
	}

	public Integer getOptionalSkuQuantity() {

		return optionalSkuQuantity;
	}

	public Float getPrice() {
		return price;
	}

	public String getProductId() {
		return productId;
	}

	public String getSkuId() {
		return skuId;
	}

	public Integer getSkuQuantity() {
		return skuQuantity;
	}

	public void setBundleSkuType(final String bundleSkuType) {

		this.bundleSkuType = bundleSkuType;
	}

	public void setId(final Long id) {

		this.id = id;
	}

	public void setOptionalSkuQuantity(final Integer optionalSkuQuantity) {

		this.optionalSkuQuantity = optionalSkuQuantity;
	}

	public void setPrice(final Float price) {
		this.price = price;
	}

	public void setProductId(final String productId) {
		this.productId = productId;
	}

	public void setSkuId(final String skuId) {
		this.skuId = skuId;
	}

	public void setSkuQuantity(final Integer skuQuantity) {
		this.skuQuantity = skuQuantity;
	}
}
