package com.renvazo.cart.orchestration.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.validation.constraints.Size;

/**
 * Serializable model of a PHYSICAL SKU's weight as a value plus a unit, for example 3.2 with
 * POUNDS.
 */
@ApiModel(description = "This model contains the weight details of the SKU. These details will be provided for the SKU with the fulfillment type PHYSICAL.")
public class SkuFulfillmentWeight implements Serializable {
	/**
	 * Keep fixed while fields stay compatible; a change breaks deserializing instances serialized
	 * earlier.
	 */
	private static final long serialVersionUID = 4662206974825379291L;

/**
 * Stored unconverted. Compare weights only after matching units, because nothing here normalises
 * them.
 */
@ApiModelProperty(value="Indicates the weight of the SKU. This is required if the SKU weight is provided. It is a readonly field",example="3.2")
  @JsonProperty("value")
  private BigDecimal value;

@ApiModelProperty(value="Indicates the unit of measurement of the SKU. This is required if the SKU weight is provided. It is a readonly field",example="POUNDS")
  @Size(min=0,max=255)
  @JsonProperty("unit")
  private String unit;


  /**
   * Indicates the weight of the SKU. This is required if the SKU weight is provided. It is a readonly field
   * @return value
  **/
  
  public BigDecimal getValue() {
    return value;
  }

  
  /**
   * Indicates the unit of measurement of the SKU. This is required if the SKU weight is provided. It is a readonly field
   * @return unit
  **/
  
  public String getUnit() {
    return unit;
  }

  
  /**
   * Indicates the weight of the SKU. This is required if the SKU weight is provided. It is a readonly field
   * @param value
   */
  public void setValue(final BigDecimal value) {
    this.value = value;
  }

  /**
   * Indicates the unit of measurement of the SKU. This is required if the SKU weight is provided. It is a readonly field
   * @param unit
   */
  public void setUnit(final String unit) {
    this.unit = unit;
  }


}
