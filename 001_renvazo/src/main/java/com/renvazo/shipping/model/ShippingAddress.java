/*
 * Flat delivery address used by Shipping for the cart and by Items for each line, holding three
 * address lines, locality fields, contact names and numbers, an email, a store id and two
 * non-string fields. It is a plain Jackson bean: null string fields are dropped when written and
 * unknown properties are skipped when read, so extra keys in incoming JSON cause no failure.
 */
package com.renvazo.shipping.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class ShippingAddress implements Serializable {

	private static final long serialVersionUID = 1L;

	private String addressLine1;
	private String addressLine2;
	private String addressLine3;
	/**
	 * Primitive long: it is always written, defaulting to 0 when never set or absent from input,
	 * so a zero cannot be told apart from a missing value.
	 */
	private long addressVersion;
	/**
	 * Primitive boolean with the same rule: always serialized, and false when the input lacks it.
	 * Its getter uses the is prefix, which Jackson maps to the property name canReceiveSMS.
	 */
	private boolean canReceiveSMS;
	private String city;
	private String companyName;
	private String country;
	private String county;
	private String email;
	private String firstName;
	private String lastName;
	private String middleName;
	private String mobile;
	private String phone;
	private String state;
	private String storeId;
	/**
	 * Stored as text, so leading zeros and letters in postal codes survive; no format is checked
	 * here.
	 */
	private String zip;

	public String getAddressLine1() { return addressLine1; }
	public String getAddressLine2() { return addressLine2; }
	public String getAddressLine3() { return addressLine3; }
	public long getAddressVersion() { return addressVersion; }
	public boolean isCanReceiveSMS() { return canReceiveSMS; }
	public String getCity() { return city; }
	public String getCompanyName() { return companyName; }
	public String getCountry() { return country; }
	public String getCounty() { return county; }
	public String getEmail() { return email; }
	public String getFirstName() { return firstName; }
	public String getLastName() { return lastName; }
	public String getMiddleName() { return middleName; }
	public String getMobile() { return mobile; }
	public String getPhone() { return phone; }
	public String getState() { return state; }
	public String getStoreId() { return storeId; }
	public String getZip() { return zip; }

	public void setAddressLine1(final String addressLine1) { this.addressLine1 = addressLine1; }
	public void setAddressLine2(final String addressLine2) { this.addressLine2 = addressLine2; }
	public void setAddressLine3(final String addressLine3) { this.addressLine3 = addressLine3; }
	public void setAddressVersion(final long addressVersion) { this.addressVersion = addressVersion; }
	public void setCanReceiveSMS(final boolean canReceiveSMS) { this.canReceiveSMS = canReceiveSMS; }
	public void setCity(final String city) { this.city = city; }
	public void setCompanyName(final String companyName) { this.companyName = companyName; }
	public void setCountry(final String country) { this.country = country; }
	public void setCounty(final String county) { this.county = county; }
	public void setEmail(final String email) { this.email = email; }
	public void setFirstName(final String firstName) { this.firstName = firstName; }
	public void setLastName(final String lastName) { this.lastName = lastName; }
	public void setMiddleName(final String middleName) { this.middleName = middleName; }
	public void setMobile(final String mobile) { this.mobile = mobile; }
	public void setPhone(final String phone) { this.phone = phone; }
	public void setState(final String state) { this.state = state; }
	public void setStoreId(final String storeId) { this.storeId = storeId; }
	public void setZip(final String zip) { this.zip = zip; }
}
