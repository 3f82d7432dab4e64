/*
 * Holds a lower and an upper price bound as boxed Doubles for JSON exchange; a null bound is
 * omitted on write and unknown properties are skipped on read.
 */
package com.renvazo.search.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

import java.io.Serializable;

@JsonInclude(Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class PriceRange implements Serializable{

		private static final long serialVersionUID = 1L;

		/**
		 * Either bound may be null on its own, and nothing here checks that minPrice is at most
		 * maxPrice.
		 */
		private Double minPrice;
		private Double maxPrice;

		public Double getMinPrice() {
			return minPrice;
		}
		public Double getMaxPrice() {
			return maxPrice;
		}
		public void setMinPrice(Double minPrice) {
			this.minPrice = minPrice;
		}
		public void setMaxPrice(Double maxPrice) {
			this.maxPrice = maxPrice;
		}
	}
