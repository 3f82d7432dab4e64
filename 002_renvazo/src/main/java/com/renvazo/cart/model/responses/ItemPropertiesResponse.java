/*
 * Response wrapper that returns item properties as a map of string keys to string values. Its
 * inclusion rules differ from those of the other response classes here.
 */
package com.renvazo.cart.model.responses;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.renvazo.core.validation.OutputModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Map;

/**
 * NON_EMPTY drops a null or empty map. content NON_NULL drops map entries whose value is null, so
 * the map {"a":"1","b":null} is written as {"a":"1"}.
 */
@JsonInclude(value = JsonInclude.Include.NON_EMPTY, content = JsonInclude.Include.NON_NULL)
@ApiModel(value = "ItemPropertiesAPIResponse", description = "This model contains the item properties details of the cart.")
public class ItemPropertiesResponse extends OutputModel {

	private static final long serialVersionUID = -5822432171459531555L;

	@ApiModelProperty(value = "${ItemPropertiesAPIResponse.itemPropertiesList.ApiModelProperty.value}", required = false, readOnly = true)
	private Map<String, String> itemPropertiesList;

	public Map<String, String> getItemPropertiesList() {
		return itemPropertiesList;
	}

	public void setItemPropertiesList(Map<String, String> itemPropertiesList) {
		this.itemPropertiesList = itemPropertiesList;
	}
}
