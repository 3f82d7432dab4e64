/*
 * Carries the input for creating a loyalty: a redemption flag, properties, status and notes, with
 * none of the identifiers or audit fields that LoyaltyDTO holds. Properties arrive as a JSON
 * object bound to String keys and values. Status arrives as plain text rather than as StatusEnum,
 * so any string binds here, and checking it is left to whatever code reads this object. Null
 * fields are dropped on output, and unknown input keys, such as an id copied from a response, are
 * ignored instead of causing an error.
 */
package com.renvazo.loyalty.orchestration.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import io.swagger.annotations.ApiModelProperty.AccessMode;

import java.io.Serializable;
import java.util.Map;

@ApiModel(description="This model has all the data that is required to create a loyalty.")
@JsonInclude(value=Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
public class LoyaltyRequestDTO implements Serializable{

	private static final long serialVersionUID = 1L;

	@ApiModelProperty(value = "Specifies whether the loyalty redemption activity is blocked or not. The valid values are:<ul><li>`true` - Indicates the loyalty redemption activity is blocked.</li><li>`false` - Indicates the loyalty redemption activity is not blocked.</li></ul>The default value is `false`.", example = "false", required = false, accessMode = AccessMode.READ_WRITE)
	private Boolean blockRedemption;

	/**
	 * JSON object keys become map keys, so {"tier":"gold"} gives one entry, tier mapped to gold;
	 * if a key repeats in the input, Jackson by default keeps the last value.
	 */
	@ApiModelProperty(value = "Contains the properties related to a loyalty. It is an array of key-value pairs. The values cannot be null.", required = false, accessMode = AccessMode.READ_WRITE)
	private Map<String,String> properties;

	/**
	 * Kept as a String, so a value like "active" or "PAUSED" binds here without error, unlike the
	 * enum-typed status in LoyaltyDTO.
	 */
	@ApiModelProperty(value = "Specifies whether the loyalty entity status is ACTIVE (=0) or INACTIVE (=1). This value should not be null or empty. The default value is ACTIVE.", example = "ACTIVE", required = false, accessMode = AccessMode.READ_WRITE)
	private String status;

	@ApiModelProperty(value = "Holds the notes that describes the loyalty rewards.", required = false, accessMode = AccessMode.READ_WRITE)
	private String notes;

	public Boolean getBlockRedemption(){
		return blockRedemption;
	}

	/**
	 * Returns the live map, so entries added or removed through it show up in this request.
	 */
	public Map<String,String> getProperties(){
		return properties;
	}

	public String getStatus(){
		return status;
	}

	public String getNotes(){
		return notes;
	}

	public void setBlockRedemption(final Boolean blockRedemption){
		this.blockRedemption = blockRedemption;
	}

	/**
	 * Stores the given map reference as it is; null is allowed and leaves properties out of the
	 * output.
	 */
	public void setProperties(final Map<String,String> properties){
		this.properties = properties;
	}

	public void setStatus(final String status){
		this.status = status;
	}

	public void setNotes(final String notes){
		this.notes = notes;
	}
}
