/*
 * Mutable holder for how an SKU can be paid in an alternate currency: the currency type, flags
 * that restrict payment to cash or to points, point and cash bounds, and two nested objects for
 * offer-applied values and cost-per-point data. Jackson fills and writes the fields, recursing
 * into the nested objects through their own annotated fields. No method here relates the values to
 * each other, so both pay-only flags can be true and a minimum can exceed its maximum unless the
 * code that builds the object prevents it.
 */
package com.renvazo.cart.checkout.model.parent;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.validation.constraints.Size;

@ApiModel(
    description = "This model contains the alternate currency details for the items in the cart. This field will be used if the payments can be made through alternate currency. It is reserved for future use."
)
public class SkuAlternateCurrencyDetails implements Serializable {

  private static final long serialVersionUID = 4561610053541587571L;

  @ApiModelProperty(
      value = "${SkuAlternateCurrencyDetails.type.ApiModelProperty.value}",
      example = "POINTS"
  )
  @Size(min = 0, max = 255)
  @JsonProperty("type")
  private String type;

  /**
   * payOnlyByCash and payOnlyByPoints are independent Boolean wrappers, each of which is true,
   * false, or null when absent from the JSON.
   */
  @ApiModelProperty(
      value = "${SkuAlternateCurrencyDetails.payOnlyByCash.ApiModelProperty.value}",
      example = "false"
  )
  @JsonProperty("payOnlyByCash")
  private Boolean payOnlyByCash;

  @ApiModelProperty(
      value = "${SkuAlternateCurrencyDetails.payOnlyByPoints.ApiModelProperty.value}",
      example = "false"
  )
  @JsonProperty("payOnlyByPoints")
  private Boolean payOnlyByPoints;

  /**
   * The examples give points and maxPoints the same value, 20230, with minPoints at 10110; these
   * are documentation values only, and nothing derives one field from another.
   */
  @ApiModelProperty(
      value = "${SkuAlternateCurrencyDetails.points.ApiModelProperty.value}",
      example = "20230.0"
  )
  @JsonProperty("points")
  private BigDecimal points;

  @ApiModelProperty(
      value = "${SkuAlternateCurrencyDetails.minPoints.ApiModelProperty.value}",
      example = "10110.0"
  )
  @JsonProperty("minPoints")
  private BigDecimal minPoints;

  @ApiModelProperty(
      value = "${SkuAlternateCurrencyDetails.maxPoints.ApiModelProperty.value}",
      example = "20230.0"
  )
  @JsonProperty("maxPoints")
  private BigDecimal maxPoints;
  
  /**
   * The cash bounds, 0.0 to 10.12 in the examples, sit beside the point bounds with no conversion
   * between them in this class.
   */
  @ApiModelProperty(
      value = "${SkuAlternateCurrencyDetails.minCash.ApiModelProperty.value}",
      example = "0.0"
  )
  @JsonProperty("minCash")
  private BigDecimal minCash;
  
  @ApiModelProperty(
      value = "${SkuAlternateCurrencyDetails.maxCash.ApiModelProperty.value}",
      example = "10.12"
  )
  @JsonProperty("maxCash")
  private BigDecimal maxCash;

  /**
   * Each nested object is written as a JSON object under its key and, under Java serialization,
   * travels with this instance, so its class must be Serializable too; both nested classes shown
   * here are.
   */
  @ApiModelProperty("${SkuAlternateCurrencyDetails.offerAppliedValues.ApiModelProperty.value}")
  @JsonProperty("offerAppliedValues")
  private SkuAlternateCurrencyOfferAppliedValues offerAppliedValues;
  
  @ApiModelProperty("${SkuAlternateCurrencyDetails.costPerPoints.ApiModelProperty.value}")
  @JsonProperty("costPerPoints")
  private SkuAlternateCurrencyCostPerPoints costPerPoints;

  /**
   * @return the type
   */
  public String getType() {
    return type;
  }

  /**
   * @return the payOnlyByCash
   */
  public Boolean getPayOnlyByCash() {
    return payOnlyByCash;
  }

  /**
   * @return the payOnlyByPoints
   */
  public Boolean getPayOnlyByPoints() {
    return payOnlyByPoints;
  }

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
   * @return the minCash
   */
  public BigDecimal getMinCash() {
    return minCash;
  }

  /**
   * @return the maxCash
   */
  public BigDecimal getMaxCash() {
    return maxCash;
  }

  /**
   * @return the offerAppliedValues
   */
  public SkuAlternateCurrencyOfferAppliedValues getOfferAppliedValues() {
    return offerAppliedValues;
  }

  /**
   * @return the costPerPoints
   */
  public SkuAlternateCurrencyCostPerPoints getCostPerPoints() {
    return costPerPoints;
  }

  /**
   * @param type the type to set
   */
  public void setType(String type) {
    this.type = type;
  }

  /**
   * @param payOnlyByCash the payOnlyByCash to set
   */
  public void setPayOnlyByCash(Boolean payOnlyByCash) {
    this.payOnlyByCash = payOnlyByCash;
  }

  /**
   * @param payOnlyByPoints the payOnlyByPoints to set
   */
  public void setPayOnlyByPoints(Boolean payOnlyByPoints) {
    this.payOnlyByPoints = payOnlyByPoints;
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

  /**
   * @param minCash the minCash to set
   */
  public void setMinCash(BigDecimal minCash) {
    this.minCash = minCash;
  }

  /**
   * @param maxCash the maxCash to set
   */
  public void setMaxCash(BigDecimal maxCash) {
    this.maxCash = maxCash;
  }

  /**
   * @param offerAppliedValues the offerAppliedValues to set
   */
  public void setOfferAppliedValues(SkuAlternateCurrencyOfferAppliedValues offerAppliedValues) {
    // The setter keeps the reference it is given, so later changes made through that reference
    // show up in this object as well.
    this.offerAppliedValues = offerAppliedValues;
  }

  /**
   * @param costPerPoints the costPerPoints to set
   */
  public void setCostPerPoints(SkuAlternateCurrencyCostPerPoints costPerPoints) {
    this.costPerPoints = costPerPoints;
  }

}
