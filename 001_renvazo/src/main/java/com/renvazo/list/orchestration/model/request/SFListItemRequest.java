/*
 * Carries one list item in a request (its key, display name and free-form string properties),
 * mapped to JSON fields of the same names through Jackson. It is a plain mutable bean with no
 * logic. It is used as the body type for list item requests and as the element type of the item
 * list in SFListRequest.
 */
package com.renvazo.list.orchestration.model.request;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Map;

import javax.validation.constraints.Size;

@ApiModel(description = "This model captures the list item information.")
@JsonInclude(JsonInclude.Include.NON_DEFAULT)

public class SFListItemRequest implements Serializable {

	private static final long serialVersionUID = 1L;

	@ApiModelProperty(value = "Indicates the key of the item to be listed. The possible values of the key are:"
			+ "<br/><ul><li>SKU ID - If the list's itemType is SKU, then it contains a valid SKU ID.</li>"
			+ "<li>Product ID - If the list's itemType is product, then it contains a valid product ID.</li></ul>", example = "432SE2352", required = true)
	@Size(min = 0, max = 255)
	@JsonProperty("key")
	private String key;

	@ApiModelProperty(value = "Refers to the name of the item.", example = "Green Shoe", required = true)
	@Size(min = 0, max = 255)
	@JsonProperty("name")
	private String name;

	@ApiModelProperty(value = "Indicates the properties which need to be added to a list item. It is of JSON type with key and value format:"
			+ "<br/><ul><li>key - The key denoting the list item property's name.</li>"
			+ "<li>The value denoting the list item property's value.</li></ul>")
	@JsonProperty("properties")
	private Map<String, String> properties;

	/**
	 * @return the key
	 */
	public String getKey() {
		return key;
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @return the properties
	 */
	public Map<String, String> getProperties() {
		return properties;
	}

	/**
	 * @param key
	 *            the key to set
	 */
	public void setKey(final String key) {
		this.key = key;
	}

	/**
	 * @param name
	 *            the name to set
	 */
	public void setName(final String name) {
		this.name = name;
	}

	/**
	 * @param properties
	 *            the properties to set
	 */
	public void setProperties(final Map<String, String> properties) {
		this.properties = properties;
	}

}
