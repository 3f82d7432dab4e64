/*
 * Carries a page of CollectionProperty entries together with PageableInfo describing that page;
 * both fields are marked read-only and optional for Swagger.
 */
package com.renvazo.cart.collection.model.datatransferobjects;

import com.renvazo.cart.model.responses.PageableInfo;
import com.renvazo.core.validation.OutputModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "CollectionPropertiesAPIResponse", description = "This model contains the collection property details.")
public class CollectionPropertiesResponse extends OutputModel {

	private static final long					serialVersionUID	= 1L;
	
	@ApiModelProperty(value = "${CollectionPropertiesResponse.properties.ApiModelProperty.value}", required = false, readOnly = true)
	private List<CollectionProperty>	properties;
	
	@ApiModelProperty(value = "${CollectionPropertiesResponse.pageableInfo.ApiModelProperty.value}", required = false, readOnly = true)
	private PageableInfo				pageableInfo;

	public List<CollectionProperty> getProperties() {
		return properties;
	}

	public PageableInfo getPageableInfo() {
		return pageableInfo;
	}

	/**
	 * These setters return void and store the given objects as they are, so, unlike
	 * CollectionResponse, they cannot be chained and the list is not copied.
	 */
	public void setProperties(List<CollectionProperty> properties) {
		this.properties = properties;
	}

	public void setPageableInfo(PageableInfo pageableInfo) {
		this.pageableInfo = pageableInfo;
	}

}
