/*
 * Carries a single string taxation identifier for a SKU, bound to JSON under "taxationId" by
 * Jackson and described for Swagger, with no other state or logic.
 */
package com.renvazo.cart.checkout.model.parent;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.Size;

@ApiModel(description = "This model contains the tax calculation details of the SKU.")
public class SkuTaxationProperties implements Serializable {

	private static final long serialVersionUID = 8952197515683846674L;

	public SkuTaxationProperties() {
	}
	
	/**
	 * The 0 to 255 length is enforced only by a Bean Validation run; null is accepted.
	 */
	@ApiModelProperty(value = "${SkuTaxationProperties.taxationId.ApiModelProperty.value}", example = "SHOE")
	@Size(min = 0, max = 255)
	@JsonProperty("taxationId")
	private String taxationId;

	/**
	 * @return the taxationId
	 */
	public String getTaxationId() {
		return taxationId;
	}

	/**
	 * @param taxationId the taxationId to set
	 */
	public void setTaxationId(String taxationId) {
		this.taxationId = taxationId;
	}

	 
}
