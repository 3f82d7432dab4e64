/*
 * Mutable holder for three payment amounts exchanged as JSON: a bag value, the amount paid and the
 * amount still unpaid. It only stores what it is given, and no arithmetic ties the three together,
 * so the code that fills it must keep them consistent itself.
 */
package com.renvazo.cart.checkout.model.parent;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * With NON_NULL inclusion, any amount left unset is omitted from the output instead of being
 * written as null.
 */
@ApiModel(
    description = "This model contains the required payment information."
)
@JsonInclude(value = Include.NON_NULL)
public class RequiredPayment implements Serializable {

  private static final long serialVersionUID = 1L;

  @ApiModelProperty(
      value = "${RequiredPayment.bagValue.ApiModelProperty.value}",
      example = "23.13"
  )
  @JsonProperty("bagValue")
  private BigDecimal bagValue;

  @ApiModelProperty(
      value = "${RequiredPayment.totalAmountPaid.ApiModelProperty.value}",
      example = "15.32"
  )
  @JsonProperty("totalAmountPaid")
  private BigDecimal totalAmountPaid;

  /**
   * The examples 23.13, 15.32 and 7.81 fit unpaid = bag value − paid (23.13 − 15.32 = 7.81), but
   * they only feed the API documentation, and nothing here computes or checks that difference.
   */
  @ApiModelProperty(
      value = "${RequiredPayment.totalAmountUnpaid.ApiModelProperty.value}",
      example = "7.81"
  )
  @JsonProperty("totalAmountUnpaid")
  private BigDecimal totalAmountUnpaid;

  /**
   * @return the bagValue
   */
  public BigDecimal getBagValue() {
    return bagValue;
  }

  /**
   * @return the totalAmountPaid
   */
  public BigDecimal getTotalAmountPaid() {
    return totalAmountPaid;
  }

  /**
   * @return the totalAmountUnpaid
   */
  public BigDecimal getTotalAmountUnpaid() {
    return totalAmountUnpaid;
  }

  /**
   * @param bagValue the bagValue to set
   */
  public void setBagValue(BigDecimal bagValue) {
    this.bagValue = bagValue;
  }

  /**
   * @param totalAmountPaid the totalAmountPaid to set
   */
  public void setTotalAmountPaid(BigDecimal totalAmountPaid) {
    this.totalAmountPaid = totalAmountPaid;
  }

  /**
   * @param totalAmountUnpaid the totalAmountUnpaid to set
   */
  public void setTotalAmountUnpaid(BigDecimal totalAmountUnpaid) {
    this.totalAmountUnpaid = totalAmountUnpaid;
  }
}
