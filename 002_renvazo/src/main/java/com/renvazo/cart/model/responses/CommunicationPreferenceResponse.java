/*
 * Response wrapper for one CommunicationPreference that can be written as JSON by Jackson or as
 * XML by JAXB. The XML root element is named CommunicationPreferenceAPIResponse. FIELD access
 * makes JAXB bind the fields directly rather than going through the getter and setter.
 */
package com.renvazo.cart.model.responses;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.renvazo.cart.model.datatransferobjects.CommunicationPreference;
import com.renvazo.core.validation.OutputModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "CommunicationPreferenceAPIResponse")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
@ApiModel(value = "CommunicationPreferenceAPIResponse", description = "This model contains the communication preference details of the cart.")
public class CommunicationPreferenceResponse extends OutputModel {

	private static final long serialVersionUID = 9160802184430060144L;
	
	/**
	 * This property-level inclusion setting takes precedence over the class-level NON_DEFAULT
	 * setting for this field. A null preference is left out of the JSON. The field is public as
	 * well as exposed through accessors.
	 */
	@ApiModelProperty(value = "${CommunicationPreferenceAPIResponse.communicationPreference.ApiModelProperty.value}", required = false, readOnly = true)
	@JsonInclude(value = JsonInclude.Include.NON_EMPTY, content = JsonInclude.Include.NON_NULL)
	public CommunicationPreference communicationPreference;
	
	public CommunicationPreference getCommunicationPreference() {
		return communicationPreference;
	}

	public void setCommunicationPreference(CommunicationPreference communicationPreference) {
		this.communicationPreference = communicationPreference;
	}

}
