package com.renvazo.cart.orchestration.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * Serializable model of the quantity bounds for a SKU. The customer and associate bounds are kept
 * as separate pairs.
 */
@ApiModel(description = "This model specifies the quantity details of a SKU. The information is obtained from the Catalog microservice.")
public class SkuQuantityLimit implements Serializable {
	/**
	 * Keep fixed while fields stay compatible; a change breaks deserializing instances serialized
	 * earlier.
	 */
	private static final long serialVersionUID = 2495100867234121883L;

/**
 * Float holds whole numbers exactly only up to 16,777,216; 16,777,217 rounds to 16,777,216. Null
 * means not provided.
 */
@ApiModelProperty(value="Indicates the minimum quantity value for the SKU. It is a readonly field",example="1")
  @JsonProperty("minValue")
  private Float minValue;

@ApiModelProperty(value="Indicates the maximum quantity value for the SKU. It is a readonly field",example="100")
  @JsonProperty("maxValue")
  private Float maxValue;

/**
 * Associate (admin user) bounds are separate from minValue and maxValue. This class does not
 * choose which pair applies or check min against max.
 */
@ApiModelProperty(value="Indicates the minimum quantity value for the SKU for an associate (Admin User). It is a readonly field",example="2")
  @JsonProperty("associateMinValue")
  private Float associateMinValue;

@ApiModelProperty(value="Indicates the maximum quantity value for the SKU for an associate (Admin User). It is a readonly field",example="5")
  @JsonProperty("associateMaxValue")
  private Float associateMaxValue;


  /**
   * Indicates the minimum quantity value for the SKU. It is a readonly field
   * @return minValue
  **/
  
  public Float getMinValue() {
    return minValue;
  }

  
  /**
   * Indicates the maximum quantity value for the SKU. It is a readonly field
   * @return maxValue
  **/
  
  public Float getMaxValue() {
    return maxValue;
  }

  
  /**
   * Indicates the minimum quantity value for the SKU for an associate (Admin User). It is a readonly field
   * @return associateMinValue
  **/
  
  public Float getAssociateMinValue() {
    return associateMinValue;
  }

  
  /**
   * Indicates the maximum quantity value for the SKU for an associate (Admin User). It is a readonly field
   * @return associateMaxValue
  **/
  
  public Float getAssociateMaxValue() {
    return associateMaxValue;
  }

  
  /**
   * Indicates the minimum quantity value for the SKU. It is a readonly field
   * @param minValue
   */
  public void setMinValue(final Float minValue) {
    this.minValue = minValue;
  }

  /**
   * Indicates the maximum quantity value for the SKU. It is a readonly field
   * @param maxValue
   */
  public void setMaxValue(final Float maxValue) {
    this.maxValue = maxValue;
  }

  /**
   * Indicates the minimum quantity value for the SKU for an associate (Admin User). It is a readonly field
   * @param associateMinValue
   */
  public void setAssociateMinValue(final Float associateMinValue) {
    this.associateMinValue = associateMinValue;
  }

  /**
   * Indicates the maximum quantity value for the SKU for an associate (Admin User). It is a readonly field
   * @param associateMaxValue
   */
  public void setAssociateMaxValue(final Float associateMaxValue) {
    this.associateMaxValue = associateMaxValue;
  }


}
