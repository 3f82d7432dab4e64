/*
 * Pairs an attribute identifier with its string value for JSON exchange, omitting null fields when
 * written and ignoring unknown properties when read.
 */
package com.renvazo.search.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

import java.io.Serializable;

@JsonInclude(Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class ProductProperty implements Serializable{

		private static final long serialVersionUID = 1L;

		private String attributeId;
		/**
		 * Stored as plain text for every attribute; this class does no parsing or conversion.
		 */
		private String value;

		public String getAttributeId() {
			return attributeId;
		}
		public String getValue() {
			return value;
		}
		public void setAttributeId(String attributeId) {
			this.attributeId = attributeId;
		}
		public void setValue(String value) {
			this.value = value;
		}
	}
