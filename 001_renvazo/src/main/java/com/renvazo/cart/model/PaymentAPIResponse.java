/*
 * Carries a list of Payment records with page and size totals as a JSON response body; null fields
 * are dropped on output and unknown fields ignored on input.
 */
package com.renvazo.cart.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class PaymentAPIResponse implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * A payment list missing from the input leaves this null rather than empty, so check for null
	 * before iterating.
	 */
	private List<Payment>  payment;
	
	private Long totalPage;
	
	private Long  totalSize;

	public List<Payment> getPayment() {
		return payment;
	}

	public Long getTotalPage() {
		return totalPage;
	}

	public Long getTotalSize() {
		return totalSize;
	}

	public void setPayment(List<Payment> payment) {
		this.payment = payment;
	}

	public void setTotalPage(Long totalPage) {
		this.totalPage = totalPage;
	}

	public void setTotalSize(Long totalSize) {
		this.totalSize = totalSize;
	}
	
}
