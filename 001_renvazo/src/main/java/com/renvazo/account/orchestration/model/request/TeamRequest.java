/*
 * Describes a team through its name, description, status, an optional link to a cost centre by ID,
 * and the buyers assigned to it as TeamBuyer entries. status is the only field with a Bean
 * Validation constraint. The other limits in the Swagger text are documentation only.
 */
package com.renvazo.account.orchestration.model.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.Size;

@ApiModel(description = "This model contains the team details.")
public class TeamRequest {

	@ApiModelProperty(value = "Refers to the name of the team. This field should not be null or empty."
			+ "The minimum length is 3. There is no specific validation on the maximum length.", allowableValues = "range[0, 50]", required = false, hidden = false, example = "platform", allowEmptyValue = false)
	private String name;
	
	@ApiModelProperty(value = "Holds the description of the team."
			+ "There is no specific validation on the length or the range of the field.", allowableValues = "range[0, 50]", required = false, hidden = false, example = "platform team", allowEmptyValue = true)
	private String description;
	
	@ApiModelProperty(value = "Refers to the status of the team. The status can be any one of the following:<br/><br/>"
			+ "<ul><li><b>ACTIVE</b> - Indicates that the team is active.</li>"
			+ "<li><b>INACTIVE</b> - Indicates that the team is not in use.</li></ul>", required = false, hidden = false, example = "active", allowEmptyValue = false)
	@Size(min = 0, max = 255)
	private String status;
	
	/**
	 * Although documented as optional, costCentreId is a primitive long. A team with no cost
	 * centre therefore reaches this object as 0 rather than null.
	 */
	@ApiModelProperty(value = "Refers to the valid identifier of the existing cost center. "
			+ "It is an optional field, that is, a team may or may not be associated with a cost center.", required = false, hidden = false, example = "1", allowEmptyValue = true)
	private long costCentreId;
	
	@ApiModelProperty(value = "Refers to the team buyer which will be associated with the team.", required = false, hidden = false)
	private List<TeamBuyer> teamBuyer;

	public String getName() {
		return this.name;
	}

	public String getDescription() {
		return this.description;
	}

	public String getStatus() {
		return this.status;
	}

	public long getCostCentreId() {
		return this.costCentreId;
	}

	public List<TeamBuyer> getTeamBuyer() {
		return this.teamBuyer;
	}

	public void setName(final String name) {
		this.name = name;
	}

	public void setDescription(final String description) {
		this.description = description;
	}

	public void setStatus(final String status) {
		this.status = status;
	}

	public void setCostCentreId(final long costCentreId) {
		this.costCentreId = costCentreId;
	}

	/**
	 * teamBuyer is stored by reference and stays null when the payload lists no buyers.
	 */
	public void setTeamBuyer(final List<TeamBuyer> teamBuyer) {
		this.teamBuyer = teamBuyer;
	}

}
