/*
 * Mutable JSON data holder that groups promotion codes, one appeasement and a list of promotions,
 * with Swagger annotations describing each property. Jackson reads and writes it through the
 * annotated fields and the plain getters and setters, and nothing here checks or combines the
 * values.
 */
package com.renvazo.cart.checkout.model.parent;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * Under NON_EMPTY inclusion both a null field and an empty list are left out of the JSON, so a
 * promotions list with zero entries is written the same as no list at all.
 */
@ApiModel(
    description = "This model contains all promotion details of the item or the cart."
)
@JsonInclude(
    value = Include.NON_EMPTY,
    content = Include.NON_NULL
)
public class PromotionDetails implements Serializable {

  private static final long serialVersionUID = -9206845082321439774L;

  @ApiModelProperty("${PromotionDetails.codes.ApiModelProperty.value}")
  @JsonProperty("codes")
  private List<PromotionCode> codes;

  @ApiModelProperty("${PromotionDetails.appeasement.ApiModelProperty.value}")
  @JsonProperty("appeasement")
  private Appeasement appeasement;

  /**
   * The JSON key is "promotions" while the Java field is checkoutPromotions, so renaming either
   * side changes the wire format.
   */
  @ApiModelProperty("${PromotionDetails.promotions.ApiModelProperty.value}")
  @JsonProperty("promotions")
  private List<CheckoutPromotion> checkoutPromotions;

  /**
   * @return the codes
   */
  public List<PromotionCode> getCodes() {
    return codes;
  }

  /**
   * @return the appeasement
   */
  public Appeasement getAppeasement() {
    return appeasement;
  }

  /**
   * @return the checkoutPromotions
   */
  public List<CheckoutPromotion> getCheckoutPromotions() {
    return checkoutPromotions;
  }

  /**
   * @param codes the codes to set
   */
  public void setCodes(List<PromotionCode> codes) {
    this.codes = codes;
  }

  /**
   * @param appeasement the appeasement to set
   */
  public void setAppeasement(Appeasement appeasement) {
    this.appeasement = appeasement;
  }

  /**
   * @param checkoutPromotions the checkoutPromotions to set
   */
  public void setCheckoutPromotions(List<CheckoutPromotion> checkoutPromotions) {
    this.checkoutPromotions = checkoutPromotions;
  }
}
