/*
 * Carries four optional address flags that a checkout request sends in JSON: save the address to
 * the profile, skip address validation, use the default address, and mark the address as the
 * profile default. Each flag is a boxed Boolean, so a key missing from the JSON leaves the field
 * null. Callers must handle null separately from false instead of unboxing it directly. The class
 * only stores and returns values and runs no logic of its own.
 */
package com.renvazo.cart.checkout.model.parent;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(description = "This model contains the profile and validation related options of the address.")
public class AddressOptions implements Serializable {

	/**
	 * Pinned so that serialized instances stay readable after this class is recompiled.
	 */
	private static final long serialVersionUID = 1833887856429491683L;

	/**
	 * The description is a ${...} placeholder key, so its text is resolved outside this class.
	 */
	@ApiModelProperty(value = "${AddressOptions.addAddressToProfile.ApiModelProperty.value}", example = "false")
	@JsonProperty("addAddressToProfile")
	private Boolean addAddressToProfile;

	@ApiModelProperty(value = "${AddressOptions.overrideAddressValidation.ApiModelProperty.value}", example = "false")
	@JsonProperty("overrideAddressValidation")
	private Boolean overrideAddressValidation;

	@ApiModelProperty(value = "${AddressOptions.useDefaultAddress.ApiModelProperty.value}", example = "false")
	@JsonProperty("useDefaultAddress")
	private Boolean useDefaultAddress;

	@ApiModelProperty(value = "${AddressOptions.setAsDefaultAddressInProfile.ApiModelProperty.value}", example = "false")
	@JsonProperty("setAsDefaultAddressInProfile")
	private Boolean setAsDefaultAddressInProfile;

	public Boolean getAddAddressToProfile() {
		return addAddressToProfile;
	}

	public Boolean getOverrideAddressValidation() {
		return overrideAddressValidation;
	}

	public Boolean getUseDefaultAddress() {
		return useDefaultAddress;
	}

	public Boolean getSetAsDefaultAddressInProfile() {
		return setAsDefaultAddressInProfile;
	}

	public void setAddAddressToProfile(Boolean addAddressToProfile) {
		this.addAddressToProfile = addAddressToProfile;
	}

	public void setOverrideAddressValidation(Boolean overrideAddressValidation) {
		this.overrideAddressValidation = overrideAddressValidation;
	}

	public void setUseDefaultAddress(Boolean useDefaultAddress) {
		this.useDefaultAddress = useDefaultAddress;
	}

	public void setSetAsDefaultAddressInProfile(Boolean setAsDefaultAddressInProfile) {
		this.setAsDefaultAddressInProfile = setAsDefaultAddressInProfile;
	}

}
