/*
 * Mutable holder for three point amounts, a point value with a minimum and a maximum, nested
 * inside the alternate currency details and serialized as a JSON object under offerAppliedValues.
 * Its field names mirror the enclosing class's own point fields, but it stores a separate set of
 * values, and nothing copies or reconciles one into the other.
 */
package com.renvazo.cart.checkout.model.parent;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

@ApiModel(
    description = "This model contains the offer applied values for the alternate currency. Alternate currencies like POINTS, STARS, MILES."
)
public class SkuAlternateCurrencyOfferAppliedValues implements Serializable {

  private static final long serialVersionUID = -7923306083290371980L;

  @ApiModelProperty(
      value = "${SkuAlternateCurrencyOfferAppliedValues.points.ApiModelProperty.value}",
      example = "20230.0"
  )
  @JsonProperty("points")
  private BigDecimal points;

  /**
   * Unlike points, minPoints and maxPoints give no example, so the documentation shows no sample
   * value for them; an unset value stays null.
   */
  @ApiModelProperty("${SkuAlternateCurrencyOfferAppliedValues.minPoints.ApiModelProperty.value}")
  @JsonProperty("minPoints")
  private BigDecimal minPoints;

  @ApiModelProperty("${SkuAlternateCurrencyOfferAppliedValues.maxPoints.ApiModelProperty.value}")
  @JsonProperty("maxPoints")
  private BigDecimal maxPoints;

  /**
   * @return the points
   */
  public BigDecimal getPoints() {
    return points;
  }

  /**
   * @return the minPoints
   */
  public BigDecimal getMinPoints() {
    return minPoints;
  }

  /**
   * @return the maxPoints
   */
  public BigDecimal getMaxPoints() {
    return maxPoints;
  }

  /**
   * @param points the points to set
   */
  public void setPoints(BigDecimal points) {
    this.points = points;
  }

  /**
   * @param minPoints the minPoints to set
   */
  public void setMinPoints(BigDecimal minPoints) {
    this.minPoints = minPoints;
  }

  /**
   * @param maxPoints the maxPoints to set
   */
  public void setMaxPoints(BigDecimal maxPoints) {
    this.maxPoints = maxPoints;
  }
}
