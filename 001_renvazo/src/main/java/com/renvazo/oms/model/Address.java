/*
 * Data holder for the shipping or return address of an order, passed to and from JSON by Jackson.
 * Null fields are left out when it is written, and properties with no matching field are dropped
 * on read rather than failing. It is Serializable, so it can also travel in Java-serialized form
 * alongside the other order models.
 */
package com.renvazo.oms.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

/**
 * Address class represents the shipping or return address of an order.
 */
@JsonInclude(JsonInclude.Include.NON_NULL) @JsonIgnoreProperties(ignoreUnknown = true)
public class Address implements Serializable {
	/**
	 * Fixed at 1, so serialized copies stay readable as long as this value stays unchanged;
	 * changing it makes earlier serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	private String address1;
	private String address2;
	private String address3;
	private String city;
	/**
	 * Company name sits beside the person name fields, so an address can carry both a company and
	 * a named recipient.
	 */
	private String companyname;
	private String country;
	private String county;
	/**
	 * Free text passed along as is; no length or content rule is applied here.
	 */
	private String deliveryinstruction;
	private String firstname;
	private String lastname;
	private String middlename;
	private String state;
	/**
	 * Plain string with no check against a fixed set of address kinds, so any value from the JSON
	 * is kept.
	 */
	private String type;
	/**
	 * Kept as a string, so leading zeros and letters in postal codes survive as sent.
	 */
	private String zip;

	public String getAddress1() { return address1; }
	public String getAddress2() { return address2; }
	public String getAddress3() { return address3; }
	public String getCity() { return city; }
	public String getCompanyname() { return companyname; }
	public String getCountry() { return country; }
	public String getCounty() { return county; }
	public String getDeliveryinstruction() { return deliveryinstruction; }
	public String getFirstname() { return firstname; }
	public String getLastname() { return lastname; }
	public String getMiddlename() { return middlename; }
	public String getState() { return state; }
	public String getType() { return type; }
	public String getZip() { return zip; }

	/**
	 * Setters store the value as given with no trimming or validation, and setting null makes that
	 * field drop out of the JSON output.
	 */
	public void setAddress1(final String address1) { this.address1 = address1; }
	public void setAddress2(final String address2) { this.address2 = address2; }
	public void setAddress3(final String address3) { this.address3 = address3; }
	public void setCity(final String city) { this.city = city; }
	public void setCompanyname(final String companyname) { this.companyname = companyname; }
	public void setCountry(final String country) { this.country = country; }
	public void setCounty(final String county) { this.county = county; }
	public void setDeliveryinstruction(final String deliveryinstruction) { this.deliveryinstruction = deliveryinstruction; }
	public void setFirstname(final String firstname) { this.firstname = firstname; }
	public void setLastname(final String lastname) { this.lastname = lastname; }
	public void setMiddlename(final String middlename) { this.middlename = middlename; }
	public void setState(final String state) { this.state = state; }
	public void setType(final String type) { this.type = type; }
	public void setZip(final String zip) { this.zip = zip; }
}
