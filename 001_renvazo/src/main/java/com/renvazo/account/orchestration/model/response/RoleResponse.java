/*
 * Carries one role as a response body: its name, type, description and privilege list, plus who
 * created and last updated it and when. Each field has a plain getter and setter, null fields are
 * dropped from JSON output, and unknown input properties are ignored. The required flags and
 * ranges in the Swagger annotations are documentation only, and nothing in the class enforces
 * them. The privilege list is held by reference, not copied.
 */
package com.renvazo.account.orchestration.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.renvazo.auth.model.Privilege;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * The JSON rules match the other response models: nulls are left out on write, and unknown
 * properties are skipped on read.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class RoleResponse implements Serializable {

	/**
	 * Serializing an instance also serializes the privileges list and each of its elements, so
	 * Java serialization works only if those are serializable too.
	 */
	private static final long serialVersionUID = 1L;

	@ApiModelProperty(value = "Holds the user identifier who has created this entry. This is a unique identifier which can be used to identify a user", required = false, example = "1", allowEmptyValue = true)
	private Long createdBy;

	@ApiModelProperty(value = "Holds the created timestamp of this entry. It is specified using the format: <span style=\"font-family: courier\">YYYY-MM-DD HH:MM:SS</span>.", required = false, example = "2018-05-10 01:16:17", allowEmptyValue = true)
	private Date createdTimestamp;

	@ApiModelProperty(value = "Holds the description of the role. This field describes the role.", required = false, example = "Resource Description", allowableValues = "range[0, 255]", allowEmptyValue = true)
	private String description;

	@ApiModelProperty(value = "Holds a unique identifier of the role which can be associated with the privilege set.", required = false, example = "1", allowEmptyValue = true)
	private Long id;

	/**
	 * Nothing here checks the naming rule in the description, so a name with spaces or other
	 * characters is stored as given.
	 */
	@ApiModelProperty(value = "Holds the name of this entry. The name consists of all the alphanumeric characters and the special character underscore (_). Other than the underscore, any other special characters are not allowed. A name must be unique within a collection. This field should not be null or empty.", required = true, example = "Resource Name", allowableValues = "range[1, 255]", allowEmptyValue = false)
	private String name;

	/**
	 * A null list is left out of the JSON while an empty list is written as an empty array, so the
	 * two reach clients differently.
	 */
	@ApiModelProperty(value = "Holds the list of privileges of this role. Each role can have multiple privileges.", required = false, allowEmptyValue = true)
	private List<Privilege> privileges;

	/**
	 * This is a free String, not an enum, so any value is accepted and stored, not only the two
	 * listed in the description.
	 */
	@ApiModelProperty(value = "Refers to the role type, such as: "
			+ " <ul><li><b>STANDARD</b> - Defines the OOTB roles provided by Acme Platform; for example, Catalog Editor.</li>"
			+ "<li><b>CUSTOM</b> - Allows you to create custom roles; for example, Promotion Approver.</li></ul>", required = false, example = "CUSTOM")
	private String type;

	@ApiModelProperty(value = "Holds the user identifier who has updated this entry lastly. This is a unique identifier which can be used to identify a user", required = false, example = "1", allowEmptyValue = true)
	private Long updatedBy;

	@ApiModelProperty(value = "Holds the last updated timestamp of this entry. It is specified using the format: <span style=\"font-family: courier\">YYYY-MM-DD HH:MM:SS</span>.", required = false, example = "2018-05-10 01:16:17", allowEmptyValue = true)
	private Date updatedTimestamp;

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
	 * @return the id
	 */
	public Long getId() {
		return id;
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @return the privileges
	 */
	public List<Privilege> getPrivileges() {
		// Returns the stored list itself, so a caller that adds or removes privileges through it
		// changes this response.
		return privileges;
	}

	/**
	 * @return the type
	 */
	public String getType() {
		return type;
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
		return updatedTimestamp;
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
		// Stores the Date by reference, so the caller's later changes to it alter this timestamp
		// too.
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
	 * @param id
	 *            the id to set
	 */
	public void setId(final Long id) {
		this.id = id;
	}

	/**
	 * @param name
	 *            the name to set
	 */
	public void setName(final String name) {
		this.name = name;
	}

	/**
	 * @param privileges
	 *            the privileges to set
	 */
	public void setPrivileges(final List<Privilege> privileges) {
		// Keeps the caller's list by reference, so later edits to that list are reflected here.
		this.privileges = privileges;
	}

	/**
	 * @param type
	 *            the type to set
	 */
	public void setType(final String type) {
		this.type = type;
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
