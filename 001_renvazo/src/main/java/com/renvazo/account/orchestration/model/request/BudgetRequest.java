/*
 * Holds one budget's time window and amounts as boxed values, so a field missing from the payload
 * stays null rather than becoming zero. Jackson leaves null fields out when this object is
 * serialised, and it skips unknown incoming properties instead of failing on them.
 */
package com.renvazo.account.orchestration.model.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "This model contains the budget information ie.,"
		+ " the total budget amount allocated for the respective costcentres "
		+ "Budgets are allocated for buyer accounts (cost centre in that account) who will be "
		+ "purchasing from the seller user accounts.")
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class BudgetRequest {

	/**
	 * endDate and startDate are epoch milliseconds, as in the example 1346524199000. Nothing in
	 * this class compares them, so an end before the start is stored exactly as given.
	 */
	@ApiModelProperty(value = "Holds the timestamp value. "
			+ "It says until when the budget is effective. "
			+ "A valid timestamp value should be given. The value must be given in milliseconds.", required = false, hidden = false, example = "1346524199000", allowEmptyValue = false)
	private Long endDate;
	
	@ApiModelProperty(value = "Holds the timestamp value. "
			+ "It says from when the budget is effective. "
			+ "A valid timestamp value should be given. The value must be given in milliseconds.", required = false, hidden = false, example = "1346524199000", allowEmptyValue = false)
	private Long startDate;
	
	/**
	 * The Swagger text on these amounts only shapes the generated documentation. Nothing here
	 * limits their values or relates usedBudget to totalBudget, so a used amount above the total
	 * is kept as is.
	 */
	@ApiModelProperty(value = "Refers to the total amount allocated for the budget."
			+ " It holds a double value. There is no specific validation for the minimum or maximum value.", required = false, hidden = false, example = "1000000", allowEmptyValue = true)
	private Double totalBudget;
	
	@ApiModelProperty(value = "Refers to the used amount of the budget. It holds a double value."
			+ "There is no specific validation for the minimum or maximum value.", required = false, hidden = false, example = "1000000", allowEmptyValue = true)
	private Double usedBudget;

	public Long getEndDate() {
		return this.endDate;
	}

	public Long getStartDate() {
		return this.startDate;
	}

	public Double getTotalBudget() {
		return this.totalBudget;
	}

	public Double getUsedBudget() {
		return this.usedBudget;
	}

	/**
	 * Each setter stores the value as passed, including null. A null value then drops that field
	 * from the serialised output because of the NON_NULL setting.
	 */
	public void setEndDate(final Long endDate) {
		this.endDate = endDate;
	}

	public void setStartDate(final Long startDate) {
		this.startDate = startDate;
	}

	public void setTotalBudget(final Double totalBudget) {
		this.totalBudget = totalBudget;
	}

	public void setUsedBudget(final Double usedBudget) {
		this.usedBudget = usedBudget;
	}

}
