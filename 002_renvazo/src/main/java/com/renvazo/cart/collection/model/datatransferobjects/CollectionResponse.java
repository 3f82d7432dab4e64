/*
 * Describes one stored collection for output: its id and business id, name, description and
 * status, who created and last updated it with the matching long timestamps, and its property
 * list. Every setter returns the instance, so a service can fill the whole response in one chained
 * expression. All fields are marked read-only and optional for Swagger.
 */
package com.renvazo.cart.collection.model.datatransferobjects;

import com.renvazo.core.validation.OutputModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.Valid;

import org.audit4j.core.annotation.AuditField;

@ApiModel(description = "This model contains the collection details. The microservice specific properties are configured in the collection.")
public class CollectionResponse extends OutputModel {

	/**
	 * Java compares this ID only against serialized data of this same class, so sharing the number
	 * with CollectionDataRequest and Collections links nothing.
	 */
	private static final long serialVersionUID = -7085827381593595560L;

	/**
	 * Primitive ids and timestamps read 0 when never set, while the strings, status and list read
	 * null.
	 */
	@ApiModelProperty(value = "${CollectionDTO.businessId.ApiModelProperty.value}", required = false, readOnly = true)
	private long businessId;

	@ApiModelProperty(value = "${CollectionDTO.id.ApiModelProperty.value}", required = false, readOnly = true)
	private long id;

	@ApiModelProperty(value = "${CollectionDTO.name.ApiModelProperty.value}", required = false, readOnly = true)
	private String name;

	@ApiModelProperty(value = "${CollectionDTO.description.ApiModelProperty.value}", required = false, readOnly = true)
	private String description;

	@ApiModelProperty(value = "${CollectionDTO.status.ApiModelProperty.value}", required = false, readOnly = true)
	private CollectionStatus status;

	@ApiModelProperty(value = "${CollectionDTO.createdBy.ApiModelProperty.value}", required = false, readOnly = true)
	private String createdBy;

	@ApiModelProperty(value = "${CollectionDTO.createdOn.ApiModelProperty.value}", required = false, readOnly = true)
	private long createdOn;

	@ApiModelProperty(value = "${CollectionDTO.updatedBy.ApiModelProperty.value}", required = false, readOnly = true)
	private String updatedBy;

	@ApiModelProperty(value = "${CollectionDTO.updatedOn.ApiModelProperty.value}", required = false, readOnly = true)
	private long updatedOn;

	/**
	 * Valid makes bean validation descend into each CollectionProperty when a response is
	 * validated, and AuditField labels the list Collection Properties in audit4j records.
	 */
	@Valid
	@ApiModelProperty(value = "${CollectionDTO.properties.ApiModelProperty.value}", required = false, readOnly = true)
	@AuditField(field = "Collection Properties")
	private List<CollectionProperty> properties;

	/**
	 * Getters return the stored values directly, including the property list reference.
	 */
	public long getBusinessId() {
		return businessId;
	}

	public long getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}

	public CollectionStatus getStatus() {
		return status;
	}

	public String getCreatedBy() {
		return createdBy;
	}

	public long getCreatedOn() {
		return createdOn;
	}

	public String getUpdatedBy() {
		return updatedBy;
	}

	public long getUpdatedOn() {
		return updatedOn;
	}

	public List<CollectionProperty> getProperties() {
		return properties;
	}

	/**
	 * Each setter writes one field and returns this, so the order of calls in a chain does not
	 * matter.
	 */
	public CollectionResponse setBusinessId(long businessId) {
		this.businessId = businessId;
		return this;
	}

	public CollectionResponse setId(long id) {
		this.id = id;
		return this;
	}

	public CollectionResponse setName(String name) {
		this.name = name;
		return this;
	}

	public CollectionResponse setDescription(String description) {
		this.description = description;
		return this;
	}

	public CollectionResponse setStatus(CollectionStatus status) {
		this.status = status;
		return this;
	}

	public CollectionResponse setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
		return this;
	}

	public CollectionResponse setCreatedOn(long createdOn) {
		this.createdOn = createdOn;
		return this;
	}

	public CollectionResponse setUpdatedBy(String updatedBy) {
		this.updatedBy = updatedBy;
		return this;
	}

	public CollectionResponse setUpdatedOn(long updatedOn) {
		this.updatedOn = updatedOn;
		return this;
	}

	/**
	 * Stores the given list itself, not a copy, so changes to it after the call show in the
	 * response.
	 */
	public CollectionResponse setProperties(List<CollectionProperty> properties) {
		this.properties = properties;
		return this;
	}


}
