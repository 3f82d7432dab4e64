/*
 * Carries the per-item amounts used for tax calculation: unit and total price, discount charges
 * and delivery charges as BigDecimal, plus an array of OtherTaxes entries, all mapped to JSON by
 * @JsonProperty and documented for Swagger. Each amount is stored on its own and nothing here
 * computes a total from a unit value, so whoever fills the object must keep them consistent.
 * Compare amounts with compareTo, because BigDecimal.equals also checks scale and treats 2.1 and
 * 2.10 as different.
 */
package com.renvazo.cart.checkout.model.parent;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

@ApiModel(description = "This model contains the tax details on each item in the cart.")
public class TaxationDetails implements Serializable {
	private static final long serialVersionUID = -8258419791418576025L;

	public TaxationDetails() {
	}

	/**
	 * This amount is null until set, with no zero default, so arithmetic on an unset amount throws
	 * NullPointerException; the same holds for every amount field here.
	 */
	@ApiModelProperty(value = "${TaxationDetails.unitPrice.ApiModelProperty.value}", example = "2.13")
	@JsonProperty("unitPrice")
	private BigDecimal unitPrice;
	
	@ApiModelProperty(value = "${TaxationDetails.totalPrice.ApiModelProperty.value}", example = "2.13")
	@JsonProperty("totalPrice")
	private BigDecimal totalPrice;
	
	@ApiModelProperty(value = "${TaxationDetails.unitDiscountCharge.ApiModelProperty.value}", example = "1.33")
	@JsonProperty("unitDiscountCharge")
	private BigDecimal unitDiscountCharge;
	
	@ApiModelProperty(value = "${TaxationDetails.totalDiscountCharge.ApiModelProperty.value}", example = "1.33")
	@JsonProperty("totalDiscountCharge")
	private BigDecimal totalDiscountCharge;
	
	/**
	 * The Swagger description key for this property uses the CartMath prefix instead of
	 * TaxationDetails, so its text comes from that key.
	 */
	@ApiModelProperty(value = "${CartMath.totalDeliveryCharge.ApiModelProperty.value}", example = "1.33")
	@JsonProperty("totalDeliveryCharge")
	private BigDecimal totalDeliveryCharge;
	
	@ApiModelProperty(value = "${TaxationDetails.unitDeliveryCharge.ApiModelProperty.value}", example = "1.33")
	@JsonProperty("unitDeliveryCharge")
	private BigDecimal unitDeliveryCharge;

	/**
	 * This C-style array declaration has the same type as OtherTaxes[], and the JSON value is an
	 * array of OtherTaxes objects.
	 */
	@ApiModelProperty("${TaxationDetails.otherTaxes.ApiModelProperty.value}")
	@JsonProperty("otherTaxes")
	private OtherTaxes otherTaxes[];

	/**
	 * @return the unitPrice
	 */
	public BigDecimal getUnitPrice() {
		return unitPrice;
	}

	/**
	 * @return the totalPrice
	 */
	public BigDecimal getTotalPrice() {
		return totalPrice;
	}

	/**
	 * @return the unitDiscountCharge
	 */
	public BigDecimal getUnitDiscountCharge() {
		return unitDiscountCharge;
	}

	/**
	 * @return the totalDiscountCharge
	 */
	public BigDecimal getTotalDiscountCharge() {
		return totalDiscountCharge;
	}

	/**
	 * @return the totalDeliveryCharge
	 */
	public BigDecimal getTotalDeliveryCharge() {
		return totalDeliveryCharge;
	}

	/**
	 * @return the unitDeliveryCharge
	 */
	public BigDecimal getUnitDeliveryCharge() {
		return unitDeliveryCharge;
	}

	/**
	 * @return the otherTaxes
	 */
	public OtherTaxes[] getOtherTaxes() {
		// Returns the stored array itself, so changes a caller makes to its elements are seen by
		// this object.
		return otherTaxes;
	}

	/**
	 * @param unitPrice the unitPrice to set
	 */
	public void setUnitPrice(BigDecimal unitPrice) {
		this.unitPrice = unitPrice;
	}

	/**
	 * @param totalPrice the totalPrice to set
	 */
	public void setTotalPrice(BigDecimal totalPrice) {
		this.totalPrice = totalPrice;
	}

	/**
	 * @param unitDiscountCharge the unitDiscountCharge to set
	 */
	public void setUnitDiscountCharge(BigDecimal unitDiscountCharge) {
		this.unitDiscountCharge = unitDiscountCharge;
	}

	/**
	 * @param totalDiscountCharge the totalDiscountCharge to set
	 */
	public void setTotalDiscountCharge(BigDecimal totalDiscountCharge) {
		this.totalDiscountCharge = totalDiscountCharge;
	}

	/**
	 * @param totalDeliveryCharge the totalDeliveryCharge to set
	 */
	public void setTotalDeliveryCharge(BigDecimal totalDeliveryCharge) {
		this.totalDeliveryCharge = totalDeliveryCharge;
	}

	/**
	 * @param unitDeliveryCharge the unitDeliveryCharge to set
	 */
	public void setUnitDeliveryCharge(BigDecimal unitDeliveryCharge) {
		this.unitDeliveryCharge = unitDeliveryCharge;
	}

	/**
	 * @param otherTaxes the otherTaxes to set
	 */
	public void setOtherTaxes(OtherTaxes otherTaxes[]) {
		// Keeps the caller's array reference without copying it, so later changes to that array
		// show up here.
		this.otherTaxes = otherTaxes;
	}

	
}
