package com.renvazo.cart.orchestration.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * Serializable model of a variable-priced SKU's flag and bounds. The bounds are strings, not
 * numbers.
 */
@ApiModel(description = "This models specifies the variable price details of the SKU")
public class SkuVariablePriceLimit implements Serializable {
	/**
	 * Keep fixed while fields stay compatible; a change breaks deserializing instances serialized
	 * earlier.
	 */
	private static final long serialVersionUID = -5203077175356674201L;

@ApiModelProperty(value="Specifies whether the SKU is a variable priced product or not. It is a readonly field<ul><li>The value true indicates the SKU is variable-priced.</li> <li>The value false indicates the SKU is fixed priced.</li></ul>",example="true")
  @JsonProperty("isVariablePriceSku")
  private Boolean isVariablePriceSku;

/**
 * Stored as text, with no numeric check here. Parse before comparing, because as strings "100"
 * sorts before "25".
 */
@ApiModelProperty(value="Indicates the minimum value for the variable-priced SKU. It is a readonly field",example="25")
  @JsonProperty("minValue")
  private String minValue;

/**
 * Same as minValue: text with no parsing or range check, and nothing keeps it at least minValue.
 */
@ApiModelProperty(value="Indicates the maximum value for the variable-priced SKU. It is a readonly field",example="100")
  @JsonProperty("maxValue")
  private String maxValue;


  /**
   * Specifies whether the SKU is a variable priced product or not. It is a readonly field<ul><li>The value true indicates the SKU is variable-priced.</li> <li>The value false indicates the SKU is fixed priced.</li></ul>
   * @return isVariablePriceSku
  **/
  
  public Boolean getIsVariablePriceSku() {
    return isVariablePriceSku;
  }

  
  /**
   * Indicates the minimum value for the variable-priced SKU. It is a readonly field
   * @return minValue
  **/
  
  public String getMinValue() {
    return minValue;
  }

  
  /**
   * Indicates the maximum value for the variable-priced SKU. It is a readonly field
   * @return maxValue
  **/
  
  public String getMaxValue() {
    return maxValue;
  }

  
  /**
   * Specifies whether the SKU is a variable priced product or not. It is a readonly field<ul><li>The value true indicates the SKU is variable-priced.</li> <li>The value false indicates the SKU is fixed priced.</li></ul>
   * @param isVariablePriceSku
   */
  public void setIsVariablePriceSku(final Boolean isVariablePriceSku) {
    this.isVariablePriceSku = isVariablePriceSku;
  }

  /**
   * Indicates the minimum value for the variable-priced SKU. It is a readonly field
   * @param minValue
   */
  public void setMinValue(final String minValue) {
    this.minValue = minValue;
  }

  /**
   * Indicates the maximum value for the variable-priced SKU. It is a readonly field
   * @param maxValue
   */
  public void setMaxValue(final String maxValue) {
    this.maxValue = maxValue;
  }


}
