/*
 * Mutable holder for per-SKU points pricing: a cost per point, a minimum and a maximum value, and
 * two conversion fields kept as strings. It carries data only, and no method converts between cash
 * and points or checks that minValue is below maxValue.
 */
package com.renvazo.cart.checkout.model.parent;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

@ApiModel(
    description = "This model specifies the cost per point details and details of the cash and points conversions per SKU."
)
public class SkuAlternateCurrencyCostPerPoints implements Serializable {

  private static final long serialVersionUID = 5337513838040435186L;

  /**
   * BigDecimal keeps a JSON value such as 0.001 exact where a double would hold only a binary
   * approximation; for example, 0.001 multiplied by 20230 with BigDecimal.multiply gives exactly
   * 20.230.
   */
  @ApiModelProperty(
      value = "${SkuAlternateCurrencyCostPerPoints.costPerPoint.ApiModelProperty.value}",
      example = "0.001"
  )
  @JsonProperty("costPerPoint")
  private BigDecimal costPerPoint;

  @ApiModelProperty(
      value = "${SkuAlternateCurrencyCostPerPoints.minValue.ApiModelProperty.value}",
      example = "0.001"
  )
  @JsonProperty("minValue")
	private BigDecimal minValue;
	
  /**
   * All three numeric examples are 0.001, which is documentation text only and sets no default, so
   * an unset field stays null.
   */
  @ApiModelProperty(
      value = "${SkuAlternateCurrencyCostPerPoints.maxValue.ApiModelProperty.value}",
      example = "0.001"
  )
  @JsonProperty("maxValue")
	private BigDecimal maxValue;
	
  /**
   * cashToPoints and pointsToCash are free-form strings with no size constraint or format check
   * here, so any text the JSON carries is stored unchanged.
   */
  @ApiModelProperty(
      value = "${SkuAlternateCurrencyCostPerPoints.cashToPoints.ApiModelProperty.value}",
      example = "test"
  )
  @JsonProperty("cashToPoints")
	private String cashToPoints;
	
  @ApiModelProperty(
      value = "${SkuAlternateCurrencyCostPerPoints.pointsToCash.ApiModelProperty.value}",
      example = "test"
  )
  @JsonProperty("pointsToCash")
  private String pointsToCash;

  /**
   * @return the costPerPoint
   */
  public BigDecimal getCostPerPoint() {
    return costPerPoint;
  }

  /**
   * @return the minValue
   */
  public BigDecimal getMinValue() {
    return minValue;
  }

  /**
   * @return the maxValue
   */
  public BigDecimal getMaxValue() {
    return maxValue;
  }

  /**
   * @return the cashToPoints
   */
  public String getCashToPoints() {
    return cashToPoints;
  }

  /**
   * @return the pointsToCash
   */
  public String getPointsToCash() {
    return pointsToCash;
  }

  /**
   * @param costPerPoint the costPerPoint to set
   */
  public void setCostPerPoint(BigDecimal costPerPoint) {
    this.costPerPoint = costPerPoint;
  }

  /**
   * @param minValue the minValue to set
   */
  public void setMinValue(BigDecimal minValue) {
    this.minValue = minValue;
  }

  /**
   * @param maxValue the maxValue to set
   */
  public void setMaxValue(BigDecimal maxValue) {
    this.maxValue = maxValue;
  }

  /**
   * @param cashToPoints the cashToPoints to set
   */
  public void setCashToPoints(String cashToPoints) {
    // Setters assign directly without validation, so passing null clears the stored value.
    this.cashToPoints = cashToPoints;
  }

  /**
   * @param pointsToCash the pointsToCash to set
   */
  public void setPointsToCash(String pointsToCash) {
    this.pointsToCash = pointsToCash;
  }
}
