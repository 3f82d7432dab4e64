/*
 * Records how an address was checked at checkout: which of the three AddressValidationType kinds
 * applies, and whether validation passed or was overridden. Both outcome fields are boxed
 * Booleans, so null means the value was never set.
 */
package com.renvazo.cart.checkout.model.parent;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(description = "This model contains the information for validating the address.")
public class AddressValidation implements Serializable {

	private static final long serialVersionUID = 6962874758502885390L;

	/**
	 * Jackson reads and writes this enum by constant name, for example "PHYSICAL". Under Jackson's
	 * defaults, a name that matches no constant fails deserialization.
	 */
	@ApiModelProperty(value = "${AddressValidation.type.ApiModelProperty.value}", example = "PHYSICAL")
	@JsonProperty("type")
	private AddressValidationType type;

	@ApiModelProperty(value = "${AddressValidation.validated.ApiModelProperty.value}", example = "true")
	@JsonProperty("validated")
	private Boolean validated;

	@ApiModelProperty(value = "${AddressValidation.overridden.ApiModelProperty.value}", example = "true")
	@JsonProperty("overridden")
	private Boolean overridden;

	public AddressValidationType getType() {
		return type;
	}

	public Boolean getValidated() {
		return validated;
	}

	public Boolean getOverridden() {
		return overridden;
	}

	public void setType(AddressValidationType type) {
		this.type = type;
	}

	public void setValidated(Boolean validated) {
		this.validated = validated;
	}

	public void setOverridden(Boolean overridden) {
		this.overridden = overridden;
	}

}
