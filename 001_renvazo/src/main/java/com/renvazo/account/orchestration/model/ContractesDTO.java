/*
 * Carries one page of contracts for JSON responses: a list of ContractsDTO entries paired with the
 * PageableInfo that describes the page. Jackson writes only non-empty values, so a null or empty
 * contracts list and a null pageableInfo are left out of the output.
 */
package com.renvazo.account.orchestration.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.renvazo.cart.model.PageableInfo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(description="This model contains team details, such as team name, creditLimit,  status, and documents.")
@JsonInclude(value=Include.NON_EMPTY,content=Include.NON_NULL)
public class ContractesDTO {

	@ApiModelProperty(value="Contains a list of Contracts.")
	private List<ContractsDTO> contracts;
	@ApiModelProperty(value="This model contains a list of Contract with its pagination details.")
	private PageableInfo pageableInfo;
	public List<ContractsDTO> getContracts() {
		return contracts;
	}
	
	public PageableInfo getPageableInfo() {
		return pageableInfo;
	}
	
	/**
	 * Stores the given list reference as it is, so later changes to that list show up in this
	 * object.
	 */
	public void setContracts(final List<ContractsDTO> contracts) {
		this.contracts = contracts;
	}
	
	public void setPageableInfo(final PageableInfo pageableInfo) {
		this.pageableInfo = pageableInfo;
	}
}
