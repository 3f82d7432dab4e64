/*
 * Jackson-bound value object for a search facet: a key, a display name and a list of Facetvalues
 * entries. Null fields are left out of the JSON it writes, and unknown JSON properties are ignored
 * when it is read.
 */
package com.renvazo.search.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

import java.io.Serializable;
import java.util.List;

@JsonInclude(Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Facet implements Serializable{

		private static final long serialVersionUID = 1L;

		private String key;
		private String name;
		private List<Facetvalues> values;

		public String getKey() {
			return key;
		}
		public String getName() {
			return name;
		}
		public List<Facetvalues> getValues() {
			return values;
		}
		public void setKey(String key) {
			this.key = key;
		}
		public void setName(String name) {
			this.name = name;
		}
		public void setValues(List<Facetvalues> values) {
			this.values = values;
		}
	}
