/*
 * Describes a team of an account, its cost centre and its buyers, bound to JSON by Jackson with
 * nulls omitted and unknown keys skipped. The account link is a primitive that is always written,
 * while the cost-centre link is a Long left out when null. The buyers arrive as a nested list.
 */
package com.renvazo.account.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.List;

/**
 * Team of an account with its buyers.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Team implements Serializable {

	private static final long serialVersionUID = 1L;

	private long id;
	/**
	 * Primitive, so it defaults to 0 and always appears in the JSON.
	 */
	private long accountId;
	/**
	 * Long, so a team may have no cost centre; null is omitted from the output.
	 */
	private Long costCentreId;
	private String name;
	private String description;
	private String status;
	/**
	 * Jackson names this property teamBuyer after the getter and setter; the list is stored and
	 * returned without copying.
	 */
	private List<AccountBuyer> teamBuyer;

	public long getId() { return id; }
	public long getAccountId() { return accountId; }
	public Long getCostCentreId() { return costCentreId; }
	public String getName() { return name; }
	public String getDescription() { return description; }
	public String getStatus() { return status; }
	public List<AccountBuyer> getTeamBuyer() { return teamBuyer; }

	public void setId(final long id) { this.id = id; }
	public void setAccountId(final long accountId) { this.accountId = accountId; }
	public void setCostCentreId(final Long costCentreId) { this.costCentreId = costCentreId; }
	public void setName(final String name) { this.name = name; }
	public void setDescription(final String description) { this.description = description; }
	public void setStatus(final String status) { this.status = status; }
	public void setTeamBuyer(final List<AccountBuyer> teamBuyer) { this.teamBuyer = teamBuyer; }
}
