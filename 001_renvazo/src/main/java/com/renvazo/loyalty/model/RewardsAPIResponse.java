/*
 * Response body that carries a list of Reward entries together with their paging details. Its
 * serialized form drops the list when it is null or empty, and drops the paging block when it is
 * null.
 */
package com.renvazo.loyalty.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.renvazo.core.validation.OutputModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "LoyaltyRewardsAPIResponse",
     description = "This response body contains a list of loyalty rewards.")
public class RewardsAPIResponse extends OutputModel {

	private static final long serialVersionUID = 1L;

	/**
	 * With NON_EMPTY, a null or empty list is omitted from the JSON. Clients then see no
	 * loyaltyRewards field at all rather than [].
	 */
	@ApiModelProperty(value = "${LoyaltyRewardsAPIResponse.loyaltyRewards.ApiModelProperty.value}", required = false)
	@JsonInclude(value = JsonInclude.Include.NON_EMPTY, content = JsonInclude.Include.NON_NULL)
	private List<Reward> loyaltyRewards;
	

	/**
	 * NON_EMPTY on a plain object omits the field only when it is null.
	 */
	@ApiModelProperty(value = "${LoyaltyRewardsAPIResponse.pageableInfo.ApiModelProperty.value}", required = false)
	@JsonInclude(value = JsonInclude.Include.NON_EMPTY, content = JsonInclude.Include.NON_NULL)
	private PageableInfo pageableInfo;
	
	/**
	 * @return the loyaltyRewards
	 */
	public List<Reward> getLoyaltyRewards() {
		// Returns the stored list itself, so a caller's changes to it show up in this response.
		return loyaltyRewards;
	}
	
	/**
	 * @return the pageableInfo
	 */
	public PageableInfo getPageableInfo() {
		return pageableInfo;
	}
	
	/**
	 * @param loyaltyRewards the loyaltyRewards to set
	 */
	public void setLoyaltyRewards(final List<Reward> loyaltyRewards) {
		// Keeps the caller's list by reference, without copying it.
		this.loyaltyRewards = loyaltyRewards;
	}
	
	/**
	 * @param pageableInfo the pageableInfo to set
	 */
	public void setPageableInfo(final PageableInfo pageableInfo) {
		this.pageableInfo = pageableInfo;
	}
}
