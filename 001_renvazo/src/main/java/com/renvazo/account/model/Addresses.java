/*
 * Stores one postal and contact address of an account, bound to JSON by Jackson with nulls omitted
 * and unknown keys skipped. Street, place and contact values are free strings that the class does
 * not check. The two Boolean flags keep three states, so an address can carry true, false or no
 * value at all for each.
 */
package com.renvazo.account.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

/**
 * Address of an account.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Addresses implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Both id and accountId are primitive longs: they default to 0 and are always present in the
	 * JSON, even when never set.
	 */
	private long id;
	private long accountId;
	private String name;
	private String street1;
	private String street2;
	private String street3;
	private String city;
	private String state;
	private String county;
	private String country;
	private String zipCode;
	private String email;
	private String phone;
	/**
	 * Free string; no set of allowed values is enforced here.
	 */
	private String type;
	/**
	 * Boolean wrapper, so null means not given and is omitted from output; Jackson derives the
	 * property name isDefault from getIsDefault and setIsDefault.
	 */
	private Boolean isDefault;
	/**
	 * As with isDefault, null, true and false are distinct values here.
	 */
	private Boolean validated;

	public long getId() { return id; }
	public long getAccountId() { return accountId; }
	public String getName() { return name; }
	public String getStreet1() { return street1; }
	public String getStreet2() { return street2; }
	public String getStreet3() { return street3; }
	public String getCity() { return city; }
	public String getState() { return state; }
	public String getCounty() { return county; }
	public String getCountry() { return country; }
	public String getZipCode() { return zipCode; }
	public String getEmail() { return email; }
	public String getPhone() { return phone; }
	public String getType() { return type; }
	public Boolean getIsDefault() { return isDefault; }
	public Boolean getValidated() { return validated; }

	public void setId(final long id) { this.id = id; }
	public void setAccountId(final long accountId) { this.accountId = accountId; }
	public void setName(final String name) { this.name = name; }
	public void setStreet1(final String street1) { this.street1 = street1; }
	public void setStreet2(final String street2) { this.street2 = street2; }
	public void setStreet3(final String street3) { this.street3 = street3; }
	public void setCity(final String city) { this.city = city; }
	public void setState(final String state) { this.state = state; }
	public void setCounty(final String county) { this.county = county; }
	public void setCountry(final String country) { this.country = country; }
	public void setZipCode(final String zipCode) { this.zipCode = zipCode; }
	public void setEmail(final String email) { this.email = email; }
	public void setPhone(final String phone) { this.phone = phone; }
	public void setType(final String type) { this.type = type; }
	public void setIsDefault(final Boolean isDefault) { this.isDefault = isDefault; }
	public void setValidated(final Boolean validated) { this.validated = validated; }
}
