/*
 * Paged response for cart payments: a list of Payment objects plus totals for the whole result.
 * Under class-level NON_DEFAULT inclusion, zero totals are left out of the JSON.
 */
package com.renvazo.cart.model.responses;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.renvazo.cart.model.datatransferobjects.Payment;
import com.renvazo.core.validation.OutputModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@JsonInclude(JsonInclude.Include.NON_DEFAULT)
@ApiModel(value = "PaymentAPIResponse", description = "This model contains the payment details of the cart.")
public class PaymentResponse extends OutputModel {

	private static final long serialVersionUID = 5608945466622058103L;

	/**
	 * This field-level NON_EMPTY setting takes precedence over the class-level rule. A null or
	 * empty payment list is therefore left out of the JSON entirely.
	 */
	@JsonInclude(value = JsonInclude.Include.NON_EMPTY, content = JsonInclude.Include.NON_NULL)
	@ApiModelProperty(value = "${PaymentAPIResponse.payment.ApiModelProperty.value}", required = false, readOnly = true)
	private List<Payment> payment;

	/**
	 * Total number of matching payments across all pages. It is omitted from the JSON while it is
	 * 0.
	 */
	@ApiModelProperty(value = "${PaymentAPIResponse.totalSize.ApiModelProperty.value}", required = false, readOnly = true)
	private long totalSize;

	/**
	 * Number of pages. It is set by the caller and not computed here, and it is omitted while it
	 * is 0.
	 */
	@ApiModelProperty(value = "${PaymentAPIResponse.totalPage.ApiModelProperty.value}", required = false, readOnly = true)
	private long totalPage;

	public List<Payment> getPayment() {
		return payment;
	}

	public long getTotalSize() {
		return totalSize;
	}

	public long getTotalPage() {
		return totalPage;
	}

	public void setPayment(List<Payment> payment) {
		this.payment = payment;
	}

	public void setTotalSize(long totalSize) {
		this.totalSize = totalSize;
	}

	public void setTotalPage(long totalPage) {
		this.totalPage = totalPage;
	}

}
