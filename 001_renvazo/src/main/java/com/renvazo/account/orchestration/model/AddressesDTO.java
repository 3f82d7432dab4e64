/*
 * Carries one buyer address with these parts: name parts, three street lines, city, county, state,
 * country, zip code, contact email and phone, a type label, a default flag and address-validation
 * metadata. Jackson maps it to and from JSON, omitting null fields on output and skipping unknown
 * properties on input. Swagger annotations describe each field in the API model. Every field is a
 * wrapper or String type, so an unset value stays null and is left out of the JSON. The class
 * declares no validation constraints, so the ranges and patterns in the annotations appear only in
 * the generated documentation.
 */
package com.renvazo.account.orchestration.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * NON_NULL applies per field: an address with only city and zipCode set serializes to a two-key
 * object. A request carrying an extra key such as "note" still deserializes.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
@ApiModel(value = "AddressesDTO", description= "This model contains the buyer's address details.")
public class AddressesDTO {

	/**
	 * allowableValues here only shapes the Swagger model. Nothing in the class enforces the 0 to
	 * 255 range.
	 */
	@ApiModelProperty(value="Indicates the city of the buyer address. There is no string validation occurs on the minimum and maximum length.", 
			allowableValues="range[0, 255]", required = false,
			example="LOS ANGELES")
	private String city;
	
	@ApiModelProperty(value="Specifies the country of the buyer address. There is no string validation occurs on the minimum and maximum length.", 
			allowableValues="range[0, 255]", required = false,
			example="USA")
	private String country;
	
	@ApiModelProperty(value="Indicates the county of the buyer address. There is no string validation occurs on the minimum and maximum length.", 
			allowableValues="range[0, 255]", required = false,
			example="Ferry")
	private String county;
	
	/**
	 * Mapped to the JSON key "default" rather than "isDefault". As a Boolean it has three states,
	 * and null means the flag was not sent and is omitted on output. Nothing here compares it with
	 * the buyer's other addresses.
	 */
	@ApiModelProperty(value="Represents whether the buyer address is default or not. For each buyer, only one address can be set as the default address.", required = false,
			example="false")
	@JsonProperty("default")
	private Boolean isDefault;
	
	@ApiModelProperty(value="Indicates the email ID of the buyer address. This field should not be null or empty. "
			+ "The value is validated by the regex <font face=\"courier\">^(.+)@(.+)[.](.+)$</font>. "
			+ "For example, <font face=\"courier\">someone@shop.example</font>" , 
			allowableValues="range[0, 255]", required = false,
			example="abc@shop.example")
	private String email;
	
	@ApiModelProperty(value = "Specifies the first name of the buyer address. There is no string validation occurs on the minimum and maximum lengths.",
			allowableValues = "range[0, 255]", required = false,
			example="John")
	private String firstName;
	
	/**
	 * Boxed Long, so a new address can be sent without an id. READ_ONLY affects only the
	 * documented model, because Jackson does not read Swagger annotations and setId still accepts
	 * a value from JSON.
	 */
	@ApiModelProperty(value = "Indicates a unique ID of the address. This field is generated automatically.", required = false,
			accessMode = ApiModelProperty.AccessMode.READ_ONLY)
	private Long id;
	
	@ApiModelProperty(value = "Specifies the last name of the buyer address. There is no string validation occurs on the minimum and maximum lengths.", 
			allowableValues = "range[0, 255]", required = false,
			example="Smith")
	private String lastName;
	
	@ApiModelProperty(value = "Specifies the middle name of the buyer address. There is no string validation occurs on the minimum and maximum lengths.",
			allowableValues = "range[0, 255]", required = false,
			example="John")
	private String middleName;
	
	/**
	 * The range[3, 20] bound and the pattern are documented only. A phone such as "12" is stored
	 * unchanged by setPhone.
	 */
	@ApiModelProperty(value = "Indicates the phone number of the buyer address. This field should not be null or empty. "
			+ "The value is validated the regex <font face=\"courier\">[+\\-\\ \\(*0-9+\\-\\ \\)*]{3,20}$</font>. The minimum and "
			+ "maximum lengths are 3 and 20, respectively." ,
			allowableValues = "range[3, 20]", required = false,
			example="9876543210")
	private String phone;
	
	@ApiModelProperty(value = "Specifies the state of the buyer address. There is no validation on the minimum and maximum lengths.",
			allowableValues = "range[0, 255]", required = false,
			example="CALIFORNIA")
	private String state;
	
	@ApiModelProperty(value = "Specifies the address line 1 of the buyer address. There is no string validation occurs on the minimum and maximum lengths.", 
			allowableValues = "range[0, 255]", required = false,
			example="E MAIN ST")
	private String street1;
	
	@ApiModelProperty(value = "Specifies the address line 2 of the buyer address. There is no string validation occurs on the minimum and maximum lengths.",
			allowableValues = "range[0, 255]", required = false,
			example="SUITE 5A-1235")
	private String street2;
	
