/*
 * Groups the shipping details of an item or order: the fulfilment identifier and status, the
 * shipping contact, a delivery type and a tracking link. Nested objects are only held and
 * returned, and without @Valid their own constraints are not checked when this object is
 * validated. Only the tracking URL carries a length limit.
 */
package com.renvazo.oms.orchestration.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.Size;

@ApiModel(description= "This model contains the shipping details of an item or an order.")
public class FulfilmentInfo  {

	@ApiModelProperty("This object identifies the shipment status for an existing item or an order. ")
	@JsonProperty("fulfilmentId")
	private FulfilmentIdDTO fulfilmentId;

	/**
	 * Reuses ContactInfo, so the same email, phone and preferred-contact fields appear nested
	 * under "shippingContact".
	 */
	@ApiModelProperty("The ContactInfo object contains customer\u2019s contact details.")
	@JsonProperty("shippingContact")
	private ContactInfo shippingContact;

	/**
	 * Binds to TypeEnum; whether the numeric forms 0, 1 and 2 listed in the API text are accepted
	 * depends on how that enum is mapped.
	 */
	@ApiModelProperty(value= "Contains the shipping type of an order or an order item. The possible values are:<br><ul><li>DIGITAL OR 0 - Indicates any order in the digital content; for example, PDF)</li><li>PHYSICAL OR 1 - Indicates any order in the physical content; for example, Shoes.</li><li>INSTORE OR 2 - Any order purchased from a store by the instore option</li></ul>", example= "DIGITAL")
	@JsonProperty("type")
	private TypeEnum type;

	/**
	 * Checked for length only, up to 255 characters; the string is not parsed as a URL.
	 */
	@ApiModelProperty(value= "Indicates the tracking URL of an item or an order.", example= "string_url")
	@Size(min=0,max=255)
	@JsonProperty("trackingUrl")
	private String trackingUrl;

	public FulfilmentIdDTO getFulfilmentId(){
		return fulfilmentId;
	}
	public ContactInfo getShippingContact(){
		return shippingContact;
	}
	public TypeEnum getType(){
		return type;
	}
	public String getTrackingUrl(){
		return trackingUrl;
	}

	public void setFulfilmentId(final FulfilmentIdDTO fulfilmentId){
	    this.fulfilmentId = fulfilmentId;
	}
	public void setShippingContact(final ContactInfo shippingContact){
	    this.shippingContact = shippingContact;
	}
	public void setType(final TypeEnum type){
	    this.type = type;
	}
	public void setTrackingUrl(final String trackingUrl){
	    this.trackingUrl = trackingUrl;
	}

}
