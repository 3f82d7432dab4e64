/*
 * Describes an appeasement as a type, a value and an override pin, in a JSON-bound bean that
 * stores its fields without checking them.
 */
package com.renvazo.cart.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.math.BigDecimal;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Appeasement implements Serializable {

	private static final long serialVersionUID = 1L;

	private String overridePin;

	private TypeEnum type;

	/**
	 * Stored as given; how the value applies for FLAT or for PERCENTAGE is left to the code that
	 * uses this bean, and nothing here limits its range.
	 */
	private BigDecimal value;

	public String getOverridePin() {
		return overridePin;
	}

	public TypeEnum getType() {
		return type;
	}

	public BigDecimal getValue() {
		return value;
	}

	public void setOverridePin(final String overridePin) {
		this.overridePin = overridePin;
	}

	public void setType(final TypeEnum type) {
		this.type = type;
	}

	public void setValue(final BigDecimal value) {
		this.value = value;
	}

	public enum TypeEnum{
		FLAT,
		PERCENTAGE
	}


}
