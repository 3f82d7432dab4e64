/*
 * Holds two strings for JSON, the creative ids and optional data. Nulls are omitted on output, and
 * unknown keys are ignored on input.
 */
package com.renvazo.search.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

import java.io.Serializable;

@JsonInclude(Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class UxData implements Serializable{
			
		private static final long serialVersionUID = 1L;
		
		/**
		 * Stored unsplit: for "a,b" the getter returns the single string "a,b", and callers must
		 * split it themselves.
		 */
		private String creativeIds;// Comma delimited string of creative ids
		private String data;// Optional ux data related to the milestone
		
		public String getCreativeIds() {
			return creativeIds;
		}
		public String getData() {
			return data;
		}
		public void setCreativeIds(String creativeIds) {
			this.creativeIds = creativeIds;
		}
		public void setData(String data) {
			this.data = data;
		}
		
		
		
	}
