package com.renvazo.cart.orchestration.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * Represents information related to address validation.
 */
@ApiModel(description = "This model contains the information for validating the address.")
public class AddressValidation implements Serializable {
	/**
	 * Fixed serialization version; changing it breaks deserialization of previously serialized
	 * instances.
	 */
	private static final long serialVersionUID = 6962874758502885390L;

	/**
	 * Specifies the type of address validation is to be processed.
	 */
	@ApiModelProperty(value = "Specifies the type of validation. "
			+ "The accepted values are PHYSICAL, DIGITAL, or STOREPICKUP."
			+ "It is a readonly field <ul><li>PHYSICAL- Corresponds to "
			+ "physical address validation.</li>" + " <li>DIGITAL - "
			+ "Corresponds to email address validation.</li>"
			+ "  <li>STOREPICKUP- Does not include customer address "
			+ "validation.</li> </ul>", example = "PHYSICAL")
	@JsonProperty("type")
	private AddressValidationType type;

	/**
	 * Specifies whether the type of address is validated or not. The value
	 * true indicates the address is validated. The value false indicates 
	 * address is not validated.
	 */
	@ApiModelProperty(value = "Specifies whether the type of address is "
			+ "validated or not. The value true indicates the address "
			+ "is validated. The value false indicates the address is "
			+ "not validated. It is a readonly field", example = "true")
	@JsonProperty("validated")
	private Boolean validated;

	/**
	 * Specifies whether the type of address validation is overridden or not.
	 * The value true indicates the address validation is overridden and the
	 * value false indicates the address validation is not overridden.
	 */
	@ApiModelProperty(value = "Specifies whether the type of address "
			+ "validation is overridden or not."
			+ " It is a readonly field<ul><li>The value true indicates "
			+ "the address validation is overridden.</li>"
			+ "<li>The value false indicates the address validation is "
					+ "not overridden.</li></ul>", example = "true")
	@JsonProperty("overridden")
	private Boolean overridden;

	/**
	 * Returns the type of the address validation.
	 * 
	 * @return The address validation type.
	 */
	public AddressValidationType getType() {
		// Jackson maps the JSON string to a constant by name. A value other than PHYSICAL, DIGITAL
		// or STOREPICKUP fails deserialization, so renaming a constant changes the accepted input.
		return type;
	}

	/**
	 * Returns the validated status of the address.
	 * 
	 * @return Validated status of the address.
	 */
	public Boolean getValidated() {
		// Null when the flag was never set, distinct from false.
		return validated;
	}

	/**
	 * Returns the overridden status of the address.
	 * 
	 * @return Overridden status of the address.
	 */
	public Boolean getOverridden() {
		// Null when the flag was never set, distinct from false.
		return overridden;
	}

	/**
	 * Sets the type of the address validation.
	 * 
	 * @param addressValidationType
	 *            Address Validation type.
	 */
	public void setType(final AddressValidationType addressValidationType) {
		// Null is accepted and clears the type.
		this.type = addressValidationType;
	}

	/**
	 * Sets the validated status of the address.
	 * 
	 * @param validatedStatus
	 *            Indicates the validated status of the address.
	 */
	public void setValidated(final Boolean validatedStatus) {
		// Stored as given; no check ties it to the type.
		this.validated = validatedStatus;
	}

	/**
	 * Sets the overridden status of the address.
	 * 
	 * @param overriddenStatus
	 *            Indicates the overridden status of the address.
	 */
	public void setOverridden(final Boolean overriddenStatus) {
		// Stored as given, independent of the validated flag.
		this.overridden = overriddenStatus;
	}

}
