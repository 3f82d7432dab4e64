/*
 * Carries one privilege as a response body: the service, entity and action it covers, its level
 * and condition flag, and who created and last updated it and when. Every field is a nullable
 * wrapper or reference with a plain getter and setter, so an unset field stays null and the
 * class-level NON_NULL rule drops it from the JSON. Nothing here checks the required flags or
 * length ranges in the Swagger annotations, because they only describe the API. Callers must fill
 * the required fields themselves.
 */
package com.renvazo.account.orchestration.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

/**
 * Null fields are left out of the serialized JSON, and properties in incoming JSON that match no
 * field here are skipped instead of failing the read.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class PrivilegeResponse implements Serializable {

	/**
	 * Java serialization checks this value when it reads an instance back, so change it when the
	 * fields change in a way that old serialized forms cannot match.
	 */
	private static final long serialVersionUID = 1L;

	@ApiModelProperty(value = "Refers to the action of the privilege. This field should not be null or empty.", required = true, example = "view", allowableValues = "range[1, 255]")
	private String action;

	/**
	 * This is a wrapper Boolean, so null (unset, and left out of the JSON) is distinct from false.
	 */
	@ApiModelProperty(value = "Refers to whether the privilege is conditional or not. If the value is true, the privilege is conditional.", required = false, example = "false", allowEmptyValue = true)
	private Boolean conditionFlag;

	@ApiModelProperty(value = "Indicates the user who created this entry. This is a unique identifier which can be used to identify a user.", required = false, example = "1", allowEmptyValue = true)
	private Long createdBy;

	@ApiModelProperty(value = "Indicates the date and time when this entry was created. It is specified in the date and time format: <span style=\"font-family: courier\">YYYY-MM-DD HH:MM:SS</span>. For example, <span style=\"font-family: courier\">2018-05-10 01:16:17</span>.", required = false, example = "2018-05-10 01:16:17", allowEmptyValue = true)
	private Date createdTimestamp;

	@ApiModelProperty(value = "Refers to the description of the privilege.", required = false, example = "Authorization privilege for view privilege", allowEmptyValue = true, allowableValues = "range[0, 255]")
	private String description;

	@ApiModelProperty(value = "Refers to the entity or resource name of the privilege. This field should not be null or empty.", example = "privilege", required = true, allowableValues = "range[1, 255]")
	private String entity;

	/**
	 * This stays null until a caller sets it, and while it is null no id appears in the JSON.
	 */
	@ApiModelProperty(value = "Holds a unique identifier of the privilege, which can be associated with the privilege set.", required = false, example = "1", allowEmptyValue = true)
	private Long id;

	/**
	 * This is Long rather than long, so a missing level reads as null instead of 0, and callers
	 * comparing levels must handle null before unboxing.
	 */
	@ApiModelProperty(value = "Holds the maximum priority level of the privilege. The other lower levels can be determined based on this value. This field should not be null or empty.", example = "100", required = true)
	private Long level;

	@ApiModelProperty(value = "Refers to the service of the privilege. This field should not be null or empty.", required = true, example = "auth", allowableValues = "range[1, 255]")
	private String service;

	@ApiModelProperty(value = "Indicates the user who updated this entry lastly. This is a unique identifier which can be used to identify a user.", required = false, example = "1", allowEmptyValue = true)
	private Long updatedBy;

	@ApiModelProperty(value = "Indicates the date and time when this entry was updated. It is specified in the date and time format: <span style=\"font-family: courier\">YYYY-MM-DD HH:MM:SS</span>. For example, <span style=\"font-family: courier\">2018-05-10 01:16:17</span>.", required = false, example = "2018-05-10 01:16:17", allowEmptyValue = true)
	private Date updatedTimestamp;

	/**
	 * @return the action
	 */
	public String getAction() {
		return action;
	}

	/**
	 * @return the conditionFlag
	 */
	public Boolean getConditionFlag() {
		return conditionFlag;
	}

	/**
	 * @return the createdBy
	 */
	public Long getCreatedBy() {
		return createdBy;
	}

	/**
	 * @return the createdTimestamp
	 */
	public Date getCreatedTimestamp() {
		return createdTimestamp;
	}

	/**
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * @return the entity
	 */
	public String getEntity() {
		return entity;
	}

	/**
	 * @return the id
	 */
	public Long getId() {
		return id;
	}

	/**
	 * @return the level
	 */
	public Long getLevel() {
		return level;
	}

	/**
	 * @return the service
	 */
	public String getService() {
		return service;
	}

	/**
	 * @return the updatedBy
	 */
	public Long getUpdatedBy() {
		return updatedBy;
	}

	/**
	 * @return the updatedTimestamp
	 */
	public Date getUpdatedTimestamp() {
		// Returns the same mutable Date object the setter stored, so changing it through either
		// side changes this response's timestamp.
		return updatedTimestamp;
	}

	/**
	 * @param action
	 *            the action to set
	 */
	public void setAction(final String action) {
		// Accepts null or empty despite the required flag on the field, because no check runs
		// here.
		this.action = action;
	}

	/**
	 * @param conditionFlag
	 *            the conditionFlag to set
	 */
	public void setConditionFlag(final Boolean conditionFlag) {
		this.conditionFlag = conditionFlag;
	}

	/**
	 * @param createdBy
	 *            the createdBy to set
	 */
	public void setCreatedBy(final Long createdBy) {
		this.createdBy = createdBy;
	}

	/**
	 * @param createdTimestamp
	 *            the createdTimestamp to set
	 */
	public void setCreatedTimestamp(final Date createdTimestamp) {
		// Stores the caller's Date by reference, so a later change to that Date shows up here and
		// in any JSON written afterwards.
		this.createdTimestamp = createdTimestamp;
	}

	/**
	 * @param description
	 *            the description to set
	 */
	public void setDescription(final String description) {
		this.description = description;
	}

	/**
	 * @param entity
	 *            the entity to set
	 */
	public void setEntity(final String entity) {
		this.entity = entity;
	}

	/**
	 * @param id
	 *            the id to set
	 */
	public void setId(final Long id) {
		this.id = id;
	}

	/**
	 * @param level
	 *            the level to set
	 */
	public void setLevel(final Long level) {
		this.level = level;
	}

	/**
	 * @param service
	 *            the service to set
	 */
	public void setService(final String service) {
		this.service = service;
	}

	/**
	 * @param updatedBy
	 *            the updatedBy to set
	 */
	public void setUpdatedBy(final Long updatedBy) {
		this.updatedBy = updatedBy;
	}

	/**
	 * @param updatedTimestamp
	 *            the updatedTimestamp to set
	 */
	public void setUpdatedTimestamp(final Date updatedTimestamp) {
		this.updatedTimestamp = updatedTimestamp;
	}

}
