package com.renvazo.loyalty.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

/**
 * The Class UserMath
 *
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserMath implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * All counters are Long wrappers, so an absent counter stays null and is left out of JSON
	 * rather than sent as 0. Unboxing a null counter, for example in arithmetic, throws
	 * NullPointerException, so check each one first.
	 */
	private Long approved;
	private Long canceled;
	private Long earned;
	private Long expired;
	private Long forfeited;
	private Long openToRedeem;
	private Long redeemed;
	private Long reverseRedeemed;
	
	/**
	 * @return the approved
	 */
	public Long getApproved() {
		return approved;
	}
	/**
	 * @return the canceled
	 */
	public Long getCanceled() {
		return canceled;
	}
	/**
	 * @return the earned
	 */
	public Long getEarned() {
		return earned;
	}
	/**
	 * @return the expired
	 */
	public Long getExpired() {
		return expired;
	}
	/**
	 * @return the forfeited
	 */
	public Long getForfeited() {
		return forfeited;
	}
	/**
	 * @return the openToRedeem
	 */
	public Long getOpenToRedeem() {
		return openToRedeem;
	}
	/**
	 * @return the redeemed
	 */
	public Long getRedeemed() {
		return redeemed;
	}
	/**
	 * @return the reverseRedeemed
	 */
	public Long getReverseRedeemed() {
		return reverseRedeemed;
	}
	
	/**
	 * @param approved the approved to set
	 */
	public void setApproved(final Long approved) {
		// Setters store the value as given. Nothing here keeps counters non-negative or consistent
		// with one another.
		this.approved = approved;
	}
	/**
	 * @param canceled the canceled to set
	 */
	public void setCanceled(final Long canceled) {
		this.canceled = canceled;
	}
	/**
	 * @param earned the earned to set
	 */
	public void setEarned(final Long earned) {
		this.earned = earned;
	}
	/**
	 * @param expired the expired to set
	 */
	public void setExpired(final Long expired) {
		this.expired = expired;
	}
	/**
	 * @param forfeited the forfeited to set
	 */
	public void setForfeited(final Long forfeited) {
		this.forfeited = forfeited;
	}
	/**
	 * @param openToRedeem the openToRedeem to set
	 */
	public void setOpenToRedeem(final Long openToRedeem) {
		this.openToRedeem = openToRedeem;
	}
	/**
	 * @param redeemed the redeemed to set
	 */
	public void setRedeemed(final Long redeemed) {
		this.redeemed = redeemed;
	}
	/**
	 * @param reverseRedeemed the reverseRedeemed to set
	 */
	public void setReverseRedeemed(final Long reverseRedeemed) {
		this.reverseRedeemed = reverseRedeemed;
	}

}
