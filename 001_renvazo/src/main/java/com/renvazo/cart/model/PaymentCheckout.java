/*
 * Carries one payment method and its charge details for checkout as a Jackson-mapped,
 * Java-serializable bean: an account reference and card data, an amount, a billing address, status
 * and type strings, options, per-item payments and free-form properties. Every field is read and
 * written through plain accessors that check nothing, so no rule about which values belong
 * together is enforced here. Null fields are left out of the JSON written, and unknown JSON
 * properties are skipped on read. The @NotNull fields only take effect when a Bean Validation
 * validator is run on the object.
 */
package com.renvazo.cart.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import javax.validation.constraints.NotNull;

@JsonInclude(Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class PaymentCheckout implements Serializable {

	/**
	 * Fixed so Java-serialized instances stay readable after compatible class changes; changing it
	 * makes earlier streams fail with InvalidClassException.
	 */
	private static final long	serialVersionUID	= 1L;

	private Long					accountId;

	@NotNull
	private CardCheckout			accountInfo;

	/**
	 * BigDecimal keeps the exact decimal amount. Compare amounts with compareTo, because equals
	 * also compares scale, so 10.0 and 10.00 are not equal.
	 */
	private BigDecimal			amount;

	private AddressCheckout		billingAddress;

	private String					chargePriority;

	private String					errorCode;

	private String					errorResponse;

	private String					format;

	private String					id;

	/**
	 * A wrapper Boolean, so an absent flag stays null and is left out of the JSON instead of being
	 * written as false; Jackson names the property isDefault from the getIsDefault accessor.
	 */
	private Boolean				isDefault;

	private Boolean				isValid;

	@NotNull
	private String					name;

	private PaymentOptions		option;

	/**
	 * The getter returns this same list, so a caller that edits it changes this object's items; a
	 * null list is omitted from the output.
	 */
	private List<PaymentItemCheckout>	paymentItems;

	private Map<String, String>	properties;

	private String					refundPriority;

	@NotNull
	private String					status;

	@NotNull
	private String					type;

	private String					userId;

	@NotNull
	private String					valueType;

	public Long getAccountId() {

		return accountId;
	}

	public CardCheckout getAccountInfo() {

		return accountInfo;
	}

	public BigDecimal getAmount() {

		return amount;
	}

	public AddressCheckout getBillingAddress() {

		return billingAddress;
	}

	public String getChargePriority() {

		return chargePriority;
	}

	public String getErrorCode() {

		return errorCode;
	}

	public String getErrorResponse() {

		return errorResponse;
	}

	public String getFormat() {

		return format;
	}

	public String getId() {

		return id;
	}

	public Boolean getIsDefault() {

		return isDefault;
	}

	public Boolean getIsValid() {

		return isValid;
	}

	public String getName() {

		return name;
	}

	public PaymentOptions getOption() {

		return option;
	}

	public List<PaymentItemCheckout> getPaymentItems() {

		return paymentItems;
	}

	public Map<String, String> getProperties() {

		return properties;
	}

	public String getRefundPriority() {

		return refundPriority;
	}

	public String getStatus() {

		return status;
	}

	public String getType() {

		return type;
	}

	public String getUserId() {

		return userId;
	}

	public String getValueType() {

		return valueType;
	}

	public void setAccountId(final Long accountId) {

		this.accountId = accountId;
	}

	public void setAccountInfo(final CardCheckout accountInfo) {

		this.accountInfo = accountInfo;
	}

	public void setAmount(final BigDecimal amount) {

		this.amount = amount;
	}

	public void setBillingAddress(final AddressCheckout billingAddress) {

		this.billingAddress = billingAddress;
	}

	public void setChargePriority(final String chargePriority) {

		this.chargePriority = chargePriority;
	}

	public void setErrorCode(final String errorCode) {

		this.errorCode = errorCode;
	}

	public void setErrorResponse(final String errorResponse) {

		this.errorResponse = errorResponse;
	}

	public void setFormat(final String format) {

		this.format = format;
	}

	public void setId(final String id) {

		this.id = id;
	}

	public void setIsDefault(final Boolean isDefault) {

		this.isDefault = isDefault;
	}

	public void setIsValid(final Boolean isValid) {

		this.isValid = isValid;
	}

	public void setName(final String name) {

		this.name = name;
	}

	public void setOption(final PaymentOptions option) {

		this.option = option;
	}

	public void setPaymentItems(final List<PaymentItemCheckout> paymentItems) {

		this.paymentItems = paymentItems;
	}

	public void setProperties(final Map<String, String> properties) {

		this.properties = properties;
	}

	public void setRefundPriority(final String refundPriority) {

		this.refundPriority = refundPriority;
	}

	public void setStatus(final String status) {

		this.status = status;
	}

	public void setType(final String type) {

		this.type = type;
	}

	public void setUserId(final String userId) {

		this.userId = userId;
	}

	public void setValueType(final String valueType) {

		this.valueType = valueType;
	}
}
