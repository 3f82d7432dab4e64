/*
 * Names the store that fulfils a delivery by a single storeId, which DeliveryDetails holds as its
 * store. The 255-character limit is applied only by bean validation.
 */
package com.renvazo.cart.checkout.model.parent;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.Size;

/**
 * This model specifies the delivery store from where the SKU will be fulfilled
 *
 */
@ApiModel(description = "This model specifies the delivery store from where the SKU will be fulfilled.")
public class DeliveryStore implements Serializable{
	/**
	 * Changing this value breaks reading instances that were serialized earlier.
	 */
	private static final long serialVersionUID = -1329702092176781841L;

	/**
     * Store identifier.
     */
	@ApiModelProperty(value = "${DeliveryStore.storeId.ApiModelProperty.value}",example="MyStore")
	@Size(min = 0, max = 255)
	@JsonProperty("storeId")
	private String storeId;

	/**
	 * Returns null until a store id is set.
	 */
	public String getStoreId() {
		return storeId;
	}

	/**
	 * Accepts any length; the size limit applies only when validated.
	 */
	public void setStoreId(String storeId) {
		this.storeId = storeId;
	}
}
