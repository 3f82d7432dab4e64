/*
 * Carries one collection attribute as a name and value string pair for the API. Neither field is
 * checked, so either may be null. The @ApiModel text feeds the generated API documentation.
 */
package com.renvazo.cart.collection.model.datatransferobjects;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

@ApiModel(value = "CollectionProperty", description = "This model contains a collection property: the name of a collection attribute and its value.")
public class CollectionProperty implements Serializable {

	private static final long serialVersionUID = 1L;

	private String name;

	private String value;

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setValue(String value) {
		this.value = value;
	}

}
