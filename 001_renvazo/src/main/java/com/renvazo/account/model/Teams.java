package com.renvazo.account.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.renvazo.cart.model.PageableInfo;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * This class holds the list of teams.
 *
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Teams implements Serializable {

	/**
	 * Generated serialvalue.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * It refers the pagination details of a list of teams. This is an optional
	 * field.
	 */
	@ApiModelProperty(value = "This model contains a list of Teams with its pagination details.")
	private PageableInfo pageableInfo;

	/**
	 * It refers the list of team details. This is an optional field.
	 */
	@ApiModelProperty(value = "Contains a list of Teams.")
	private List<Team> teams;

	/**
	 * Get pagination details.
	 * 
	 * @return
	 */
	public PageableInfo getPageableInfo() {
		return pageableInfo;
	}

	/**
	 * Get team details.
	 * 
	 * @return
	 */
	public List<Team> getTeams() {
		// Returns the stored list itself, so a caller's edits change this object. It is null until
		// set, and it is then left out of the JSON.
		return teams;
	}

	/**
	 * Set the pagination details.
	 * 
	 * @param pageableInfo
	 */
	public void setPageableInfo(final PageableInfo pageableInfo) {
		// Nothing ties the page details to the number of teams held. Each is set separately.
		this.pageableInfo = pageableInfo;
	}

	/**
	 * Set the team details.
	 * 
	 * @param teams
	 */
	public void setTeams(final List<Team> teams) {
		this.teams = teams;
	}

}
