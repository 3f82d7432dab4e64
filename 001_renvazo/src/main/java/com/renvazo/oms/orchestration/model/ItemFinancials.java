/*
 * Holds an item's money breakdown as two lists of Math entries, one for price figures and one for
 * order-level tax, plus a payment status enum. Both lists start as empty ArrayLists, so a new
 * instance, or one deserialised from JSON that omits them, yields empty lists rather than null.
 */
package com.renvazo.oms.orchestration.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;

@ApiModel(description = "This model contains the financial information of the item.")
public class ItemFinancials {

	@ApiModelProperty(value = "This model performs various mathematical calculations on an order item. It is a mandatory field.", required = true)
	@JsonProperty("priceInfo")
	private List<com.renvazo.oms.orchestration.model.Math> priceInfo = new ArrayList<com.renvazo.oms.orchestration.model.Math>();

	@ApiModelProperty(value = "This model performs various mathematical calculations on an order item for tax. It is a mandatory field.", required = true)
	@JsonProperty("orderLevelTax")
	private List<com.renvazo.oms.orchestration.model.Math> orderLevelTax = new ArrayList<com.renvazo.oms.orchestration.model.Math>();

	@ApiModelProperty(value = "Indicates the payment status of the ordered item. The possible values are AUTHORIZED,SETTLED, SETTLED_FULFILLED, AUTHORIZED_REFUND, REFUNDED, AUTHORIZATION_CANCELED, CHARGEPENDING, REFUNDPENDING, PREAUTHORIZED, and BADDEBT.")
	@JsonProperty("paymentStatus")
	private PaymentStatusEnum paymentStatus;

	public List<com.renvazo.oms.orchestration.model.Math> getPriceInfo() {
		return priceInfo;
	}

	public List<com.renvazo.oms.orchestration.model.Math> getOrderLevelTax() {
		return orderLevelTax;
	}

	public PaymentStatusEnum getPaymentStatus() {
		return paymentStatus;
	}

	/**
	 * Replaces the list reference outright, so passing null, or a JSON null, discards the empty
	 * default and later getter calls return null.
	 */
	public void setPriceInfo(List<com.renvazo.oms.orchestration.model.Math> priceInfo) {
		this.priceInfo = priceInfo;
	}

	public void setOrderLevelTax(List<com.renvazo.oms.orchestration.model.Math> orderLevelTax) {
		this.orderLevelTax = orderLevelTax;
	}

	public void setPaymentStatus(PaymentStatusEnum paymentStatus) {
		this.paymentStatus = paymentStatus;
	}

}
