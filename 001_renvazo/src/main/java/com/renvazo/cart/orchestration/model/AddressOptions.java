package com.renvazo.cart.orchestration.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * Represents the model containing the options for address processing.
 */
@ApiModel(description = "This model contains the profile and validation "
		+ "related options for the address.")
public class AddressOptions implements Serializable {
	private static final long serialVersionUID = 1833887856429491683L;

	/**
	 * Indicates whether to add the address to the customer's profile or not.
	 * The value true indicates adding the address to the customer's profile.
	 */
	@ApiModelProperty(value = "Indicates whether to add the address to the "
			+ "customer’s profile or not."
			+ " The value true indicates adding the address to the "
			+ "customer's profile.", example = "false")
	@JsonProperty("addAddressToProfile")
	private Boolean addAddressToProfile;

	/**
	 * Indicates whether to override address validation or not. The value true
	 * indicates override address validation and treat the address provided as
	 * valid.
	 */
	@ApiModelProperty(value = "Indicates whether to override address "
			+ "validation or not. The value true indicates override "
			+ "address validation and treat the address as provided "
			+ "as valid.", example = "false")
	@JsonProperty("overrideAddressValidation")
	private Boolean overrideAddressValidation;

	/**
	 * Indicates whether to use customer's default address or not. The value
	 * true corresponds to use the customer's default address.
	 */
	@ApiModelProperty(value = "Indicates whether to use customer’s default "
			+ "address or not. The value true corresponds to using "
			+ "the customer’s default address.", example = "false")
	@JsonProperty("useDefaultAddress")
	private Boolean useDefaultAddress;

	/**
	 * Indicates whether to set the address as default in profile or not. The
	 * value true corresponds to setting this address as default in the profile.
	 */
	@ApiModelProperty(value = "Indicates whether to set the address as "
			+ "default in profile or not. The value true corresponds to "
			+ "setting this address as the default in the profile.", 
			example = "false")
	@JsonProperty("setAsDefaultAddressInProfile")
	private Boolean setAsDefaultAddressInProfile;

	/**
	 * Returns the indicator whether to add the address to the customer's
	 * profile.
	 * 
	 * @return Indicator whether to add the address to the profile.
	 */
	public Boolean getAddAddressToProfile() {
		// Null when addAddressToProfile was absent from the JSON; the Boolean wrapper keeps "not
		// given" apart from false.
		return addAddressToProfile;
	}

	/**
	 * Returns the indicator for overriding the address validation.
	 * 
	 * @return Indicator for overriding address validation.
	 */
	public Boolean getOverrideAddressValidation() {
		// Null unless overrideAddressValidation was sent, which is distinct from an explicit
		// false.
		return overrideAddressValidation;
	}

	/**
	 * Returns the indicator for using customer's default address for
	 * processing.
	 * @return Indicator for using default address.
	 */
	public Boolean getUseDefaultAddress() {
		// Null when useDefaultAddress was not sent.
		return useDefaultAddress;
	}

	/**
	 * Returns the indicator for setting the address as default in profile.
	 * @return Indicator to set the address as default in profile.
	 */
	public Boolean getSetAsDefaultAddressInProfile() {
		// Null when setAsDefaultAddressInProfile was not sent.
		return setAsDefaultAddressInProfile;
	}

	/**
	 * Sets the indicator whether to add the address to the profile or not.
	 * 
	 * @param addAddressToProfile
	 *            Indicator whether to add the address to the profile or not.
	 */
	public void setAddAddressToProfile(final Boolean addAddressToProfile) {
		// Null is stored as given, returning the option to its unset state.
		this.addAddressToProfile = addAddressToProfile;
	}

	/**
	 * Sets the indicator for overriding the address validation.
	 * 
	 * @param overrideAddressValidation
	 *            Indicator for overriding the address validation.
	 */
	public void setOverrideAddressValidation(
			final Boolean overrideAddressValidation) {
		// Stored without any check against the other address options.
		this.overrideAddressValidation = overrideAddressValidation;
	}

	/**
	 * Sets the indicator for using default address for processing.
	 * 
	 * @param useDefaultAddress
	 *            Indicator for using default address.
	 */
	public void setUseDefaultAddress(final Boolean useDefaultAddress) {
		// Stored as given, including null; nothing here ties it to setAsDefaultAddressInProfile.
		this.useDefaultAddress = useDefaultAddress;
	}

	/**
	 * Sets the indicator for setting the address as default in profile.
	 * 
	 * @param setAsDefaultAddressInProfile
	 *            Indicator for setting the address as default in profile.
	 */
	public void setSetAsDefaultAddressInProfile(
			final Boolean setAsDefaultAddressInProfile) {
		// Null is stored as given.
		this.setAsDefaultAddressInProfile = setAsDefaultAddressInProfile;
	}

}
