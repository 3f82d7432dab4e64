package com.renvazo.cart.orchestration.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Post-promotion counterparts of points, minPoints and maxPoints in SkuAlternateCurrencyDetails.
 * There are no validation annotations, so any BigDecimal or null is accepted.
 */
@ApiModel(description = "This model contains the offer applied values for the alternate currency. Alternate currencies like POINTS, STARS, MILES.")
public class SkuAlternateCurrencyOfferAppliedValues implements Serializable {
	/**
	 * Keep fixed while fields stay compatible; a change breaks deserializing instances serialized
	 * earlier.
	 */
	private static final long serialVersionUID = -7923306083290371980L;

@ApiModelProperty(value="Specifies the sale points value of the SKU after the promotion. It is a readonly field",example="20230.0")
  @JsonProperty("points")
  private BigDecimal points;

/**
 * No example is given for this property, unlike its neighbours. As with the others, compare it
 * using compareTo, because equals is sensitive to scale.
 */
@ApiModelProperty(value="Specifies the minimum points to be used to purchase the SKU after the promotion. It is a readonly field")
  @JsonProperty("minPoints")
  private BigDecimal minPoints;

@ApiModelProperty(value="Specifies the maximum points to be used to purchase the SKU after the promotion. It is a readonly field",example="20230.0")
  @JsonProperty("maxPoints")
  private BigDecimal maxPoints;

  /**
   * Specifies the sale points value of the SKU after the promotion. It is a readonly field
   * @return points
  **/

  public BigDecimal getPoints() {
    return points;
  }


  /**
   * Specifies the minimum points to be used to purchase the SKU after the promotion. It is a readonly field
   * @return minPoints
  **/

  public BigDecimal getMinPoints() {
    return minPoints;
  }


  /**
   * Specifies the maximum points to be used to purchase the SKU after the promotion. It is a readonly field
   * @return maxPoints
  **/

  public BigDecimal getMaxPoints() {
    return maxPoints;
  }


  /**
   * Specifies the sale points value of the SKU after the promotion. It is a readonly field
   * @param points
   */
  public void setPoints(final BigDecimal points) {
    this.points = points;
  }

  /**
   * Specifies the minimum points to be used to purchase the SKU after the promotion. It is a readonly field
   * @param minPoints
   */
  public void setMinPoints(final BigDecimal minPoints) {
    this.minPoints = minPoints;
  }

  /**
   * Specifies the maximum points to be used to purchase the SKU after the promotion. It is a readonly field
   * @param maxPoints
   */
  public void setMaxPoints(final BigDecimal maxPoints) {
    this.maxPoints = maxPoints;
  }


}
