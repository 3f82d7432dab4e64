/*
 * Pairs a name with an integer count and a selected flag as a JSON-mapped bean. Null fields are
 * left out of output, and unknown input keys are skipped.
 */
package com.renvazo.search.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

import java.io.Serializable;

@JsonInclude(Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Facetvalues implements Serializable{
			
		private static final long serialVersionUID = 1L;
		
		private Integer count;
		private String name;
		/**
		 * Boxed Boolean, so an absent value stays null rather than false and is omitted when
		 * written.
		 */
		private Boolean selected;
		
		public Integer getCount() {
			return count;
		}
		public String getName() {
			return name;
		}
		public Boolean getSelected() {
			return selected;
		}
		public void setCount(Integer count) {
			this.count = count;
		}
		public void setName(String name) {
			this.name = name;
		}
		public void setSelected(Boolean selected) {
			this.selected = selected;
		}
		
		
		
	}
