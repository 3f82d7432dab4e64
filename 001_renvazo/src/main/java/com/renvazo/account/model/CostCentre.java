/*
 * Groups a cost centre's id, name and status with its list of budgets for JSON exchange, dropping
 * null fields on output and unknown keys on input.
 */
package com.renvazo.account.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.List;

/**
 * Cost centre of an account with its budgets.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class CostCentre implements Serializable {

	private static final long serialVersionUID = 1L;

	private long id;
	private String name;
	private String status;
	/**
	 * The setter stores the caller's list as is and the getter returns that same list, so changes
	 * made through either show in this object; null leaves the key out of the JSON.
	 */
	private List<Budgets> budgets;

	public long getId() { return id; }
	public String getName() { return name; }
	public String getStatus() { return status; }
	public List<Budgets> getBudgets() { return budgets; }

	public void setId(final long id) { this.id = id; }
	public void setName(final String name) { this.name = name; }
	public void setStatus(final String status) { this.status = status; }
	public void setBudgets(final List<Budgets> budgets) { this.budgets = budgets; }
}