	@ApiModelProperty(value = "Specifies the address line 3 of the buyer address. There is no string validation occurs on the minimum and maximum lengths.",
			allowableValues = "range[0, 255]", required = false,
			example="PHONEIX")
	private String street3;
	
	/**
	 * Free-form label, so "BillingAddress" and "billingaddress" are stored as distinct values.
	 */
	@ApiModelProperty(value = "Indicates the type of address. It is a custom value which is used to group the addresses. By default, "
			+ "only one shipping address is saved. There is no string validation occurs on the minimum and maximum lengths. " 
			+ "For example, BillingAddress or ShippingAddress. It is an optional field for creating an address.", 
			allowableValues = "range[0, 255]", required = false,
			example="BillingAddress")
	private String type;
	
	/**
	 * Null means no validation result is recorded. False means a recorded failed check.
	 */
	@ApiModelProperty(value = "Represents whether the address is valid or not. The address is validated by the external address microservice. This value will be set by the external address validation service "
			+ "after validating the address. The value \"true\" indicates the address is valid. The value \"false\" indicates the address is invalid.", required = false,
			example="false", accessMode = ApiModelProperty.AccessMode.READ_ONLY)
	private Boolean validated;
	
	/**
	 * Boxed Long, so an address that was never validated can carry null instead of 0. The example
	 * 100000, read as milliseconds, is 100 seconds.
	 */
	@ApiModelProperty(value = "Refers to the time in milliseconds when the buyer address was validated.", required = false,
			example="100000", accessMode = ApiModelProperty.AccessMode.READ_ONLY)
	private Long validatedOn;
	
	/**
	 * Stored as given and returned unchanged. This class never derives it from validated or
	 * validatedOn, so the three fields can disagree if they are set separately.
	 */
	@ApiModelProperty(value = "Refers to the validation type with which the address verification is done. It is a custom value provided by the Renvazo Address microservice or any other external third-party Address service. "
			+ "This service stores only the value and does not update any other value to this attribute. There is no string validation occurs on minimum and maximum lengths. It is an optional field.", required = false,
			example="testvalidationtype", accessMode = ApiModelProperty.AccessMode.READ_ONLY)
	private String validationType;
	
	/**
	 * As with phone, the 3 to 20 length and character pattern exist only in the docs. setZipCode
	 * accepts any string or null.
	 */
	@ApiModelProperty(value = "Indicates the zip code of the buyer address. The minimum and maximum lengths are validated by a regex. "
			+ "The regex is <font face=\"courier\">[+\\-\\ \\(*[A-Za-z0-9]+\\-\\ \\)-]{3,20}$</font>. This field should not be null or empty. The minimum and the maximum lengths are 3 and 20, respectively. "
			+ "It is a mandatory field for creating an address.",
			allowableValues = "range[3, 20]", required = false,
			example="90001")
	private String zipCode;

	public String getCity() {
		return city;
	}

	public String getCountry() {
		return country;
	}

	public String getCounty() {
		return county;
	}

	public Boolean getIsDefault() {
		return isDefault;
	}

	public String getEmail() {
		return email;
	}

	public String getFirstName() {
		return firstName;
	}

	public Long getId() {
		return id;
	}

	public String getLastName() {
		return lastName;
	}

	public String getMiddleName() {
		return middleName;
	}

	public String getPhone() {
		return phone;
	}

	public String getState() {
		return state;
	}

	public String getStreet1() {
		return street1;
	}

	public String getStreet2() {
		return street2;
	}

	public String getStreet3() {
		return street3;
	}

	public String getType() {
		return type;
	}

	/**
	 * Returns the Boolean as stored, so a caller testing it in an if must handle null to avoid an
	 * unboxing NullPointerException.
	 */
	public Boolean getValidated() {
		return validated;
	}

	/**
	 * Unboxing a null result into a long throws NullPointerException, so check for null first.
	 */
	public Long getValidatedOn() {
		return validatedOn;
	}

	public String getValidationType() {
		return validationType;
	}

	public String getZipCode() {
		return zipCode;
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

	/**
	 * Setting null removes the key from serialized output rather than writing false.
	 */
	public void setIsDefault(Boolean isDefault) {
		this.isDefault = isDefault;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public void setMiddleName(String middleName) {
		this.middleName = middleName;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setState(String state) {
		this.state = state;
	}

	public void setStreet1(String street1) {
		this.street1 = street1;
	}

	public void setStreet2(String street2) {
		this.street2 = street2;
	}

	public void setStreet3(String street3) {
		this.street3 = street3;
	}

	public void setType(String type) {
		this.type = type;
	}

	/**
	 * Sets only the flag. validatedOn and validationType need separate calls to stay consistent
	 * with it.
	 */
	public void setValidated(Boolean validated) {
		this.validated = validated;
	}

	public void setValidatedOn(Long validatedOn) {
		this.validatedOn = validatedOn;
	}

	public void setValidationType(String validationType) {
		this.validationType = validationType;
	}

	public void setZipCode(String zipCode) {
		this.zipCode = zipCode;
	}
}
