/*
 * Describes an appeasement for a cart or item as a type, an amount and an override pin, which
 * Jackson maps to and from JSON. How value is applied for FLAT versus PERCENTAGE is decided by the
 * code that reads this object.
 */
package com.renvazo.cart.checkout.model.parent;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

@ApiModel(description = "This model contains the appeasement information to provide appeasement to a cart or an item.")
public class Appeasement implements Serializable {

	private static final long serialVersionUID = 7834922864761140198L;

	/**
	 * Serialized by constant name, so renaming FLAT or PERCENTAGE changes the JSON text that
	 * clients must send.
	 */
	@ApiModelProperty(value = "${Appeasement.type.ApiModelProperty.value}", example = "FLAT")
	@JsonProperty("type")
	private AppeasementType type;

	@ApiModelProperty(value = "${Appeasement.value.ApiModelProperty.value}", example = "100")
	@JsonProperty("value")
	private BigDecimal value;

	/**
	 * Stored as given; this class checks neither its format nor whether it is present.
	 */
	@ApiModelProperty(value = "${Appeasement.overridePin.ApiModelProperty.value}", example = "wfjvqj24343-2435rjhjrw-14234")
	@JsonProperty("overridePin")
	private String overridePin;

	public AppeasementType getType() {
		return type;
	}

	public BigDecimal getValue() {
		return value;
	}

	public String getOverridePin() {
		return overridePin;
	}

	public void setType(AppeasementType type) {
		this.type = type;
	}

	public void setValue(BigDecimal value) {
		this.value = value;
	}

	public void setOverridePin(String overridePin) {
		this.overridePin = overridePin;
	}

}
