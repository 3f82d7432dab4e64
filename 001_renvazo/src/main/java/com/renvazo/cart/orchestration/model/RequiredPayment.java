/*
 * Holds three payment amounts for a cart: the bag value, the total already paid and the unpaid
 * remainder, exchanged as JSON and documented via Swagger; the accessors only read or replace each
 * field.
 */
package com.renvazo.cart.orchestration.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

@ApiModel(description = "This model contains the required payment information.")
public class RequiredPayment implements Serializable {

	private static final long serialVersionUID = 1L;

	@ApiModelProperty(value = "Indicates the total value of all the items in the cart owned by the consumer. It is a readonly field", example = "23.13")
	@JsonProperty("bagValue")
	private BigDecimal bagValue;

	@ApiModelProperty(value = "Indicates the total amount of all the payments available in the cart. It is a readonly field", example = "15.32")
	@JsonProperty("totalAmountPaid")
	private BigDecimal totalAmountPaid;

	/**
	 * Nothing here derives or checks this value; the documented examples fit bagValue minus
	 * totalAmountPaid: 23.13 − 15.32 = 7.81.
	 */
	@ApiModelProperty(value = "Indicates the total amount unpaid depending on the bagValue and totalAmountPaid. It is a readonly field", example = "7.81")
	@JsonProperty("totalAmountUnpaid")
	private BigDecimal totalAmountUnpaid;

	public BigDecimal getBagValue() {
		return bagValue;
	}

	public BigDecimal getTotalAmountPaid() {
		return totalAmountPaid;
	}

	public BigDecimal getTotalAmountUnpaid() {
		return totalAmountUnpaid;
	}

	public void setBagValue(final BigDecimal bagValue) {
		this.bagValue = bagValue;
	}

	public void setTotalAmountPaid(final BigDecimal totalAmountPaid) {
		this.totalAmountPaid = totalAmountPaid;
	}

	public void setTotalAmountUnpaid(final BigDecimal totalAmountUnpaid) {
		this.totalAmountUnpaid = totalAmountUnpaid;
	}

}
