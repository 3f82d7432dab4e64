package com.renvazo.payment.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * This class represents the model for the Payment Model.
 * 
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
@ApiModel(description = "Payment model defines the request and response Payment entity.")
public class Payment implements Serializable {

	/**
	 * Generated-Serial Version UID.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * With the class-level NON_NULL rule, any null field is left out of the JSON. Unknown incoming
	 * properties are ignored, not rejected.
	 */
	@ApiModelProperty(value = "It refers the identifier of the Payment.")
	private Long id;
	
	@ApiModelProperty(value = "Indicates the collection Id for the particular payment.")
	private Long collectionId;
	
	@ApiModelProperty(value = "Indicates the name of particular payment.")
	private String name;
	
	/**
	 * This is a primitive boolean, so it is never null. It is always written to JSON and is false
	 * unless set.
	 */
	@ApiModelProperty(value = "This flag is used to mention if the payment is default for the provided user")
	private boolean isDefault;
	
	@ApiModelProperty(value = "Type of the payment")
	private String type;
	
	@ApiModelProperty(value = "Status of the payment")
	private String status;
	
	@ApiModelProperty(value = "UserId of the payment")
	private String userId;

	@ApiModelProperty(value = "It refers to the unique id of the account which is to be associated with the team. A"
			+ " valid account Id of an existing account should be given.")
	private Long accountId;
	
	@ApiModelProperty(value = "Billing address of a payment.")
	private BillingAddress billingAddress;

	/**
	 * Both lists are kept by reference. Setters store the caller's list without copying, and
	 * getters hand back that same list. Changes made on either side show through.
	 */
	@ApiModelProperty(value = "List of providers", required = false)
	private List<PaymentProvider> providers;
	
	@ApiModelProperty(value = "List of properties")
	private List<Property> paymentProperties;

	@ApiModelProperty(value = "The unique identifier of the user who created this payment.")
	private String createdBy;

	/**
	 * This is held as a String although it describes epoch milliseconds, for example
	 * "1520420522000". No parsing or checking happens here.
	 */
	@ApiModelProperty(value = "Payment created time as long in milliseconds since the UNIX epoch "
			+ "(January 1, 1970 00:00:00 UTC); for example the unix time stamp of Wed, 07 Mar 2018 "
			+ "11:02:02 GMT is 1520420522000.")
	private String createdTime;

	@ApiModelProperty(value = "The unique identifier of the most recent user who updated the payment." )
	private String updatedBy;

	/**
	 * Like createdTime, this is a String with no format check.
	 */
	@ApiModelProperty(value = "The time of the most recent payment updation is given as long in milliseconds, "
			+ "since the UNIX epoch (January 1, 1970 00:00:00 UTC); for example the unix time stamp of "
			+ "Wed, 07 Mar 2018 11:02:02 GMT is 1520420522000.")
	private String updatedTime;

	/**
	 * Sets the id.
	 *
	 * @param id the new id
	 */
	public void setId(final Long id) {
		this.id = id;
	}

	/**
	 * Sets the collectionId.
	 *
	 * @param collectionId the new collectionId
	 */
	public void setCollectionId(final Long collectionId) {
		this.collectionId = collectionId;
	}
	
	/**
	 * Sets the name.
	 *
	 * @param name the new name
	 */
	public void setName(final String name) {
		this.name = name;
	}

	/**
	 * Sets the isDefault.
	 *
	 * @param isDefault the new isDefault
	 */
	public void setDefault(final boolean isDefault) {
		// Because the getter is isDefault(), Jackson names this bean property "default", not
		// "isDefault". Renaming either method changes the JSON key.
		this.isDefault = isDefault;
	}

	/**
	 * Sets the Type.
	 *
	 * @param type the new Type
	 */
	public void setType(final String type) {
		this.type = type;
	}

	/**
	 * Sets the Status.
	 *
	 * @param status the new Status
	 */
	public void setStatus(final String status) {
		this.status = status;
	}

