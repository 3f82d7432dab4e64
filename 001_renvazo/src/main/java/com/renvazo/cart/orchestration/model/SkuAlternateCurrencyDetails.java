package com.renvazo.cart.orchestration.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.validation.constraints.Size;

/**
 * Serializable JSON model for a SKU's alternate currency amounts. Nothing here sets defaults or
 * checks presence, so any field can be null. The amounts are only carried: nothing in this class
 * computes or reconciles them.
 */
@ApiModel(description = "This model contains the alternate currency details for the items in the cart. This field will be used if the payments can be made through alternate currency. It is reserved for future use.")
public class SkuAlternateCurrencyDetails implements Serializable {
	/**
	 * Keep this value fixed while the fields stay compatible. Changing it makes instances
	 * serialized earlier fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 4561610053541587571L;

@ApiModelProperty(value="Indicates the type of the alternative currency. It is a readonly field",example="POINTS")
  @Size(min=0,max=255)
  @JsonProperty("type")
  private String type;

/**
 * Wrapper Boolean, so null (not sent) is distinct from false. Unboxing a null throws
 * NullPointerException. This flag and payOnlyByPoints are independent fields, and this class does
 * not relate them.
 */
@ApiModelProperty(value="Indicates whether to pay for the SKU only by cash or not. The value true indicates paying only by cash. It is a readonly field",example="false")
  @JsonProperty("payOnlyByCash")
  private Boolean payOnlyByCash;

@ApiModelProperty(value="Indicates whether to pay for the SKU only by points or not. The value true indicates paying only by points. It is a readonly field",example="false")
  @JsonProperty("payOnlyByPoints")
  private Boolean payOnlyByPoints;

/**
 * Compare BigDecimal amounts with compareTo. equals also compares scale, so 20230.0 and 20230 are
 * not equal.
 */
@ApiModelProperty(value="Indicates the sale points value of the SKU. It is a readonly field",example="20230.0")
  @JsonProperty("points")
  private BigDecimal points;

/**
 * In the examples, minPoints 10110.0 and maxPoints 20230.0 bound the points used, and maxPoints
 * equals points. Nothing here checks that minPoints is at most maxPoints.
 */
@ApiModelProperty(value="Indicates the minimum points to be used to purchase the SKU. It is a readonly field",example="10110.0")
  @JsonProperty("minPoints")
  private BigDecimal minPoints;

@ApiModelProperty(value="Indicates the maximum points to be used to purchase the SKU. It is a readonly field",example="20230.0")
  @JsonProperty("maxPoints")
  private BigDecimal maxPoints;

/**
 * The cash bounds work the same way as the point bounds, for example 0.0 to 10.12. No ordering
 * between minCash and maxCash is checked here.
 */
@ApiModelProperty(value="Indicates the minimum cash to be used for the purchase of the SKU. It is a readonly field",example="0.0")
  @JsonProperty("minCash")
  private BigDecimal minCash;

@ApiModelProperty(value="Indicates the maximum cash to be used for the purchase of the SKU. It is a readonly field",example="10.12")
  @JsonProperty("maxCash")
  private BigDecimal maxCash;
  /**
   * Post-promotion values live in this separate object, so points, minPoints and maxPoints above
   * keep their own values when an offer applies. Expect null here.
   */
  @ApiModelProperty(value = "Offer applied values for the alternate currency")
  @JsonProperty("offerAppliedValues")
  private SkuAlternateCurrencyOfferAppliedValues offerAppliedValues;
  /**
   * Held as given, and may be null; nothing in this class reads it or converts cash to points.
   */
  @ApiModelProperty(value = "Cost per point details and details of the cash and points conversions.")
  @JsonProperty("costPerPoints")
  private SkuAlternateCurrencyCostPerPoints costPerPoints;


  /**
   * Indicates the type of the alternative currency. eg. POINTS, STARS, MILES etc. It is a readonly field
   * @return type
  **/
  
  public String getType() {
    return type;
  }

  
  /**
   * Indicates whether to pay for the SKU only by cash or not. The value true indicates paying only by cash. It is a readonly field
   * @return payOnlyByCash
  **/
  
