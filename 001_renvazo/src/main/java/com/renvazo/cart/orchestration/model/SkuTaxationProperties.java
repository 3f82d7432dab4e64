package com.renvazo.cart.orchestration.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.Size;

/**
 * Serializable model holding the single identifier that tax calculation uses for this SKU.
 */
@ApiModel(description = "This model contains the tax calculation details of the SKU.")
public class SkuTaxationProperties implements Serializable {
	/**
	 * Keep fixed while fields stay compatible; a change breaks deserializing instances serialized
	 * earlier.
	 */
	private static final long serialVersionUID = 8952197515683846674L;

/**
 * Passed through as an opaque code. The length limit is checked only when Bean Validation runs,
 * and null passes it.
 */
@ApiModelProperty(value="Specifies the taxation identifier which will be used by the tax calculation service to determine the tax value. It is a readonly field",example="SHOE")
  @Size(min=0,max=255)
  @JsonProperty("taxationId")
  private String taxationId;


  /**
   * Specifies the taxation identifier which will be used by the tax calculation service to determine the tax value. It is a readonly field
   * @return taxationId
  **/
  
  public String getTaxationId() {
    return taxationId;
  }

  
  /**
   * Specifies the taxation identifier which will be used by the tax calculation service to determine the tax value. It is a readonly field
   * @param taxationId
   */
  public void setTaxationId(final String taxationId) {
    this.taxationId = taxationId;
  }


}
