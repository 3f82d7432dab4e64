/*
 * Holds one CommunicationPreference as a JSON response body; null fields are left out when
 * writing, and unknown incoming fields are ignored when reading.
 */
package com.renvazo.cart.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class CommunicationPreferenceAPIResponse implements Serializable {
		
	private static final long serialVersionUID = 1L;
	
	/**
	 * Stays null until set, and is then left out of the serialized output.
	 */
	private CommunicationPreference communicationPreference;
	
	public CommunicationPreference getCommunicationPreference() {
		return communicationPreference;
	}
	public void setCommunicationPreference(CommunicationPreference communicationPreference) {
		this.communicationPreference = communicationPreference;
	} 
}
