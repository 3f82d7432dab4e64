package com.renvazo.account.orchestration.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.Size;

/**
 * This class holds the account buyer link details.
 *
 */
@ApiModel(description = "This model contains account buyer link details, such as buyer user and team ID.")
public class AccountBuyerDTO {

	/**
	 * It refers the identifier of the account buyer.
	 */
	@ApiModelProperty(value = "It refers the identifier of the account buyer.", required = false, hidden = true)
	private long id;

	/**
	 * It refers the unique ID of the buyer user. This is a mandatory field.
	 */
	@ApiModelProperty(value = "Refers to the unique ID of the buyer user. The field should not be empty or null. It is a mandatory field. There is no specific validation occurs on the length or the range of this field.", required = false, hidden = false, example = "1")
	@Size(min = 0, max = 255)
	private String userId;

	/**
	 * It refers the unique ID of the team which is to be associated with the buyer
	 * user. It is an optional field.
	 */
	@ApiModelProperty(value = "Refers to the unique valid ID of the existing team. The value can be null or empty.", required = false, hidden = false, example = "1")
	private long teamId;

	/**
	 * It refers to the unique id of the account which is to be associated with the
	 * buyer account. This is an optional field.
	 */
	@ApiModelProperty(value = "It refers to the unique id of the account which is to be associated with the account buyer. A valid account Id of an existing account should be given.", required = false, hidden = true)
	private long accountId;

	/**
	 * It refers to the activation param of a created buyer admin user during
	 * account creation. It is used to activate when the user’s status is NOT
	 * ACTIVATED. This is an encrypted value. It contains the randomly generated
	 * code appended with the requested user ID along with the current timestamp.
	 * This param is validated by the PATCH /customer/activation API to switch the
	 * customer from NOT ACTIVATED status to ACTIVE status. There is no string
	 * validation occurs on the minimum and maximum lengths. Holds the string value.
	 */
	@Size(min = 0, max = 255)
	@ApiModelProperty(value = "It refers to the activation param of a created buyer admin user during account creation. It is used to activate when the user’s status is NOT ACTIVATED. This is an encrypted value. It contains the randomly generated code appended with the requested user ID along with the current timestamp. This param is validated by the PATCH /customer/activation API to switch the customer from NOT ACTIVATED status to ACTIVE status. There is no string validation occurs on the minimum and maximum lengths.Holds the string value.", required = false, hidden = true, example = "test")
	private String userActivationParam;

	/**
	 * Indicates the first name of the customer. Holds the string value.There is no
	 * string validation occurs on the minimum and maximum lengths.
	 */
	@Size(min = 0, max = 255)
	@ApiModelProperty(value = "Indicates the first name of the customer. Holds the string value.There is no string validation occurs on the minimum and maximum lengths.", required = false, hidden = true, example = "john")
	private String firstName;

	/**
	 * Indicates the last name of the customer. Holds the string value.There is no
	 * string validation occurs on the minimum and maximum lengths.
	 */
	@Size(min = 0, max = 255)
	@ApiModelProperty(value = "Indicates the last name of the customer. Holds the string value.There is no string validation occurs on the minimum and maximum lengths.", required = false, hidden = true, example = "smith")
	private String lastName;

	/**
	 * Indicates the user name of the customer. Holds the string value.There is no
	 * string validation occurs on the minimum and maximum lengths.
	 */
	@Size(min = 0, max = 255)
	@ApiModelProperty(value = "Indicates the user name of the customer. Holds the string value.There is no string validation occurs on the minimum and maximum lengths.", required = false, hidden = true, example = "testUserName")
	private String userName;

	/**
	 * Get ID.
	 * 
	 * @return
	 */
	public long getId() {
		// The id is a primitive long, so it reads 0 when not supplied and can never be null.
		return id;
	}

	/**
	 * Get user ID.
	 * 
	 * @return
	 */
	public String getUserId() {
		// @Size(min = 0, max = 255) lets a null or empty userId pass validation, so this
		// annotation alone does not make the user ID required.
		return userId;
	}

	/**
	 * Get team ID.
	 * 
	 * @return
	 */
	public long getTeamId() {
		// teamId is primitive, so an omitted team reads as 0, the same as an explicit 0.
		return teamId;
	}

	/**
	 * Get account ID.
	 * 
	 * @return
	 */
	public long getAccountId() {
		// Like id and teamId, accountId defaults to 0 when absent.
		return accountId;
	}

	/**
	 * Get user activation param.
	 * 
	 * @return
	 */
	public String getUserActivationParam() {
		// The activation param, the names and the user name each carry @Size(max = 255). A
		// 256-character value fails validation, while null passes.
		return userActivationParam;
	}

	/**
	 * Get first name.
	 * 
	 * @return
	 */
	public String getFirstName() {
		return firstName;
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
	 * Get user name.
	 * 
	 * @return
	 */
	public String getUserName() {
		return userName;
	}

	/**
	 * Set ID.
	 * 
	 * @param id
	 */
	public void setId(final long id) {
		this.id = id;
	}

	/**
	 * Set user ID.
	 * 
	 * @param userId
	 */
	public void setUserId(final String userId) {
		// The length limit applies only where the object is validated, not in this setter, so a
		// 300-character ID is stored here unchanged.
		this.userId = userId;
	}

	/**
	 * Set team ID.
	 * 
	 * @param teamId
	 */
	public void setTeamId(final long teamId) {
		this.teamId = teamId;
	}

	/**
	 * Set account ID.
	 * 
	 * @param accountId
	 */
	public void setAccountId(final long accountId) {
		this.accountId = accountId;
	}

	/**
	 * Set user activation param.
	 * 
	 * @param userActivationParam
	 */
	public void setUserActivationParam(final String userActivationParam) {
		// The value is stored as received. No decryption or format check happens here.
		this.userActivationParam = userActivationParam;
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
	 * Set last name.
	 * 
	 * @param lastName
	 */
	public void setLastName(final String lastName) {
		this.lastName = lastName;
	}

	/**
	 * Set user name.
	 * 
	 * @param userName
	 */
	public void setUserName(final String userName) {
		this.userName = userName;
	}

}
