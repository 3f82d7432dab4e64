package com.renvazo.loyalty.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

/**
 * The Class SpecificMath
 *
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class SpecificMath implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Two counter sets, cycle and total; either may be null and is then omitted from JSON.
	 * Loyalty's userMath uses the orchestration model's SpecificMath, not this class.
	 */
	private UserMath cycle;
	private UserMath total;

	/**
	 * @return the cycle
	 */
	public UserMath getCycle() {
		return cycle;
	}

	/**
	 * @return the total
	 */
	public UserMath getTotal() {
		return total;
	}

	/**
	 * @param cycle the cycle to set
	 */
	public void setCycle(final UserMath cycle) {
		this.cycle = cycle;
	}

	/**
	 * @param total the total to set
	 */
	public void setTotal(final UserMath total) {
		this.total = total;
	}

}
