/*
 * Describes a role with its name, type, audit fields and the full privilege objects it grants, for
 * JSON exchange via Jackson. Null values are omitted and unknown keys ignored, and the nested
 * privileges follow the same rules.
 */
package com.renvazo.auth.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Role of the auth service with its privileges.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Role implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long createdBy;
	/**
	 * The stored Date instance is returned as is and, under Jackson's default settings, written as
	 * epoch milliseconds.
	 */
	private Date createdTimestamp;
	private String description;
	private Long id;
	private String name;
	/**
	 * Holds whole Privilege objects, not strings; the list is stored and returned without copying,
	 * and null drops the key.
	 */
	private List<Privilege> privileges;
	/**
	 * Free string; no allowed set of role types is enforced here.
	 */
	private String type;
	private Long updatedBy;
	private Date updatedTimestamp;

	public Long getCreatedBy() { return createdBy; }
	public Date getCreatedTimestamp() { return createdTimestamp; }
	public String getDescription() { return description; }
	public Long getId() { return id; }
	public String getName() { return name; }
	public List<Privilege> getPrivileges() { return privileges; }
	public String getType() { return type; }
	public Long getUpdatedBy() { return updatedBy; }
	public Date getUpdatedTimestamp() { return updatedTimestamp; }

	public void setCreatedBy(final Long createdBy) { this.createdBy = createdBy; }
	public void setCreatedTimestamp(final Date createdTimestamp) { this.createdTimestamp = createdTimestamp; }
	public void setDescription(final String description) { this.description = description; }
	public void setId(final Long id) { this.id = id; }
	public void setName(final String name) { this.name = name; }
	public void setPrivileges(final List<Privilege> privileges) { this.privileges = privileges; }
	public void setType(final String type) { this.type = type; }
	public void setUpdatedBy(final Long updatedBy) { this.updatedBy = updatedBy; }
	public void setUpdatedTimestamp(final Date updatedTimestamp) { this.updatedTimestamp = updatedTimestamp; }
}
