/*
 * Serializable holder for a single taxation identifier string; Jackson omits it when null and
 * skips any other incoming properties.
 */
package com.renvazo.cart.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class SkuTaxationProperties implements Serializable {
	private static final long serialVersionUID = 1L;
	private String taxationId;

	public String getTaxationId() {
		return taxationId;
	}

	public void setTaxationId(String taxationId) {
		this.taxationId = taxationId;
	}
}
