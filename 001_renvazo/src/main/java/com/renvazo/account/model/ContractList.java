package com.renvazo.account.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.renvazo.cart.model.PageableInfo;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * This class holds the list of contracts.
 *
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class ContractList implements Serializable {

	/**
	 * Generated serial ID.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * It refers the pagination details of a list of contracts. This is an optional field.
	 */
	@ApiModelProperty(value = "This model contains a list of Contract with its pagination details.")
	private PageableInfo pageableInfo;

	/**
	 * It refers the list of contract details. This is an optional field.
	 */
	@ApiModelProperty(value = "Contains a list of Contracts.")
	private List<Contracts> contracts;
	
	/**
	 * Get pagination details.
	 * @return
	 */
	public PageableInfo getPageableInfo() {
		return pageableInfo;
	}

	/**
	 * Get contract details.
	 * @return
	 */
	public List<Contracts> getContracts() {
		// The list is returned as stored, not copied, so changes by the caller show up in this
		// object. It is null until set, and NON_NULL then leaves it out of the JSON.
		return contracts;
	}

	/**
	 * Set the pagination details.
	 * @param pageableInfo
	 */
	public void setPageableInfo(final PageableInfo pageableInfo) {
		this.pageableInfo = pageableInfo;
	}

	/**
	 * Set the contract details.
	 * @param contracts
	 */
	public void setContracts(final List<Contracts> contracts) {
		// A null list clears the field. It does not stand for an empty page.
		this.contracts = contracts;
	}
}
