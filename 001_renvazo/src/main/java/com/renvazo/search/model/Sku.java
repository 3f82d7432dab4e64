package com.renvazo.search.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

@JsonInclude(Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Sku implements Serializable{
			
		private static final long serialVersionUID = 1L;
		
		private Long collectionId;// Set if the sku is part of a collection
		/**
		 * Kept as a String, so comparing two times as strings only orders them correctly when both
		 * have the same number of digits. For example, "999" sorts after "1000".
		 */
		private String endTime;// End time (epoch) of the sku, if present
		private String identifier;// Identifier of the sku
		private Map<String, String> priceFacets;// Price facets as arbitrary key value pairs, e.g. "price" : "$200-$300"
		private List<SkuProperty> properties;// Properties that qualify the sku and the product as a combination
		/**
		 * Boxed, so null, which is omitted from the JSON, is distinct from false.
		 */
		private Boolean selected;// Whether the sku matches the query and load parameters
		private String startTime;// Start time of the sku, if present
		private StatusEnum status;// Status of the sku
		
		public Long getCollectionId() {
			return collectionId;
		}
		public String getEndTime() {
			return endTime;
		}
		public String getIdentifier() {
			return identifier;
		}
		public Map<String, String> getPriceFacets() {
			return priceFacets;
		}
		public List<SkuProperty> getProperties() {
			return properties;
		}
		public Boolean getSelected() {
			return selected;
		}
		public String getStartTime() {
			return startTime;
		}
		public StatusEnum getStatus() {
			return status;
		}
		public void setCollectionId(Long collectionId) {
			this.collectionId = collectionId;
		}
		public void setEndTime(String endTime) {
			this.endTime = endTime;
		}
		public void setIdentifier(String identifier) {
			this.identifier = identifier;
		}
		public void setPriceFacets(Map<String, String> priceFacets) {
			this.priceFacets = priceFacets;
		}
		public void setProperties(List<SkuProperty> properties) {
			this.properties = properties;
		}
		public void setSelected(Boolean selected) {
			this.selected = selected;
		}
		public void setStartTime(String startTime) {
			this.startTime = startTime;
		}
		public void setStatus(StatusEnum status) {
			this.status = status;
		}

		
		/**
		 * Mirrors Product.StatusEnum but is its own type. Jackson maps it by constant name, so
		 * renaming a constant changes the JSON.
		 */
		public enum StatusEnum {
			ACTIVE,INACTIVE;
		}
		
		
	}
