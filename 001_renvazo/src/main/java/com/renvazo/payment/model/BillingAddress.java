/*
 * Billing address of a payment, read from and written to JSON by Jackson, with contact fields
 * (email, phone) next to the postal ones. Null fields are omitted on write, and unknown properties
 * are skipped on read so extra data from a payment source does not fail parsing. It is
 * Serializable for transfer in Java-serialized form as well.
 */
package com.renvazo.payment.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

/**
 * Billing address of a payment.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class BillingAddress implements Serializable {

	/**
	 * Fixed at 1, so serialized copies stay readable as long as this value is unchanged.
	 */
	private static final long serialVersionUID = 1L;

	private String firstName;
	private String lastName;
	private String middleName;
	private String companyName;
	/**
	 * Email and phone are kept with the address, so a billing contact can be reached from this
	 * object alone.
	 */
	private String email;
	private String addressLine1;
	private String addressLine2;
	private String addressLine3;
	private String city;
	private String state;
	private String county;
	private String country;
	/**
	 * Zip code kept as a string, so leading zeros and letters are preserved.
	 */
	private String zipcode;
	/**
	 * Phone number kept as a string, so a leading plus sign, leading zeros and separators survive
	 * as sent.
	 */
	private String phoneNumber;
	/**
	 * Type is free text with no fixed set of values checked here.
	 */
	private String type;
	/**
	 * Boxed Boolean has three states: true, false, or null when not given, in which case it is
	 * left out of JSON.
	 */
	private Boolean isDefault;

	public String getFirstName() { return firstName; }
	public String getLastName() { return lastName; }
	public String getMiddleName() { return middleName; }
	public String getCompanyName() { return companyName; }
	public String getEmail() { return email; }
	public String getAddressLine1() { return addressLine1; }
	public String getAddressLine2() { return addressLine2; }
	public String getAddressLine3() { return addressLine3; }
	public String getCity() { return city; }
	public String getState() { return state; }
	public String getCounty() { return county; }
	public String getCountry() { return country; }
	public String getZipcode() { return zipcode; }
	public String getPhoneNumber() { return phoneNumber; }
	public String getType() { return type; }
	/**
	 * Because the getter is named getIsDefault, Jackson reads and writes this as the JSON property
	 * isDefault.
	 */
	public Boolean getIsDefault() { return isDefault; }

	/**
	 * Setters store values as given with no validation or trimming; a null makes the field drop
	 * out of the JSON output.
	 */
	public void setFirstName(final String firstName) { this.firstName = firstName; }
	public void setLastName(final String lastName) { this.lastName = lastName; }
	public void setMiddleName(final String middleName) { this.middleName = middleName; }
	public void setCompanyName(final String companyName) { this.companyName = companyName; }
	public void setEmail(final String email) { this.email = email; }
	public void setAddressLine1(final String addressLine1) { this.addressLine1 = addressLine1; }
	public void setAddressLine2(final String addressLine2) { this.addressLine2 = addressLine2; }
	public void setAddressLine3(final String addressLine3) { this.addressLine3 = addressLine3; }
	public void setCity(final String city) { this.city = city; }
	public void setState(final String state) { this.state = state; }
	public void setCounty(final String county) { this.county = county; }
	public void setCountry(final String country) { this.country = country; }
	public void setZipcode(final String zipcode) { this.zipcode = zipcode; }
	public void setPhoneNumber(final String phoneNumber) { this.phoneNumber = phoneNumber; }
	public void setType(final String type) { this.type = type; }
	public void setIsDefault(final Boolean isDefault) { this.isDefault = isDefault; }
}
