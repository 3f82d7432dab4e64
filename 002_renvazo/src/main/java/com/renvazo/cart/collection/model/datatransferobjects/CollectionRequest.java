/*
 * Holds the body of a request that defines a collection: its name, description, status and
 * property list. CollectionDataRequest's constructor copies these four values, so a field added
 * here reaches that request only if the constructor copies it too.
 */
package com.renvazo.cart.collection.model.datatransferobjects;

import com.renvazo.core.validation.InputModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import org.audit4j.core.annotation.AuditField;

@ApiModel(description = "This model holds the collection request data.")
public class CollectionRequest extends InputModel {

	private static final long serialVersionUID = 1L;

	/**
	 * required and allowEmptyValue only shape the Swagger description; the annotation itself
	 * rejects nothing at runtime.
	 */
	@ApiModelProperty(value = "${CollectionDTO.name.ApiModelProperty.value}", required = true, readOnly = false, allowEmptyValue = false)
	private String name;

	@ApiModelProperty(value = "${CollectionDTO.description.ApiModelProperty.value}", required = false, readOnly = false)
	private String description;

	@ApiModelProperty(value = "${CollectionDTO.status.ApiModelProperty.value}", required = false, readOnly = false)
	private CollectionStatus status;

	/**
	 * AuditField gives this list the label Collection Properties in audit4j audit records.
	 */
	@ApiModelProperty(value = "${CollectionDTO.properties.ApiModelProperty.value}", required = false, readOnly = false)
	@AuditField(field = "Collection Properties")
	private List<CollectionProperty> properties;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public CollectionStatus getStatus() {
		return status;
	}

	public void setStatus(CollectionStatus status) {
		this.status = status;
	}

	public List<CollectionProperty> getProperties() {
		return properties;
	}

	public void setProperties(List<CollectionProperty> properties) {
		this.properties = properties;
	}

}
