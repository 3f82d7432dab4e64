/*
 * Wraps a single CollectionProperty as an output model.
 */
package com.renvazo.cart.collection.model.datatransferobjects;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.renvazo.core.validation.OutputModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "This model contains the collection property details.")
public class CollectionPropertyResponse extends OutputModel {

	private static final long				serialVersionUID	= 1L;

	/**
	 * This sets content inclusion rather than value inclusion; Jackson applies content rules to
	 * map entries and reference types such as Optional, not to a plain object like this one.
	 */
	@JsonInclude(content = JsonInclude.Include.NON_NULL)
	@ApiModelProperty(value = "${CollectionPropertyResponse.property.ApiModelProperty.value}", readOnly = true)
	private CollectionProperty		property;

	public CollectionProperty getProperty() {
		return property;
	}

	public void setProperty(CollectionProperty property) {
		this.property = property;
	}
}
