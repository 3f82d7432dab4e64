/*
 * Describes one privilege with its service, entity, action, level and audit data, bound to JSON by
 * Jackson with null fields omitted and unknown keys skipped. All numeric fields are Long wrappers
 * and the flag is a Boolean, so each can be absent rather than defaulting to zero or false.
 */
package com.renvazo.auth.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.Date;

/**
 * Privilege of the auth service.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Privilege implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The service, entity and action strings are stored as given; no combination rule is checked
	 * here.
	 */
	private String action;
	/**
	 * Boolean wrapper: null, true and false are three separate states, and null is left out of the
	 * JSON.
	 */
	private Boolean conditionFlag;
	private Long createdBy;
	/**
	 * java.util.Date is mutable and the getters hand out the stored instance; with Jackson's
	 * default settings a Date is written as epoch milliseconds.
	 */
	private Date createdTimestamp;
	private String description;
	private String entity;
	private Long id;
	/**
	 * Long, so a privilege without a level omits the key instead of sending 0.
	 */
	private Long level;
	private String service;
	private Long updatedBy;
	private Date updatedTimestamp;

	public String getAction() { return action; }
	public Boolean getConditionFlag() { return conditionFlag; }
	public Long getCreatedBy() { return createdBy; }
	public Date getCreatedTimestamp() { return createdTimestamp; }
	public String getDescription() { return description; }
	public String getEntity() { return entity; }
	public Long getId() { return id; }
	public Long getLevel() { return level; }
	public String getService() { return service; }
	public Long getUpdatedBy() { return updatedBy; }
	public Date getUpdatedTimestamp() { return updatedTimestamp; }

	public void setAction(final String action) { this.action = action; }
	public void setConditionFlag(final Boolean conditionFlag) { this.conditionFlag = conditionFlag; }
	public void setCreatedBy(final Long createdBy) { this.createdBy = createdBy; }
	public void setCreatedTimestamp(final Date createdTimestamp) { this.createdTimestamp = createdTimestamp; }
	public void setDescription(final String description) { this.description = description; }
	public void setEntity(final String entity) { this.entity = entity; }
	public void setId(final Long id) { this.id = id; }
	public void setLevel(final Long level) { this.level = level; }
	public void setService(final String service) { this.service = service; }
	public void setUpdatedBy(final Long updatedBy) { this.updatedBy = updatedBy; }
	public void setUpdatedTimestamp(final Date updatedTimestamp) { this.updatedTimestamp = updatedTimestamp; }
}
