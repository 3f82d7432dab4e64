/*
 * Holds a store's id, name and logo URL as plain strings for JSON exchange and Swagger docs, with
 * pass-through getters and setters.
 */
package com.renvazo.cart.checkout.model.parent;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * NON_NULL drops every null field from the JSON output, and field visibility ANY lets Jackson read
 * and write the private fields directly, even without accessors.
 */
@ApiModel(description = "The model contains the store details")
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
public class StoreDetails implements Serializable {

	private static final long serialVersionUID = -3177188264456902889L;
	/**
	 * storeId is a String even though its example is numeric, so callers must not assume it parses
	 * as a number.
	 */
	@ApiModelProperty(value = "${StoreDetails.storeId.ApiModelProperty.value}", example = "1")
	@JsonProperty("storeId")
	private String storeId;

	@ApiModelProperty(value = "${StoreDetails.name.ApiModelProperty.value}", example = "FIRSTSTORE")
	@JsonProperty("name")
	private String name;

	@ApiModelProperty(value = "${StoreDetails.logoUrl.ApiModelProperty.value}", example = "https://www.store.com/logo.png")
	@JsonProperty("logoUrl")
	private String logoUrl;

	public String getStoreId() {
		return storeId;
	}

	public String getName() {
		return name;
	}

	public String getLogoUrl() {
		return logoUrl;
	}

	public void setStoreId(String storeId) {
		this.storeId = storeId;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setLogoUrl(String logoUrl) {
		this.logoUrl = logoUrl;
	}

}
