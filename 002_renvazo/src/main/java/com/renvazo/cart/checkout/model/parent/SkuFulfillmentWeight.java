/*
 * Mutable holder for an SKU's weight as a BigDecimal value and a unit string, nested as skuWeight
 * inside the fulfillment details and serialized as a small JSON object.
 */
package com.renvazo.cart.checkout.model.parent;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.validation.constraints.Size;

@ApiModel(
    description = "This model contains the weight details of the SKU. These details will be provided for the SKU with the fulfillment type PHYSICAL."
)
public class SkuFulfillmentWeight implements Serializable {

  private static final long serialVersionUID = 4662206974825379291L;

  /**
   * No range check applies, so a zero or negative weight is stored as given; BigDecimal keeps 3.2
   * exact rather than as a binary double.
   */
  @ApiModelProperty(
      value = "${SkuFulfillmentWeight.value.ApiModelProperty.value}",
      example = "3.2"
  )
  @JsonProperty("value")
  private BigDecimal value;

  @ApiModelProperty(
      value = "${SkuFulfillmentWeight.unit.ApiModelProperty.value}",
      example = "POUNDS"
  )
  @Size(min = 0, max = 255)
  @JsonProperty("unit")
  private String unit;

  /**
   * @return the value
   */
  public BigDecimal getValue() {
    return value;
  }

  /**
   * @return the unit
   */
  public String getUnit() {
    return unit;
  }

  /**
   * @param value the value to set
   */
  public void setValue(BigDecimal value) {
    this.value = value;
  }

  /**
   * @param unit the unit to set
   */
  public void setUnit(String unit) {
    this.unit = unit;
  }
}
