package com.renvazo.account.orchestration.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.renvazo.account.orchestration.model.AccountBuyerInfoDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * This model contains the account buyer with user details.
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
@ApiModel(value = "AccountBuyerResponse", description = "This model contains the account buyer with user details.")
public class AccountBuyerResponse {

    /**
     * A primitive long, so an id that was never set is written as 0. The class-level NON_NULL rule
     * never drops it.
     */
    @ApiModelProperty(value = "The buyer unique id", example = "221")
    private long id;

    /**
     * Boxed, so a null team id is left out of the JSON rather than written as null.
     */
    @ApiModelProperty(value = "The team id to which the buyer belongs", example = "787")
    private Long teamId;

    @ApiModelProperty(value = "The customer account details of the buyer account")
    private AccountBuyerInfoDTO buyerInfo;

    /**
     * Like id, this field is always present in the output and is 0 when never set.
     */
    @ApiModelProperty(value = "The accountId of the buyer admin with which this account is associated", example = "786")
    private long accountId;

    /**
     * @return the id
     */
    public long getId() {
        return this.id;
    }

    /**
     * @return the teamId
     */
    public Long getTeamId() {
        return this.teamId;
    }

    /**
     * @return the buyerInfo
     */
    public AccountBuyerInfoDTO getBuyerInfo() {
        return this.buyerInfo;
    }

    /**
     * @return the accountId
     */
    public long getAccountId() {
        return this.accountId;
    }

    /**
     * @param id
     *            the id to set
     */
    public void setId(final long id) {
        this.id = id;
    }

    /**
     * @param teamId
     *            the teamId to set
     */
    public void setTeamId(final Long teamId) {
        this.teamId = teamId;
    }

    /**
     * @param buyerInfo
     *            the buyerInfo to set
     */
    public void setBuyerInfo(final AccountBuyerInfoDTO buyerInfo) {
        this.buyerInfo = buyerInfo;
    }

    /**
     * @param accountId
     *            the accountId to set
     */
    public void setAccountId(final long accountId) {
        this.accountId = accountId;
    }

}
