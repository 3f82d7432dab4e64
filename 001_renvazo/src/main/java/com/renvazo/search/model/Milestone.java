package com.renvazo.search.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

@JsonInclude(Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Milestone implements Serializable{
			
		private static final long serialVersionUID = 1L;
		
		private String identifier;// Identifier for this milestone node
		/**
		 * NotNull here and on priority is only checked when a Bean Validation validator runs on
		 * this object. The setters and Jackson both accept null.
		 */
		@NotNull
		private String itemId;// Leaf category identifier for category nodes and navline itemId for navigation nodes
		private String name;// Name of the milestone
		@NotNull
		private Integer priority;// Relative priority of the milestones. Smaller priority means higher precedence
		private String productSortOrder;// Default product sort order
		private List<String> products;// Product ids associated with this milestone
		private String rule;// Optional expression evaluated for this milestone for the current user
		private String templateId;// Template id to be used
		private String templateUrl;// Url of the template to be used
		/**
		 * Jackson reads and writes this by constant name, so only NAV or CATEGORY are accepted.
		 * With default settings any other value fails the read, since ignoreUnknown covers
		 * properties, not enum values.
		 */
		private TypeEnum type;// Type of milestone, NAV or CATEGORY
		private UxData uxData;// Milestone specific UxData
		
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
		public TypeEnum getType() {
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
		public void setType(TypeEnum type) {
			this.type = type;
		}
		public void setUxData(UxData uxData) {
			this.uxData = uxData;
		}
		
		
		/**
		 * Renaming a constant changes the JSON string it maps to. This enum is a separate type
		 * from Product.TypeEnum.
		 */
		public enum TypeEnum {
			NAV, CATEGORY;
		}
		
		
	}
