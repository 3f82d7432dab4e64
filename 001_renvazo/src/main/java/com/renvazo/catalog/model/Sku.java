/*
 * Bean for one SKU record as read from and written to JSON: unknown incoming fields are skipped
 * without error and null properties are left out of output. Four enum fields carry lock state,
 * status, project status and visibility, and a list of SkuProperty entries carries further
 * attributes. Timestamps stay as raw strings, so no date parsing or time zone handling happens
 * here.
 */
package com.renvazo.catalog.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Sku implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * catalogId and projectId are strings while collectionId is a Long, so Jackson fails on a
	 * non-numeric collectionId value in the JSON.
	 */
	private String catalogId;
	private Long collectionId;
	/**
	 * createdBy and updatedBy are numeric Long values, unlike the string time fields beside them.
	 */
	private Long createdBy;
	/**
	 * Held as unparsed text, like updatedOn, startTime and endTime; any format check or ordering
	 * of these times has to happen in calling code.
	 */
	private String createdOn;
	private String endTime;

	private String identifier;
	/**
	 * By default Jackson parses enums only from their exact constant names, so a value outside
	 * them or in another case makes deserialization fail.
	 */
	private LockedEnum locked;
	private String notes;
	private String projectId;
	private ProjectStatusEnum projectStatus;
	/**
	 * Starts as null rather than an empty list, so callers must null-check before iterating; a
	 * null list is omitted from JSON.
	 */
	private List<SkuProperty> properties = null;
	private String startTime;
	private StatusEnum status;
	private Long updatedBy;
	private String updatedOn;
	private String versionId;
	private VisibleEnum visible;

	public String getCatalogId() {
		return catalogId;
	}

	public Long getCollectionId() {
		return collectionId;
	}

	public Long getCreatedBy() {
		return createdBy;
	}

	public String getCreatedOn() {
		return createdOn;
	}

	public String getEndTime() {
		return endTime;
	}

	public String getIdentifier() {
		return identifier;
	}

	public LockedEnum getLocked() {
		return locked;
	}

	public String getNotes() {
		return notes;
	}

	public String getProjectId() {
		return projectId;
	}

	public ProjectStatusEnum getProjectStatus() {
		return projectStatus;
	}

	/**
	 * Returns the stored list itself, so a caller that changes it changes this Sku.
	 */
	public List<SkuProperty> getProperties() {
		return properties;
	}

	public String getStartTime() {
		return startTime;
	}

	public StatusEnum getStatus() {
		return status;
	}

	public Long getUpdatedBy() {
		return updatedBy;
	}

	public String getUpdatedOn() {
		return updatedOn;
	}

	public String getVersionId() {
		return versionId;
	}

	public VisibleEnum getVisible() {
		return visible;
	}

	public void setCatalogId(String catalogId) {
		this.catalogId = catalogId;
	}

	public void setCollectionId(Long collectionId) {
		this.collectionId = collectionId;
	}

	public void setCreatedBy(Long createdBy) {
		this.createdBy = createdBy;
	}

	public void setCreatedOn(String createdOn) {
		this.createdOn = createdOn;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public void setIdentifier(String identifier) {
		this.identifier = identifier;
	}

	public void setLocked(LockedEnum locked) {
		this.locked = locked;
	}

	public void setNotes(String notes) {
		this.notes = notes;
	}

	public void setProjectId(String projectId) {
		this.projectId = projectId;
	}

	public void setProjectStatus(ProjectStatusEnum projectStatus) {
		this.projectStatus = projectStatus;
	}

	public void setProperties(List<SkuProperty> properties) {
		this.properties = properties;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public void setStatus(StatusEnum status) {
		this.status = status;
	}

	public void setUpdatedBy(Long updatedBy) {
		this.updatedBy = updatedBy;
	}

	public void setUpdatedOn(String updatedOn) {
		this.updatedOn = updatedOn;
	}

	public void setVersionId(String versionId) {
		this.versionId = versionId;
	}

	public void setVisible(VisibleEnum visible) {
		this.visible = visible;
	}
}
