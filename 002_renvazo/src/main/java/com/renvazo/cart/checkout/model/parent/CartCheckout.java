/*
 * Holds one customer's cart as a plain data carrier for checkout: line items, delivery,
 * promotions, payments, totals, currency, customer and store identity, timestamps, taxes, extra
 * charges and an optional error code and message. Jackson maps each field to a JSON key, and the
 * Swagger annotations supply the API documentation. Every method either returns one field or
 * replaces it, with no checks, conversions or copies, so no call order matters. Any field may be
 * null except the two long timestamps.
 */
package com.renvazo.cart.checkout.model.parent;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.validation.constraints.Size;

/**
 * NON_NULL drops every null field from the JSON output, so a cart with only items set serializes
 * to little more than its items. The primitive long timestamps can never be null, so they always
 * appear, as 0 when unset.
 */
@ApiModel(description = "This model represents the entire cart of the customer.")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CartCheckout implements Serializable{
	
	/**
	 * A fixed id keeps Java-serialized instances readable across recompiles. Changing it makes
	 * previously serialized carts fail to deserialize.
	 */
	private static final long serialVersionUID = -6751240161647726141L;
	
	/**
	 * Each description here and below is a placeholder key, not literal text, so the wording lives
	 * wherever those keys are resolved.
	 */
	@JsonProperty(value = "items")
	@ApiModelProperty(value = "${CartCheckout.items.ApiModelProperty.value}")
	private List<CheckoutItem>			items;

	@JsonProperty(value = "deliveryDetails")
	@ApiModelProperty(value = "${CartCheckout.deliveryDetails.ApiModelProperty.value}")
	private DeliveryDetails				deliveryDetails;

	@JsonProperty(value = "estimationAddress")
	@ApiModelProperty(value = "${CartCheckout.estimationAddress.ApiModelProperty.value}")
	private AddressCheckout				estimationAddress;

	@JsonProperty(value = "promotionDetails")
	@ApiModelProperty(value = "${CartCheckout.promotionDetails.ApiModelProperty.value}")
	private PromotionDetails                promotionDetails;
	
	/**
	 * This is a wrapper Boolean, not a primitive, so it has three states. When it is left null,
	 * NON_NULL omits it from the JSON, and a reader must handle null as well as true and false.
	 */
	@JsonProperty(value = "cartContainsTestDiscount")
	@ApiModelProperty(value = "${CartCheckout.cartContainsTestDiscount.ApiModelProperty.value}", example = "false")
	private Boolean                         cartContainsTestDiscount;
	
	/**
	 * The payments list and the required payment value sit in separate fields. Nothing in this
	 * class checks them against each other or against the totals in value.
	 */
	@JsonProperty(value = "payments")
	@ApiModelProperty(value = "${CartCheckout.payments.ApiModelProperty.value}")
	private List<PaymentCheckout>			payments;

	@JsonProperty(value = "paymentValue")
	@ApiModelProperty(value = "${CartCheckout.paymentValue.ApiModelProperty.value}")
	private RequiredPayment				paymentValue;

	@JsonProperty(value = "value")
	@ApiModelProperty(value = "${CartCheckout.value.ApiModelProperty.value}")
	private CartMath						value;

	@JsonProperty(value = "currencySign")
	@ApiModelProperty(value = "${CartCheckout.currencySign.ApiModelProperty.value}", example = "$")
	@Size(min = 0, max = 255)
	private String						currencySign;

	@JsonProperty(value = "currencyCode")
	@ApiModelProperty(value = "${CartCheckout.currencyCode.ApiModelProperty.value}", example = "USD")
	@Size(min = 0, max = 255)
	private String						currencyCode;

	@JsonProperty(value = "communicationPreference")
	@ApiModelProperty(value = "${CartCheckout.communicationPreference.ApiModelProperty.value}")
	private CheckoutCommunicationPreference communicationPreference;

	@JsonProperty(value = "ageVerification")
	@ApiModelProperty(value = "${CartCheckout.ageVerification.ApiModelProperty.value}")
	private CartAgeVerificationDetails	ageVerification;

	/**
	 * Free-form string pairs with no key rules in this class. Duplicate keys are impossible by Map
	 * semantics, and a later put with the same key replaces the earlier value.
	 */
	@JsonProperty(value = "properties")
	@ApiModelProperty(value = "${CartCheckout.properties.ApiModelProperty.value}")
	private Map<String, String>				properties;

	/**
	 * A second map of the same shape as properties. The class does not apply it to properties or
	 * relate the two in any way.
	 */
	@JsonProperty(value = "removeProperties")
	@ApiModelProperty(value = "${CartCheckout.removeProperties.ApiModelProperty.value}")
	private Map<String, String>				removeProperties;

	/**
	 * The error code and message travel on the cart itself. A response can therefore carry cart
	 * data and an error together, and readers should check these fields rather than assume
	 * success.
	 */
	@JsonProperty(value = "errorCode")
	@ApiModelProperty(value = "${CartCheckout.errorCode.ApiModelProperty.value}", example = "CNCO0000324")
	@Size(min = 0, max = 255)
	private String							errorCode;

	@JsonProperty(value = "errorMessage")
	@ApiModelProperty(value = "${CartCheckout.errorMessage.ApiModelProperty.value}", example = "Bag is empty")
	@Size(min = 0, max = 255)
	private String							errorMessage;

	@JsonProperty(value = "cartId")
	@ApiModelProperty(value = "${CartCheckout.cartId.ApiModelProperty.value}", example = "423843")
	@Size(min = 0, max = 255)
	private String							cartId;

	@JsonProperty(value = "cartType")
	@ApiModelProperty(value = "${CartCheckout.cartType.ApiModelProperty.value}", example = "USER")
	@Size(min = 0, max = 255)
	private String							cartType;

	@JsonProperty(value = "userId")
	@ApiModelProperty(value = "${CartCheckout.userId.ApiModelProperty.value}", example = "25345")
	@Size(min = 0, max = 255)
	private String							userId;

	@JsonProperty(value = "userName")
	@ApiModelProperty(value = "${CartCheckout.userName.ApiModelProperty.value}", example = "Guest")
	@Size(min = 0, max = 255)
	private String							userName;

	@JsonProperty(value = "costCenterId")
	@ApiModelProperty(value = "${CartCheckout.costCenterId.ApiModelProperty.value}", example = "1")
	@Size(min = 0, max = 255)
	private String							costCenterId;
	@JsonProperty(value = "accountsId")
	@ApiModelProperty(value = "${CartCheckout.accountsId.ApiModelProperty.value}", example = "1")
	@Size(min = 0, max = 255)
	private String							accountsId;

	/**
	 * A primitive long defaults to 0 when the JSON omits the key, so 0 cannot be told apart from a
	 * time that was never sent.
	 */
	@JsonProperty(value = "createdTime")
	@ApiModelProperty(value = "${CartCheckout.createdTime.ApiModelProperty.value}", example = "1531728731539")
	private long							createdTime;

	@JsonProperty(value = "lastUpdatedTime")
	@ApiModelProperty(value = "${CartCheckout.lastUpdatedTime.ApiModelProperty.value}", example = "1531728731539")
	private long							lastUpdatedTime;

	@JsonProperty(value = "lastAccessedFromStore")
	@ApiModelProperty(value = "${CartCheckout.lastAccessedFromStore.ApiModelProperty.value}", example = "FIRSTSTORE")
	@Size(min = 0, max = 255)
	private String							lastAccessedFromStore;

	/**
	 * This description key, and the one on taxationDetails, sit under the CheckoutItem prefix
	 * rather than CartCheckout. Editing those entries changes the text shown for both models.
	 */
	@JsonProperty(value = "storeDetails")
	@ApiModelProperty(value = "${CheckoutItem.storeDetails.ApiModelProperty.value}")
	private StoreDetails					storeDetails;

	@JsonProperty(value = "taxationDetails")
	@ApiModelProperty(value = "${CheckoutItem.taxationDetails.ApiModelProperty.value}")
	private CartTaxationDetails			taxationDetails;

	@JsonProperty(value = "otherCharges")
	@ApiModelProperty(value = "${CartCheckout.otherCharges.ApiModelProperty.value}")
	private List<OtherCharges>			otherCharges;
	
	@ApiModelProperty(value = "${CartSwagger.common.parentOrderId.ApiModelProperty.value}", required = false)
	private String							parentOrderId;

	/**
	 * A mutable java.util.Date is stored by reference. Its JSON form follows the ObjectMapper's
	 * date settings, since no format annotation is given here.
	 */
	@ApiModelProperty(value = "${CartSwagger.common.effectiveOrderDate.ApiModelProperty.value}",required = false)
	private Date							effectiveOrderDate;

	@ApiModelProperty(value = "${CartSwagger.common.orderType.ApiModelProperty.value}", required = false)
	private String							orderType;

	/**
	 * Returns the stored list itself, so adding or removing through it changes this cart's items
	 * directly.
	 */
	public List<CheckoutItem> getItems() {
		return items;
	}

	public DeliveryDetails getDeliveryDetails() {
		return deliveryDetails;
	}

	public AddressCheckout getEstimationAddress() {
		return estimationAddress;
	}

	public PromotionDetails getPromotionDetails() {
		return promotionDetails;
	}

	/**
	 * May return null. Unboxing it straight into a boolean throws a NullPointerException when the
	 * flag was never set.
	 */
	public Boolean getCartContainsTestDiscount() {
		return cartContainsTestDiscount;
	}

	public List<PaymentCheckout> getPayments() {
		return payments;
	}

	public RequiredPayment getPaymentValue() {
		return paymentValue;
	}

	public CartMath getValue() {
		return value;
	}

	public String getCurrencySign() {
		return currencySign;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public CheckoutCommunicationPreference getCommunicationPreference() {
		return communicationPreference;
	}

	public CartAgeVerificationDetails getAgeVerification() {
		return ageVerification;
	}

	/**
	 * Returns the live map, or null when none was set. Callers must null-check before reading or
	 * putting entries.
	 */
	public Map<String, String> getProperties() {
		return properties;
	}

	public Map<String, String> getRemoveProperties() {
		return removeProperties;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public String getCartId() {
		return cartId;
	}

	public String getCartType() {
		return cartType;
	}

	public String getUserId() {
		return userId;
	}

	public String getUserName() {
		return userName;
	}

	public String getCostCenterId() {
		return costCenterId;
	}

	public String getAccountsId() {
		return accountsId;
	}

	/**
	 * Returns 0 for a cart whose creation time was never set or deserialized.
	 */
	public long getCreatedTime() {
		return createdTime;
	}

	public long getLastUpdatedTime() {
		return lastUpdatedTime;
	}

	public String getLastAccessedFromStore() {
		return lastAccessedFromStore;
	}

	public StoreDetails getStoreDetails() {
		return storeDetails;
	}

	public CartTaxationDetails getTaxationDetails() {
		return taxationDetails;
	}

	public List<OtherCharges> getOtherCharges() {
		return otherCharges;
	}

	public String getParentOrderId() {
		return parentOrderId;
	}

	public Date getEffectiveOrderDate() {
		return effectiveOrderDate;
	}

	public String getOrderType() {
		return orderType;
	}

	/**
	 * Keeps the caller's list reference, so the caller's later edits to that list show up in this
	 * cart. Passing null removes items from the JSON output.
	 */
	public void setItems(List<CheckoutItem> items) {
		this.items = items;
	}

	public void setDeliveryDetails(DeliveryDetails deliveryDetails) {
		this.deliveryDetails = deliveryDetails;
	}

	public void setEstimationAddress(AddressCheckout estimationAddress) {
		this.estimationAddress = estimationAddress;
	}

	public void setPromotionDetails(PromotionDetails promotionDetails) {
		this.promotionDetails = promotionDetails;
	}

	/**
	 * Passing null, rather than false, makes the flag disappear from the serialized cart.
	 */
	public void setCartContainsTestDiscount(Boolean cartContainsTestDiscount) {
		this.cartContainsTestDiscount = cartContainsTestDiscount;
	}

	public void setPayments(List<PaymentCheckout> payments) {
		this.payments = payments;
	}

	public void setPaymentValue(RequiredPayment paymentValue) {
		this.paymentValue = paymentValue;
	}

	public void setValue(CartMath value) {
		this.value = value;
	}

	public void setCurrencySign(String currencySign) {
		this.currencySign = currencySign;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public void setCommunicationPreference(CheckoutCommunicationPreference communicationPreference) {
		this.communicationPreference = communicationPreference;
	}

	public void setAgeVerification(CartAgeVerificationDetails ageVerification) {
		this.ageVerification = ageVerification;
	}

	public void setProperties(Map<String, String> properties) {
		this.properties = properties;
	}

	public void setRemoveProperties(Map<String, String> removeProperties) {
		this.removeProperties = removeProperties;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public void setCartId(String cartId) {
		this.cartId = cartId;
	}

	public void setCartType(String cartType) {
		this.cartType = cartType;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setCostCenterId(String costCenterId) {
		this.costCenterId = costCenterId;
	}

	public void setAccountsId(String accountsId) {
		this.accountsId = accountsId;
	}

	/**
	 * No ordering is enforced, so lastUpdatedTime can be set earlier than createdTime.
	 */
	public void setCreatedTime(long createdTime) {
		this.createdTime = createdTime;
	}

	public void setLastUpdatedTime(long lastUpdatedTime) {
		this.lastUpdatedTime = lastUpdatedTime;
	}

	public void setLastAccessedFromStore(String lastAccessedFromStore) {
		this.lastAccessedFromStore = lastAccessedFromStore;
	}

	public void setStoreDetails(StoreDetails storeDetails) {
		this.storeDetails = storeDetails;
	}

	public void setTaxationDetails(CartTaxationDetails taxationDetails) {
		this.taxationDetails = taxationDetails;
	}

	public void setOtherCharges(List<OtherCharges> otherCharges) {
		this.otherCharges = otherCharges;
	}

	public void setParentOrderId(String parentOrderId) {
		this.parentOrderId = parentOrderId;
	}

	/**
	 * Stores the given Date object as is, so mutating it afterwards also changes this cart's
	 * effective date.
	 */
	public void setEffectiveOrderDate(Date effectiveOrderDate) {
		this.effectiveOrderDate = effectiveOrderDate;
	}

	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}
		
}
