/*
 * Carries one SKU of a shipping Items entry: product and SKU ids, price, quantity, a
 * ShippingSkuType, and optional weight and dimension objects. Null fields are left out of written
 * JSON and unknown properties are skipped on read.
 */
package com.renvazo.shipping.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.math.BigDecimal;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class ItemsSKU implements Serializable {

	private static final long serialVersionUID = 1L;

	private String productId;
	private String skuId;
	/**
	 * BigDecimal keeps the price exact in decimal, avoiding the binary rounding a double would
	 * add.
	 */
	private BigDecimal skuPrice;
	private Long skuQuantity;
	/**
	 * Exchanged by enum constant name under Jackson's default handling, so renaming a
	 * ShippingSkuType constant changes the JSON this field accepts and writes.
	 */
	private ShippingSkuType skuType;
	private ItemsSkuWeight skuWeight;
	private ItemsSkuDimension skuDimension;

	public String getProductId() { return productId; }
	public String getSkuId() { return skuId; }
	public BigDecimal getSkuPrice() { return skuPrice; }
	public Long getSkuQuantity() { return skuQuantity; }
	public ShippingSkuType getSkuType() { return skuType; }
	public ItemsSkuWeight getSkuWeight() { return skuWeight; }
	public ItemsSkuDimension getSkuDimension() { return skuDimension; }

	public void setProductId(final String productId) { this.productId = productId; }
	public void setSkuId(final String skuId) { this.skuId = skuId; }
	public void setSkuPrice(final BigDecimal skuPrice) { this.skuPrice = skuPrice; }
	public void setSkuQuantity(final Long skuQuantity) { this.skuQuantity = skuQuantity; }
	public void setSkuType(final ShippingSkuType skuType) { this.skuType = skuType; }
	public void setSkuWeight(final ItemsSkuWeight skuWeight) { this.skuWeight = skuWeight; }
	public void setSkuDimension(final ItemsSkuDimension skuDimension) { this.skuDimension = skuDimension; }
}
