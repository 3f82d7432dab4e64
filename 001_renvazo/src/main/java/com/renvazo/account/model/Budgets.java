package com.renvazo.account.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

/**
 * This class holds the budget details of a budget. The details includes
 * cost centre ID, end and start date, total and used budget
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Budgets implements Serializable {

	/**
	 * Generated serial ID.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Default constructor
	 */
	public Budgets() {
	}
	
	/**
	 * All argument constructor 
	 * @param id
	 * @param costCentreId
	 * @param endDate
	 * @param startDate
	 * @param totalBudget
	 * @param usedBudget
	 */
	public Budgets(final long id, final Long costCentreId, final Long endDate, final Long startDate, final Double totalBudget, final Double usedBudget) {
		// The constructor stores each argument as given and checks nothing, so a used budget above
		// the total, or an end date before the start date, is kept exactly as passed.
		this.id = id;
		this.costCentreId = costCentreId;
		this.endDate = endDate;
		this.startDate = startDate;
		this.totalBudget = totalBudget;
		this.usedBudget = usedBudget;
	}

	/**
	 * It refers to the unique id of the budget. It is an auto generated field.
	 */
	private long id;

	/**
	 * Id of the cost centre which is associated with the budget.
	 */
	private Long costCentreId;

	/**
	 * Indicates the end date of the budget. This time will be in UNIX time format
	 * (milliseconds).
	 */
	private Long endDate;

	/**
	 * Indicates the start date of the budget. This time will be in UNIX time format
	 * (milliseconds).
	 */
	private Long startDate;

	/**
	 * Refers to the total budget available. It is mandatory field. Value can be 0
	 * or positive. It holds the double value.
	 */
	private Double totalBudget;

	/**
	 * Refers to the used budget available. It Should be positive number which is
	 * lessthanthe total budget. It holds the double value.
	 */
	private Double usedBudget;
	
	/**
	 * Get ID.
	 * @return
	 */
	public long getId() {
		// The id is a primitive long, so it reads 0 when absent and, unlike the boxed fields, is
		// always written out, because NON_NULL skips only nulls.
		return id;
	}

	/**
	 * Get cost centre ID.
	 * @return
	 */
	public Long getCostCentreId() {
		return costCentreId;
	}

	/**
	 * Get end date.
	 * @return
	 */
	public Long getEndDate() {
		// Both dates are epoch milliseconds, so a value of 1000 here is one second past the epoch,
		// not 1000 seconds.
		return endDate;
	}

	/**
	 * Get start date.
	 * @return
	 */
	public Long getStartDate() {
		return startDate;
	}

	/**
	 * Get total budget.
	 * @return
	 */
	public Double getTotalBudget() {
		// Returns null when the total was never set. Unboxing the result into a double would then
		// throw a NullPointerException.
		return totalBudget;
	}

	/**
	 * Get used budget.
	 * @return
	 */
	public Double getUsedBudget() {
		return usedBudget;
	}

	/**
	 * Set ID.
	 * @param id
	 */
	public void setId(final long id) {
		this.id = id;
	}

	/**
	 * Set cost centre ID.
	 * @param costCentreId
	 */
	public void setCostCentreId(final Long costCentreId) {
		this.costCentreId = costCentreId;
	}

	/**
	 * Set end date.
	 * @param endDate
	 */
	public void setEndDate(final Long endDate) {
		this.endDate = endDate;
	}

	/**
	 * Set start date.
	 * @param startDate
	 */
	public void setStartDate(final Long startDate) {
		this.startDate = startDate;
	}

	/**
	 * Set total budget.
	 * @param totalBudget
	 */
	public void setTotalBudget(final Double totalBudget) {
		this.totalBudget = totalBudget;
	}

	/**
	 * Set the used budget.
	 * @param usedBudget
	 */
	public void setUsedBudget(final Double usedBudget) {
		this.usedBudget = usedBudget;
	}
}
