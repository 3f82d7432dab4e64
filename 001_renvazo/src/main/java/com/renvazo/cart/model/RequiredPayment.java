/*
 * Holds three BigDecimal totals for a bag (its value, the amount paid and the amount unpaid) for
 * Jackson mapping with nulls omitted and unknown properties ignored. No code here derives one
 * total from the others; each keeps exactly the value given to its setter.
 */
package com.renvazo.cart.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

import java.io.Serializable;
import java.math.BigDecimal;

@JsonInclude(Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class RequiredPayment implements Serializable {

	private static final long	serialVersionUID	= 1L;

	private BigDecimal			bagValue;

	private BigDecimal			totalAmountPaid;

	private BigDecimal			totalAmountUnpaid;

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
