/*
 * Represents a customer's full cart as one bean that Jackson reads and writes under the
 * @JsonProperty names, Swagger documents, and Java serialization can persist. It nests the item
 * list and the store, delivery, address, promotion, tax, payment, totals, communication and
 * age-verification models alongside flat identifier, currency, error, B2B account, locale and
 * timestamp fields. Every getter and setter only returns or replaces one field, with no
 * validation, copying or derived values, so lists, maps and Date objects are shared with the
 * caller. The @Size limits take effect only when Bean Validation is run on the object.
 */
package com.renvazo.cart.orchestration.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.renvazo.orchestration.model.common.AddressOrchestration;
import com.renvazo.orchestration.model.common.PaymentOrchestration;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.validation.constraints.Size;

/**
 * NON_NULL omits null fields in JSON output; the primitive createdTime and lastUpdatedTime are
 * always written, as 0 when unset, while empty lists and maps still appear.
 */
@ApiModel(description = "This model represents the entire cart of the customer.")
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class SFCart implements Serializable {

	/**
	 * Fixed so Java serialization stays compatible across builds; changing it breaks deserializing
	 * carts serialized earlier.
	 */
	private static final long serialVersionUID = -6751240161647726141L;

	/**
	 * The item list is held by reference; callers adding or removing through getItems change this
	 * cart directly.
	 */
	@ApiModelProperty(value = "Indicates all the items that are managed in the cart.")
	@JsonProperty("items")
	private List<SFItem> items;

	@ApiModelProperty(value = "It refers the store details where item is selected")
	@JsonProperty("storeDetails")
	private StoreDetails storeDetails;

	@ApiModelProperty(value = "Delivery  details for the item or the items of the cart.")
	@JsonProperty("deliveryDetails")
	private DeliveryDetails deliveryDetails;

	/**
	 * Typed from the shared common orchestration package, the same package as the payment entries.
	 */
	@ApiModelProperty(value = "Delivery address for the items that are in the cart. Only one address can be tied to a cart altogather and or to a cart item.")
	@JsonProperty("estimationAddress")
	private AddressOrchestration estimationAddress;

	/**
	 * Promotion codes, appeasement and promotions are nested in PromotionDetails, whose own
	 * NON_EMPTY rule drops empty lists inside it.
	 */
	@ApiModelProperty(value = "Promotion model that catches all promotion details of the item or the cart.")
	@JsonProperty("promotionDetails")
	private PromotionDetails promotionDetails;

	@ApiModelProperty(value = "Tax details for the item or the cart.")
	@JsonProperty("taxationDetails")
	private TaxationDetails taxationDetails;

	/**
	 * Boxed Boolean so an unknown state stays null and is left out of the JSON instead of reading
	 * as false.
	 */
	@ApiModelProperty(value = "Specifies whether the cart contains a test discount or not. It is a readonly field", example = "false")
	@JsonProperty("cartContainsTestDiscount")
	private Boolean cartContainsTestDiscount;

	/**
	 * Payment entries use the common PaymentOrchestration type; the totals carried in paymentValue
	 * are not computed from this list here.
	 */
	@ApiModelProperty(value = "Indicates the list of payments added to the cart.")
	@JsonProperty("payments")
	private List<PaymentOrchestration> payments;

	@ApiModelProperty(value = "Required payment for the cart")
	@JsonProperty("paymentValue")
	private RequiredPayment paymentValue;

	/**
	 * The JSON key value holds the cart-wide CartMath result, separate from paymentValue, which
	 * carries the RequiredPayment amounts.
	 */
	@ApiModelProperty(value = "The overall computation outcome of all items in the cart.")
	@JsonProperty("value")
	private CartMath value;

	/**
	 * Currency sign and code are set independently; nothing here keeps them consistent, e.g. $
	 * with USD.
	 */
	@ApiModelProperty(value = "Indicates the currency sign for the currency code. It is a readonly field", example = "$")
	@Size(min = 0, max = 255)
	@JsonProperty("currencySign")
	private String currencySign;

	@ApiModelProperty(value = "Indicates the currency code for the cart. It is a readonly field", example = "USD")
	@Size(min = 0, max = 255)
	@JsonProperty("currencyCode")
	private String currencyCode;

	@ApiModelProperty(value = "The communication preference model captures the communication preference for the cart.")
	@JsonProperty("communicationPreference")
	private SFCommunicationPreference communicationPreference;

	@ApiModelProperty(value = "This model contains the details about the Age Verification Requirement and the provided verification.")
	@JsonProperty("ageVerification")
	private CartAgeVerificationDetails ageVerification;

	/**
	 * Properties to add and properties to remove travel as separate string maps; this class
	 * applies neither and only carries both.
	 */
	@ApiModelProperty(value = "Indicates the custom properties that can be added to the cart. ")
	@JsonProperty("properties")
	private Map<String, String> properties;

	@ApiModelProperty(value = "Indicates the custom properties that need to be removed from the cart. ")
	@JsonProperty("removeProperties")
	private Map<String, String> removeProperties;

	/**
	 * Error code and message are paired read-only outputs, each limited to 255 characters when
	 * validated.
	 */
	@ApiModelProperty(value = "Indicates the error code describing the error in the cart. It is a readonly field", example = "CNCO0000324")
	@Size(min = 0, max = 255)
	@JsonProperty("errorCode")
	private String errorCode;

	@ApiModelProperty(value = "Indicates the locale based error message describing the error code. It is a readonly field", example = "Bag is empty")
	@Size(min = 0, max = 255)
	@JsonProperty("errorMessage")
	private String errorMessage;

	/**
	 * The cart identifier is a String, so numeric-looking ids such as 423843 keep their exact
	 * text.
	 */
	@ApiModelProperty(value = "Indicates the unique identifier of the cart. It is a readonly field", example = "423843")
	@Size(min = 0, max = 255)
	@JsonProperty("cartId")
	private String cartId;

	/**
	 * Free text within 255 characters; values such as USER are not restricted to an enum here.
	 */
	@ApiModelProperty(value = "Specifies the type of the cart. There can be only one type of cart per customer. Some of the types are USER and SUBSCRIPTION. It is a readonly field", example = "USER")
	@Size(min = 0, max = 255)
	@JsonProperty("cartType")
	private String cartType;

	/**
	 * userId and userName are separate read-only strings; the Guest name described for guest carts
	 * is not set by this class.
	 */
	@ApiModelProperty(value = "Indicates the unique identifier of the customer. It is a readonly field", example = "25345")
	@Size(min = 0, max = 255)
	@JsonProperty("userId")
	private String userId;

	@ApiModelProperty(value = "Indicates customer first name who owns the cart. Customer name will be Guest for a guest customer. It is a readonly field", example = "Guest")
	@Size(min = 0, max = 255)
	@JsonProperty("userName")
	private String userName;

	/**
	 * The four B2B account fields are input strings of up to 255 characters each, with no format
	 * checks here.
	 */
	@ApiModelProperty(value = "Indicates the identifier of the B2B Cost center. A Cost centre is a department within a business to which costs can be allocated to the team. This is an input field.", example = "1")
	@JsonProperty("costCenterId")
	@Size(min = 0, max = 255)
	private String costCenterId;

	@ApiModelProperty(value = "Indicates the unique identifier of the B2B Accounts. This is an input field.", example = "1")
	@JsonProperty("accountsId")
	@Size(min = 0, max = 255)
	private String accountsId;

	@ApiModelProperty(value = "Indicates the type of the B2B Account. This is an input field.", example = "1")
	@JsonProperty("accountsType")
	@Size(min = 0, max = 255)
	private String accountsType;

	@ApiModelProperty(value = "Indicates the email of the AccountRep. This is an input field.", example = "1")
	@JsonProperty("accountsRep")
	@Size(min = 0, max = 255)
	private String accountsRep;

	/**
	 * Epoch milliseconds as a primitive long; an unset value reads as 0, the epoch itself, and is
	 * still serialized.
	 */
	@ApiModelProperty(value = "Specifies the time when the cart was created. Indicates the time in milliseconds since the UNIX epoch (January 1, 1970 00:00:00 UTC). It is a readonly field", example = "1531728731539")
	@JsonProperty("createdTime")
	private long createdTime;

	@ApiModelProperty(value = "Specifies the last time the cart was updated. Indicates the time in milliseconds since the UNIX epoch (January 1, 1970 00:00:00 UTC). It is a readonly field", example = "1531728731539")
	@JsonProperty("lastUpdatedTime")
	private long lastUpdatedTime;

	/**
	 * Store identifier text, separate from the storeDetails object, which this class does not keep
	 * in sync.
	 */
	@ApiModelProperty(value = "Indicates the latest store identifier used by the customer to access the cart. It is a readonly field", example = "FIRSTSTORE")
	@Size(min = 0, max = 255)
	@JsonProperty("lastAccessedFromStore")
	private String lastAccessedFromStore;

	/**
	 * updatedTime and effectiveOrderDate are mutable Date objects stored by reference, so changing
	 * a Date after setting it changes the cart.
	 */
	@ApiModelProperty(value = "Specifies the latest date the cart was updated", example = "Fri Nov 22 16:27:46 IST 2019")
	@JsonProperty("updatedTime")
	private Date updatedTime;

	@ApiModelProperty(value = "Specifies the latest date the cart was created", example = "Fri Nov 22 16:27:46 IST 2019")
	@JsonProperty("effectiveOrderDate")
	private Date effectiveOrderDate;

	@ApiModelProperty(value = "Cart Locale", example = "en_us")
	@JsonProperty("locale")
	private String locale;

	/**
	 * Returns the stored list itself, null if never set; no defensive copy is made.
	 */
	public List<SFItem> getItems() {
		return items;
	}

	public StoreDetails getStoreDetails() {
		return storeDetails;
	}

	public DeliveryDetails getDeliveryDetails() {
		return deliveryDetails;
	}

	public AddressOrchestration getEstimationAddress() {
		return estimationAddress;
	}

	public PromotionDetails getPromotionDetails() {
		return promotionDetails;
	}

	public TaxationDetails getTaxationDetails() {
		return taxationDetails;
	}

	/**
	 * May return null, so unboxing into a boolean without a check throws NullPointerException.
	 */
	public Boolean getCartContainsTestDiscount() {
		return cartContainsTestDiscount;
	}

	public List<PaymentOrchestration> getPayments() {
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

	public SFCommunicationPreference getCommunicationPreference() {
		return communicationPreference;
	}

	public CartAgeVerificationDetails getAgeVerification() {
		return ageVerification;
	}

	/**
	 * Returns the live map; entries put through it alter the cart's properties.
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

	public String getAccountsType() {
		return accountsType;
	}

	public String getAccountsRep() {
		return accountsRep;
	}

	/**
	 * Returns 0 when never set, since the primitive field has no null state.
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

	/**
	 * Returns the same Date instance the cart holds, so modifying it changes updatedTime.
	 */
	public Date getUpdatedTime() {
		return updatedTime;
	}

	public Date getEffectiveOrderDate() {
		return effectiveOrderDate;
	}

	public String getLocale() {
		return locale;
	}

	/**
	 * Replaces the list reference; passing null removes the items key from the JSON output.
	 */
	public void setItems(final List<SFItem> items) {
		this.items = items;
	}

	public void setStoreDetails(final StoreDetails storeDetails) {
		this.storeDetails = storeDetails;
	}

	public void setDeliveryDetails(final DeliveryDetails deliveryDetails) {
		this.deliveryDetails = deliveryDetails;
	}

	public void setEstimationAddress(final AddressOrchestration estimationAddress) {
		this.estimationAddress = estimationAddress;
	}

	public void setPromotionDetails(final PromotionDetails promotionDetails) {
		this.promotionDetails = promotionDetails;
	}

	public void setTaxationDetails(final TaxationDetails taxationDetails) {
		this.taxationDetails = taxationDetails;
	}

	/**
	 * Passing null clears the flag so it is omitted from JSON.
	 */
	public void setCartContainsTestDiscount(final Boolean cartContainsTestDiscount) {
		this.cartContainsTestDiscount = cartContainsTestDiscount;
	}

	public void setPayments(final List<PaymentOrchestration> payments) {
		this.payments = payments;
	}

	public void setPaymentValue(final RequiredPayment paymentValue) {
		this.paymentValue = paymentValue;
	}

	/**
	 * Sets the CartMath totals only; paymentValue is an independent field and is not updated.
	 */
	public void setValue(final CartMath value) {
		this.value = value;
	}

	public void setCurrencySign(final String currencySign) {
		this.currencySign = currencySign;
	}

	public void setCurrencyCode(final String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public void setCommunicationPreference(final SFCommunicationPreference communicationPreference) {
		this.communicationPreference = communicationPreference;
	}

	public void setAgeVerification(final CartAgeVerificationDetails ageVerification) {
		this.ageVerification = ageVerification;
	}

	/**
	 * Stores the caller's map without copying; null omits the key, while an empty map is still
	 * written.
	 */
	public void setProperties(final Map<String, String> properties) {
		this.properties = properties;
	}

	public void setRemoveProperties(final Map<String, String> removeProperties) {
		this.removeProperties = removeProperties;
	}

	public void setErrorCode(final String errorCode) {
		this.errorCode = errorCode;
	}

	public void setErrorMessage(final String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public void setCartId(final String cartId) {
		this.cartId = cartId;
	}

	public void setCartType(final String cartType) {
		this.cartType = cartType;
	}

	public void setUserId(final String userId) {
		this.userId = userId;
	}

	public void setUserName(final String userName) {
		this.userName = userName;
	}

	public void setCostCenterId(final String costCenterId) {
		this.costCenterId = costCenterId;
	}

	public void setAccountsId(final String accountsId) {
		this.accountsId = accountsId;
	}

	public void setAccountsType(final String accountsType) {
		this.accountsType = accountsType;
	}

	public void setAccountsRep(final String accountsRep) {
		this.accountsRep = accountsRep;
	}

	/**
	 * No range check, so negative or future timestamps are accepted as is.
	 */
	public void setCreatedTime(final long createdTime) {
		this.createdTime = createdTime;
	}

	/**
	 * Not required to be at least createdTime; no ordering check is made.
	 */
	public void setLastUpdatedTime(final long lastUpdatedTime) {
		this.lastUpdatedTime = lastUpdatedTime;
	}

	public void setLastAccessedFromStore(final String lastAccessedFromStore) {
		this.lastAccessedFromStore = lastAccessedFromStore;
	}

	/**
	 * Keeps the caller's Date; later changes by the caller show in this cart.
	 */
	public void setUpdatedTime(final Date updatedTime) {
		this.updatedTime = updatedTime;
	}

	public void setEffectiveOrderDate(final Date effectiveOrderDate) {
		this.effectiveOrderDate = effectiveOrderDate;
	}

	public void setLocale(final String locale) {
		this.locale = locale;
	}

}
