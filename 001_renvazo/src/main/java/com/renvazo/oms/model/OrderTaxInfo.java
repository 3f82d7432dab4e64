/*
 * Pairs a required tax code and TaxInfo object with an optional mode string, as a JSON-bound bean
 * with no logic of its own.
 */
package com.renvazo.oms.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

/*
 * Order item tax details.
 * 
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class OrderTaxInfo implements Serializable {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 1L;

	private String mode;

	@NotNull
	private String taxcode;

	@NotNull
	private TaxInfo taxinfo;

	public String getMode() {
		return mode;
	}

	public String getTaxcode() {
		return taxcode;
	}

	public TaxInfo getTaxinfo() {
		return taxinfo;
	}

	public void setMode(final String mode) {
		this.mode = mode;
	}

	public void setTaxcode(final String taxcode) {
		this.taxcode = taxcode;
	}

	public void setTaxinfo(final TaxInfo taxinfo) {
		this.taxinfo = taxinfo;
	}

}
