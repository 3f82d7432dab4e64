/*
 * Mutable holder for an SKU's size as a BigDecimal value and a unit string, nested as skuSize
 * inside the fulfillment details.
 */
package com.renvazo.cart.checkout.model.parent;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.validation.constraints.Size;

@ApiModel(
    description = "This model contains the size details of the SKU. This will be provided for the SKU with fulfillment type DIGITAL."
)
public class SkuFulfillmentSize implements Serializable {

  private static final long serialVersionUID = 3466709516147154001L;

  /**
   * The value means something only together with its unit: 10.0 with GB and 10.0 with another unit
   * are equal numbers here, and nothing converts between them.
   */
  @ApiModelProperty(
      value = "${SkuFulfillmentSize.value.ApiModelProperty.value}",
      example = "10.0"
  )
  @JsonProperty("value")
  private BigDecimal value;

  /**
   * The 255-character limit applies only when Bean Validation runs, and null passes it.
   */
  @ApiModelProperty(
      value = "${SkuFulfillmentSize.unit.ApiModelProperty.value}",
      example = "GB"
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
