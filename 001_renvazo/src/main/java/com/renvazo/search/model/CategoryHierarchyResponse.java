package com.renvazo.search.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

import java.io.Serializable;
import java.util.List;

/**
 * Null fields are left out of the JSON, but alias is a primitive, so it is always written, as
 * false when never set. Unknown incoming fields are skipped instead of failing the read.
 */
@JsonInclude(Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class CategoryHierarchyResponse implements Serializable{
				
		
		private static final long serialVersionUID = 1L;
		
		private String identifier; // Identifier of the category given by the client.
		private boolean alias;// If true, the name points to an existing node in the hierarchy. Defaults to false if not present.
		private String name;// Name of the current category level.
		private Milestone milestone;// Info about milestones that lie in this category tree, to be used by the UI.
		/**
		 * Jackson follows both parent and subCategories. A node that can reach itself through
		 * these links makes serialization recurse until the stack overflows.
		 */
		private CategoryHierarchyResponse parent;// Parent category tree of the current category.
		private String parentId;// Identifier of the parent node of the current category.
		private List<CategoryProperty> properties;// Properties associated with this category given by the client.
		private List<String> semantics;// Synonyms to be considered for search.
		private List<CategoryHierarchyResponse> subCategories;// Immediate children of the current category.
		/**
		 * Boxed, unlike alias, so an unset visibility stays null and is left out of the output.
		 */
		private Boolean visible;// Set to false if the category is to be hidden from display to the user.
		
		public String getIdentifier() {
			return identifier;
		}
		public boolean isAlias() {
			return alias;
		}
		public String getName() {
			return name;
		}
		public Milestone getMilestone() {
			return milestone;
		}
		public CategoryHierarchyResponse getParent() {
			return parent;
		}
		public String getParentId() {
			return parentId;
		}
		public List<CategoryProperty> getProperties() {
			return properties;
		}
		public List<String> getSemantics() {
			return semantics;
		}
		public List<CategoryHierarchyResponse> getSubCategories() {
			return subCategories;
		}
		public Boolean getVisible() {
			return visible;
		}
		public void setIdentifier(String identifier) {
			this.identifier = identifier;
		}
		public void setAlias(boolean alias) {
			this.alias = alias;
		}
		public void setName(String name) {
			this.name = name;
		}
		public void setMilestone(Milestone milestone) {
			this.milestone = milestone;
		}
		public void setParent(CategoryHierarchyResponse parent) {
			this.parent = parent;
		}
		public void setParentId(String parentId) {
			this.parentId = parentId;
		}
		public void setProperties(List<CategoryProperty> properties) {
			this.properties = properties;
		}
		public void setSemantics(List<String> semantics) {
			this.semantics = semantics;
		}
		public void setSubCategories(List<CategoryHierarchyResponse> subCategories) {
			this.subCategories = subCategories;
		}
		public void setVisible(Boolean visible) {
			this.visible = visible;
		}
		
		
		
		
	}
