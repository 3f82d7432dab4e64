/*
 * Serializable holder for a SKU's fulfillment data: whether it is physical or digital, whether it
 * can be returned, its shipping codes, and nested dimension, size and weight objects. Each nested
 * object carries its own unit field, so units are stored per measurement rather than once here.
 */
package com.renvazo.cart.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class SkuFulfillmentDetails implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * By default Jackson maps this from the constant name, so the JSON value must spell PHYSICAL
	 * or DIGITAL exactly. Any other string fails deserialization, because ignoreUnknown covers
	 * only unknown property names.
	 */
	private FulfillmentTypeEnum fulfillmentType;
	private Boolean returnable;
	private String shippingCode;
	private SkuFulfillmentDimension skuDimension;
	private SkuFulfillmentSize skuSize;
	private SkuFulfillmentWeight skuWeight;
	/**
	 * The flag and the code are separate fields, and nothing here ties specialShippingCode to
	 * specialShipping being true.
	 */
	private Boolean specialShipping;
	private String specialShippingCode;
	
	public FulfillmentTypeEnum getFulfillmentType() {
		return fulfillmentType;
	}
	public Boolean getReturnable() {
		return returnable;
	}
	public String getShippingCode() {
		return shippingCode;
	}
	public SkuFulfillmentDimension getSkuDimension() {
		return skuDimension;
	}
	public SkuFulfillmentSize getSkuSize() {
		return skuSize;
	}
	public SkuFulfillmentWeight getSkuWeight() {
		return skuWeight;
	}
	public Boolean getSpecialShipping() {
		return specialShipping;
	}
	public String getSpecialShippingCode() {
		return specialShippingCode;
	}
	public void setFulfillmentType(FulfillmentTypeEnum fulfillmentType) {
		this.fulfillmentType = fulfillmentType;
	}
	public void setReturnable(Boolean returnable) {
		this.returnable = returnable;
	}
	public void setShippingCode(String shippingCode) {
		this.shippingCode = shippingCode;
	}
	public void setSkuDimension(SkuFulfillmentDimension skuDimension) {
		this.skuDimension = skuDimension;
	}
	public void setSkuSize(SkuFulfillmentSize skuSize) {
		this.skuSize = skuSize;
	}
	public void setSkuWeight(SkuFulfillmentWeight skuWeight) {
		this.skuWeight = skuWeight;
	}
	public void setSpecialShipping(Boolean specialShipping) {
		this.specialShipping = specialShipping;
	}
	public void setSpecialShippingCode(String specialShippingCode) {
		this.specialShippingCode = specialShippingCode;
	}

	/**
	 * Being nested, its full name is SkuFulfillmentDetails.FulfillmentTypeEnum. Adding a constant
	 * widens what the fulfillmentType field accepts from JSON.
	 */
	public enum FulfillmentTypeEnum {
		PHYSICAL, DIGITAL;
	}

}
