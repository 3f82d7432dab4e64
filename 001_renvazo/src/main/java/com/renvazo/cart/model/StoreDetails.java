/*
 * Serializable holder for a store's display data: its identifier, name and logo URL, all as plain
 * strings.
 */
package com.renvazo.cart.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class StoreDetails implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Stored as given: nothing checks that it is a well-formed URL, and Jackson drops it from
	 * output when null.
	 */
	private String logoUrl;
	private String name;
	private String storeId;
	
	public String getLogoUrl() {
		return logoUrl;
	}
	public String getName() {
		return name;
	}
	public String getStoreId() {
		return storeId;
	}
	public void setLogoUrl(String logoUrl) {
		this.logoUrl = logoUrl;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setStoreId(String storeId) {
		this.storeId = storeId;
	}
}
