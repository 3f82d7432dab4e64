/*
 * Response body pairing a ResponseProperty with one Category under the JSON key category. It lacks
 * the class-level JsonInclude and JsonIgnoreProperties that Category carries, so its handling of
 * nulls and unknown fields follows the ObjectMapper's settings.
 */
package com.renvazo.catalog.orchestration.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(description = "This model contains the category response information.")
public class CategoryResponse implements Serializable {

	private static final long serialVersionUID = 8633260592939329871L;

	/**
	 * With no JsonProperty, the JSON key is taken from the getter name, responseProperty.
	 */
	@ApiModelProperty(value = "Indicates the JSON object datatype contains ID and value. For example, {’noOfProducts’:’100’, 'locale’:’fr_FR’, 'defaultLocale’:’en_US’}")
	private ResponseProperty responseProperty;

	@ApiModelProperty(value = "This model contains the category information")
	@JsonProperty(value = "category")
	private Category category;

	public ResponseProperty getResponseProperty() {
		return responseProperty;
	}

	public Category getCategory() {
		return category;
	}

	public void setResponseProperty(ResponseProperty responseProperty) {
		this.responseProperty = responseProperty;
	}

	public void setCategory(Category category) {
		this.category = category;
	}

}
