/*
 * Holds the description of one attribute: its name, description, default value as text, whether it
 * may be null, its value kind from CollectionAttributeType and an optional list of allowed values.
 * Every setter returns the same instance, so a caller can build an attribute in one chained
 * expression such as new CollectionAttribute().setName(...).setType(...). The class is
 * Serializable with a fixed serialVersionUID, and Swagger annotations describe each field through
 * property keys.
 */
package com.renvazo.cart.collection.model.datatransferobjects;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

@ApiModel(value = "CollectionAttribute", description = "This model contains the collection attribute details. The collection properties will be based on attributes.")
public class CollectionAttribute implements Serializable {

	private static final long serialVersionUID = 1L;

	@ApiModelProperty("${CollectionAttribute.defaultValue.ApiModelProperty.value}")
	private String defaultValue;
	
	@ApiModelProperty("${CollectionAttribute.description.ApiModelProperty.value}")
	private String description;
	
	@ApiModelProperty("${CollectionAttribute.name.ApiModelProperty.value}")
	private String name;
	
	@ApiModelProperty("${CollectionAttribute.nullable.ApiModelProperty.value}")
	private boolean nullable;
	
	@ApiModelProperty("${CollectionAttribute.type.ApiModelProperty.value}")
	protected CollectionAttributeType type;
	
	/**
	 * NON_DEFAULT makes Jackson leave this list out of the JSON when it is null or empty, so
	 * attributes without fixed choices carry no possibleValues key.
	 */
	@ApiModelProperty("${CollectionAttribute.possibleValues.ApiModelProperty.value}")
	@JsonInclude(value = JsonInclude.Include.NON_DEFAULT)
	private List<String> possibleValues;
	
	public CollectionAttribute() {
	}

	public CollectionAttribute setType(CollectionAttributeType type) {
		this.type = type;
		return this;
	}
	
	/**
	 * Keeps the caller's list itself rather than a copy, so later changes to that list show
	 * through getPossibleValues.
	 */
	public CollectionAttribute setPossibleValues(List<String> possibleValues) {
		this.possibleValues = possibleValues;
		return this;
	}
	
	public String getDefaultValue() {
		return defaultValue;
	}

	public CollectionAttribute setDefaultValue(String defaultValue) {
		this.defaultValue = defaultValue;
		return this;
	}

	public String getDescription() {
		return description;
	}

	public CollectionAttribute setDescription(String description) {
		this.description = description;
		return this;
	}

	public String getName() {
		return name;
	}

	public CollectionAttribute setName(String name) {
		this.name = name;
		return this;
	}


	public boolean isNullable() {
		return nullable;
	}
	
	public CollectionAttribute setNullable(boolean nullable) {
		this.nullable = nullable;
		return this;
	}

	public CollectionAttributeType getType() {
		return type;
	}

	public List<String> getPossibleValues() {
		return possibleValues;
	}
	

}
