package com.renvazo.oms.orchestration.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.Size;

@ApiModel(description = "This model contains the user details.")
public class UserTracking {

	@ApiModelProperty(value = "Contains the account ID of the user who placed the order.", example = "acc1")
	@JsonProperty("accountId")
	@Size(min = 0, max = 255)
	private String accountId;

	@ApiModelProperty(value = "Contains the first name of the user. This field should not be null or empty.", example = "1")
	@JsonProperty("costCenterId")
	@Size(min = 0, max = 255)
	private String costCenterId;

	@ApiModelProperty(value = "Refers to the customer’s first name who placed the order. This field should not be null or empty and holds a string value.", example = "john")
	@JsonProperty("firstName")
	@Size(min = 0, max = 255)
	private String firstName;

	/**
	 * A boxed Boolean with three states: true, false, or null when absent from the input. Unboxing
	 * null throws NullPointerException.
	 */
	@ApiModelProperty(value = "Contains the boolean value to represent whether the user is guest user or not. If the user is guest, then the value is set as true and if not then the value is false", example = "false")
	@JsonProperty("guestUser")
	private Boolean guestUser;

	/**
	 * Nothing in this class ties guestUserId to guestUser. Each setter stores its value
	 * independently of the other.
	 */
	@ApiModelProperty(value = "Contains the guest user identifier. This field will have value only if the user is a guest user.", example = "1")
	@JsonProperty("guestUserId")
	@Size(min = 0, max = 255)
	private String guestUserId;

	/**
	 * Kept as plain text up to 255 characters. No IPv4 or IPv6 format check happens here.
	 */
	@ApiModelProperty(value = "Contains the IP address from where the customer has placed the order. For example, 127.0.0.1")
	@JsonProperty("ip")
	@Size(min = 0, max = 255)
	private String ip;

	@ApiModelProperty(value = "Contains the last name of the customer who has placed the order. This field should not be null or empty.", example = "smith")
	@JsonProperty("lastName")
	@Size(min = 0, max = 255)
	private String lastName;

	/**
	 * Held by reference. The getter returns the same ContactInfo instance, so edits made through
	 * it change this object.
	 */
	@ApiModelProperty(value = "This model contains customer’s contact details.")
	@JsonProperty("userContact")
	private ContactInfo userContact;

	@ApiModelProperty(value = "Contains the identifier of the customer who has placed the order.", example = "1")
	@JsonProperty("userId")
	@Size(min = 0, max = 255)
	private String userId;

	/**
	 * Held as a String rather than a number, so leading zeros in a zip are kept.
	 */
	@ApiModelProperty(value = "Contains the zip code of the customer where the customer resides. This field should not be null or empty.", example = "6423")
	@JsonProperty("zip")
	@Size(min = 0, max = 255)
	private String zip;

	@ApiModelProperty(value = "Contains the budget id of the account. This field should not be null or empty.", example = "1223")
	@JsonProperty("budgetId")
	@Size(min = 0, max = 255)
	private String budgetId;
	
	/**
	 * @return the accountId
	 */
	public String getAccountId() {
		return accountId;
	}

	/**
	 * @return the costCenterId
	 */
	public String getCostCenterId() {
		return costCenterId;
	}

	/**
	 * @return the firstName
	 */
	public String getFirstName() {
		return firstName;
	}

	/**
	 * @return the guestUser
	 */
	public Boolean getGuestUser() {
		return guestUser;
	}

	/**
	 * @return the guestUserId
	 */
	public String getGuestUserId() {
		return guestUserId;
	}

	/**
	 * @return the ip
	 */
	public String getIp() {
		return ip;
	}

	/**
	 * @return the lastName
	 */
	public String getLastName() {
		return lastName;
	}

	/**
	 * @return the userContact
	 */
	public ContactInfo getUserContact() {
		return userContact;
	}

	/**
	 * @return the userId
	 */
	public String getUserId() {
		return userId;
	}

	/**
	 * @return the zip
	 */
	public String getZip() {
		return zip;
	}
	/**
	 * @return the budgetId
	 */
	public String getBudgetId() {
		return budgetId;
	}


	/**
	 * @param accountId
	 *            the accountId to set
	 */
	public void setAccountId(final String accountId) {
		this.accountId = accountId;
	}

	/**
	 * @param costCenterId
	 *            the costCenterId to set
	 */
	public void setCostCenterId(final String costCenterId) {
		this.costCenterId = costCenterId;
	}

	/**
	 * @param firstName
	 *            the firstName to set
	 */
	public void setFirstName(final String firstName) {
		this.firstName = firstName;
	}

	/**
	 * @param guestUser
	 *            the guestUser to set
	 */
	public void setGuestUser(final Boolean guestUser) {
		this.guestUser = guestUser;
	}

	/**
	 * @param guestUserId
	 *            the guestUserId to set
	 */
	public void setGuestUserId(final String guestUserId) {
		this.guestUserId = guestUserId;
	}

	/**
	 * @param ip
	 *            the ip to set
	 */
	public void setIp(final String ip) {
		this.ip = ip;
	}

	/**
	 * @param lastName
	 *            the lastName to set
	 */
	public void setLastName(final String lastName) {
		this.lastName = lastName;
	}

	/**
	 * @param userContact
	 *            the userContact to set
	 */
	public void setUserContact(final ContactInfo userContact) {
		this.userContact = userContact;
	}

	/**
	 * @param userId
	 *            the userId to set
	 */
	public void setUserId(final String userId) {
		this.userId = userId;
	}

	/**
	 * @param zip
	 *            the zip to set
	 */
	public void setZip(final String zip) {
		this.zip = zip;
	}

	/**
	 * @param budgetId
	 *            the budgetId to set
	 */
	public void setBudgetId(final String budgetId) {
		this.budgetId = budgetId;
	}
}
