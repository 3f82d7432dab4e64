/*
 * Describes one SKU within an item: its ids, the product it belongs to, an optional bundle type, a
 * price and two quantity fields.
 */
package com.renvazo.cart.model.datatransferobjects;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * This is the Sku model for cart operations.
 *
 */
@ApiModel(value = "Sku",description = "This model contains the SKU details of the items.")
public class Sku  implements Serializable {
	private static final long serialVersionUID = 1L;
	
	@ApiModelProperty(value="${Sku.id.ApiModelProperty.value}", required = true)
	private long id;
	
	/**
	 * id is a numeric long while skuId and productId are strings; the three are independent and
	 * nothing here ties them together.
	 */
	@ApiModelProperty(value="${Sku.skuId.ApiModelProperty.value}", required = true)
	private String skuId;
	
	@ApiModelProperty(value="${Sku.productId.ApiModelProperty.value}", required = true)
	private String productId; 
	
	@ApiModelProperty(value="${Sku.bundleSkuType.ApiModelProperty.value}", required = false)
	private String bundleSkuType; 
	
	/**
	 * An int, so it reads 0 when absent, whereas skuQuantity below is an Integer and reads null;
	 * code that compares the two must handle that difference.
	 */
	@ApiModelProperty(value="${Sku.optionalSkuQuantity.ApiModelProperty.value}", required = false)
	private int optionalSkuQuantity; 
	
	/**
	 * Stored as given as a float, with no currency or scale attached.
	 */
	@ApiModelProperty(value="${Sku.price.ApiModelProperty.value}", required = false)
	private float price; 
	
	/**
	 * Boxed, so null means the quantity was not supplied, while 0 means it was supplied as zero.
	 */
	@ApiModelProperty(value="${Sku.skuQuantity.ApiModelProperty.value}", required = false)
	private Integer  skuQuantity;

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

	public void setId(long id) { //NOPMD
		this.id = id;
	}

	public void setSkuId(String skuId) { //NOPMD
		this.skuId = skuId;
	}

	public void setProductId(String productId) { //NOPMD
		this.productId = productId;
	}

	public void setBundleSkuType(String bundleSkuType) { //NOPMD
		this.bundleSkuType = bundleSkuType;
	}

	public void setOptionalSkuQuantity(int optionalSkuQuantity) { //NOPMD
		this.optionalSkuQuantity = optionalSkuQuantity;
	}

	public void setPrice(float price) { //NOPMD
		this.price = price;
	}

	public void setSkuQuantity(Integer skuQuantity) { //NOPMD
		this.skuQuantity = skuQuantity;
	}
}
