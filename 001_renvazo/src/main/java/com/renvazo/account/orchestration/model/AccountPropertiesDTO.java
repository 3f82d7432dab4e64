package com.renvazo.account.orchestration.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.Size;

/**
 * This class holds the account property name and its value.
 *
 */
@ApiModel(description = "This model contains account property details, such as account ID, account name, and account value.")
public class AccountPropertiesDTO {

	/**
	 * Indicates the unique ID of the account property. It is an auto-generated
	 * value.
	 */
	@ApiModelProperty(value = "Indicates the unique ID of the account property.  It is an auto-generated value.")
	private Long id;

	/**
	 * Refers to the name of the account property to which a value will be assigned.
	 * There is no specific validation occurs on the maximum length. It is an
	 * optional field.
	 */
	@Size(min = 3, max = 255)
	@ApiModelProperty(value = "Refers to the name of the account property to which a value will be assigned. There is no specific validation occurs on the maximum length. It is an optional field.", required = false, example = "accountProperty")
	private String name;

	/**
	 * Refers to the value of the property which will be associated with a
	 * particular name. It is an optional field.
	 */
	@Size(min = 0, max = 255)
	@ApiModelProperty(value = "Refers to the value of the property which will be associated with a particular name. It is an optional field.", required = false, example = "value")
	private String value;

	/**
	 * It refers to the unique identifier of the account.
	 */
	@ApiModelProperty(value = "It refers to the unique identifier of the account", required = false, hidden = true, example = "1")
	private Long accountId;

	/**
	 * Get ID.
	 * 
	 * @return
	 */
	public Long getId() {
		// id and accountId are boxed Longs, so both read null until assigned, rather than 0 as in
		// AccountBuyerDTO.
		return id;
	}

	/**
	 * Get name.
	 * 
	 * @return
	 */
	public String getName() {
		// @Size(min = 3, max = 255) rejects 'ab' and any name over 255 characters when bean
		// validation runs. A null name passes, so the field stays optional.
		return name;
	}

	/**
	 * Get value.
	 * 
	 * @return
	 */
	public String getValue() {
		// The value allows the empty string and up to 255 characters. Null also passes.
		return value;
	}

	/**
	 * GET account ID.
	 * 
	 * @return
	 */
	public Long getAccountId() {
		return accountId;
	}

	/**
	 * Set ID.
	 * 
	 * @param id
	 */
	public void setId(final Long id) {
		this.id = id;
	}

	/**
	 * Set name.
	 * 
	 * @param name
	 */
	public void setName(final String name) {
		// The setter itself stores any length. The limits apply only when the object is validated.
		this.name = name;
	}

	/**
	 * Set value.
	 * 
	 * @param value
	 */
	public void setValue(final String value) {
		this.value = value;
	}

	/**
	 * Set account ID.
	 * 
	 * @param accountId
	 */
	public void setAccountId(final Long accountId) {
		this.accountId = accountId;
	}

}
