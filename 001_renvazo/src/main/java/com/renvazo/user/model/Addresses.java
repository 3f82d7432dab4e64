/*
 * Jackson bean for one address entry on a user, with names, three street lines, locality, contact
 * details, a type, validation fields and a default flag. Users holds a list of these. Every field
 * is a wrapper or String, so any unset field is null and left out of written JSON; unknown
 * properties are skipped on read.
 */
package com.renvazo.user.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

/**
 * Address of a user.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Addresses implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Boxed Long, so an absent id stays null and is omitted instead of being written as 0.
	 */
	private Long id;
	private String firstName;
	private String lastName;
	private String middleName;
	/**
	 * Field names differ from ShippingAddress, which uses addressLine1 to addressLine3 and zip, so
	 * JSON for one type does not fill the other's fields.
	 */
	private String street1;
	private String street2;
	private String street3;
	private String city;
	private String county;
	private String state;
	private String zipCode;
	private String country;
	private String phone;
	private String email;
	private String type;
	private String validationType;
	/**
	 * Jackson derives the JSON key isDefault from the getter getIsDefault, so renaming the getter
	 * changes the key.
	 */
	private Boolean isDefault;
	/**
	 * Boxed Boolean values, so null, true and false are three distinct states and null is omitted.
	 */
	private Boolean validated;
	/**
	 * Held as a raw Long; this class does not interpret or check it.
	 */
	private Long validatedOn;

	public Long getId() { return id; }
	public String getFirstName() { return firstName; }
	public String getLastName() { return lastName; }
	public String getMiddleName() { return middleName; }
	public String getStreet1() { return street1; }
	public String getStreet2() { return street2; }
	public String getStreet3() { return street3; }
	public String getCity() { return city; }
	public String getCounty() { return county; }
	public String getState() { return state; }
	public String getZipCode() { return zipCode; }
	public String getCountry() { return country; }
	public String getPhone() { return phone; }
	public String getEmail() { return email; }
	public String getType() { return type; }
	public String getValidationType() { return validationType; }
	public Boolean getIsDefault() { return isDefault; }
	public Boolean getValidated() { return validated; }
	public Long getValidatedOn() { return validatedOn; }

	public void setId(final Long id) { this.id = id; }
	public void setFirstName(final String firstName) { this.firstName = firstName; }
	public void setLastName(final String lastName) { this.lastName = lastName; }
	public void setMiddleName(final String middleName) { this.middleName = middleName; }
	public void setStreet1(final String street1) { this.street1 = street1; }
	public void setStreet2(final String street2) { this.street2 = street2; }
	public void setStreet3(final String street3) { this.street3 = street3; }
	public void setCity(final String city) { this.city = city; }
	public void setCounty(final String county) { this.county = county; }
	public void setState(final String state) { this.state = state; }
	public void setZipCode(final String zipCode) { this.zipCode = zipCode; }
	public void setCountry(final String country) { this.country = country; }
	public void setPhone(final String phone) { this.phone = phone; }
	public void setEmail(final String email) { this.email = email; }
	public void setType(final String type) { this.type = type; }
	public void setValidationType(final String validationType) { this.validationType = validationType; }
	public void setIsDefault(final Boolean isDefault) { this.isDefault = isDefault; }
	public void setValidated(final Boolean validated) { this.validated = validated; }
	public void setValidatedOn(final Long validatedOn) { this.validatedOn = validatedOn; }
}
