/*
 * A SKU line for the tax model: id, type, product id, name, price, discount and quantity. Null
 * fields are dropped when written and unknown properties ignored when read.
 */
package com.renvazo.tax.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.math.BigDecimal;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class ItemsSKU implements Serializable {

	private static final long serialVersionUID = 1L;
	private String id;
	/**
	 * Plain text here, whereas the shipping model uses the ShippingSkuType enum, so any value is
	 * accepted.
	 */
	private String skuType;
	private String productId;
	private String name;
	private BigDecimal price;
	private BigDecimal discount;
	private Long quantity;

	public String getId() { return id; }
	public String getSkuType() { return skuType; }
	public String getProductId() { return productId; }
	public String getName() { return name; }
	public BigDecimal getPrice() { return price; }
	public BigDecimal getDiscount() { return discount; }
	public Long getQuantity() { return quantity; }

	public void setId(final String id) { this.id = id; }
	public void setSkuType(final String skuType) { this.skuType = skuType; }
	public void setProductId(final String productId) { this.productId = productId; }
	public void setName(final String name) { this.name = name; }
	public void setPrice(final BigDecimal price) { this.price = price; }
	public void setDiscount(final BigDecimal discount) { this.discount = discount; }
	public void setQuantity(final Long quantity) { this.quantity = quantity; }
}
