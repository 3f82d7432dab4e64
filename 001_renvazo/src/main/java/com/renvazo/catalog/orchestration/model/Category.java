/*
 * Category model that nests itself: subCategories and parentCategories each hold further Category
 * objects, which may nest again, so the tree is as deep as the JSON supplies. Each category can
 * also carry one Milestone, a free-form string map and a list of semantic strings. Jackson skips
 * unknown fields and leaves nulls out of output. The Swagger annotations only describe fields for
 * API docs, and the Size limits take effect only where bean validation is run on the object.
 */
package com.renvazo.catalog.orchestration.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import javax.validation.constraints.Size;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@ApiModel(description = "This model contains category information.")
public class Category implements Serializable {

	/**
	 * A fixed serialVersionUID keeps Java-serialized forms readable across builds for as long as
	 * it stays unchanged.
	 */
	private static final long serialVersionUID = -2978253496955475001L;

	/**
	 * If a category ends up in its own parent or child lists, directly or further down,
	 * serializing it recurses until Jackson fails.
	 */
	@JsonProperty("subCategories")
	@ApiModelProperty(value = "Contains the list of categories with information that are associated with the current category. It holds the subcategory of the current category.")
	private List<Category> subCategories;

	@JsonProperty("parentCategories")
	@ApiModelProperty(value = "Contains the list of categories with information that are associated with the current category. It holds the parent category of the current category")
	private List<Category> parentCategories;

	@JsonProperty("milestone")
	@ApiModelProperty(value = "This model contains information about a milestone, such as its priority, productSortOrder, products, type, uxData, etc.")
	private Milestone milestone;

	/**
	 * Size treats null as valid, so validation rejects only an empty identifier or one longer than
	 * 50 characters.
	 */
	@ApiModelProperty(value = "Indicates the identifier of the category. Based on the mentioned identifier, associated category information and its subcategories that have products are responded. It is an auto generated identifier. The minimum length of the identifier is 1 and maximum length of the identifier is 50.", example = "shorts")
	@JsonProperty("identifier")
	@Size(min = 1, max = 50)
	private String identifier;

	/**
	 * No JsonProperty here, so the JSON key comes from the getter and is properties; keys and
	 * values are both plain strings.
	 */
	@ApiModelProperty(value = "Holds the additional properties that are associated with the category.")
	private Map<String, String> properties;

	/**
	 * Unlike identifier, min 0 lets an empty parentId pass; null also passes, and only values over
	 * 255 characters fail.
	 */
	@ApiModelProperty(value = "In category entity of catalog service parent id is used to specifies the parent category of the actual category", example = "2")
	@Size(min = 0, max = 255)
	private String parentId;

	@ApiModelProperty(value = "Indicates the list of semantic identifier.")
	private List<String> semantics;

	/**
	 * Getters hand back the stored collections themselves, so changes a caller makes show up in
	 * this Category.
	 */
	public List<Category> getSubCategories() {
		return subCategories;
	}

	public List<Category> getParentCategories() {
		return parentCategories;
	}

	public Milestone getMilestone() {
		return milestone;
	}

	public String getIdentifier() {
		return identifier;
	}

	public Map<String, String> getProperties() {
		return properties;
	}

	public String getParentId() {
		return parentId;
	}

	public List<String> getSemantics() {
		return semantics;
	}

	public void setSubCategories(List<Category> subCategories) {
		this.subCategories = subCategories;
	}

	public void setParentCategories(List<Category> parentCategories) {
		this.parentCategories = parentCategories;
	}

	public void setMilestone(Milestone milestone) {
		this.milestone = milestone;
	}

	public void setIdentifier(String identifier) {
		this.identifier = identifier;
	}

	public void setProperties(Map<String, String> properties) {
		this.properties = properties;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}

	public void setSemantics(List<String> semantics) {
		this.semantics = semantics;
	}

}
