/*
 * Carries the cart-level tax breakdown for the JSON and Swagger API, namely a total delivery
 * charge amount and an array of OtherTaxes entries, both set and read directly through plain
 * accessors.
 */
package com.renvazo.cart.checkout.model.parent;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

@ApiModel(description = "This model contains the tax details for the cart.")
public class CartTaxationDetails implements Serializable {

	private static final long serialVersionUID = -8258419791418576025L;

	@ApiModelProperty(value = "${CartMath.totalDeliveryCharge.ApiModelProperty.value}", example = "1.33")
	@JsonProperty(value = "totalDeliveryCharge")
	private BigDecimal totalDeliveryCharge;

	/**
	 * This class has no NON_NULL setting, so an unset array is written as null; the getter and
	 * setter pass the same array reference, so changes to its elements are shared.
	 */
	@ApiModelProperty(value = "${TaxationDetails.otherTaxes.ApiModelProperty.value}")
	@JsonProperty(value = "otherTaxes")
	private OtherTaxes[] otherTaxes;

	public CartTaxationDetails() {

	}

	public BigDecimal getTotalDeliveryCharge() {
		return totalDeliveryCharge;
	}

	public OtherTaxes[] getOtherTaxes() {
		return otherTaxes;
	}

	public void setTotalDeliveryCharge(BigDecimal totalDeliveryCharge) {
		this.totalDeliveryCharge = totalDeliveryCharge;
	}

	public void setOtherTaxes(OtherTaxes[] otherTaxes) {
		this.otherTaxes = otherTaxes;
	}
}
