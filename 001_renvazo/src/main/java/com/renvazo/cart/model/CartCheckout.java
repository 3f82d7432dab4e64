package com.renvazo.cart.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Cart checkout object.
 *
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class CartCheckout implements Serializable {

	/**
	 * Java serialization checks this identifier. Copies written before a field change read back
	 * only if it stays the same and the change is compatible. Null fields are left out of the JSON
	 * output. Unknown incoming properties are skipped, so a payload with extra fields still
	 * deserializes into this class.
	 */
	private static final long serialVersionUID = 1L;

	private String accountsId;

	private CartAgeVerificationDetails ageVerification;

	/**
	 * This is a boxed Boolean, so it may be null as well as true or false. A null value is omitted
	 * from the JSON and throws NullPointerException if unboxed in a condition.
	 */
	private Boolean cartContainsTestDiscount;

	private String cartId;

	private String cartType;

	private CheckoutCommunicationPreference communicationPreference;

	private String costCenterId;

	/**
	 * This is a boxed Long and stays null when the payload omits it. createdTime and
	 * lastUpdatedTime are not ordered or checked against each other here.
	 */
	private Long createdTime;

	private String currencyCode;

	private String currencySign;

	private DeliveryDetails deliveryDetails;

	/**
	 * The error code and message travel inside the cart payload rather than as an exception. Both
	 * stay absent from the JSON while null.
	 */
	private String errorCode;

	private String errorMessage;

	private AddressCheckout estimationAddress;

	/**
	 * The getter returns this same list and the setter keeps the caller's list without copying.
	 * Changes made through either reference show up in this object.
	 */
	private List<CheckoutItem> items;

	private String lastAccessedFromStore;

	private Long lastUpdatedTime;

	/**
	 * paymentValue and the payments list are set independently. Nothing here checks that the
	 * payments add up to the required amount.
	 */
	private RequiredPayment paymentValue;

	private List<PaymentCheckout> payments;

	private PromotionDetails promotionDetails;

	private TaxationDetails taxationDetails;

	/**
	 * properties and removeProperties are separate maps. Both are stored and returned as given,
	 * with no merging or key checks in this class.
	 */
	private Map<String, String> properties;

	private Map<String, String> removeProperties;

	private String userId;

	private String userName;

	/**
	 * These are totals for the whole cart. Each CheckoutItem carries its own unit and total
	 * figures, and this class does not recompute one from the other.
	 */
	private CartMath value;

	/**
	 * This uses the same StoreDetails type as each CheckoutItem. This class keeps the two
	 * independent and fills neither from the other.
	 */
	private StoreDetails storeDetails;

	/**
	 * @return the accountsId
	 */
	public String getAccountsId() {
		return accountsId;
	}

	/**
	 * @return the ageVerification
	 */
	public CartAgeVerificationDetails getAgeVerification() {
		return ageVerification;
	}

	/**
	 * @return the cartContainsTestDiscount
	 */
	public Boolean getCartContainsTestDiscount() {
		return cartContainsTestDiscount;
	}

	/**
	 * @return the cartId
	 */
	public String getCartId() {
		return cartId;
	}

	/**
	 * @return the cartType
	 */
	public String getCartType() {
		return cartType;
	}

	/**
	 * @return the communicationPreference
	 */
	public CheckoutCommunicationPreference getCommunicationPreference() {
		return communicationPreference;
	}

	/**
	 * @return the costCenterId
	 */
	public String getCostCenterId() {
		return costCenterId;
	}

	/**
	 * @return the createdTime
	 */
	public Long getCreatedTime() {
		return createdTime;
	}

	/**
	 * @return the currencyCode
	 */
	public String getCurrencyCode() {
		return currencyCode;
	}

	/**
	 * @return the currencySign
	 */
	public String getCurrencySign() {
		return currencySign;
	}

	/**
	 * @return the deliveryDetails
	 */
	public DeliveryDetails getDeliveryDetails() {
		return deliveryDetails;
	}

	/**
	 * @return the errorCode
	 */
	public String getErrorCode() {
		return errorCode;
	}

	/**
	 * @return the errorMessage
	 */
	public String getErrorMessage() {
		return errorMessage;
	}

	/**
	 * @return the estimationAddress
	 */
	public AddressCheckout getEstimationAddress() {
		return estimationAddress;
	}

	/**
	 * @return the items
	 */
	public List<CheckoutItem> getItems() {
		return items;
	}

	/**
	 * @return the lastAccessedFromStore
	 */
	public String getLastAccessedFromStore() {
		return lastAccessedFromStore;
	}

	/**
	 * @return the lastUpdatedTime
	 */
	public Long getLastUpdatedTime() {
		return lastUpdatedTime;
	}

	/**
	 * @return the paymentValue
	 */
	public RequiredPayment getPaymentValue() {
		return paymentValue;
	}

	/**
	 * @return the payments
	 */
	public List<PaymentCheckout> getPayments() {
		return payments;
	}

	/**
	 * @return the promotionDetails
	 */
	public PromotionDetails getPromotionDetails() {
		return promotionDetails;
	}

	/**
	 * @return the taxationDetails
	 */
	public TaxationDetails getTaxationDetails() {
		return taxationDetails;
	}

	/**
	 * @return the properties
	 */
	public Map<String, String> getProperties() {
		return properties;
	}

	/**
	 * @return the removeProperties
	 */
	public Map<String, String> getRemoveProperties() {
		return removeProperties;
	}

	/**
	 * @return the userId
	 */
	public String getUserId() {
		return userId;
	}

	/**
	 * @return the userName
	 */
	public String getUserName() {
		return userName;
	}

	/**
	 * @return the value
	 */
	public CartMath getValue() {
		return value;
	}

	/**
	 * @param accountsId the accountsId to set
	 */
	public void setAccountsId(final String accountsId) {
		this.accountsId = accountsId;
	}

	/**
	 * @param ageVerification the ageVerification to set
	 */
	public void setAgeVerification(final CartAgeVerificationDetails ageVerification) {
		this.ageVerification = ageVerification;
	}

	/**
	 * @param cartContainsTestDiscount the cartContainsTestDiscount to set
	 */
	public void setCartContainsTestDiscount(final Boolean cartContainsTestDiscount) {
		this.cartContainsTestDiscount = cartContainsTestDiscount;
	}

	/**
	 * @param cartId the cartId to set
	 */
	public void setCartId(final String cartId) {
		this.cartId = cartId;
	}

	/**
	 * @param cartType the cartType to set
	 */
	public void setCartType(final String cartType) {
		this.cartType = cartType;
	}

	/**
	 * @param communicationPreference the communicationPreference to set
	 */
	public void setCommunicationPreference(final CheckoutCommunicationPreference communicationPreference) {
		this.communicationPreference = communicationPreference;
	}

	/**
	 * @param costCenterId the costCenterId to set
	 */
	public void setCostCenterId(final String costCenterId) {
		this.costCenterId = costCenterId;
	}

	/**
	 * @param createdTime the createdTime to set
	 */
	public void setCreatedTime(final Long createdTime) {
		this.createdTime = createdTime;
	}

	/**
	 * @param currencyCode the currencyCode to set
	 */
	public void setCurrencyCode(final String currencyCode) {
		this.currencyCode = currencyCode;
	}

	/**
	 * @param currencySign the currencySign to set
	 */
	public void setCurrencySign(final String currencySign) {
		this.currencySign = currencySign;
	}

	/**
	 * @param deliveryDetails the deliveryDetails to set
	 */
	public void setDeliveryDetails(final DeliveryDetails deliveryDetails) {
		this.deliveryDetails = deliveryDetails;
	}

	/**
	 * @param errorCode the errorCode to set
	 */
	public void setErrorCode(final String errorCode) {
		this.errorCode = errorCode;
	}

	/**
	 * @param errorMessage the errorMessage to set
	 */
	public void setErrorMessage(final String errorMessage) {
		this.errorMessage = errorMessage;
	}

	/**
	 * @param estimationAddress the estimationAddress to set
	 */
	public void setEstimationAddress(final AddressCheckout estimationAddress) {
		this.estimationAddress = estimationAddress;
	}

	/**
	 * @param items the items to set
	 */
	public void setItems(final List<CheckoutItem> items) {
		this.items = items;
	}

	/**
	 * @param lastAccessedFromStore the lastAccessedFromStore to set
	 */
	public void setLastAccessedFromStore(final String lastAccessedFromStore) {
		this.lastAccessedFromStore = lastAccessedFromStore;
	}

	/**
	 * @param lastUpdatedTime the lastUpdatedTime to set
	 */
	public void setLastUpdatedTime(final Long lastUpdatedTime) {
		this.lastUpdatedTime = lastUpdatedTime;
	}

	/**
	 * @param paymentValue the paymentValue to set
	 */
	public void setPaymentValue(final RequiredPayment paymentValue) {
		this.paymentValue = paymentValue;
	}

	/**
	 * @param payments the payments to set
	 */
	public void setPayments(final List<PaymentCheckout> payments) {
		this.payments = payments;
	}

	/**
	 * @param promotionDetails the promotionDetails to set
	 */
	public void setPromotionDetails(final PromotionDetails promotionDetails) {
		this.promotionDetails = promotionDetails;
	}

	/**
	 * @param taxationDetails the taxationDetails to set
	 */
	public void setTaxationDetails(final TaxationDetails taxationDetails) {
		this.taxationDetails = taxationDetails;
	}

	/**
	 * @param properties the properties to set
	 */
	public void setProperties(final Map<String, String> properties) {
		this.properties = properties;
	}

	/**
	 * @param removeProperties the removeProperties to set
	 */
	public void setRemoveProperties(final Map<String, String> removeProperties) {
		this.removeProperties = removeProperties;
	}

	/**
	 * @param userId the userId to set
	 */
	public void setUserId(final String userId) {
		this.userId = userId;
	}

	/**
	 * @param userName the userName to set
	 */
	public void setUserName(final String userName) {
		this.userName = userName;
	}

	/**
	 * @param value the value to set
	 */
	public void setValue(final CartMath value) {
		this.value = value;
	}
	   
	/**
	 * @return the storeDetails
	 */
	public StoreDetails getStoreDetails() {
		return storeDetails;
	}

	/**
	 * @param storeDetails the storeDetails to set
	 */
	public void setStoreDetails(final StoreDetails storeDetails) {
		this.storeDetails = storeDetails;
	}

}
