/*
 * Holds one SKU entry of a cart line as a serializable bean with identifiers, a bundle type,
 * quantities and a price; its accessors pass values through unchanged.
 */
package com.renvazo.cart.model.domain;

import java.io.Serializable;

public class SkuDomain implements Serializable {

	private static final long serialVersionUID = 1L;

	private long id;
	private String skuId;
	private String productId;
	private String bundleSkuType;
	private int optionalSkuQuantity;
	/**
	 * price is a binary float, so values such as 0.1 are stored only approximately, and sums of
	 * prices can drift by small amounts.
	 */
	private float price;
	/**
	 * skuQuantity is an Integer that can be null, unlike optionalSkuQuantity, which is an int that
	 * defaults to 0.
	 */
	private Integer skuQuantity;

	public long getId() {
		return id;
	}

	public String getSkuId() {
		return skuId;
	}

	public String getProductId() {
		return productId;
	}

	public String getBundleSkuType() {
		return bundleSkuType;
	}

	public int getOptionalSkuQuantity() {
		return optionalSkuQuantity;
	}

	public float getPrice() {
		return price;
	}

	public Integer getSkuQuantity() {
		return skuQuantity;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setSkuId(String skuId) {
		this.skuId = skuId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public void setBundleSkuType(String bundleSkuType) {
		this.bundleSkuType = bundleSkuType;
	}

	public void setOptionalSkuQuantity(int optionalSkuQuantity) {
		this.optionalSkuQuantity = optionalSkuQuantity;
	}

	public void setPrice(float price) {
		this.price = price;
	}

	public void setSkuQuantity(Integer skuQuantity) {
		this.skuQuantity = skuQuantity;
	}

}