	/**
	 * Sets the UserId.
	 *
	 * @param userId the new UserId
	 */
	public void setUserId(final String userId) {
		this.userId = userId;
	}

	/**
	 * Sets the accountId.
	 *
	 * @param accountId the new accountId
	 */
	public void setAccountId(final Long accountId) {
		this.accountId = accountId;
	}

	/**
	 * Sets the billingAddress.
	 *
	 * @param billingAddress the new billingAddress
	 */
	public void setBillingAddress(final BillingAddress billingAddress) {
		this.billingAddress = billingAddress;
	}

	/**
	 * Sets the providers.
	 *
	 * @param providers the new providers
	 */
	public void setProviders(final List<PaymentProvider> providers) {
		// A null list is kept as null, and NON_NULL then drops the field from JSON.
		this.providers = providers;
	}

	/**
	 * Sets the paymentProperties.
	 *
	 * @param paymentProperties the new paymentProperties
	 */
	public void setPaymentProperties(final List<Property> paymentProperties) {
		this.paymentProperties = paymentProperties;
	}
	
	/**
	 * Sets the createdBy.
	 *
	 * @param createdBy the new createdBy
	 */
	public void setCreatedBy(final String createdBy) {
		this.createdBy = createdBy;
	}

	/**
	 * Sets the createdTime.
	 *
	 * @param createdTime the new createdTime
	 */
	public void setCreatedTime(final String createdTime) {
		this.createdTime = createdTime;
	}

	/**
	 * Sets the updatedBy.
	 *
	 * @param updatedBy the new updatedBy
	 */
	public void setUpdatedBy(final String updatedBy) {
		this.updatedBy = updatedBy;
	}

	/**
	 * Sets the updatedTime.
	 *
	 * @param updatedTime the new updatedTime
	 */
	public void setUpdatedTime(final String updatedTime) {
		this.updatedTime = updatedTime;
	}

	/**
	 * Gets the id.
	 *
	 * @return the id
	 */
	public Long getId() {
		return id;
	}
	
	/**
	 * Gets the collectionId.
	 *
	 * @return the collectionId
	 */
	public Long getCollectionId() {
		return collectionId;
	}

	/**
	 * Gets the name.
	 *
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * Gets the isDefault.
	 *
	 * @return the isDefault
	 */
	public boolean isDefault() {
		return isDefault;
	}

	/**
	 * Gets the type.
	 *
	 * @return the type
	 */
	public String getType() {
		return type;
	}

	/**
	 * Gets the status.
	 *
	 * @return the status
	 */
	public String getStatus() {
		return status;
	}

	/**
	 * Gets the userId.
	 *
	 * @return the userId
	 */
	public String getUserId() {
		return userId;
	}

	/**
	 * Gets the accountId.
	 *
	 * @return the accountId
	 */
	public Long getAccountId() {
		return accountId;
	}

	/**
	 * Gets the billingAddress.
	 *
	 * @return the billingAddress
	 */
	public BillingAddress getBillingAddress() {
		return billingAddress;
	}

	/**
	 * Gets the providers.
	 *
	 * @return the providers
	 */
	public List<PaymentProvider> getProviders() {
		return providers;
	}

	/**
	 * Gets the paymentProperties.
	 *
	 * @return the paymentProperties
	 */
	public List<Property> getPaymentProperties() {
		return paymentProperties;
	}

	/**
	 * Gets the createdBy.
	 *
	 * @return the createdBy
	 */
	public String getCreatedBy() {
		return createdBy;
	}

	/**
	 * Gets the createdTime.
	 *
	 * @return the createdTime
	 */
	public String getCreatedTime() {
		return createdTime;
	}

	/**
	 * Gets the updatedBy.
	 *
	 * @return the updatedBy
	 */
	public String getUpdatedBy() {
		return updatedBy;
	}

	/**
	 * Gets the updatedTime.
	 *
	 * @return the updatedTime
	 */
	public String getUpdatedTime() {
		return updatedTime;
	}

}
