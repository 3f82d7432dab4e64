package com.renvazo.cart.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

/**
 * delivery store details contract
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class DeliveryStore implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * store id where the items is delivered from or to be picked up from
 	 */
	private String storeId;

	/**
	 * store id where the items is delivered from or to be picked up from
 	 * @return storeId
	 */
	public String getStoreId() {
		// The only field. When it is null the store serializes as an empty object.
		return storeId;
	}

	/**
	 * store id where the items is delivered from or to be picked up from
 	 * @param storeId
	 */
	public void setStoreId(final String storeId) {
		this.storeId = storeId;
	}

}
