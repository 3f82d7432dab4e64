package com.renvazo.cart.orchestration.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.validation.constraints.Size;

/**
 * Serializable model of a DIGITAL SKU's size as a value plus a unit, for example 10.0 with GB.
 */
@ApiModel(description = "This model contains the size details of the SKU. This will be provided for the SKU with fulfillment type DIGITAL.")
public class SkuFulfillmentSize implements Serializable {
	/**
	 * Keep fixed while fields stay compatible; a change breaks deserializing instances serialized
	 * earlier.
	 */
	private static final long serialVersionUID = 3466709516147154001L;

/**
 * Meaningless without unit. The "required" wording is not enforced, so either field can be null.
 */
@ApiModelProperty(value="Indicates the size of the SKU. This is required if the SKU size is provided. It is a readonly field",example="10.0")
  @JsonProperty("value")
  private BigDecimal value;

@ApiModelProperty(value="Indicates the unit of measurement of the SKU. This is required if the SKU size is provided. It is a readonly field",example="GB")
  @Size(min=0,max=255)
  @JsonProperty("unit")
  private String unit;


  /**
   * Indicates the size of the SKU. This is required if the SKU size is provided. It is a readonly field
   * @return value
  **/
  
  public BigDecimal getValue() {
    return value;
  }

  
  /**
   * Indicates the unit of measurement of the SKU. This is required if the SKU size is provided. It is a readonly field
   * @return unit
  **/
  
  public String getUnit() {
    return unit;
  }

  
  /**
   * Indicates the size of the SKU. This is required if the SKU size is provided. It is a readonly field
   * @param value
   */
  public void setValue(final BigDecimal value) {
    this.value = value;
  }

  /**
   * Indicates the unit of measurement of the SKU. This is required if the SKU size is provided. It is a readonly field
   * @param unit
   */
  public void setUnit(final String unit) {
    this.unit = unit;
  }


}
