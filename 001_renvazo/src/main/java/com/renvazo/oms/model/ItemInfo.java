/*
 * Describes an order item for display, such as name, size, colour and image, and moves to and from
 * JSON through Jackson. Null fields are left out on write, and unknown properties are skipped on
 * read, so extra attributes from a sender do not break parsing.
 */
package com.renvazo.oms.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

/**
 * ItemInfo class represents the descriptive information of an order item.
 */
@JsonInclude(JsonInclude.Include.NON_NULL) @JsonIgnoreProperties(ignoreUnknown = true)
public class ItemInfo implements Serializable {
	/**
	 * Fixed at 1, so serialized instances stay compatible while this value is unchanged.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Category identifier kept as a string, not a number, so any identifier format is accepted.
	 */
	private String categoryid;
	private String color;
	private String description;
	private String dimension;
	private String fit;
	/**
	 * Image and link are stored as plain strings with no URL format check.
	 */
	private String image;
	private String link;
	private String name;
	private String size;
	/**
	 * Style, fit, size and dimension are all free text with no unit or format enforced.
	 */
	private String style;

	public String getCategoryid() { return categoryid; }
	public String getColor() { return color; }
	public String getDescription() { return description; }
	public String getDimension() { return dimension; }
	public String getFit() { return fit; }
	public String getImage() { return image; }
	public String getLink() { return link; }
	public String getName() { return name; }
	public String getSize() { return size; }
	public String getStyle() { return style; }

	public void setCategoryid(final String categoryid) { this.categoryid = categoryid; }
	public void setColor(final String color) { this.color = color; }
	public void setDescription(final String description) { this.description = description; }
	public void setDimension(final String dimension) { this.dimension = dimension; }
	public void setFit(final String fit) { this.fit = fit; }
	public void setImage(final String image) { this.image = image; }
	public void setLink(final String link) { this.link = link; }
	public void setName(final String name) { this.name = name; }
	public void setSize(final String size) { this.size = size; }
	public void setStyle(final String style) { this.style = style; }
}
