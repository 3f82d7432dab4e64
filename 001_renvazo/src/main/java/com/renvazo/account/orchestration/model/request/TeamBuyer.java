/*
 * Links one buyer user, identified by a string ID, to a team identified by a numeric ID, and
 * serves as an entry in a team's buyer list.
 */
package com.renvazo.account.orchestration.model.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "This model contains the teambuyer details.")
public class TeamBuyer {

	@ApiModelProperty(value = "Refers to the unique ID of the buyer user. "
			+ "The field is of long type. The userId cannot be empty or null."
			+ "There is no specific validation for the length or range of the field.", allowableValues = "range[0, 50]", required = false, hidden = false, example = "user_100", allowEmptyValue = false)
	private String userId;

	/**
	 * teamId is a primitive long. A payload that omits it leaves the value at 0, which cannot be
	 * told apart from an explicit 0.
	 */
	@ApiModelProperty(value = "Refers to the unique ID of the team.The teamId can be left empty "
			+ "but when given a valid existing team ID should be given.The value is of the datatype long.", required = false, hidden = false, example = "1", allowEmptyValue = false)
	private long teamId;

	public String getUserId() {
		return this.userId;
	}

	public long getTeamId() {
		return this.teamId;
	}

	public void setUserId(final String userId) {
		this.userId = userId;
	}

	public void setTeamId(final long teamId) {
		this.teamId = teamId;
	}

}
