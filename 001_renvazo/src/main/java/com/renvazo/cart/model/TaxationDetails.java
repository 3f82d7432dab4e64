/*
 * Serializable holder for per-unit and total amounts of price, discount and delivery charge, all
 * as BigDecimal. Unit and total values are set independently, and no method derives one from the
 * other. Whatever fills them must keep each pair consistent, since this class stores both without
 * checking.
 */
package com.renvazo.cart.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.math.BigDecimal;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxationDetails implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Compare these amounts with compareTo rather than equals. BigDecimal.equals counts scale, so
	 * 2.0 and 2.00 are not equal, while compareTo returns 0 for them.
	 */
	private BigDecimal totalDiscountCharge;
	private BigDecimal totalPrice;
	private BigDecimal unitDiscountCharge;
	private BigDecimal unitPrice;
	private BigDecimal unitDeliveryCharge;
	private BigDecimal totalDeliveryCharge;
	
	public BigDecimal getTotalDiscountCharge() {
		return totalDiscountCharge;
	}
	public BigDecimal getTotalPrice() {
		return totalPrice;
	}
	public BigDecimal getUnitDiscountCharge() {
		return unitDiscountCharge;
	}
	public BigDecimal getUnitPrice() {
		return unitPrice;
	}
	
	public BigDecimal getUnitDeliveryCharge() {
		return unitDeliveryCharge;
	}
	public BigDecimal getTotalDeliveryCharge() {
		return totalDeliveryCharge;
	}
	public void setTotalDiscountCharge(BigDecimal totalDiscountCharge) {
		this.totalDiscountCharge = totalDiscountCharge;
	}
	public void setTotalPrice(BigDecimal totalPrice) {
		this.totalPrice = totalPrice;
	}
	public void setUnitDiscountCharge(BigDecimal unitDiscountCharge) {
		this.unitDiscountCharge = unitDiscountCharge;
	}
	public void setUnitPrice(BigDecimal unitPrice) {
		this.unitPrice = unitPrice;
	}
	
	public void setUnitDeliveryCharge(BigDecimal unitDeliveryCharge) {
		this.unitDeliveryCharge = unitDeliveryCharge;
	}
	public void setTotalDeliveryCharge(BigDecimal totalDeliveryCharge) {
		this.totalDeliveryCharge = totalDeliveryCharge;
	}

}
