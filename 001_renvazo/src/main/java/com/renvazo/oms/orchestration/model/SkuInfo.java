package com.renvazo.oms.orchestration.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.Size;

/**
 * Implements Serializable, and every field is a String, so the whole object serializes with no
 * other types involved.
 */
@ApiModel(description = "This model contains the SKU related information.")
public class SkuInfo implements Serializable {

	/**
	 * Changing this number makes SkuInfo instances serialized earlier fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 6997031092105127913L;

	@ApiModelProperty(value = "Specifies the category ID of an item. This field identifies the category of an item.", example = "Dresses")
	@JsonProperty("categoryId")
	@Size(min = 0, max = 255)
	private String categoryId;

	@ApiModelProperty(value = "Indicates the color of an item. This field defines the color variants of an item.", example = "Blue")
	@JsonProperty("color")
	@Size(min = 0, max = 255)
	private String color;

	@ApiModelProperty(value = "Indicates the detailed description of an item. The minimum length is 0 and the maximum length is 255.", example = "Light shaded dresses")
	@JsonProperty("description")
	@Size(min = 0, max = 255)
	private String description;

	@ApiModelProperty(value = "Defines the height and the width measurement of an item.", example = "30 inches long")
	@JsonProperty("dimension")
	@Size(min = 0, max = 255)
	private String dimension;

	@ApiModelProperty(value = "Indicates the fit type, compatibility of an item.", example = "Slim fit")
	@JsonProperty("fit")
	@Size(min = 0, max = 255)
	private String fit;

	/**
	 * Stored as free text. Nothing here checks that the value is a URL or a file path.
	 */
	@ApiModelProperty(value = "Indicates the image of an item. The value can be a URL or a file location of the item’s image.", example = "string_url")
	@JsonProperty("image")
	@Size(min = 0, max = 255)
	private String image;

	@ApiModelProperty(value = "Specifies the link of an item. This field defines a link to the product details page.", example = "string_url")
	@JsonProperty("link")
	@Size(min = 0, max = 255)
	private String link;

	@ApiModelProperty(value = "Indicates the name of an item. The minimum length is 0 and the maximum length is 255.", example = "Levis Jean")
	@JsonProperty("name")
	@Size(min = 0, max = 255)
	private String name;

	/**
	 * Free text rather than an enum, so values such as XL are not checked against a list.
	 */
	@ApiModelProperty(value = "Defines the size measurement of an item. For example, XL, X, XS, XXX, etc.", example = "XL")
	@JsonProperty("size")
	@Size(min = 0, max = 255)
	private String size;

	@ApiModelProperty(value = "Defines the style of an item. This field defines the style variants of the item.", example = "Half sleeves t-shirt")
	@JsonProperty("style")
	@Size(min = 0, max = 255)
	private String style;

	/**
	 * @return the categoryId
	 */
	public String getCategoryId() {
		return categoryId;
	}

	/**
	 * @return the color
	 */
	public String getColor() {
		return color;
	}

	/**
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * @return the dimension
	 */
	public String getDimension() {
		return dimension;
	}

	/**
	 * @return the fit
	 */
	public String getFit() {
		return fit;
	}

	/**
	 * @return the image
	 */
	public String getImage() {
		return image;
	}

	/**
	 * @return the link
	 */
	public String getLink() {
		return link;
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @return the size
	 */
	public String getSize() {
		return size;
	}

	/**
	 * @return the style
	 */
	public String getStyle() {
		return style;
	}

	/**
	 * @param categoryId
	 *            the categoryId to set
	 */
	public void setCategoryId(final String categoryId) {
		this.categoryId = categoryId;
	}

	/**
	 * @param color
	 *            the color to set
	 */
	public void setColor(final String color) {
		this.color = color;
	}

	/**
	 * @param description
	 *            the description to set
	 */
	public void setDescription(final String description) {
		this.description = description;
	}

	/**
	 * @param dimension
	 *            the dimension to set
	 */
	public void setDimension(final String dimension) {
		this.dimension = dimension;
	}

	/**
	 * @param fit
	 *            the fit to set
	 */
	public void setFit(final String fit) {
		this.fit = fit;
	}

	/**
	 * @param image
	 *            the image to set
	 */
	public void setImage(final String image) {
		this.image = image;
	}

	/**
	 * @param link
	 *            the link to set
	 */
	public void setLink(final String link) {
		this.link = link;
	}

	/**
	 * @param name
	 *            the name to set
	 */
	public void setName(final String name) {
		this.name = name;
	}

	/**
	 * @param size
	 *            the size to set
	 */
	public void setSize(final String size) {
		this.size = size;
	}

	/**
	 * @param style
	 *            the style to set
	 */
	public void setStyle(final String style) {
		this.style = style;
	}

}
