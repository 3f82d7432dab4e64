package com.renvazo.cart.orchestration.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Represents the model which contains the appeasement information.
 */
@ApiModel(description = "This model contains the input appeasement information"
		+ " to provide appeasement to the cart or an item.")
public class Appeasement implements Serializable {
	/**
	 * Fixed serialization version; changing it breaks deserialization of previously serialized
	 * instances.
	 */
	private static final long serialVersionUID = 7834922864761140198L;

	/**
	 * Indicates the type of the appeasement.
	 */
	@ApiModelProperty(value = "Indicates the type of the appeasement."
			+ " The accepted values are FLAT and PERCENTAGE."
			+ "<ul><li>FLAT - Indicates flat appeasement.</li>"
			+ "<li>PERCENTAGE - Indicates appeasement in percentage."
			+ "</li></ul>", example = "FLAT")
	@JsonProperty("type")
	private AppeasementType type;

	/**
	 * Indicates the value of the appeasement.
	 */
	@ApiModelProperty(value = "Indicates the value of the appeasement"
			+ " to be added to the cart.", example = "100")
	@JsonProperty("value")
	private BigDecimal value;

	/**
	 * PIN to override the threshold of the appeasement.
	 */
	@ApiModelProperty(value = "Indicates the override PIN for"
			+ " processing if the appeasement is given higher than"
			+ " the predefined threshold.", example = "wfjvqj24343-2435rjhjrw-14234")
	@JsonProperty("overridePin")
	private String overridePin;

	/**
	 * Returns the type of the appeasement.
	 * @return Type of the appeasement.
	 */
	public AppeasementType getType() {
		// Decides how value is read: an amount for FLAT, a percentage for PERCENTAGE. Null when
		// not sent.
		return type;
	}

	/**
	 * Returns the value of the appeasement.
	 * @return Value of the appeasement.
	 */
	public BigDecimal getValue() {
		// Not range-checked here. A negative value, or one above 100 with PERCENTAGE, is kept as
		// given.
		return value;
	}

	/**
	 * Returns the override PIN for appeasement.
	 * @return Override PIN for appeasement.
	 */
	public String getOverridePin() {
		// Returned as stored. Jackson also writes it under "overridePin" whenever this object is
		// serialized.
		return overridePin;
	}

	/**
	 * Sets the type of the appeasement.
	 * @param appeasementType Type of the appeasement.
	 */
	public void setType(final AppeasementType appeasementType) {
		// Null is accepted; a JSON type other than FLAT or PERCENTAGE fails during
		// deserialization.
		this.type = appeasementType;
	}

	/**
	 * Sets the value of the appeasement.
	 * @param appeasementValue Value of the appeasement.
	 */
	public void setValue(final BigDecimal appeasementValue) {
		// Stored as given, without checking it against the type.
		this.value = appeasementValue;
	}

	/**
	 * Sets the override PIN of the appeasement.
	 * @param pin Override PIN of the appeasement.
	 */
	public void setOverridePin(final String pin) {
		// Stored as given; there is no format or length check.
		this.overridePin = pin;
	}
}
