/*
 * Pairs one Product with a list of category trees for JSON transfer. A null product or category
 * list is left out of output, and unknown input keys are ignored.
 */
package com.renvazo.search.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

import java.io.Serializable;
import java.util.List;

@JsonInclude(Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class ProductResponse implements Serializable{
			
		private static final long serialVersionUID = 1L;
		
		/**
		 * A list of tree nodes, so one product can be returned with several category trees.
		 */
		private List<CategoryHierarchyResponse> categories;
		private Product product;
		
		
		public List<CategoryHierarchyResponse> getCategories() {
			return categories;
		}
		public Product getProduct() {
			return product;
		}
		public void setCategories(List<CategoryHierarchyResponse> categories) {
			this.categories = categories;
		}
		public void setProduct(Product product) {
			this.product = product;
		}
		
		
		
		
	}
