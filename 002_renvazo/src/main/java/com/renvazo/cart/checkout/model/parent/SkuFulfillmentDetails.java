/*
 * Mutable holder for an SKU's fulfillment attributes: a fulfillment type, shipping and
 * special-shipping codes, a returnable flag, and nested dimension, weight and size objects.
 * Jackson reads and writes them as one JSON object, with the nested ones as sub-objects. Nothing
 * here enforces which nested objects are present: a given fulfillment type neither requires nor
 * clears any of them, so all three may be set or all may be null.
 */
package com.renvazo.cart.checkout.model.parent;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.Size;

@ApiModel(
    description = "This model consists of attributes related to the fulfillment of the SKU."
)
public class SkuFulfillmentDetails implements Serializable {

  /**
   * Changing serialVersionUID makes previously serialized instances fail to deserialize with
   * InvalidClassException.
   */
  private static final long serialVersionUID = -2737964979118673971L;

  /**
   * By default Jackson maps this enum by constant name, so a JSON value such as "DIGITAL" must
   * match a FulfillmentType constant exactly or deserialization fails.
   */
  @ApiModelProperty(
      value = "${SkuFulfillmentDetails.fulfillmentType.ApiModelProperty.value}",
      example = "DIGITAL"
  )
  @JsonProperty("fulfillmentType")
  private FulfillmentType fulfillmentType;

  @ApiModelProperty(
      value = "${SkuFulfillmentDetails.shippingCode.ApiModelProperty.value}",
      example = "SMALL"
  )
  @Size(min = 0, max = 255)
  @JsonProperty("shippingCode")
  private String shippingCode;

  /**
   * specialShipping and specialShippingCode are independent fields: a true flag does not require a
   * code, and a code does not require the flag.
   */
  @ApiModelProperty(
      value = "${SkuFulfillmentDetails.specialShipping.ApiModelProperty.value}",
      example = "false"
  )
  @JsonProperty("specialShipping")
  private Boolean specialShipping;

  /**
   * As with shippingCode, the 255-character limit is checked only when Bean Validation runs, and
   * null passes it.
   */
  @ApiModelProperty(
      value = "${SkuFulfillmentDetails.specialShippingCode.ApiModelProperty.value}",
      example = "FRAGILESMALL"
  )
  @Size(min = 0, max = 255)
  @JsonProperty("specialShippingCode")
  private String specialShippingCode;

  /**
   * As a Boolean wrapper, null here means the value was not supplied, which differs from false.
   */
  @ApiModelProperty(
      value = "${SkuFulfillmentDetails.returnable.ApiModelProperty.value}",
      example = "false"
  )
  @JsonProperty("returnable")
  private Boolean returnable;

  /**
   * The three nested types all implement Serializable, so an instance with them set can go through
   * Java serialization as a whole.
   */
  @ApiModelProperty("${SkuFulfillmentDetails.skuDimension.ApiModelProperty.value}")
  @JsonProperty("skuDimension")
  private SkuFulfillmentDimension skuDimension;

  @ApiModelProperty("${SkuFulfillmentDetails.skuWeight.ApiModelProperty.value}")
  @JsonProperty("skuWeight")
  private SkuFulfillmentWeight skuWeight;

  @ApiModelProperty("${SkuFulfillmentDetails.skuSize.ApiModelProperty.value}")
  @JsonProperty("skuSize")
  private SkuFulfillmentSize skuSize;

  /**
   * @return the fulfillmentType
   */
  public FulfillmentType getFulfillmentType() {
    return fulfillmentType;
  }

  /**
   * @return the shippingCode
   */
  public String getShippingCode() {
    return shippingCode;
  }

  /**
   * @return the specialShipping
   */
  public Boolean getSpecialShipping() {
    return specialShipping;
  }

  /**
   * @return the specialShippingCode
   */
  public String getSpecialShippingCode() {
    return specialShippingCode;
  }

  /**
   * @return the returnable
   */
  public Boolean getReturnable() {
    return returnable;
  }

  /**
   * @return the skuDimension
   */
  public SkuFulfillmentDimension getSkuDimension() {
    return skuDimension;
  }

  /**
   * @return the skuWeight
   */
  public SkuFulfillmentWeight getSkuWeight() {
    return skuWeight;
  }

  /**
   * @return the skuSize
   */
  public SkuFulfillmentSize getSkuSize() {
    return skuSize;
  }

  /**
   * @param fulfillmentType the fulfillmentType to set
   */
  public void setFulfillmentType(FulfillmentType fulfillmentType) {
    this.fulfillmentType = fulfillmentType;
  }

  /**
   * @param shippingCode the shippingCode to set
   */
  public void setShippingCode(String shippingCode) {
    this.shippingCode = shippingCode;
  }

  /**
   * @param specialShipping the specialShipping to set
   */
  public void setSpecialShipping(Boolean specialShipping) {
    this.specialShipping = specialShipping;
  }

  /**
   * @param specialShippingCode the specialShippingCode to set
   */
  public void setSpecialShippingCode(String specialShippingCode) {
    this.specialShippingCode = specialShippingCode;
  }

  /**
   * @param returnable the returnable to set
   */
  public void setReturnable(Boolean returnable) {
    this.returnable = returnable;
  }

  /**
   * @param skuDimension the skuDimension to set
   */
  public void setSkuDimension(SkuFulfillmentDimension skuDimension) {
    this.skuDimension = skuDimension;
  }

  /**
   * @param skuWeight the skuWeight to set
   */
  public void setSkuWeight(SkuFulfillmentWeight skuWeight) {
    this.skuWeight = skuWeight;
  }

  /**
   * @param skuSize the skuSize to set
   */
  public void setSkuSize(SkuFulfillmentSize skuSize) {
    // Setters assign the given reference without copying or validation, so passing null clears the
    // nested object.
    this.skuSize = skuSize;
  }
}
