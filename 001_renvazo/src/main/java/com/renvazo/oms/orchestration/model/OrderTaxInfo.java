/*
 * Records one tax entry of an order: a tax code, its TaxInfo details and the payment mode it
 * applies to. OrderFinancials keeps a list of these as orderTaxInfo.
 */
package com.renvazo.oms.orchestration.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.Size;

@ApiModel(description = "This model contains the order tax related information.")
public class OrderTaxInfo {
	/**
	 * The 0 to 255 length bound on taxCode and mode is checked only when Bean Validation runs, and
	 * it lets null through. The required flag only marks the Swagger docs.
	 */
	@ApiModelProperty(value = "Indicates the tax code of an order. This field should not be null or empty.", example = "tax123", required = true)
	@Size(min = 0, max = 255)
	@JsonProperty("taxCode")
	private String taxCode;

	@ApiModelProperty(value = "Indicates tax information", required = true)
	@JsonProperty("taxInfo")
	private TaxInfo taxInfo;

	@ApiModelProperty(value = "Indicates the mode in which the payment is made for the order. This field should not be null or empty. ", example = "CASH", required = true)
	@Size(min = 0, max = 255)
	@JsonProperty("mode")
	private String mode;

	public String getTaxCode() {
		return this.taxCode;
	}

	public TaxInfo getTaxInfo() {
		return this.taxInfo;
	}

	public String getMode() {
		return this.mode;
	}

	public void setTaxCode(final String taxCode) {
		this.taxCode = taxCode;
	}

	public void setTaxInfo(final TaxInfo taxInfo) {
		this.taxInfo = taxInfo;
	}

	public void setMode(final String mode) {
		this.mode = mode;
	}
}
