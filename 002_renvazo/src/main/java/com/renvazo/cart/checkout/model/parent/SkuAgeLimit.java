/*
 * Mutable holder for an SKU's age requirement, a required flag plus a numeric limit, serialized to
 * and from JSON through its annotated fields.
 */
package com.renvazo.cart.checkout.model.parent;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

@ApiModel(
    description = "This model specifies the age requirement for the SKU. This information is obtained from the Catalog microservice."
)
public class SkuAgeLimit implements Serializable {

  private static final long serialVersionUID = 2150444177158402509L;

  /**
   * This is a Boolean wrapper, so it has three states: true, false, and null when the field was
   * absent.
   */
  @ApiModelProperty(
      value = "${SkuAgeLimit.required.ApiModelProperty.value}",
      example = "true"
  )
  @JsonProperty("required")
  private Boolean required;

  /**
   * Compare limits with compareTo, not equals: the BigDecimals 18.0 and 18 differ in scale, so
   * equals returns false while compareTo returns 0.
   */
  @ApiModelProperty(
      value = "${SkuAgeLimit.limit.ApiModelProperty.value}",
      example = "18.0"
  )
  @JsonProperty("limit")
  private BigDecimal limit;

  /**
   * @return the required
   */
  public Boolean getRequired() {
    return required;
  }

  /**
   * @return the limit
   */
  public BigDecimal getLimit() {
    return limit;
  }

  /**
   * @param required the required to set
   */
  public void setRequired(Boolean required) {
    this.required = required;
  }

  /**
   * @param limit the limit to set
   */
  public void setLimit(BigDecimal limit) {
    this.limit = limit;
  }
}
