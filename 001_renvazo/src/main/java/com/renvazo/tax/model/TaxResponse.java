/*
 * Wrapper whose single field is a Tax object under a tax JSON key; a null value is omitted and
 * unknown properties are ignored.
 */
package com.renvazo.tax.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxResponse implements Serializable {

	private static final long serialVersionUID = 1L;
	private Tax tax;

	public Tax getTax() {
		return tax;
	}

	public void setTax(final Tax tax) {
		this.tax = tax;
	}
}
