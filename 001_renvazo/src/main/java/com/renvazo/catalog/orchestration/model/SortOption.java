/*
 * Describes one sort choice for a listing: a field key, its display name and whether it is the
 * active choice.
 */
package com.renvazo.catalog.orchestration.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.Size;

@ApiModel(description = "This model contains a set of sort options. "
		+ "The products can be sorted based on available sort options. "
		+ "For example, a set of products can be sorted based on the price from low value.")
public class SortOption implements Serializable {

	private static final long serialVersionUID = -6949258596154026855L;

	@ApiModelProperty(value = "Indicates the name of the field used for applying the sort options; for example, brand, category, etc.", example = "brand")
	@Size(min = 0, max = 255)
	private String key;

	@ApiModelProperty(value = "Indicates the display name of the field; for example, Brand, Category, etc.", example = "Brand")
	@Size(min = 0, max = 255)
	private String name;

	/**
	 * A primitive boolean, so an option stays unselected unless setSelected(true) is called or the
	 * JSON carries true.
	 */
	@ApiModelProperty(value = "Holds a boolean value which is used to "
			+ "describe whether the sorting value is selected or not.", example = "true")
	private boolean selected;

	public String getKey() {
		return key;
	}

	public String getName() {
		return name;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setKey(final String key) {
		this.key = key;
	}

	public void setName(final String name) {
		this.name = name;
	}

	public void setSelected(final boolean selected) {
		this.selected = selected;
	}
	

}
