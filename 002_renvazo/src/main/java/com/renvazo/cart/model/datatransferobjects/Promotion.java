/*
 * Carries one promotion code with an optional display name and its creator, usable for both the
 * cart and its items.
 */
package com.renvazo.cart.model.datatransferobjects;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * This is the promotion model for cart operations.
 *
 */
@ApiModel(value = "Promotion",description = "This model contains the promotion details of both the cart and the item.")
public class Promotion implements Serializable {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Only promoCode is documented as required; name is optional and createdBy is read-only in the
	 * API model, but the setters here accept any value, null included.
	 */
	@ApiModelProperty(value = "${Promotion.promoCode.ApiModelProperty.value}", required = true)
	private String promoCode; 
	
	@ApiModelProperty(value = "${Promotion.name.ApiModelProperty.value}", required = false)
	private String name;
	
	@ApiModelProperty(value = "${Promotion.createdBy.ApiModelProperty.value}", readOnly=true)
	private String createdBy;

	public String getPromoCode() {
		return promoCode;
	}

	public String getName() {
		return name;
	}

	public String getCreatedBy() {
		return createdBy;
	}

	public void setPromoCode(String promoCode) { //NOPMD
		this.promoCode = promoCode;
	}

	public void setName(String name) { //NOPMD
		this.name = name;
	}

	public void setCreatedBy(String createdBy) { //NOPMD
		this.createdBy = createdBy;
	}
}
