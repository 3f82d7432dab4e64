package com.renvazo.cart.orchestration.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.Size;

/**
 * Serializable JSON model of a SKU's fulfillment attributes. Every field may be null, because
 * nothing here assigns defaults.
 */
@ApiModel(description = "This model consists of attributes related to the fulfillment of the SKU.")
public class SkuFulfillmentDetails implements Serializable {
	/**
	 * Keep fixed while fields stay compatible; a change breaks deserializing instances serialized
	 * earlier.
	 */
	private static final long serialVersionUID = -2737964979118673971L;

/**
 * Incoming text must map to a FulfillmentType constant. With Jackson's default settings, an
 * unknown value fails deserialization of the whole object instead of becoming null.
 */
@ApiModelProperty(value="Indicates the type in which the SKU can be fulfilled. It is a readonly field The fulfillment types are as follows:<ul><li>PHYSICAL - The SKU is fulfilled physically, either by physically sending it to the home or by delivering it in the store.</li> <li>DIGITAL: The SKU is fulfilled digitally.</li></ul>",example="DIGITAL")
  @JsonProperty("fulfillmentType")
  private FulfillmentType fulfillmentType;

@ApiModelProperty(value="Specifies the shipping code from the catalog service. The value will be used by the shipping service to determine the delivery charge. It is a readonly field",example="SMALL")
  @Size(min=0,max=255)
  @JsonProperty("shippingCode")
  private String shippingCode;

/**
 * Wrapper Boolean, so null (not sent) differs from false. Check for null before using it in a
 * condition, since unboxing null throws NullPointerException.
 */
@ApiModelProperty(value="Specifies whether the SKU needs to be shipped with special provisions or not. It is a readonly fieldThe value:<br/><ul><li><b>true</b> indicates the SKU needs special shipping.</li><li>The value false indicates the SKU does not need special shipping.</li></ul>",example="false")
  @JsonProperty("specialShipping")
  private Boolean specialShipping;

/**
 * Stored independently of specialShipping; this class does not require a code when the flag is
 * true, or clear it when the flag is false.
 */
@ApiModelProperty(value="Indicates the special shipping code, used to determine the delivery charge. It is a readonly field",example="FRAGILESMALL")
  @Size(min=0,max=255)
  @JsonProperty("specialShippingCode")
  private String specialShippingCode;

/**
 * Wrapper Boolean, so null differs from false. Treat null explicitly rather than unboxing it.
 */
@ApiModelProperty(value="Specifies whether the SKU is returnable or not. It is a readonly field The value:<br/><ul><li><b>true</b> indicates the SKU can be returned.</li><li>The value false indicates the SKU can not be returned.</li></ul>",example="false")
  @JsonProperty("returnable")
  private Boolean returnable;

/**
 * Dimension and weight describe PHYSICAL SKUs, and skuSize describes DIGITAL ones. Nothing here
 * enforces that pairing with fulfillmentType, so read the member that matches and expect the
 * others to be null.
 */
@ApiModelProperty(value="Dimension details of the SKU. This will be provided for SKU with fulfillment type PHYSICAL.It is a readonly field")
  @JsonProperty("skuDimension")
  private SkuFulfillmentDimension skuDimension;

/**
 * Like skuDimension, this is expected only for PHYSICAL SKUs, but all three nested objects can be
 * set together.
 */
@ApiModelProperty(value="Weight details of the SKU. This will be provided for SKU with fulfillment type PHYSICAL. It is a readonly field")
  @JsonProperty("skuWeight")
  private SkuFulfillmentWeight skuWeight;

/**
 * Expected only for DIGITAL SKUs. It is a separate type from skuWeight, even though both hold a
 * value and a unit.
 */
@ApiModelProperty(value="Size details of the SKU. This will be provided for SKU with fulfillment type DIGITAL. It is a readonly field")
  @JsonProperty("skuSize")
  private SkuFulfillmentSize skuSize;


  /**
   * Indicates the type in which the SKU can be fulfilled. It is a readonly field The fulfillment types are as follows:<ul><li>PHYSICAL - The SKU is fulfilled physically, either by physically sending it to the home or by delivering it in the store.</li> <li>DIGITAL: The SKU is fulfilled digitally.</li></ul>
   * @return fulfillmentType
  **/
  
  public FulfillmentType getFulfillmentType() {
    return fulfillmentType;
  }

  
  /**
   * Specifies the shipping code from the catalog service. The value will be used by the shipping service to determine the delivery charge. It is a readonly field
   * @return shippingCode
  **/
  
