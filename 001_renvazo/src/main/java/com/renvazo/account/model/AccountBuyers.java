/*
 * Wraps one page of AccountBuyer records together with its PageableInfo paging details. Jackson
 * ignores unknown properties on read and omits null fields on write, so a missing list or page
 * info is left out of the output.
 */
package com.renvazo.account.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.renvazo.cart.model.PageableInfo;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * @desc DTO contains list of all AccountBuyer attributes with pagination.
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class AccountBuyers implements Serializable {

	/**
	 * @fieldName serialVersionUID
	 * @typelong
	 */
	private static final long serialVersionUID = 1L;

	@ApiModelProperty(value = "This model contains a list of AccountBuyers with its pagination details.")
	private PageableInfo pageableInfo;

	/**
	 * The getter returns this same list object and the setter stores the given one, so changes
	 * made by callers show through.
	 */
	@ApiModelProperty(value = "Contains a list of AccountBuyers.")
	private List<AccountBuyer> accountBuyer;

	/**
	 * Jackson needs this no-argument constructor to deserialize, as the other constructor has no
	 * creator annotations.
	 */
	public AccountBuyers() {

	}

	public AccountBuyers(final PageableInfo pageableInfo, final List<AccountBuyer> accountBuyer) {
		super();
		this.pageableInfo = pageableInfo;
		this.accountBuyer = accountBuyer;
	}

	/*
	 * getters
	 */

	public PageableInfo getPageableInfo() {
		return pageableInfo;
	}

	public List<AccountBuyer> getAccountBuyer() {
		return accountBuyer;
	}

	/*
	 * Setters
	 */

	public void setPageableInfo(final PageableInfo pageableInfo) {
		this.pageableInfo = pageableInfo;
	}

	public void setAccountBuyer(final List<AccountBuyer> accountBuyer) {
		this.accountBuyer = accountBuyer;
	}
}
