/*
 * Describes a cost centre by name and status, together with the budgets attached to it as a list
 * of BudgetRequest objects. The required flags and ranges in the annotations only shape the
 * generated API documentation. The class declares no validation constraints and enforces none of
 * them itself.
 */
package com.renvazo.account.orchestration.model.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(description = "A cost centre is a department within a business to which costs can be allocated. "
		+ "The term includes departments which do not produce directly but incur costs to the business, "
		+ "when the manager and employees of the cost centre are not accountable for the profitability. For each account there are cost centres for which budgets are allocated.")
public class CostCentreRequest {

	@ApiModelProperty(value = "Refers to the name of the cost center. "
			+ "This field should not be null or empty. There is no specific validation on the range " + "or length of the field.", allowableValues = "range[0, 50]", required = true, hidden = false, example = "costCentre", allowEmptyValue = false)
	private String name;
	
	/**
	 * status is free text. ACTIVE and INACTIVE are documented values, not checked ones, so a value
	 * such as the lower-case example "active" is stored unchanged.
	 */
	@ApiModelProperty(value = "Refers to the status of the contract. "
			+ "The available statuses are:<br/><br/><ul><li><b>ACTIVE</b> - "
			+ "Indicates that the cost center is active.</li><li><b>INACTIVE</b> - "
			+ "Indicates that the cost center is not in use.</li></ul>", allowableValues = "range[0, 50]", required = false, hidden = false, example = "active", allowEmptyValue = false)
	private String status;
	
	@ApiModelProperty(value = "Refers to the budgets which are associated with the cost center.", required = false, hidden = false)
	private List<BudgetRequest> budgets;

	public String getName() {
		return this.name;
	}

	public String getStatus() {
		return this.status;
	}

	public List<BudgetRequest> getBudgets() {
		return this.budgets;
	}

	public void setName(final String name) {
		this.name = name;
	}

	public void setStatus(final String status) {
		this.status = status;
	}

	/**
	 * The list reference is kept as given rather than copied, so later changes to the caller's
	 * list show through getBudgets.
	 */
	public void setBudgets(final List<BudgetRequest> budgets) {
		this.budgets = budgets;
	}

}
