package com.renvazo.account.orchestration.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.Map;

/**
 * This class holds the buyers who are associated with an account.
 *
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
@ApiModel(value = "AccountBuyerInfoDTO", description = "This model contains the account buyer's details.")
public class AccountBuyerInfoDTO {

	/**
	 * It refers to the address details of the buyer. This is an optional field.
	 */
	@ApiModelProperty(value = "Contains the buyer's address details. This field holds the list of addresses which are stored by the buyer.", required = false)
	private List<AddressesDTO> addresses;

	/**
	 * Collection identifier of the microservice.
	 */
	@ApiModelProperty(value = "Holds a valid collection identifier of this microservice. The requested operation will be performed on this collection identifier. The collection is the topmost entity of a microservice under which all the other entities/resources reside. Each collection represents an instance of the microservice with configured properties. These properties can be modified to bring in a different behavior per collection of the same microservice. The store association is the process of associating a microservice collection to a store along with its respective sub-entity. This way, the storefront can fetch/store the required information from that respective association.", required = false)
	private Long collectionId;

	/**
	 * Contains the buyer's credential details.
	 */
	@ApiModelProperty(value = "Contains the buyer's credential detail, such as password and security questions.", required = false)
	private CredentialsDTO credentials;

	/**
	 * Indicates all additional properties which need to be added to a buyer account
	 * apart from the available default properties. The default properties are
	 * firstname, lastname, email, phonenumber, DOB, preferences, etc. It is of JSON
	 * type with the key indicates the property name and the value indicates the
	 * property value. For example, <font face="courier">customProperties :
	 * {"segment":"gold","userRollNumber":"123"}</font> This is an optional field.
	 */
	@ApiModelProperty(value = "Indicates all additional properties which need to be added to a buyeraccount apart from the available default properties. The default propertiesare firstname, lastname, email, phonenumber, DOB, preferences, etc. It isof JSON type with the key indicates the property name and the value indicatesthe property value. For example, <font face=\"courier\">customProperties : {\"segment\":\"gold\",\"userRollNumber\":\"123\"}</font>", required = false, example = "{\"segment\":\"gold\"}")
	private Map<String, String> customProperties;

	/**
	 * Indicates the buyer's date of birth. It can be customized based on the
	 * client's need. There is no specific date format defined. The format can be
	 * MMM DD YYYY, DD/MM/YYYY, etc. For example, 'Aug 10 1990' or '08-10-1990'.
	 * There is no validation on the minimum and maximum lengths. It is an optional
	 * field.
	 */
	@ApiModelProperty(value = "Indicates the buyer's date of birth. It can be customized based on the client's need. There is no specific date format defined. The format can be MMM DD YYYY, DD/MM/YYYY, etc. For example, 'Aug 10 1990' or '08-10-1990'. There is no validation on the minimum and maximum lengths. It is an optional field.", required = false, example = "08-10-1990", allowableValues = "range[0, 255]")
	private String dateOfBirth;

	/**
	 * Indicates the buyer's unique email address which is used for the buyer
	 * registration. This value must contain only a valid email address. An email
	 * identity will be created for the buyer email. This value is used by the buyer
	 * for login. The value should not be null. It should be unique within a
	 * collection. The email is validated by the regex: <font face="courier">^(.+)@(.+)[.](.+)$</font>.
	 * This regex checks whether the given email is valid or not and also checks the
	 * minimum and maximum lengths.
	 */
	@ApiModelProperty(value = "Indicates the buyer's unique email address which is used for the buyerregistration. This value must contain only a valid email address. An emailidentity will be created for the buyer email. This value is used by the buyerfor login. The value should not be null. It should be unique within a collection.The email is validated by the regex: <font face=\"courier\">^(.+)@(.+)[.](.+)$</font>.This regex checks whether the given email is valid or not and also checksthe minimum and maximum lengths. For example, dev@example.com.", required = false, example = "dev@example.com")
	private String email;

	/**
	 * Indicates the buyer's first name. There is no validation on the minimum and
	 * maximum lengths. It is an optional field.
	 */
	@ApiModelProperty(value = "Indicates the buyer's first name. There is no validation on the minimum and maximum lengths. It is an optional field.", required = false, example = "john", allowableValues = "range[0, 255]")
	private String firstName;

	/**
	 * Indicates the buyer's gender. There is no validation on the minimum and
	 * maximum lengths. It is an optional field.
	 */
	@ApiModelProperty(value = "Indicates the buyer's gender. There is no validation on the minimum and maximum lengths. It is an optional field.", required = false, example = "male", allowableValues = "range[0, 255]")
	private String gender;

	/**
	 * Represents the input request flag, which denotes whether the request creates
	 * a buyer is guest or registered. It holds the boolean values 'true' or
	 * 'false'. The value 'true' denotes the request creates a buyer is guest.
	 * Otherwise, the request creates a buyer is registered.
	 */
	@ApiModelProperty(value = "Represents the input request flag, which denotes whether the request creates a buyer is guest or registered. It holds the boolean values 'true' or 'false'. The value 'true'  denotes the request creates a buyer is guest. Otherwise, the request creates a buyer is registered.", required = false, example = "false")
	private Boolean guest;

	/**
	 * Represents the identifier of the buyer. The minimum value is 1. There is no
	 * maximum value.
	 */
	@ApiModelProperty(value = "Represents the identifier of the buyer. The minimum value is 1. There is no maximum value.", required = false)
	private Long id;

	/**
	 * Contains the buyer's identity details. A buyer can have a list of identities
	 * with which the buyer can able to log in. The identities will be created for
	 * email and phone number. This is an optional field.
	 */
	@ApiModelProperty(value = "Contains the buyer's identity details. A buyer can have a list of identities with which the buyer can able to log in. The identities will be created for email and phone number.", required = false, hidden = true)
	private List<IdentitiesDTO> identities;

	/**
	 * Specifies the last name of the buyer. There is no validation on the minimum
	 * and maximum lengths. It is an optional field.
	 */
	@ApiModelProperty(value = "Specifies the last name of the buyer. There is no validation on the minimum and maximum lengths. It is an optional field.", required = false, example = "smith", allowableValues = "range[0, 255]")
	private String lastName;

	/**
	 * Holds the buyer's unique phone number which is used for buyer registration.
	 * This value should contain only a valid phone number. For this value, a phone
	 * number identity will be created, that is the phone number is created as an
	 * identity. This value is used by the buyer for login. The value should not be
	 * null. It should be unique within a collection. For example, 1234567890. The
	 * minimum and the maximum length of the phone number is validated by a regex.
	 * The regex is <font face="courier">[+\\-\\ \\(*0-9+\\-\\
	 * \\)*]{3,20}$</font>. The minimum and maximum lengths are 3 and 20,
	 * respectively.
	 */
	@ApiModelProperty(value = "Holds the buyer's unique phone number which is used for buyer registration. This value should contain only a valid phone number. For this value, a phone number identity will be created, that is the phone number is created as an identity. This value is used by the buyer for login. The value should not be null. It should be unique within a collection. For example, 1234567890. The minimum and the maximum length of the phone number is validated by a regex. The regex is <font face=\"courier\">[+\\-\\ \\(*0-9+\\-\\ \\)*]{3,20}$</font>. The minimum and maximum lengths are 3 and 20, respectively.", required = false, example = "1234567890", allowableValues = "range[3, 20]")
	private String phoneNumber;

	/**
	 * Indicates the buyer’s name. UserName identity will be created for the buyer
	 * name. This value is used by the buyer for login. For example, testUserName.
	 */
	@ApiModelProperty(value = "Indicates the buyer’s name. UserName identity will be created for the buyer name. This value is used by the buyer for login. For example, testUserName.", required = false, example = "testUserName", allowableValues = "range[0, 255]")
	private String userName;

	/**
	 * Holds the uploaded image URL of the buyer’s profile photo. It can hold any
	 * valid URL. It is an optional field. There is no validation on the minimum and
	 * maximum lengths.
	 */
	@ApiModelProperty(value = "Holds the uploaded image URL of the buyer’s profile photo. It can hold any valid URL. It is an optional field. There is no validation on the minimum and maximum lengths.", required = false, example = "string_url", allowableValues = "range[0, 255]")
	private String photo;

	/**
	 * Indicates the buyer’s preferences which are either email or phone. The buyer
	 * will perform activation and resetting password either through email or phone.
	 * It is an optional field. There is no string validation occurs on the minimum
	 * and maximum lengths. There is no default value.
	 */
	@ApiModelProperty(value = "Indicates the buyer’s preferences which are either email or phone. The buyer will perform activation and resetting password either through email or phone. It is an optional field. There is no string validation occurs on the minimum and maximum lengths. There is no default value.", required = false, example = "email", allowableValues = "range[0, 255]")
	private String preferences;

	/**
	 * Indicates the status of a buyer. There is no string validation occurs on the
	 * minimum and maximum lengths. The values are as follows:<br/>
	 * <ul>
	 * <li><b>ACTIVE</b> - This status appears when the buyer is created via the
	 * "Create a Buyer" API with inviteUserFlag set to "false".</li>
	 * <li><b>INACTIVE</b> - This status appears when the buyer account is
	 * inactive.</li>
	 * <li><b>NOT ACTIVATED</b> - This status appears when the buyer is created via
	 * the "Create a Buyer" API with inviteUserFlag set to "true".</li>
	 * <li><b>LOCKED</b> - This status appears when the buyer account is being
	 * locked whenever the buyer tries to login with invalid credentials for
	 * multiple times or exceeding the stipulated limit.</li>
	 * <li><b>DELETED</b> - This status appears when the buyer account is
	 * deleted.</li>
	 * <li><b>FREEZE</b> - This status appears when the buyer account is
	 * frozen.</li>
	 * </ul>
	 * <br/>
	 * There is no string validation occurs on the minimum and maximum lengths.
	 */
	@ApiModelProperty(value = "Indicates the status of a buyer. There is no string validation occurs on the minimum and maximum lengths. The values are as follows:<br/><ul><li><b>ACTIVE</b> - This status appears when the buyer is created via the \"Create a Buyer\" API with inviteUserFlag set to \"false\".</li><li><b>INACTIVE</b> - This status appears when the buyer account is inactive.</li><li><b>NOT ACTIVATED</b> - This status appears when the buyer is created via the \"Create a Buyer\" API with inviteUserFlag set to \"true\".</li><li><b>LOCKED</b> - This status appears when the buyer account is being locked whenever the buyer tries to login with invalid credentials for multiple times or exceeding the stipulated limit.</li><li><b>DELETED</b> - This status appears when the buyer account is deleted.</li><li><b>FREEZE</b> - This status appears when the buyer account is frozen.</li></ul><br/>There is no string validation occurs on the minimum and maximum lengths.", required = false, allowableValues = "range[0, 255]")
	private String status;

	/**
	 * Indicates the buyer type, such as a buyer is guest or registered. The value 1
	 * refers to the registered buyer. The value 2 refers to the guest buyer. It is
	 * an optional field.
	 */
	@ApiModelProperty(value = "Indicates the buyer type, such as a buyer is guest or registered. The value 1 refers to the registered buyer. The value 2 refers to the guest buyer.", required = false)
	private Integer type;

	/**
	 * Get addresses.
	 * 
	 * @return
	 */
	public List<AddressesDTO> getAddresses() {
		// Returns the stored list, not a copy. It is null until set and is then omitted from the
		// JSON by NON_NULL.
		return addresses;
	}

	/**
	 * Get collection ID.
	 * 
	 * @return
	 */
	public Long getCollectionId() {
		// Every field in this class is boxed or a reference, so any field missing from the input
		// stays null and is left out on output, unlike the primitive ids in AccountBuyerDTO.
		return collectionId;
	}

	/**
	 * Get credentials.
	 * 
	 * @return
	 */
	public CredentialsDTO getCredentials() {
		// Returns the stored credentials object itself, or null when none was sent.
		return credentials;
	}

	/**
	 * Get custom properties.
	 * 
	 * @return
	 */
	public Map<String, String> getCustomProperties() {
		// Values are held as strings, so {"segment":"gold"} maps directly, while a nested object
		// as a value cannot be read into this map. Unknown top-level keys are ignored by
		// @JsonIgnoreProperties rather than gathered here. Only keys under customProperties land
		// in this map.
		return customProperties;
	}

	/**
	 * Get date of birth.
	 * 
	 * @return
	 */
	public String getDateOfBirth() {
		// The date of birth is kept as free text and never parsed, so 'Aug 10 1990' and
		// '08-10-1990' are two different strings and are not recognised as equal.
		return dateOfBirth;
	}

	/**
	 * Get email.
	 * 
	 * @return
	 */
	public String getEmail() {
		// The email regex and the uniqueness described on the field are not applied by this class.
		// Any string, or null, is stored.
		return email;
	}

	/**
	 * Get first name.
	 * 
	 * @return
	 */
	public String getFirstName() {
		// Names have no length check in this class. The range[0, 255] in allowableValues only
		// feeds the API documentation.
		return firstName;
	}

	/**
	 * Get gender.
	 * 
	 * @return
	 */
	public String getGender() {
		return gender;
	}

	/**
	 * Get guest flag.
	 * 
	 * @return
	 */
	public Boolean getGuest() {
		// Returns a Boolean that is null when the flag was not sent, so using it directly in a
		// condition would throw on unboxing. Nothing here keeps it in step with type, where 2
		// means guest.
		return guest;
	}

	/**
	 * Get ID.
	 * 
	 * @return
	 */
	public Long getId() {
		// The documented minimum of 1 is not checked. Null means no id has been set.
		return id;
	}

	/**
	 * Get identities.
	 * 
	 * @return
	 */
	public List<IdentitiesDTO> getIdentities() {
		// hidden = true only hides the field from the Swagger documentation. Jackson still reads
		// and writes it.
		return identities;
	}

	/**
	 * Get last name.
	 * 
	 * @return
	 */
	public String getLastName() {
		return lastName;
	}

	/**
	 * Get phone number.
	 * 
	 * @return
	 */
	public String getPhoneNumber() {
		// The range[3, 20] in allowableValues is documentation only, so a 2-character or
		// 25-character phone number is still stored.
		return phoneNumber;
	}

	/**
	 * Get user name.
	 * 
	 * @return
	 */
	public String getUserName() {
		// The user name has no length check here, despite the range[0, 255] shown in the
		// documentation.
		return userName;
	}

	/**
	 * Get photo.
	 * 
	 * @return
	 */
	public String getPhoto() {
		return photo;
	}

	/**
	 * Get preferences.
	 * 
	 * @return
	 */
	public String getPreferences() {
		// Preferences are free text. Email and phone are the documented choices, but nothing here
		// restricts them.
		return preferences;
	}

	/**
	 * Get status.
	 * 
	 * @return
	 */
	public String getStatus() {
		// Status is free text, and the documented value NOT ACTIVATED contains a space, so
		// comparisons must use that exact string rather than an underscore form.
		return status;
	}

	/**
	 * Get buyer type.
	 * 
	 * @return
	 */
	public Integer getType() {
		// Only 1 (registered) and 2 (guest) are documented, but any integer or null is accepted.
		return type;
	}

	/**
	 * Set addresses.
	 * 
	 * @param addresses
	 */
	public void setAddresses(final List<AddressesDTO> addresses) {
		// A null list removes addresses from the output. An empty list is still written as an
		// empty array.
		this.addresses = addresses;
	}

	/**
	 * Set collection ID.
	 * 
	 * @param collectionId
	 */
	public void setCollectionId(final Long collectionId) {
		// collectionId is a Long and may be null. No check ties it to an existing collection here.
		this.collectionId = collectionId;
	}

	/**
	 * Set credentials.
	 * 
	 * @param credentials
	 */
	public void setCredentials(final CredentialsDTO credentials) {
		// The credentials object is kept by reference, so changes made through it after setting
		// show up here.
		this.credentials = credentials;
	}

	/**
	 * Set custom properties.
	 * 
	 * @param customProperties
	 */
	public void setCustomProperties(final Map<String, String> customProperties) {
		// The map is stored as passed, so the caller and this object share it.
		this.customProperties = customProperties;
	}

	/**
	 * Set date of birth.
	 * 
	 * @param dateOfBirth
	 */
	public void setDateOfBirth(final String dateOfBirth) {
		this.dateOfBirth = dateOfBirth;
	}

	/**
	 * Set email.
	 * 
	 * @param email
	 */
	public void setEmail(final String email) {
		// Email case and surrounding spaces are kept as given. No normalising happens before
		// storage.
		this.email = email;
	}

	/**
	 * Set first name.
	 * 
	 * @param firstName
	 */
	public void setFirstName(final String firstName) {
		this.firstName = firstName;
	}

	/**
	 * Set gender.
	 * 
	 * @param gender
	 */
	public void setGender(final String gender) {
		this.gender = gender;
	}

	/**
	 * Set guest flag.
	 * 
	 * @param guest
	 */
	public void setGuest(final Boolean guest) {
		// Setting guest does not update type, and setting type does not update guest.
		this.guest = guest;
	}

	/**
	 * Set ID.
	 * 
	 * @param id
	 */
	public void setId(final Long id) {
		// Accepts null and values below 1 alike.
		this.id = id;
	}

	/**
	 * Set identities.
	 * 
	 * @param identities
	 */
	public void setIdentities(final List<IdentitiesDTO> identities) {
		// The identities list is stored as passed. Nothing here creates identities from the email,
		// phone number or user name.
		this.identities = identities;
	}

	/**
	 * Set last name.
	 * 
	 * @param lastName
	 */
	public void setLastName(final String lastName) {
		this.lastName = lastName;
	}

	/**
	 * Set phone number.
	 * 
	 * @param phoneNumber
	 */
	public void setPhoneNumber(final String phoneNumber) {
		// The phone number is stored as given, including any spaces, brackets or plus signs.
		this.phoneNumber = phoneNumber;
	}

	/**
	 * Set user name.
	 * 
	 * @param userName
	 */
	public void setUserName(final String userName) {
		this.userName = userName;
	}

	/**
	 * Set photo.
	 * 
	 * @param photo
	 */
	public void setPhoto(final String photo) {
		this.photo = photo;
	}

	/**
	 * Set preferences.
	 * 
	 * @param preferences
	 */
	public void setPreferences(final String preferences) {
		this.preferences = preferences;
	}

	/**
	 * Set status.
	 * 
	 * @param status
	 */
	public void setStatus(final String status) {
		this.status = status;
	}

	/**
	 * Set buyer type.
	 * 
	 * @param type
	 */
	public void setType(final Integer type) {
		this.type = type;
	}
}
