package com.renvazo.account.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.renvazo.cart.model.PageableInfo;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * This class holds the list of cost centres.
 *
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class CostCentres implements Serializable {

	/**
	 * Generated serial ID.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * It refers the pagination details of a list of cost centres. This is an
	 * optional field.
	 */
	@ApiModelProperty(value = "This model contains a list of Contract with its pagination details.")
	private PageableInfo pageableInfo;

	/**
	 * It refers the list of cost centre details. This is an optional field.
	 */
	@ApiModelProperty(value = "Contains a list of CostCentre.")
	private List<CostCentre> costCentres;

	/**
	 * Get pagination details.
	 * 
	 * @return
	 */
	public PageableInfo getPageableInfo() {
		return pageableInfo;
	}

	/**
	 * Get cost centre details.
	 * 
	 * @return
	 */
	public List<CostCentre> getCostCentres() {
		// Returns the stored list as is, not a copy. It is null until set, and NON_NULL then omits
		// it from the JSON rather than writing an empty array.
		return costCentres;
	}

	/**
	 * Set the pagination details.
	 * 
	 * @param pageableInfo
	 */
	public void setPageableInfo(final PageableInfo pageableInfo) {
		// Pagination details are independent of the list. Nothing here checks that they match its
		// size.
		this.pageableInfo = pageableInfo;
	}

	/**
	 * Set the cost centre details.
	 * 
	 * @param costCentres
	 */
	public void setCostCentres(final List<CostCentre> costCentres) {
		this.costCentres = costCentres;
	}

}
