/*
 * Carries one payment of a cart or order as a mutable bean: who pays, the kind of payment, the
 * amount, card details, per-item payment records and validation results. Jackson builds it with
 * the no-argument constructor and setters, and writes it back through the getters, dropping null
 * fields and skipping JSON keys it does not know. Nested objects and collections are held by
 * reference, so the bean shares state with whoever passed them in. Size limits are declared for
 * bean validation and are only checked where a validator is run.
 */
package com.renvazo.cart.checkout.model.parent;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import javax.validation.constraints.Size;

/**
 * NON_NULL keeps unset fields out of the output, so a partly filled payment serializes to a short
 * object instead of a list of nulls. ignoreUnknown lets payloads with extra keys still
 * deserialize.
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
@ApiModel(description = "This model defines the request and response of Payment object. "
		+ "A payment consists of all the details related to the payment made by the customer "
		+ "and also the payments added to the customer profile. The payment consists of multiple payment items."
		+ "The class represents model for Cart, Customer, OMS services.")
public class PaymentCheckout implements Serializable {

	/**
	 * This value is part of the Java serialization contract. Changing it makes previously
	 * serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	@ApiModelProperty(value = "${PaymentCheckout.id.ApiModelProperty.value}")
	@Size(min = 0, max = 255)
	private String id; // -- Optional

	@ApiModelProperty(value = "${PaymentCheckout.name.ApiModelProperty.value}", required = true, example = "test_payment123")
	@Size(min = 0, max = 255)
	private String name; // --required

	/**
	 * This is a boxed Boolean, so absent and false are different values. Unboxing a null, as an if
	 * condition does, throws NullPointerException.
	 */
	@ApiModelProperty(value = "${PaymentCheckout.isDefault.ApiModelProperty.value}", example = "true")
	private Boolean isDefault; // --optional

	@JsonProperty("type")
	@ApiModelProperty(value = "${PaymentCheckout.type.ApiModelProperty.value}", required = true, example = "CARD")
	@Size(min = 0, max = 255)
	private String type;

	@ApiModelProperty(value = "${PaymentCheckout.status.ApiModelProperty.value}", required = true, example = "active")
	@Size(min = 0, max = 255)
	private String status;

	@ApiModelProperty(value = "${PaymentCheckout.userId.ApiModelProperty.value}", example = "1")
	@Size(min = 0, max = 255)
	private String userId;

	@ApiModelProperty(value = "${PaymentCheckout.accountId.ApiModelProperty.value}", example = "1")
	private Long accountId; // -- Optional

	@ApiModelProperty(value = "${PaymentCheckout.billingAddress.ApiModelProperty.value}")
	private AddressCheckout billingAddress; // -- Optional

	@JsonProperty("valueType")
	@ApiModelProperty(value = "${PaymentCheckout.valueType.ApiModelProperty.value}", required = true)
	@Size(min = 0, max = 255)
	private String valueType;

	/**
	 * BigDecimal keeps the decimal amount exact. Nothing here ties it to the values in
	 * paymentItems, so callers must keep the two consistent.
	 */
	@JsonProperty("amount")
	@ApiModelProperty(value = "${PaymentCheckout.amount.ApiModelProperty.value}", example = "100.0")
	private BigDecimal amount;

	@JsonProperty("option")
	@ApiModelProperty(value = "${PaymentCheckout.option.ApiModelProperty.value}")
	private PaymentOptions option;

	@JsonProperty("accountInfo")
	@ApiModelProperty(value = "${PaymentCheckout.accountInfo.ApiModelProperty.value}", required = true)
	private CardCheckout accountInfo;

	@JsonProperty("isValid")
	@ApiModelProperty(value = "${PaymentCheckout.isValid.ApiModelProperty.value}", example = "true")
	private Boolean isValid;

	@JsonProperty("errorCode")
	@ApiModelProperty(value = "${PaymentCheckout.errorCode.ApiModelProperty.value}", example = "CNCOxxxxxx")
	@Size(min = 0, max = 255)
	private String errorCode;

	@JsonProperty("errorResponse")
	@ApiModelProperty(value = "${PaymentCheckout.errorResponse.ApiModelProperty.value}", example = "Payment is invalid")
	@Size(min = 0, max = 255)
	private String errorResponse;

	@JsonProperty("properties")
	@ApiModelProperty(value = "${PaymentCheckout.properties.ApiModelProperty.value}")
	private Map<String, String> properties;

	@JsonProperty("chargePriority")
	@ApiModelProperty(value = "${PaymentCheckout.chargePriority.ApiModelProperty.value}", example = "EFT")
	@Size(min = 0, max = 255)
	private String chargePriority;

	@ApiModelProperty(value = "${PaymentCheckout.format.ApiModelProperty.value}", example = "Currency payment format")
	@Size(min = 0, max = 255)
	@JsonProperty("format")
	private String format;

	@JsonProperty("paymentItems")
	@ApiModelProperty(value = "${PaymentCheckout.paymentItems.ApiModelProperty.value}")
	private List<PaymentItemCheckout> paymentItems;

	@JsonProperty("refundPriority")
	@ApiModelProperty(value = "${PaymentCheckout.refundPriority.ApiModelProperty.value}", example = "test")
	@Size(min = 0, max = 255)
	private String refundPriority;

	/**
	 * Leaves every field null so that Jackson can create the object and then apply setters.
	 * Removing it while adding another constructor would leave Jackson with no default way to
	 * instantiate the class.
	 */
	public PaymentCheckout() {
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setIsDefault(Boolean isDefault) {
		this.isDefault = isDefault;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setAccountId(Long accountId) {
		this.accountId = accountId;
	}

	public void setBillingAddress(AddressCheckout billingAddress) {
		this.billingAddress = billingAddress;
	}

	public void setValueType(String valueType) {
		this.valueType = valueType;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public void setOption(PaymentOptions option) {
		this.option = option;
	}

	public void setAccountInfo(CardCheckout accountInfo) {
		this.accountInfo = accountInfo;
	}

	public void setIsValid(Boolean isValid) {
		this.isValid = isValid;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public void setErrorResponse(String errorResponse) {
		this.errorResponse = errorResponse;
	}

	/**
	 * Stores the caller's map itself, not a copy, so later changes to that map show up in this
	 * payment and in its JSON.
	 */
	public void setProperties(Map<String, String> properties) {
		this.properties = properties;
	}

	public void setChargePriority(String chargePriority) {
		this.chargePriority = chargePriority;
	}

	public void setFormat(String format) {
		this.format = format;
	}

	/**
	 * Like setProperties, keeps the caller's list reference. A null list is stored as is and then
	 * left out of JSON by NON_NULL.
	 */
	public void setPaymentItems(List<PaymentItemCheckout> paymentItems) {
		this.paymentItems = paymentItems;
	}

	public void setRefundPriority(String refundPriority) {
		this.refundPriority = refundPriority;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public Boolean getIsDefault() {
		return isDefault;
	}

	public String getType() {
		return type;
	}

	public String getStatus() {
		return status;
	}

	public String getUserId() {
		return userId;
	}

	public Long getAccountId() {
		return accountId;
	}

	public AddressCheckout getBillingAddress() {
		return billingAddress;
	}

	public String getValueType() {
		return valueType;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public PaymentOptions getOption() {
		return option;
	}

	/**
	 * Returns the live CardCheckout, so changes made through it alter this payment.
	 */
	public CardCheckout getAccountInfo() {
		return accountInfo;
	}

	public Boolean getIsValid() {
		return isValid;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public String getErrorResponse() {
		return errorResponse;
	}

	public Map<String, String> getProperties() {
		return properties;
	}

	public String getChargePriority() {
		return chargePriority;
	}

	public String getFormat() {
		return format;
	}

	public List<PaymentItemCheckout> getPaymentItems() {
		return paymentItems;
	}

	public String getRefundPriority() {
		return refundPriority;
	}

}
