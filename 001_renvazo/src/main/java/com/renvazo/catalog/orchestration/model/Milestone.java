/*
 * Milestone held by a Category, carrying a display priority, a product sort key, an explicit list
 * of product ids, a rule string, template references, a type and one UxData block. Jackson skips
 * unknown fields and leaves null values out of output. No validation annotations are declared on
 * any field, so length or value limits have to be checked in calling code.
 */
package com.renvazo.catalog.orchestration.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Milestone implements Serializable {

	private static final long serialVersionUID = 1L;

	@ApiModelProperty(value = "Indicates the unique valid ID of the milestone.", example = "milestoneId")
	private String identifier;

	/**
	 * This field-level NON_NULL matches the class-level setting, so on its own it changes nothing.
	 */
	@ApiModelProperty(value = "Refers to the item ID of the milestone.", example = "shoes")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	private String itemId;

	@ApiModelProperty(value = "Indicates the name of an item. The minimum length is 2. The maximum length is 100.", example = "blackFriday")
	private String name;

	/**
	 * Boxed Integer, so a missing priority stays null; code that sorts or compares milestones by
	 * it has to handle null before unboxing.
	 */
	@ApiModelProperty(value = "Indicates which milestone has the highest priority. This is used to display the highest priority milestone.", example = "1")
	private Integer priority;

	/**
	 * Free text; nothing here checks it against a fixed set of sort keys.
	 */
	@ApiModelProperty(value = "Contains the parameter for sorting. For example, \"rating\" indicates sorting based on the rating.", example = "rating")
	private String productSortOrder;

	/**
	 * Product ids are held as strings, and the list stays null until set.
	 */
	@ApiModelProperty(value = "Indicates the list of products to be displayed in this milestone.", example = "[123, 124, 125]")
	private List<String> products;

	/**
	 * Stored as an opaque string; this class neither parses nor checks the rule.
	 */
	@ApiModelProperty(value = "Refers to the rules of a catagory. Products are mapped to a category in the form of a rule. A merchant defines search criteria in the form of a rule to dynamically pull products from across the catalog for that specific store.", example = "rule")
	private String rule;

	@ApiModelProperty(value = "Indicates a unique identifier of the template.", example = "blackFridayTemplate")
	private String templateId;

	@ApiModelProperty(value = "Indicates the URL of the template used for the category.")
	private String templateUrl;

	/**
	 * Jackson parses only the exact constant names NAV and CATEGORY by default, and any other
	 * string makes deserialization fail.
	 */
	@ApiModelProperty(value = "Indicates the type of the milestone. A milestone is differentiated by its type. The possible milestone types are NAV and CATEGORY. <br><ul><li>NAVIGATION - Defines how the categories are arranged hierarchically in the storefront navigation tree. A navigation can have multiple milestones.</li><li>CATEGORY - Groups the products based on some criteria or rules. A category can have multiple milestones.</li></ul>", example = "NAV")
	private MilestoneType type;
	/**
	 * The long example is only API documentation text; the field holds one UxData object and is
	 * null when absent.
	 */
	@ApiModelProperty(value = "Contains the list of creative IDs and the data for a milestone. Each uxdata is differentiated by its identifier. Each milestone contains a uxdata. The uxdata is a collection of data and creative IDs. For example, <i><font face=\"courier\">{\"identifier\":\"uxdata1\",\"data\":\"some data\",\"creative_ids\":\"creative1,creative2\"}</font></i>", required = false, example = "{\r\n" + "                \"data\": \"some data\",\r\n"
			+ "                \"creativeIds\": \"creative1,creative2\"\r\n" + "            }")
	private UxData uxData;

	public String getIdentifier() {
		return identifier;
	}

	public String getItemId() {
		return itemId;
	}

	public String getName() {
		return name;
	}

	public Integer getPriority() {
		return priority;
	}

	public String getProductSortOrder() {
		return productSortOrder;
	}

	/**
	 * Returns the stored list itself, so a caller that edits it changes this milestone.
	 */
	public List<String> getProducts() {
		return products;
	}

	public String getRule() {
		return rule;
	}

	public String getTemplateId() {
		return templateId;
	}

	public String getTemplateUrl() {
		return templateUrl;
	}

	public MilestoneType getType() {
		return type;
	}

	public UxData getUxData() {
		return uxData;
	}

	public void setIdentifier(String identifier) {
		this.identifier = identifier;
	}

	public void setItemId(String itemId) {
		this.itemId = itemId;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPriority(Integer priority) {
		this.priority = priority;
	}

	public void setProductSortOrder(String productSortOrder) {
		this.productSortOrder = productSortOrder;
	}

	public void setProducts(List<String> products) {
		this.products = products;
	}

	public void setRule(String rule) {
		this.rule = rule;
	}

	public void setTemplateId(String templateId) {
		this.templateId = templateId;
	}

	public void setTemplateUrl(String templateUrl) {
		this.templateUrl = templateUrl;
	}

	public void setType(MilestoneType type) {
		this.type = type;
	}

	public void setUxData(UxData uxData) {
		this.uxData = uxData;
	}

}
