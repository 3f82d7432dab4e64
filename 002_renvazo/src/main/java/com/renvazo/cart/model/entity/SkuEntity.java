/*
 * JPA entity for the sku table. Each row is linked to an item by a numeric id and carries product
 * and bundle identifiers, a price and two quantities. It is a plain data holder with getters and
 * setters and no logic of its own.
 */
package com.renvazo.cart.model.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.Table;

@Entity(name = "sku")
@Table(name = "sku")
public class SkuEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Surrogate key filled by the database identity column. It is separate from skuId, which is a
	 * string column of its own.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "id")
	private long id;

	/**
	 * Holds the parent item only as a plain long, not as an entity reference. Nothing in this
	 * class loads the item or checks that it exists.
	 */
	@JoinColumn(name = "itemid")
	private long itemId;

	@Column(name = "skuid")
	private String skuId;

	@Column(name = "productid")
	private String productId;

	@Column(name = "bundleskutype")
	private String bundleSkuType;

	/**
	 * Primitive int, so a missing value reads as 0. In contrast, skuQuantity is an Integer and can
	 * be null.
	 */
	@Column(name = "optionalskuquantity")
	private int optionalSkuQuantity;

	/**
	 * Single-precision float price, with no currency field in this entity.
	 */
	@Column(name = "price")
	private float price;

	@Column(name = "skuQuantity")
	private Integer skuQuantity;

	public long getId() {
		return id;
	}

	public long getItemId() {
		return itemId;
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

	public void setItemId(long itemId) {
		this.itemId = itemId;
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
