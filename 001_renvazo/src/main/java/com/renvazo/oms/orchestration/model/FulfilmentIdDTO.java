/*
 * Pairs a numeric fulfilment identifier with a status string, marking how far an item or order has
 * shipped. Only the status has a length limit.
 */
package com.renvazo.oms.orchestration.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.Size;

@ApiModel(description= "This model identifies the shipment status of an existing item or an order.")
public class FulfilmentIdDTO  {

	/**
	 * Boxed Long, so an absent id stays null; a JSON number outside the long range fails binding.
	 */
	@ApiModelProperty(value= "Contains the unique identifier, which identifies the shipping status of an item or an order. This field should not be null or empty.", example= "10001")
	@JsonProperty("id")
	private Long id;

	/**
	 * Status is free text such as "DELIVERED", so no set of allowed states is enforced here.
	 */
	@ApiModelProperty(value= "Contains the shipping status of an item or an order. This field should not be null or empty.", example= "DELIVERED")
	@Size(min=0,max=255)
	@JsonProperty("status")
	private String status;

	public Long getId(){
		return id;
	}
	public String getStatus(){
		return status;
	}

	public void setId(final Long id){
	    this.id = id;
	}
	public void setStatus(final String status){
	    this.status = status;
	}

}
