/*
 * Wraps a list of AccountBuyerResponse entries and the PageableInfo for the page they belong to,
 * as one JSON response body. Null fields are left out when it is written, and unknown properties
 * are skipped when it is read.
 */
package com.renvazo.account.orchestration.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.renvazo.cart.model.PageableInfo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * This model contains the account buyer with user details.
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
@ApiModel(value = "AccountBuyerResponse", description = "This model contains the account buyer with user details.")
public class AccountBuyersResponse {

    /**
     * A null list is left out of the JSON, while an empty list is written as an empty array, so
     * clients see the two cases differently.
     */
    @ApiModelProperty(value = "Contains a list of AccountBuyersResponse.")
    private List<AccountBuyerResponse> accountBuyer;

    /**
     * If this is left null, it is dropped from the output and the client gets no paging data.
     */
    @ApiModelProperty(value = "This model contains a list of Contract with its pagination details.")
    private PageableInfo pageableInfo;

    /**
     * @return the accountBuyer
     */
    public List<AccountBuyerResponse> getAccountBuyer() {
        return this.accountBuyer;
    }

    /**
     * @return the pageableInfo
     */
    public PageableInfo getPageableInfo() {
        return this.pageableInfo;
    }

    /**
     * @param accountBuyer
     *            the accountBuyer to set
     */
    public void setAccountBuyer(final List<AccountBuyerResponse> accountBuyer) {
        // Keeps the caller's list itself rather than a copy, so later changes to that list show up
        // in this response.
        this.accountBuyer = accountBuyer;
    }

    /**
     * @param pageableInfo
     *            the pageableInfo to set
     */
    public void setPageableInfo(final PageableInfo pageableInfo) {
        this.pageableInfo = pageableInfo;
    }

}