  public String getShippingCode() {
    return shippingCode;
  }

  
  /**
   * Specifies whether the SKU needs to be shipped with special provisions or not. It is a readonly fieldThe value:<br/><ul><li><b>true</b> indicates the SKU needs special shipping.</li><li>The value false indicates the SKU does not need special shipping.</li></ul>
   * @return specialShipping
  **/
  
  public Boolean getSpecialShipping() {
    return specialShipping;
  }

  
  /**
   * Indicates the special shipping code, used to determine the delivery charge. It is a readonly field
   * @return specialShippingCode
  **/
  
  public String getSpecialShippingCode() {
    return specialShippingCode;
  }

  
  /**
   * Specifies whether the SKU is returnable or not. It is a readonly field The value:<br/><ul><li><b>true</b> indicates the SKU can be returned.</li><li>The value false indicates the SKU can not be returned.</li></ul>
   * @return returnable
  **/
  
  public Boolean getReturnable() {
    return returnable;
  }

  
  /**
   * Dimension details of the SKU. This will be provided for SKU with fulfillment type PHYSICAL.It is a readonly field
   * @return skuDimension
  **/
  
  public SkuFulfillmentDimension getSkuDimension() {
    return skuDimension;
  }

  
  /**
   * Weight details of the SKU. This will be provided for SKU with fulfillment type PHYSICAL. It is a readonly field
   * @return skuWeight
  **/
  
  public SkuFulfillmentWeight getSkuWeight() {
    return skuWeight;
  }

  
  /**
   * Size details of the SKU. This will be provided for SKU with fulfillment type DIGITAL. It is a readonly field
   * @return skuSize
  **/
  
  public SkuFulfillmentSize getSkuSize() {
    return skuSize;
  }

  
  /**
   * Indicates the type in which the SKU can be fulfilled. It is a readonly field The fulfillment types are as follows:<ul><li>PHYSICAL - The SKU is fulfilled physically, either by physically sending it to the home or by delivering it in the store.</li> <li>DIGITAL: The SKU is fulfilled digitally.</li></ul>
   * @param fulfillmentType
   */
  public void setFulfillmentType(final FulfillmentType fulfillmentType) {
    // Stores the enum as given; setting it does not clear or populate skuDimension, skuWeight or
    // skuSize.
    this.fulfillmentType = fulfillmentType;
  }

  /**
   * Specifies the shipping code from the catalog service. The value will be used by the shipping service to determine the delivery charge. It is a readonly field
   * @param shippingCode
   */
  public void setShippingCode(final String shippingCode) {
    this.shippingCode = shippingCode;
  }

  /**
   * Specifies whether the SKU needs to be shipped with special provisions or not. It is a readonly fieldThe value:<br/><ul><li><b>true</b> indicates the SKU needs special shipping.</li><li>The value false indicates the SKU does not need special shipping.</li></ul>
   * @param specialShipping
   */
  public void setSpecialShipping(final Boolean specialShipping) {
    this.specialShipping = specialShipping;
  }

  /**
   * Indicates the special shipping code, used to determine the delivery charge. It is a readonly field
   * @param specialShippingCode
   */
  public void setSpecialShippingCode(final String specialShippingCode) {
    this.specialShippingCode = specialShippingCode;
  }

  /**
   * Specifies whether the SKU is returnable or not. It is a readonly field The value:<br/><ul><li><b>true</b> indicates the SKU can be returned.</li><li>The value false indicates the SKU can not be returned.</li></ul>
   * @param returnable
   */
  public void setReturnable(final Boolean returnable) {
    this.returnable = returnable;
  }

  /**
   * Dimension details of the SKU. This will be provided for SKU with fulfillment type PHYSICAL.It is a readonly field
   * @param skuDimension
   */
  public void setSkuDimension(final SkuFulfillmentDimension skuDimension) {
    this.skuDimension = skuDimension;
  }

  /**
   * Weight details of the SKU. This will be provided for SKU with fulfillment type PHYSICAL. It is a readonly field
   * @param skuWeight
   */
  public void setSkuWeight(final SkuFulfillmentWeight skuWeight) {
    this.skuWeight = skuWeight;
  }

  /**
   * Size details of the SKU. This will be provided for SKU with fulfillment type DIGITAL. It is a readonly field
   * @param skuSize
   */
  public void setSkuSize(final SkuFulfillmentSize skuSize) {
    this.skuSize = skuSize;
  }


}
