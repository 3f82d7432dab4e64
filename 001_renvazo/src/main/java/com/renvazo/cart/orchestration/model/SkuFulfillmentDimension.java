package com.renvazo.cart.orchestration.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.validation.constraints.Size;

/**
 * Serializable model of a PHYSICAL SKU's size. All three measures share the single unit field.
 */
@ApiModel(description = "This model contains the dimensional details of the SKU. This will be provided for the SKU(s) with fulfillment type PHYSICAL.")
public class SkuFulfillmentDimension implements Serializable {
	/**
	 * Keep fixed while fields stay compatible; a change breaks deserializing instances serialized
	 * earlier.
	 */
	private static final long serialVersionUID = -2049004033215071941L;

/**
 * Measures are stored unconverted in the given unit. With the examples, 6.2 × 3.4 × 5.2 = 109.616
 * cubic INCHES. The "required" rule in the text is not enforced in code.
 */
@ApiModelProperty(value="Specifies the length of the SKU. Required if the SKU dimension is provided. It is a readonly field",example="6.2")
  @JsonProperty("length")
  private BigDecimal length;

@ApiModelProperty(value="Specifies the width of the SKU. Required if the SKU dimension is provided. It is a readonly field",example="3.4")
  @JsonProperty("width")
  private BigDecimal width;

@ApiModelProperty(value="Specifies the height of the SKU. Required if the SKU dimension is provided. It is a readonly field",example="5.2")
  @JsonProperty("height")
  private BigDecimal height;

/**
 * Free text up to 255 characters when validated; no unit conversion or normalisation happens here.
 */
@ApiModelProperty(value="Specifies the unit of measurement of the SKU. Required if the SKU dimension is provided. It is a readonly field",example="INCHES")
  @Size(min=0,max=255)
  @JsonProperty("unit")
  private String unit;


  /**
   * Specifies the length of the SKU. Required if the SKU dimension is provided. It is a readonly field
   * @return length
  **/
  
  public BigDecimal getLength() {
    return length;
  }

  
  /**
   * Specifies the width of the SKU. Required if the SKU dimension is provided. It is a readonly field
   * @return width
  **/
  
  public BigDecimal getWidth() {
    return width;
  }

  
  /**
   * Specifies the height of the SKU. Required if the SKU dimension is provided. It is a readonly field
   * @return height
  **/
  
  public BigDecimal getHeight() {
    return height;
  }

  
  /**
   * Specifies the unit of measurement of the SKU. Required if the SKU dimension is provided. It is a readonly field
   * @return unit
  **/
  
  public String getUnit() {
    return unit;
  }

  
  /**
   * Specifies the length of the SKU. Required if the SKU dimension is provided. It is a readonly field
   * @param length
   */
  public void setLength(final BigDecimal length) {
    this.length = length;
  }

  /**
   * Specifies the width of the SKU. Required if the SKU dimension is provided. It is a readonly field
   * @param width
   */
  public void setWidth(final BigDecimal width) {
    this.width = width;
  }

  /**
   * Specifies the height of the SKU. Required if the SKU dimension is provided. It is a readonly field
   * @param height
   */
  public void setHeight(final BigDecimal height) {
    this.height = height;
  }

  /**
   * Specifies the unit of measurement of the SKU. Required if the SKU dimension is provided. It is a readonly field
   * @param unit
   */
  public void setUnit(final String unit) {
    this.unit = unit;
  }


}
