/*
 * Holds one checkout address as a serializable bean. It covers the name and company, up to three
 * street lines, city, state, county, country and zip, and phone, mobile, email and SMS consent. It
 * also carries extra data: an options object, a list of validation results, free-form string
 * properties, a default flag, a type and a delivery instruction. Every field is a plain getter and
 * setter pair with no checks, so any of them may be null. That includes the boxed Long and Boolean
 * fields. The @ApiModel text describes the model in the generated API documentation.
 */
package com.renvazo.cart.checkout.model.parent;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

@ApiModel(description = "This model contains the address details used by the checkout.")
public class AddressCheckout implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Boxed Long, so it can be null. This differs from the primitive long id in AddressDomain,
	 * which reads as 0 when unset.
	 */
	private Long addressId;

	/**
	 * Held by reference: the getter returns the same AddressOptions object it was given, so
	 * changes made through it show on this address.
	 */
	private AddressOptions options;

	private String firstName;

	private String lastName;

	private String middleName;

	private String companyName;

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

	private String mobile;

	/**
	 * Boxed Boolean, so null is possible, and unboxing it into a boolean without a check throws
	 * NullPointerException. AddressDomain uses a primitive boolean for the same flag.
	 */
	private Boolean canReceiveSMS;

	/**
	 * The setter stores the caller's list itself, so later changes to that list appear here too.
	 */
	private List<AddressValidation> validation;

	/**
	 * Free-form string pairs; null until set.
	 */
	private Map<String, String> properties;

	/**
	 * Exposed as getIsDefault and setIsDefault, so bean-based tools such as Jackson see a property
	 * named isDefault. It may be null.
	 */
	private Boolean isDefault;

	private String type;

	private String deliveryInstruction;

	public Long getAddressId() {
		return addressId;
	}

	public AddressOptions getOptions() {
		return options;
	}

	public String getFirstName() {
		return firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public String getMiddleName() {
		return middleName;
	}

	public String getCompanyName() {
		return companyName;
	}

	public String getAddressLine1() {
		return addressLine1;
	}

	public String getAddressLine2() {
		return addressLine2;
	}

	public String getAddressLine3() {
		return addressLine3;
	}

	public String getCity() {
		return city;
	}

	public String getState() {
		return state;
	}

	public String getCounty() {
		return county;
	}

	public String getCountry() {
		return country;
	}

	public String getZip() {
		return zip;
	}

	public String getEmail() {
		return email;
	}

	public String getPhone() {
		return phone;
	}

	public String getMobile() {
		return mobile;
	}

	public Boolean getCanReceiveSMS() {
		return canReceiveSMS;
	}

	public List<AddressValidation> getValidation() {
		return validation;
	}

	public Map<String, String> getProperties() {
		return properties;
	}

	public Boolean getIsDefault() {
		return isDefault;
	}

	public String getType() {
		return type;
	}

	public String getDeliveryInstruction() {
		return deliveryInstruction;
	}

	public void setAddressId(Long addressId) {
		this.addressId = addressId;
	}

	public void setOptions(AddressOptions options) {
		this.options = options;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public void setMiddleName(String middleName) {
		this.middleName = middleName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public void setAddressLine1(String addressLine1) {
		this.addressLine1 = addressLine1;
	}

	public void setAddressLine2(String addressLine2) {
		this.addressLine2 = addressLine2;
	}

	public void setAddressLine3(String addressLine3) {
		this.addressLine3 = addressLine3;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setState(String state) {
		this.state = state;
	}

	public void setCounty(String county) {
		this.county = county;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public void setZip(String zip) {
		this.zip = zip;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setCanReceiveSMS(Boolean canReceiveSMS) {
		this.canReceiveSMS = canReceiveSMS;
	}

	public void setValidation(List<AddressValidation> validation) {
		this.validation = validation;
	}

	public void setProperties(Map<String, String> properties) {
		this.properties = properties;
	}

	public void setIsDefault(Boolean isDefault) {
		this.isDefault = isDefault;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setDeliveryInstruction(String deliveryInstruction) {
		this.deliveryInstruction = deliveryInstruction;
	}

}
