/*
 * Groups product images: one swatch icon and lists of primary and alternate images, each an
 * ImageModel, under JSON keys fixed by JsonProperty. There is no class-level inclusion setting, so
 * null handling follows the ObjectMapper.
 */
package com.renvazo.catalog.orchestration.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

@ApiModel(description = "This model contains the media information such as image, alternate image, etc.")
public class Media implements Serializable {

	private static final long serialVersionUID = -871455119954014158L;
	/**
	 * A single ImageModel, unlike the two lists that follow.
	 */
	@ApiModelProperty(value = "This model which contains the image information.")
	@JsonProperty("swatchIcon")
	private ImageModel swatchIcon;
	/**
	 * Both image lists have no empty default and stay null until set, so callers check before
	 * iterating.
	 */
	@ApiModelProperty(value = "Refers to the list of primary image values.")
	@JsonProperty("primaryImages")
	private List<ImageModel> primaryImages;
	@ApiModelProperty(value = "Refers to the list of alternate image values.")
	@JsonProperty("alternateImages")
	private List<ImageModel> alternateImages;

	public ImageModel getSwatchIcon() {
		return swatchIcon;
	}

	/**
	 * Returns the stored list itself, so changes made by a caller show up in this Media.
	 */
	public List<ImageModel> getPrimaryImages() {
		return primaryImages;
	}

	public List<ImageModel> getAlternateImages() {
		return alternateImages;
	}

	public void setSwatchIcon(ImageModel swatchIcon) {
		this.swatchIcon = swatchIcon;
	}

	public void setPrimaryImages(List<ImageModel> primaryImages) {
		this.primaryImages = primaryImages;
	}

	public void setAlternateImages(List<ImageModel> alternateImages) {
		this.alternateImages = alternateImages;
	}

}
