/*
 * Describes a product as a JSON bean: identifiers, currency, price range, properties, SKU ids and
 * SKU objects, start and end times, plus a status and a type from the nested enums. The @NotNull
 * marks are Bean Validation constraints that are checked only when a validator runs on the object,
 * and Jackson itself reads and writes null there. Null fields are omitted on output, and unknown
 * input keys are skipped.
 */
package com.renvazo.search.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

@JsonInclude(Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Product implements Serializable{
			
		private static final long serialVersionUID = 1L;
		
		private Long collectionId;
		private String currency;
		/**
		 * Kept as text; nothing here parses or compares the start and end times.
		 */
		private String endTime;
		private String identifier;
		private PriceRange priceRange;
		private List<ProductProperty> properties;
		@NotNull
		private List<String> semantics;
		@NotNull
		private List<String> skuIds;
		private List<Sku> skus;
		private String startTime;
		@NotNull
		private StatusEnum status;
		@NotNull
		private TypeEnum type;
		
		public Long getCollectionId() {
			return collectionId;
		}
		public String getCurrency() {
			return currency;
		}
		public String getEndTime() {
			return endTime;
		}
		public String getIdentifier() {
			return identifier;
		}
		public PriceRange getPriceRange() {
			return priceRange;
		}
		public List<ProductProperty> getProperties() {
			return properties;
		}
		public List<String> getSemantics() {
			return semantics;
		}
		public List<String> getSkuIds() {
			return skuIds;
		}
		public List<Sku> getSkus() {
			return skus;
		}
		public String getStartTime() {
			return startTime;
		}
		public StatusEnum getStatus() {
			return status;
		}
		public TypeEnum getType() {
			return type;
		}
		public void setCollectionId(Long collectionId) {
			this.collectionId = collectionId;
		}
		public void setCurrency(String currency) {
			this.currency = currency;
		}
		public void setEndTime(String endTime) {
			this.endTime = endTime;
		}
		public void setIdentifier(String identifier) {
			this.identifier = identifier;
		}
		public void setPriceRange(PriceRange priceRange) {
			this.priceRange = priceRange;
		}
		public void setProperties(List<ProductProperty> properties) {
			this.properties = properties;
		}
		public void setSemantics(List<String> semantics) {
			this.semantics = semantics;
		}
		public void setSkuIds(List<String> skuIds) {
			this.skuIds = skuIds;
		}
		public void setSkus(List<Sku> skus) {
			this.skus = skus;
		}
		public void setStartTime(String startTime) {
			this.startTime = startTime;
		}
		public void setStatus(StatusEnum status) {
			this.status = status;
		}
		public void setType(TypeEnum type) {
			this.type = type;
		}
		
		
		/**
		 * Jackson maps these by constant name, so with default settings an input string other than
		 * ACTIVE or INACTIVE fails deserialization. This enum is a separate type from
		 * Sku.StatusEnum even though the constants match.
		 */
		public enum StatusEnum {
			ACTIVE,INACTIVE;
		}
		
		/**
		 * Uses the same by-name mapping as the status, so by default only BUNDLE or COLLECTION is
		 * accepted.
		 */
		public enum TypeEnum {
			BUNDLE,COLLECTION;
		}

		
		
		
		
		
	}
