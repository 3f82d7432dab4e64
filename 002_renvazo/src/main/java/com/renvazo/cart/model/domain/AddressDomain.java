/*
 * Holds an address for a cart or an item as a serializable bean.
 * CartFactoryImpl.createAddressFromAddressDomain copies all its fields into an Address DTO. There
 * are no checks on any field. id is a primitive long and canReceiveSMS a primitive boolean, so
 * when unset they read as 0 and false rather than null. The String fields and addressVersion may
 * be null.
 */
package com.renvazo.cart.model.domain;

import java.io.Serializable;
import java.util.Date;

public class AddressDomain implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Primitive long, so an address without an id reads as 0.
	 */
	private long id;

	private String firstName;

	private String lastName;

	private String middleName;

	private String companyName;

	private String addressLine1;

	private String addressLine2;

	private String addressLine3;

	private String city;

	private String country;

	private String county;

	private String state;

	private String email;

	private String phone;

	private String mobile;

	private String zip;

	/**
	 * Primitive boolean, unlike the boxed Boolean in AddressCheckout, so it defaults to false and
	 * is never null.
	 */
	private boolean canReceiveSMS;

	private String storeId;

	/**
	 * Kept as a String, separate from the numeric id above.
	 */
	private String profileAddressId;

	/**
	 * Held here as a Date, but sent out as epoch milliseconds by CartFactoryImpl. When null, the
	 * DTO's version is left unset.
	 */
	private Date addressVersion;

	public long getId() {
		return id;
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

	public String getCountry() {
		return country;
	}

	public String getCounty() {
		return county;
	}

	public String getState() {
		return state;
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

	public String getZip() {
		return zip;
	}

	public boolean isCanReceiveSMS() {
		return canReceiveSMS;
	}

	public String getStoreId() {
		return storeId;
	}

	public String getProfileAddressId() {
		return profileAddressId;
	}

	/**
	 * Returns the stored Date object itself, which is mutable, so a caller that changes it also
	 * changes this address's version.
	 */
	public Date getAddressVersion() {
		return addressVersion;
	}

	public void setId(long id) {
		this.id = id;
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

	public void setCountry(String country) {
		this.country = country;
	}

	public void setCounty(String county) {
		this.county = county;
	}

	public void setState(String state) {
		this.state = state;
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

	public void setZip(String zip) {
		this.zip = zip;
	}

	public void setCanReceiveSMS(boolean canReceiveSMS) {
		this.canReceiveSMS = canReceiveSMS;
	}

	public void setStoreId(String storeId) {
		this.storeId = storeId;
	}

	public void setProfileAddressId(String profileAddressId) {
		this.profileAddressId = profileAddressId;
	}

	public void setAddressVersion(Date addressVersion) {
		this.addressVersion = addressVersion;
	}

}
