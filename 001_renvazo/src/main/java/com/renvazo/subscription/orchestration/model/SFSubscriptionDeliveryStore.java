/*
 * Serializable model naming the store an item is picked up from, mapped to JSON as "storeId"; the
 * id is limited to 0 to 255 characters when bean validation runs.
 */
package com.renvazo.subscription.orchestration.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.Size;

@ApiModel(description = "This model specifies the delivery store from where the SKU will be fulfilled.")
public class SFSubscriptionDeliveryStore implements Serializable {
	/**
	 * Fixed so serialized instances stay readable across compatible changes.
	 */
	private static final long serialVersionUID = -1329702092176781841L;

	@ApiModelProperty(value = "Specifies the physical store identifier, which uniquely locates the physical store."
			+ " There is no validation occurs on the length and the value.", example= "MyStore")
	@Size(min = 0, max = 255)
	@JsonProperty("storeId")
	private String storeId;

	/**
	 * @return the storeId
	 */
	public String getStoreId() {
		return storeId;
	}

	/**
	 * @param storeId
	 *            the storeId to set
	 */
	public void setStoreId(final String storeId) {
		// Stores the value without checks; the size limit applies only when validation runs.
		this.storeId = storeId;
	}
}
