/*
 * Wraps one page of product results for JSON: a category tree root, facets, paging figures, the
 * products and the sort options. The caller sets each part on its own, any part left null is
 * omitted from output, and unknown input keys are ignored.
 */
package com.renvazo.search.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

import java.io.Serializable;
import java.util.List;

@JsonInclude(Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class ProductLoadResponse implements Serializable{
			
		private static final long serialVersionUID = 1L;
		
		/**
		 * A single tree node, unlike ProductResponse, which holds a list; parent and children are
		 * reached through that node's own fields.
		 */
		private CategoryHierarchyResponse categories;
		private List<Facet> facets;
		private PageableInfo pageableInfo;
		private List<Product> products;
		private List<Sort> sortOptions;
		
		public CategoryHierarchyResponse getCategories() {
			return categories;
		}
		public List<Facet> getFacets() {
			return facets;
		}
		public PageableInfo getPageableInfo() {
			return pageableInfo;
		}
		public List<Product> getProducts() {
			return products;
		}
		public List<Sort> getSortOptions() {
			return sortOptions;
		}
		public void setCategories(CategoryHierarchyResponse categories) {
			this.categories = categories;
		}
		public void setFacets(List<Facet> facets) {
			this.facets = facets;
		}
		public void setPageableInfo(PageableInfo pageableInfo) {
			this.pageableInfo = pageableInfo;
		}
		public void setProducts(List<Product> products) {
			this.products = products;
		}
		public void setSortOptions(List<Sort> sortOptions) {
			this.sortOptions = sortOptions;
		}
		
		
		
		
		
	}
