/*
 * One search filter: key names the field the filter applies to, name is its display label, and
 * values lists the FacetValue choices, each with a count and a selected flag. It is a plain bean
 * for JSON, with no class-level inclusion or unknown-field settings, so those follow the
 * ObjectMapper's settings.
 */
package com.renvazo.catalog.orchestration.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.Size;

@ApiModel(description = "This model contains the facet filter information.")
public class FacetFilter implements Serializable {

	private static final long serialVersionUID = -4234761881889821909L;

	/**
	 * Both key and name accept null or empty strings; validation fails only above 255 characters.
	 */
	@ApiModelProperty(value = "Indicates the name of the field. This is used for applying the filter. For example, brand, category, etc.", example = "facet_brand")
	@Size(min = 0, max = 255)
	@JsonProperty("key")
	private String key;

	@ApiModelProperty(value = "Indicates the display name of the field. The possible facet name for the filters are brand, size, etc.", example = "Brand")
	@Size(min = 0, max = 255)
	@JsonProperty("name")
	private String name;

	@ApiModelProperty(value = "Contains the list of values of the filter.", example = "brand")
	@JsonProperty("values")
	private List<FacetValue> values;

	public String getKey() {
		return key;
	}

	public String getName() {
		return name;
	}

	/**
	 * Returns the stored list itself, so edits by a caller change this filter.
	 */
	public List<FacetValue> getValues() {
		return values;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setValues(List<FacetValue> values) {
		this.values = values;
	}

}
