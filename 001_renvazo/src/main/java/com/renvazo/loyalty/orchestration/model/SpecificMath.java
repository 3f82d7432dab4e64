/*
 * Groups two sets of reward figures for one entry of the userMath map in LoyaltyDTO: one for the
 * current cycle and one running total, both of type UserMath, plus a symbol string. Each part may
 * be null and is then left out of the JSON. Nothing is computed here, so keeping cycle and total
 * consistent with each other is up to whoever fills the object.
 */
package com.renvazo.loyalty.orchestration.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import io.swagger.annotations.ApiModelProperty.AccessMode;

import java.io.Serializable;

@ApiModel(description="This model contains the details of loyalty reward.")
@JsonInclude(value=Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
public class SpecificMath implements Serializable{

	private static final long serialVersionUID = 1L;

	/**
	 * Cycle and total are separate references; passing the same UserMath instance to both setters
	 * makes a later change through one visible through the other.
	 */
	@ApiModelProperty(value = "Contains the consolidated values of  the current cycle.", required = false, accessMode = AccessMode.READ_WRITE)
	private UserMath cycle;

	@ApiModelProperty(value = "Contains the total consolidated values of the loyalty reward.", required = false, accessMode = AccessMode.READ_WRITE)
	private UserMath total;

	/**
	 * Free text stored as given; no format or length is checked by this class.
	 */
	@ApiModelProperty(value = "Contains the total consolidated values of the loyalty reward.", required = false, accessMode = AccessMode.READ_WRITE)
	private String symbol;

	public UserMath getCycle(){
		return cycle;
	}

	public UserMath getTotal(){
		return total;
	}

	public String getSymbol(){
		return symbol;
	}

	public void setCycle(final UserMath cycle){
		this.cycle = cycle;
	}

	public void setTotal(final UserMath total){
		this.total = total;
	}

	public void setSymbol(final String symbol){
		this.symbol = symbol;
	}
}
