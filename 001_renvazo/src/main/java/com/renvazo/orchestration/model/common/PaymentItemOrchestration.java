/*
 * A serializable data holder for one payment item of an order, mapped to JSON by Jackson and
 * described for Swagger. Each field is reached only through its plain getter and setter, with no
 * checks, defaults or derived values. Each field is read from and written to the JSON key of the
 * same name given by @JsonProperty. The length limits on the three string identifiers take effect
 * only when a Bean Validation validator is run on the object.
 */
package com.renvazo.orchestration.model.common;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.renvazo.oms.orchestration.model.PaymentItemStatusEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.validation.constraints.Size;

@ApiModel(description = "This model contains the payment item details of an order.")
public class PaymentItemOrchestration implements Serializable {

	/**
	 * A fixed version ID keeps serialized instances readable after the class is recompiled;
	 * changing it makes older serialized payment items fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 2310495474197805601L;

	@ApiModelProperty(value = "Indicates the reference ID of a particular payment.<br>It is consumed in OMS and Cart services.", example = "123242342")
	@Size(min = 0, max = 255)
	@JsonProperty("paymentRefId")
	private String paymentRefId; //Payment reference Identifier

	/**
	 * Jackson matches the JSON string to an enum constant by name by default, so a status text
	 * that is not a constant name fails deserialization.
	 */
	@ApiModelProperty(value = "Indicates the current status of a particular payment. The status of the payment used for different scenarios are:<br><ul><li>PREAUTHORIZED - When an order comes from the cart</li><li>AUTHORIZED - When an order is submitted</li><li>AUTHORIZATION_PENDING - When the submitted order\u2019s payment is pending</li><li>AUTHORIZATION_CANCELED - When a submitted order is cancelled</li><li>AUTHORIZATION_CANCELED_PENDING - When the cancelled order\u2019s payment is pending</li><li>SETTLED - When the order is charged</li><li>SETTLED_FULFILLED - When the order\u2019s payment is completed</li><li>SETTLED_PENDING - When the order\u2019s payment is pending</li><li>REFUNDED - When the order\u2019s payment is refunded</li><li>REFUND_PENDING - When the order\u2019s refund is pending</li><li>BADDEBT - When the order has bad debt</li></ul>")
	@JsonProperty("status")
	private PaymentItemStatusEnum status;// status

	@ApiModelProperty(value = "Indicates the unique identifier of the payment transaction.", example = "124235435346")
	@Size(min = 0, max = 255)
	@JsonProperty("transactionId")
	private String transactionId; //transaction identify id

	/**
	 * BigDecimal keeps the exact decimal amount, so "100.10" stays 100.10 instead of a binary
	 * floating-point approximation.
	 */
	@ApiModelProperty(value = "Indicates the payment amount processed by a payment provider.<br>It is consumed in OMS and Cart services.<ul><li>For Cart: Mandatory field, Should not be null or empty.</li><li>For OMS: Mandatory field, Should not be null or empty.</li></ul>", example = "100")
	@JsonProperty("value")
	private BigDecimal value; // value

	/**
	 * Card details travel as a nested JSON object under "cardInfo" and stay null when the payload
	 * leaves them out.
	 */
	@ApiModelProperty(value = "Details of credit/debit card")
	@JsonProperty("cardInfo")
	private CardOrchestration cardInfo;

	/**
	 * Held as a string even when the value looks numeric, so an identifier such as "007" keeps its
	 * leading zeros through a round trip.
	 */
	@ApiModelProperty(value = "Indicates the unique identifier for the payment item in a string format.<br>It is consumed in the Cart service. ", example = "363464")
	@JsonProperty("paymentItemId")
	@Size(min = 0, max = 255)
	private String paymentItemId;

	/**
	 * @return the paymentRefId
	 */
	public String getPaymentRefId() {
		return paymentRefId;
	}

	/**
	 * @return the status
	 */
	public PaymentItemStatusEnum getStatus() {
		return status;
	}

	/**
	 * @return the transactionId
	 */
	public String getTransactionId() {
		return transactionId;
	}

	/**
	 * @return the value
	 */
	public BigDecimal getValue() {
		return value;
	}

	/**
	 * @return the cardInfo
	 */
	public CardOrchestration getCardInfo() {
		return cardInfo;
	}

	public String getPaymentItemId() {
		return paymentItemId;
	}

	/**
	 * @param paymentRefId the paymentRefId to set
	 */
	public void setPaymentRefId(final String paymentRefId) {
		this.paymentRefId = paymentRefId;
	}

	/**
	 * @param status the status to set
	 */
	public void setStatus(final PaymentItemStatusEnum status) {
		this.status = status;
	}

	/**
	 * @param transactionId the transactionId to set
	 */
	public void setTransactionId(final String transactionId) {
		this.transactionId = transactionId;
	}

	/**
	 * @param value the value to set
	 */
	public void setValue(final BigDecimal value) {
		this.value = value;
	}

	/**
	 * @param cardInfo the cardInfo to set
	 */
	public void setCardInfo(final CardOrchestration cardInfo) {
		this.cardInfo = cardInfo;
	}

	/**
	 * Stores the value as given; the 255-character limit is checked only when a validator runs,
	 * not here.
	 */
	public void setPaymentItemId(final String paymentItemId) {
		this.paymentItemId = paymentItemId;
	}
}
