/*
 * Wraps one page of AccountType entries with its PageableInfo paging details; AccountSettings
 * holds the same element type without paging. Unknown JSON properties are ignored on read and null
 * fields are omitted on write.
 */
package com.renvazo.account.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.renvazo.cart.model.PageableInfo;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * @desc DTO contains list of all AccountTypes attributes with pagination.
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class AccountTypes implements Serializable {

	/**
	 * @fieldName serialVersionUID
	 * @typelong
	 */
	private static final long serialVersionUID = 1L;

	@ApiModelProperty(value = "This model contains a list of AccountTypes with its pagination details.")
	private PageableInfo pageableInfo;

	/**
	 * The list is kept and returned as the same object; the constructor, getter and setter make no
	 * copy.
	 */
	@ApiModelProperty(value = "Contains a list of AccountTypes.")
	private List<AccountType> accountTypes;

	/**
	 * Jackson needs this no-argument constructor to deserialize, as the other constructor has no
	 * creator annotations.
	 */
	public AccountTypes() {

	}

	public AccountTypes(final PageableInfo pageableInfo, final List<AccountType> accountTypes) {
		super();
		this.pageableInfo = pageableInfo;
		this.accountTypes = accountTypes;
	}

	/*
	 * Getters
	 */

	public PageableInfo getPageableInfo() {
		return pageableInfo;
	}

	public List<AccountType> getAccountTypes() {
		return accountTypes;
	}

	/*
	 * Setters
	 */

	public void setPageableInfo(final PageableInfo pageableInfo) {
		this.pageableInfo = pageableInfo;
	}

	public void setAccountTypes(final List<AccountType> accountTypes) {
		this.accountTypes = accountTypes;
	}

}
