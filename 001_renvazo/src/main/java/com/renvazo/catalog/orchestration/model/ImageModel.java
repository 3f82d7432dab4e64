/*
 * Pairs an image URL with its alternate text, documented for Swagger and named for JSON explicitly
 * by the JsonProperty annotations.
 */
package com.renvazo.catalog.orchestration.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(description = "This model contains the image information.")
public class ImageModel implements Serializable {

	/**
	 * There is no JsonInclude or JsonIgnoreProperties on this class, so null fields are written as
	 * null and unknown keys fail reading under Jackson's default settings.
	 */
	private static final long serialVersionUID = 4108164531528370518L;
	@ApiModelProperty(value = "Refers to the URL of the image.")
	@JsonProperty("url")
	private String url;
	@ApiModelProperty(value = "Refers to the alternate text of the image.")
	@JsonProperty("altText")
	private String altText;

	public String getUrl() {
		return url;
	}

	public String getAltText() {
		return altText;
	}

	public void setUrl(final String url) {
		this.url = url;
	}

	public void setAltText(final String altText) {
		this.altText = altText;
	}
}
