/*
 * Records one payment line of an order: a status, reference and transaction ids, the value and the
 * card used. Jackson fills and reads it through the setters and getters. The class declares no
 * @JsonInclude or unknown-key rule, so null output and extra keys follow the mapper's settings,
 * unlike PaymentCheckout, which holds a list of these.
 */
package com.renvazo.cart.checkout.model.parent;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.validation.constraints.Size;

@ApiModel(description = "This model contains the payment item details of an order.")
public class PaymentItemCheckout implements Serializable {

	private static final long serialVersionUID = 2310495474197805601L;

	@ApiModelProperty(value = "${PaymentItemCheckout.paymentRefId.ApiModelProperty.value}", example = "123242342")
	@JsonProperty("paymentRefId")
	@Size(min = 0, max = 255)
	private String paymentRefId;

	/**
	 * Jackson by default matches the JSON text to a PaymentItemStatusEnum constant name and fails
	 * on text that matches none.
	 */
	@ApiModelProperty(value = "${PaymentItemCheckout.status.ApiModelProperty.value}")
	@JsonProperty("status")
	private PaymentItemStatusEnum status;

	@ApiModelProperty(value = "${PaymentItemCheckout.transactionId.ApiModelProperty.value}", example = "124235435346")
	@JsonProperty("transactionId")
	@Size(min = 0, max = 255)
	private String transactionId;

	/**
	 * This is the exact BigDecimal amount for this item. The class does not sum it or check it
	 * against the parent payment's amount.
	 */
	@ApiModelProperty(value = "${PaymentItemCheckout.value.ApiModelProperty.value}", example = "100")
	@JsonProperty("value")
	private BigDecimal value;

	/**
	 * This uses the same CardCheckout type as the parent's accountInfo and is held by reference.
	 */
	@ApiModelProperty(value = "${PaymentItemCheckout.cardInfo.ApiModelProperty.value}")
	@JsonProperty("cardInfo")
	private CardCheckout cardInfo;

	@ApiModelProperty(value = "${PaymentItemCheckout.paymentItemId.ApiModelProperty.value}", example = "363464")
	@JsonProperty("paymentItemId")
	@Size(min = 0, max = 255)
	private String paymentItemId;

	public String getPaymentRefId() {
		return paymentRefId;
	}

	public PaymentItemStatusEnum getStatus() {
		return status;
	}

	public String getTransactionId() {
		return transactionId;
	}

	public BigDecimal getValue() {
		return value;
	}

	public CardCheckout getCardInfo() {
		return cardInfo;
	}

	public String getPaymentItemId() {
		return paymentItemId;
	}

	public void setPaymentRefId(String paymentRefId) {
		this.paymentRefId = paymentRefId;
	}

	public void setStatus(PaymentItemStatusEnum status) {
		this.status = status;
	}

	public void setTransactionId(String transactionId) {
		this.transactionId = transactionId;
	}

	public void setValue(BigDecimal value) {
		this.value = value;
	}

	public void setCardInfo(CardCheckout cardInfo) {
		this.cardInfo = cardInfo;
	}

	public void setPaymentItemId(String paymentItemId) {
		this.paymentItemId = paymentItemId;
	}

}
