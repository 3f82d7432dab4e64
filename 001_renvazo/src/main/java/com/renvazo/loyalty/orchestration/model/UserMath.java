/*
 * Holds one set of reward counters as boxed Long values, used for both the cycle and the total
 * side of SpecificMath. No arithmetic happens here: each counter is stored as given, none is
 * derived from another, and a null counter is absent from the JSON output. Jackson binds JSON
 * numbers into these fields, and a number outside the long range fails to bind.
 */
package com.renvazo.loyalty.orchestration.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import io.swagger.annotations.ApiModelProperty.AccessMode;

import java.io.Serializable;

@ApiModel(description="This model contains math details of a user.")
@JsonInclude(value=Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
public class UserMath implements Serializable{

	private static final long serialVersionUID = 1L;

	/**
	 * Boxed Long rather than long, so a missing counter stays null and differs from a real zero;
	 * null is omitted from the output, while 0 is written.
	 */
	@ApiModelProperty(value = "Indicates the approved reward value.", required = false, accessMode = AccessMode.READ_WRITE)
	private Long approved;

	@ApiModelProperty(value = "Indicates the canceled reward value.", required = false, accessMode = AccessMode.READ_WRITE)
	private Long canceled;

	@ApiModelProperty(value = "Indicates the earned reward value.", required = false, accessMode = AccessMode.READ_WRITE)
	private Long earned;

	@ApiModelProperty(value = "Indicates the expired reward value.", required = false, accessMode = AccessMode.READ_WRITE)
	private Long expired;

	@ApiModelProperty(value = "Indicates the forfeited reward value.", required = false, accessMode = AccessMode.READ_WRITE)
	private Long forfeited;

	/**
	 * This field is stored independently of the other counters; no method here recalculates it
	 * when earned or redeemed change, so code that updates one must also set it if the figures are
	 * meant to agree.
	 */
	@ApiModelProperty(value = "Specifies the balance reward value.", required = false, accessMode = AccessMode.READ_WRITE)
	private Long openToRedeem;

	@ApiModelProperty(value = "Indicates the redeemed reward value.", required = false, accessMode = AccessMode.READ_WRITE)
	private Long redeemed;

	@ApiModelProperty(value = "Indicates the reverse redeemed reward value in case of return or cancelation.", required = false, accessMode = AccessMode.READ_WRITE)
	private Long reverseRedeemed;

	/**
	 * Unset counters come back as null, so unboxing, as in long x = getApproved(), throws a
	 * NullPointerException when that counter is absent.
	 */
	public Long getApproved(){
		return approved;
	}

	public Long getCanceled(){
		return canceled;
	}

	public Long getEarned(){
		return earned;
	}

	public Long getExpired(){
		return expired;
	}

	public Long getForfeited(){
		return forfeited;
	}

	public Long getOpenToRedeem(){
		return openToRedeem;
	}

	public Long getRedeemed(){
		return redeemed;
	}

	public Long getReverseRedeemed(){
		return reverseRedeemed;
	}

	/**
	 * Like the other setters below, this one stores the value without checking sign or range, so
	 * negative figures are kept as given.
	 */
	public void setApproved(final Long approved){
		this.approved = approved;
	}

	public void setCanceled(final Long canceled){
		this.canceled = canceled;
	}

	public void setEarned(final Long earned){
		this.earned = earned;
	}

	public void setExpired(final Long expired){
		this.expired = expired;
	}

	public void setForfeited(final Long forfeited){
		this.forfeited = forfeited;
	}

	public void setOpenToRedeem(final Long openToRedeem){
		this.openToRedeem = openToRedeem;
	}

	public void setRedeemed(final Long redeemed){
		this.redeemed = redeemed;
	}

	public void setReverseRedeemed(final Long reverseRedeemed){
		this.reverseRedeemed = reverseRedeemed;
	}
}