  public Boolean getPayOnlyByCash() {
    return payOnlyByCash;
  }

  
  /**
   * Indicates whether to pay for the SKU only by points or not. The value true indicates paying only by points. It is a readonly field
   * @return payOnlyByPoints
  **/
  
  public Boolean getPayOnlyByPoints() {
    return payOnlyByPoints;
  }

  
  /**
   * Indicates the sale points value of the SKU. It is a readonly field
   * @return points
  **/
  
  public BigDecimal getPoints() {
    return points;
  }

  
  /**
   * Indicates the minimum points to be used to purchase the SKU. It is a readonly field
   * @return minPoints
  **/
  
  public BigDecimal getMinPoints() {
    return minPoints;
  }

  
  /**
   * Indicates the maximum points to be used to purchase the SKU. It is a readonly field
   * @return maxPoints
  **/
  
  public BigDecimal getMaxPoints() {
    return maxPoints;
  }

  
  /**
   * Indicates the minimum cash to be used for the purchase of the SKU. It is a readonly field
   * @return minCash
  **/
  
  public BigDecimal getMinCash() {
    return minCash;
  }

  
  /**
   * Indicates the maximum cash to be used for the purchase of the SKU. It is a readonly field
   * @return maxCash
  **/
  
  public BigDecimal getMaxCash() {
    return maxCash;
  }


  /**
   * Offer applied values for the alternate currency
   * @return offerAppliedValues
   **/

  public SkuAlternateCurrencyOfferAppliedValues getOfferAppliedValues() {
    return offerAppliedValues;
  }


  /**
   * Cost per point details and details of the cash and points conversions.
   * @return costPerPoints
   **/

  public SkuAlternateCurrencyCostPerPoints getCostPerPoints() {
    return costPerPoints;
  }


  /**
   * Indicates the type of the alternative currency. eg. POINTS, STARS, MILES etc. It is a readonly field
   * @param type
   */
  public void setType(final String type) {
    // Setters store the given reference or null without validation, and the same holds for every
    // setter below.
    this.type = type;
  }

  /**
   * Indicates whether to pay for the SKU only by cash or not. The value true indicates paying only by cash. It is a readonly field
   * @param payOnlyByCash
   */
  public void setPayOnlyByCash(final Boolean payOnlyByCash) {
    this.payOnlyByCash = payOnlyByCash;
  }

  /**
   * Indicates whether to pay for the SKU only by points or not. The value true indicates paying only by points. It is a readonly field
   * @param payOnlyByPoints
   */
  public void setPayOnlyByPoints(final Boolean payOnlyByPoints) {
    this.payOnlyByPoints = payOnlyByPoints;
  }

  /**
   * Indicates the sale points value of the SKU. It is a readonly field
   * @param points
   */
  public void setPoints(final BigDecimal points) {
    this.points = points;
  }

  /**
   * Indicates the minimum points to be used to purchase the SKU. It is a readonly field
   * @param minPoints
   */
  public void setMinPoints(final BigDecimal minPoints) {
    this.minPoints = minPoints;
  }

  /**
   * Indicates the maximum points to be used to purchase the SKU. It is a readonly field
   * @param maxPoints
   */
  public void setMaxPoints(final BigDecimal maxPoints) {
    this.maxPoints = maxPoints;
  }

  /**
   * Indicates the minimum cash to be used for the purchase of the SKU. It is a readonly field
   * @param minCash
   */
  public void setMinCash(final BigDecimal minCash) {
    this.minCash = minCash;
  }

  /**
   * Indicates the maximum cash to be used for the purchase of the SKU. It is a readonly field
   * @param maxCash
   */
  public void setMaxCash(final BigDecimal maxCash) {
    this.maxCash = maxCash;
  }

  /**
   * Offer applied values for the alternate currency
   * @param offerAppliedValues
   */
  public void setOfferAppliedValues(
      final SkuAlternateCurrencyOfferAppliedValues offerAppliedValues) {
    this.offerAppliedValues = offerAppliedValues;
  }

  /**
   * Cost per point details and details of the cash and points conversions.
   * @param costPerPoints
   */
  public void setCostPerPoints(final SkuAlternateCurrencyCostPerPoints costPerPoints) {
    this.costPerPoints = costPerPoints;
  }


}
