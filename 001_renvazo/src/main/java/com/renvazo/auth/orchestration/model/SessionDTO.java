package com.renvazo.auth.orchestration.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.Size;

/**
 * This model contains fields which holds details of session
 * 
 *
 */
@ApiModel(description = "This model contains the session details.")
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class SessionDTO implements Serializable {

	/**
	 * Changing this value stops earlier serialized instances from deserializing. NON_NULL drops
	 * null strings from the JSON. The primitive adminId and businessId are always written, as 0
	 * when unset. Unknown JSON fields are ignored rather than rejected.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Refers to the first name of the CSR Admin. It is an optional field.
	 */
	@ApiModelProperty(value = "Refers to the first name of the CSR Admin. It is an optional field.", required = false, example = "john", accessMode = ApiModelProperty.AccessMode.READ_WRITE)
	@JsonProperty("firstName")
	@Size(min = 0, max = 255)
	private String firstName;

	/**
	 * Refers to the last name of the CSR Admin. It is an optional field.
	 */
	@ApiModelProperty(value = "Refers to the last name of the CSR Admin. It is an optional field.", required = false, example = "smith", accessMode = ApiModelProperty.AccessMode.READ_WRITE)
	@JsonProperty("lastName")
	@Size(min = 0, max = 255)
	private String lastName;

	/**
	 * Holds the registered email address of the CSR Admin.
	 */
	@ApiModelProperty(value = "Holds the registered email address of the CSR Admin.", required = false, example = "dev@example.com", accessMode = ApiModelProperty.AccessMode.READ_WRITE)
	@JsonProperty(value = "email")
	private String email;

	/**
	 * Holds the registered phone number of the CSR Admin.
	 */
	@ApiModelProperty(value = "Holds the registered phone number of the CSR Admin.", example = "1234567890", accessMode = ApiModelProperty.AccessMode.READ_WRITE)
	@JsonProperty("phoneNumber")
	@Size(min = 3, max = 20)
	private String phoneNumber;

	/**
	 * Indicates the user name of the CSR Admin.
	 */
	@ApiModelProperty(value = "Indicates the user name of the CSR Admin.", required = false, example = "testUserName", accessMode = ApiModelProperty.AccessMode.READ_WRITE)
	@JsonProperty(value = "userName")
	@Size(min = 0, max = 255)
	private String userName;

	/**
	 * Indicates the ID of the session.
	 */
	@ApiModelProperty(value = "Indicates the ID of the session.", example = "b490240ca2f9d1358", accessMode = ApiModelProperty.AccessMode.READ_ONLY)
	private String sessionId;

	/**
	 * Indicates the ID of the customer for whom the CSR Admin acts. The ID is associated with the session.
	 */
	@ApiModelProperty(value = "Indicates the ID of the customer for whom the CSR Admin acts. The ID is associated with the session.", example = "4", accessMode = ApiModelProperty.AccessMode.READ_ONLY)
	private String userid;

	/**
	 * Indicates the ID of the CSR Admin.
	 */
	@ApiModelProperty(value = "Indicates the user name of the CSR Admin.", example = "6", accessMode = ApiModelProperty.AccessMode.READ_ONLY)
	private long adminId;
	

	/**
	 * Indicates the ID of a business, which is associated with the session.
	 */
	@ApiModelProperty(value = "Indicates the ID of a business, which is associated with the session.", example = "4", accessMode = ApiModelProperty.AccessMode.READ_ONLY)
	private long businessId;

	/**
	 * Getter for firstName
	 * @return the firstName
	 */
	public String getFirstName() {
		return firstName;
	}

	/**
	 * Getter for lastName
	 * @return the lastName
	 */
	public String getLastName() {
		return lastName;
	}

	/**
	 * Getter for email
	 * @return the email
	 */
	public String getEmail() {
		return email;
	}

	/**
	 * Getter for phoneNumber
	 * @return the phoneNumber
	 */
	public String getPhoneNumber() {
		// phoneNumber is the only field with a minimum length, 3 to 20 characters. Like the other
		// @Size rules, it is checked only when the bean is validated, and null passes it.
		return phoneNumber;
	}

	/**
	 * Getter for userName
	 * @return the userName
	 */
	public String getUserName() {
		return userName;
	}

	/**
	 * Getter for sessionId
	 * @return the sessionId
	 */
	public String getSessionId() {
		// sessionId, userid, adminId and businessId have no @JsonProperty, so Jackson takes their
		// JSON names from the getters.
		return sessionId;
	}

	/**
	 * Getter for userid
	 * @return the userid
	 */
	public String getUserid() {
		// Jackson names this property "userid", with a lower-case i, not "userId".
		return userid;
	}

	/**
	 * Getter for adminId
	 * @return the adminId
	 */
	public long getAdminId() {
		// Returns 0 when never set. NON_NULL cannot skip a primitive, so the value is always
		// serialized.
		return adminId;
	}

	/**
	 * Getter for businessId
	 * @return the businessId
	 */
	public long getBusinessId() {
		return businessId;
	}

	/**
	 * Setter for firstName
	 * @param firstName the firstName to set
	 */
	public void setFirstName(final String firstName) {
		this.firstName = firstName;
	}

	/**
	 * Setter for lastName
	 * @param lastName the lastName to set
	 */
	public void setLastName(final String lastName) {
		this.lastName = lastName;
	}

	/**
	 * Setter for email
	 * @param email the email to set
	 */
	public void setEmail(final String email) {
		this.email = email;
	}

	/**
	 * Setter for phoneNumber
	 * @param phoneNumber the phoneNumber to set
	 */
	public void setPhoneNumber(final String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	/**
	 * Setter for userName
	 * @param userName the userName to set
	 */
	public void setUserName(final String userName) {
		this.userName = userName;
	}

	/**
	 * Setter for sessionId
	 * @param sessionId the sessionId to set
	 */
	public void setSessionId(final String sessionId) {
		// READ_ONLY only shapes the generated API docs. This public setter still lets JSON input
		// fill the field.
		this.sessionId = sessionId;
	}

	/**
	 * Setter for userid
	 * @param userid the userid to set
	 */
	public void setUserid(final String userid) {
		this.userid = userid;
	}

	/**
	 * Setter for adminId
	 * @param adminId the adminId to set
	 */
	public void setAdminId(final long adminId) {
		// Takes a primitive, so a JSON null or a missing value leaves 0 here.
		this.adminId = adminId;
	}

	/**
	 * Setter for businessId
	 * @param businessId the businessId to set
	 */
	public void setBusinessId(final long businessId) {
		this.businessId = businessId;
	}
}
