/*
 * Wraps one page of AccountSeller records with its PageableInfo paging details, in the same shape
 * as the buyer and type wrappers. Unknown JSON properties are ignored on read and null fields are
 * omitted on write.
 */
package com.renvazo.account.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.renvazo.cart.model.PageableInfo;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * @desc DTO contains list of all AccountSellers attributes with pagination.
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class AccountSellers implements Serializable {

	/**
	 * @fieldName serialVersionUID
	 * @typelong
	 */
	private static final long serialVersionUID = 1L;

	@ApiModelProperty(value = "This model contains a list of AccountTypes with its pagination details.")
	private PageableInfo pageableInfo;

	/**
	 * Stored and returned as the same list object, so callers that change it change this wrapper's
	 * contents.
	 */
	@ApiModelProperty(value = "Contains a list of accountSeller.")
	private List<AccountSeller> accountSeller;

	/**
	 * Jackson needs this no-argument constructor to deserialize, as the other constructor has no
	 * creator annotations.
	 */
	public AccountSellers() {

	}

	public AccountSellers(final PageableInfo pageableInfo, final List<AccountSeller> accountSeller) {
		super();
		this.pageableInfo = pageableInfo;
		this.accountSeller = accountSeller;
	}

	/*
	 * Getters
	 */

	public PageableInfo getPageableInfo() {
		return pageableInfo;
	}

	public List<AccountSeller> getAccountSeller() {
		return accountSeller;
	}

	/*
	 * Setters
	 */

	public void setPageableInfo(final PageableInfo pageableInfo) {
		this.pageableInfo = pageableInfo;
	}

	public void setAccountSeller(final List<AccountSeller> accountSeller) {
		this.accountSeller = accountSeller;
	}

}
