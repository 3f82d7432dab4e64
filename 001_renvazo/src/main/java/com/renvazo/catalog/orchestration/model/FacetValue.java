/*
 * One selectable value of a facet filter: its name, how many items carry it, and whether it is
 * currently selected.
 */
package com.renvazo.catalog.orchestration.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.Size;

@ApiModel(description = "This model contains the value of the filter.")
public class FacetValue implements Serializable {

	private static final long serialVersionUID = 2352317432056903917L;
	/**
	 * count and selected are primitives, so fields absent from the JSON leave 0 and false; an
	 * unset count cannot be told apart from a real zero.
	 */
	@ApiModelProperty(value = "Refers to the count of the facet value. It holds a long value.", example = "1")
	private long count;
	/**
	 * Null or empty names pass validation; only names over 255 characters fail.
	 */
	@ApiModelProperty(value = "Refers to the name of the facet value. It holds a string value.", example = "test")
	@Size(min = 0, max = 255)
	private String name;
	@ApiModelProperty(value = "Holds a boolean value which is used to describe whether the facet value is selected or not.", example = "true")
	private boolean selected;

	public long getCount() {
		return count;
	}

	public String getName() {
		return name;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setCount(long count) {
		this.count = count;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

}
