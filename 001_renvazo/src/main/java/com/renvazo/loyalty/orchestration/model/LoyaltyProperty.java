/*
 * Holds one name/value pair of the properties list in LoyaltyDTO, with both parts as strings.
 * Either part is left out of the JSON when it is null, and extra input keys are ignored, so an
 * entry with only a name is written as {"name":...}.
 */
package com.renvazo.loyalty.orchestration.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import io.swagger.annotations.ApiModelProperty.AccessMode;

import java.io.Serializable;

@ApiModel(description="This model holds the loyalty property details.")
@JsonInclude(value=Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
public class LoyaltyProperty implements Serializable{

	private static final long serialVersionUID = 1L;

	@ApiModelProperty(value = "Indicates the name of the loyalty property.", required = false, accessMode = AccessMode.READ_WRITE)
	private String name;

	/**
	 * The setter accepts null, and a null value is then simply omitted from the JSON output.
	 */
	@ApiModelProperty(value = "Indicates the value of the loyalty property. It cannot be null.", required = false, accessMode = AccessMode.READ_WRITE)
	private String value;

	public String getName(){
		return name;
	}

	public String getValue(){
		return value;
	}

	public void setName(final String name){
		this.name = name;
	}

	public void setValue(final String value){
		this.value = value;
	}
}
