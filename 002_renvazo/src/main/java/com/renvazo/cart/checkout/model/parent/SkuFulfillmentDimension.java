/*
 * Mutable holder for an SKU's length, width and height as BigDecimal values plus a unit string,
 * nested as skuDimension inside the fulfillment details. The unit is free text, so the three
 * numbers mean nothing without it, and no method converts units or computes a volume.
 */
package com.renvazo.cart.checkout.model.parent;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.validation.constraints.Size;

@ApiModel(
    description = "This model contains the dimensional details of the SKU. This will be provided for the SKU(s) with fulfillment type PHYSICAL."
)
public class SkuFulfillmentDimension implements Serializable {

  private static final long serialVersionUID = -2049004033215071941L;

  /**
   * With the example 6.2 by 3.4 by 5.2, a caller computing volume gets 6.2 × 3.4 = 21.08, then ×
   * 5.2 = 109.616 in the given unit, and BigDecimal.multiply keeps all of those digits.
   */
  @ApiModelProperty(
      value = "${SkuFulfillmentDimension.length.ApiModelProperty.value}",
      example = "6.2"
  )
  @JsonProperty("length")
  private BigDecimal length;

  @ApiModelProperty(
      value = "${SkuFulfillmentDimension.width.ApiModelProperty.value}",
      example = "3.4"
  )
  @JsonProperty("width")
  private BigDecimal width;

  @ApiModelProperty(
      value = "${SkuFulfillmentDimension.height.ApiModelProperty.value}",
      example = "5.2"
  )
  @JsonProperty("height")
  private BigDecimal height;

  @ApiModelProperty(
      value = "${SkuFulfillmentDimension.unit.ApiModelProperty.value}",
      example = "INCHES"
  )
  @Size(min = 0, max = 255)
  @JsonProperty("unit")
  private String unit;

  /**
   * @return the length
   */
  public BigDecimal getLength() {
    return length;
  }

  /**
   * @return the width
   */
  public BigDecimal getWidth() {
    return width;
  }

  /**
   * @return the height
   */
  public BigDecimal getHeight() {
    return height;
  }

  /**
   * @return the unit
   */
  public String getUnit() {
    return unit;
  }

  /**
   * @param length the length to set
   */
  public void setLength(BigDecimal length) {
    this.length = length;
  }

  /**
   * @param width the width to set
   */
  public void setWidth(BigDecimal width) {
    this.width = width;
  }

  /**
   * @param height the height to set
   */
  public void setHeight(BigDecimal height) {
    this.height = height;
  }

  /**
   * @param unit the unit to set
   */
  public void setUnit(String unit) {
    this.unit = unit;
  }
}
