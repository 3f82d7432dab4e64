/*
 * Holds a person's or company's postal and contact details plus free-form extra properties, for
 * JSON exchange through Jackson. Null fields are left out of the output and unknown input keys are
 * ignored, so partial addresses pass through. The id is a nullable Long, while the SMS flag is a
 * primitive and is therefore always written.
 */
package com.renvazo.address.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.Map;

/**
 * Address sent to the address validation service.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Address implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Long wrapper, so an address without an id leaves the key out of the JSON instead of sending
	 * 0.
	 */
	private Long id;
	private String firstName;
	private String middleName;
	private String lastName;
	private String companyName;
	/**
	 * The three address lines and the place fields are stored as given; nothing here trims, joins
	 * or checks them.
	 */
	private String addressLine1;
	private String addressLine2;
	private String addressLine3;
	private String city;
	private String state;
	private String county;
	private String country;
	private String zip;
	private String email;
	private String phone;
	private String mobileNumber;
	/**
	 * Primitive boolean: it defaults to false and, unlike the other fields, is never dropped from
	 * the output. Jackson takes the property name canReceiveSMS from isCanReceiveSMS and
	 * setCanReceiveSMS.
	 */
	private boolean canReceiveSMS;
	/**
	 * Extra key/value strings written as a nested JSON object; the map is stored and returned as
	 * the same instance.
	 */
	private Map<String, String> properties;

	public Long getId() { return id; }
	public String getFirstName() { return firstName; }
	public String getMiddleName() { return middleName; }
	public String getLastName() { return lastName; }
	public String getCompanyName() { return companyName; }
	public String getAddressLine1() { return addressLine1; }
	public String getAddressLine2() { return addressLine2; }
	public String getAddressLine3() { return addressLine3; }
	public String getCity() { return city; }
	public String getState() { return state; }
	public String getCounty() { return county; }
	public String getCountry() { return country; }
	public String getZip() { return zip; }
	public String getEmail() { return email; }
	public String getPhone() { return phone; }
	public String getMobileNumber() { return mobileNumber; }
	public boolean isCanReceiveSMS() { return canReceiveSMS; }
	public Map<String, String> getProperties() { return properties; }

	public void setId(final Long id) { this.id = id; }
	public void setFirstName(final String firstName) { this.firstName = firstName; }
	public void setMiddleName(final String middleName) { this.middleName = middleName; }
	public void setLastName(final String lastName) { this.lastName = lastName; }
	public void setCompanyName(final String companyName) { this.companyName = companyName; }
	public void setAddressLine1(final String addressLine1) { this.addressLine1 = addressLine1; }
	public void setAddressLine2(final String addressLine2) { this.addressLine2 = addressLine2; }
	public void setAddressLine3(final String addressLine3) { this.addressLine3 = addressLine3; }
	public void setCity(final String city) { this.city = city; }
	public void setState(final String state) { this.state = state; }
	public void setCounty(final String county) { this.county = county; }
	public void setCountry(final String country) { this.country = country; }
	public void setZip(final String zip) { this.zip = zip; }
	public void setEmail(final String email) { this.email = email; }
	public void setPhone(final String phone) { this.phone = phone; }
	public void setMobileNumber(final String mobileNumber) { this.mobileNumber = mobileNumber; }
	public void setCanReceiveSMS(final boolean canReceiveSMS) { this.canReceiveSMS = canReceiveSMS; }
	public void setProperties(final Map<String, String> properties) { this.properties = properties; }
}
