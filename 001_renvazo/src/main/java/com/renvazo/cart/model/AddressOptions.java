/*
 * Holds the address flags that a cart request can carry, as a JSON-bound, serializable bean with
 * plain getters and setters and no logic. Null fields are left out of the JSON it writes, and
 * unknown incoming properties are skipped.
 */
package com.renvazo.cart.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class AddressOptions implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * These are boxed Booleans, so each flag can be absent (null) as well as true or false, and
	 * callers must handle null before unboxing.
	 */
	private Boolean addAddressToProfile;

	private Boolean overrideAddressValidation;

	private Boolean setAsDefaultAddressInProfile;

	private Boolean useDefaultAddress;

	public Boolean getAddAddressToProfile() {
		return addAddressToProfile;
	}

	public Boolean getOverrideAddressValidation() {
		return overrideAddressValidation;
	}

	public Boolean getSetAsDefaultAddressInProfile() {
		return setAsDefaultAddressInProfile;
	}

	public Boolean getUseDefaultAddress() {
		return useDefaultAddress;
	}

	public void setAddAddressToProfile(final Boolean addAddressToProfile) {
		this.addAddressToProfile = addAddressToProfile;
	}

	public void setOverrideAddressValidation(final Boolean overrideAddressValidation) {
		this.overrideAddressValidation = overrideAddressValidation;
	}

	public void setSetAsDefaultAddressInProfile(final Boolean setAsDefaultAddressInProfile) {
		this.setAsDefaultAddressInProfile = setAsDefaultAddressInProfile;
	}

	public void setUseDefaultAddress(final Boolean useDefaultAddress) {
		this.useDefaultAddress = useDefaultAddress;
	}
}
