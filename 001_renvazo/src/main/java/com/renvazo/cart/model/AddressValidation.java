/*
 * Records an address's validation state together with its kind, in a JSON-bound bean with no
 * logic; null fields are omitted from the output.
 */
package com.renvazo.cart.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class AddressValidation implements Serializable {

	private static final long serialVersionUID = 1L;

	private Boolean overridden;

	private TypeEnum type;

	private Boolean validated;

	public Boolean getOverridden() {
		return overridden;
	}

	public TypeEnum getType() {
		return type;
	}

	public Boolean getValidated() {
		return validated;
	}

	public void setOverridden(final Boolean overridden) {
		this.overridden = overridden;
	}

	public void setType(final TypeEnum type) {
		this.type = type;
	}

	public void setValidated(final Boolean validated) {
		this.validated = validated;
	}

	/**
	 * Jackson reads and writes these by constant name by default, so renaming a constant changes
	 * the accepted JSON values.
	 */
	public enum TypeEnum{
		PHYSICAL,
		DIGITAL,
		STOREPICKUP
	}


}
