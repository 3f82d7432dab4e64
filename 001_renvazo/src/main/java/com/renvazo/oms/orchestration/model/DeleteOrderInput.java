/*
 * Request body for cancelling a whole order: a reason code and a reason message, each a string
 * limited to 255 characters when Bean Validation runs. Unlike the item version it has no quantity.
 */
package com.renvazo.oms.orchestration.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.Size;

@ApiModel(description= "This object captures a reason for canceling the order.")
public class DeleteOrderInput  {

	@ApiModelProperty(value= "Indicates the reason code of the order which has to be canceled.", example= "R001")
	@Size(min=0,max=255)
	@JsonProperty("reasonCode")
	private String reasonCode;

	@ApiModelProperty(value= "Indicates the reason message of the order which has to be canceled.", example= "Wrongly placed order.")
	@Size(min=0,max=255)
	@JsonProperty("reasonMessage")
	private String reasonMessage;

	public String getReasonCode(){
		return reasonCode;
	}
	public String getReasonMessage(){
		return reasonMessage;
	}

	public void setReasonCode(final String reasonCode){
	    this.reasonCode = reasonCode;
	}
	public void setReasonMessage(final String reasonMessage){
	    this.reasonMessage = reasonMessage;
	}

}
