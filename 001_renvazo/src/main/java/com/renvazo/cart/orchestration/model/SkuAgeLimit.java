/*
 * Holds the age rule for one SKU as a Serializable Jackson and Swagger data holder: whether an age
 * check applies and what the minimum age is, each read and written through plain accessors.
 */
package com.renvazo.cart.orchestration.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

@ApiModel(description = "This model specifies the age requirement for the SKU. This information is obtained from the Catalog microservice.")
public class SkuAgeLimit implements Serializable{

	private static final long serialVersionUID = 2150444177158402509L;
	@ApiModelProperty(value = "Specifies whether the age verification is required for the SKU or not. It is a readonly field<ul><li>The value true indicates "
			+ "the age verification is required.</li><li>The value false indicates the age verification is not required.</li></ul>", example = "true")
	@JsonProperty("required")
	private Boolean required;
	
	/**
	 * The two fields are independent: limit may be set while required is false or null, and
	 * nothing here compares a buyer's age with it. As BigDecimal, 18.0 and 18 differ under equals
	 * but match under compareTo.
	 */
	@ApiModelProperty(value = "Specifies what is the minimum age requirement for the SKU. The value is in years. It is a readonly field", example = "18.0")
	@JsonProperty("limit")
	private BigDecimal limit;
	public Boolean getRequired() {
		return required;
	}
	public BigDecimal getLimit() {
		return limit;
	}
	public void setRequired(Boolean required) {
		this.required = required;
	}
	public void setLimit(BigDecimal limit) {
		this.limit = limit;
	}
	
}
