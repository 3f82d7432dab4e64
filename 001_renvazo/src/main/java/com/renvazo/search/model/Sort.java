/*
 * Holds one option as a key, a name and a selected flag, mapped to and from JSON. Null fields are
 * dropped on output, and unknown keys are ignored on input.
 */
package com.renvazo.search.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

import java.io.Serializable;

@JsonInclude(Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Sort implements Serializable{
			
		private static final long serialVersionUID = 1L;
		
		private String key;
		private String name;
		/**
		 * Boxed, so null means unset and the flag is omitted, which is distinct from false.
		 */
		private Boolean selected;
		
		
		public String getKey() {
			return key;
		}
		public String getName() {
			return name;
		}
		public Boolean getSelected() {
			return selected;
		}
		public void setKey(String key) {
			this.key = key;
		}
		public void setName(String name) {
			this.name = name;
		}
		public void setSelected(Boolean selected) {
			this.selected = selected;
		}
		
		
		
	}
