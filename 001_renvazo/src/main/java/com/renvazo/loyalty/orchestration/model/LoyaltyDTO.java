/*
 * Holds a loyalty record as it is sent back to API clients. It carries a redemption flag,
 * collection and cycle identifiers, audit user and time fields, a status enum, notes, a list of
 * name/value properties and a keyed map of reward figures. It is a plain mutable bean: Jackson
 * fills it through the setters and writes it through the getters. Null fields are left out of the
 * output and unknown input keys are skipped, so payloads with extra or missing fields still bind.
 * Every nested type it holds is Serializable too, so the whole graph can go through Java
 * serialization when the List and Map implementations in use allow it.
 */
package com.renvazo.loyalty.orchestration.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import io.swagger.annotations.ApiModelProperty.AccessMode;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

@ApiModel(description="This model contains the response of a loyalty, such as identifier, type, etc.")
@JsonInclude(value=Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
public class LoyaltyDTO implements Serializable{

	/**
	 * Fixed at 1 so serialized instances stay readable across builds; changing it makes Java
	 * serialization reject objects that were written earlier with an InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * No initializer sets this field, so a new instance holds null rather than false until a
	 * setter or the JSON input gives a value; callers reading it must handle null before unboxing.
	 */
	@ApiModelProperty(value = "Specifies whether the loyalty redemption activity is blocked or not. The possible values are:<ul><li>\r" + 
			"`true` - Indicates the loyalty redemption activity is blocked.</li><li>`false` - Indicates the loyalty redemption activity is not blocked.</li></ul>The default value is `false`.", example = "false", required = false, accessMode = AccessMode.READ_WRITE)
	private Boolean blockRedemption;

	/**
	 * The read-only access mode only shapes the generated API documentation; Jackson still binds a
	 * value for this field from incoming JSON, because a public setter exists.
	 */
	@ApiModelProperty(value = "Indicates the ID of the collection. In all the microservices, the configuration parameters of the APIs are maintained in an entity called collection. You can customize the functionality of the API using the collection properties. It is a mandatory parameter for all the microservices. The value should not be empty or null. It should be greater than 0. There is no specific range applicable for the value.", required = false, accessMode = AccessMode.READ_ONLY)
	private Long collectionId;

	@ApiModelProperty(value = "Holds the user identifier who has created this entry. This is a unique identifier which can be used to identify a user. This data is generated and maintained by the User microservice and logically referred in this microservice.", required = false, accessMode = AccessMode.READ_ONLY)
	private Long createdBy;

	@ApiModelProperty(value = "Holds the created timestamp of this entry. It is specified using the format: YYYY-MM-DD HH:MM:SS.", required = false, accessMode = AccessMode.READ_ONLY)
	private Long createdOn;

	@ApiModelProperty(value = "Specifies the next cycle date. It is an optional field.", required = false, accessMode = AccessMode.READ_WRITE)
	private Long cycleDate;

	@ApiModelProperty(value = "Specifies the unique identifier of the cycle. It is an optional field.", required = false, accessMode = AccessMode.READ_WRITE)
	private Long cycleId;

	/**
	 * A list does not force unique names, so the same property name can appear twice here, unlike
	 * the Map form used by LoyaltyRequestDTO; order is kept as given.
	 */
	@ApiModelProperty(value = "Contains the properties related to a loyalty. It is an array of key-value pairs. The values cannot be null.", required = false, accessMode = AccessMode.READ_WRITE)
	private List<LoyaltyProperty> properties;

	/**
	 * Jackson writes the constant name, giving "ACTIVE" or "INACTIVE"; by default an input string
	 * that matches neither constant makes deserialization fail.
	 */
	@ApiModelProperty(value = "Specifies whether the loyalty entity status is ACTIVE (=0) or INACTIVE (=1). This value should not be null or empty. The default value is ACTIVE.", example = "ACTIVE", required = false, accessMode = AccessMode.READ_WRITE)
	private StatusEnum status;

	@ApiModelProperty(value = "Holds the user identifier who has updated this entry lastly. This is a unique identifier which can be used to identify a user. This data is generated and maintained by the User microservice and logically referred in this microservice.", required = false, accessMode = AccessMode.READ_ONLY)
	private Long updatedBy;

	@ApiModelProperty(value = "Holds the last updated timestamp of this entry. It is specified using the format: YYYY-MM-DD HH:MM:SS.", required = false, accessMode = AccessMode.READ_ONLY)
	private Long updatedOn;

	@ApiModelProperty(value = "Indicates the unique valid identifier of the current user.", required = false, accessMode = AccessMode.READ_WRITE)
	private String userId;

	@ApiModelProperty(value = "Holds the notes that describes the loyalty rewards.", required = false, accessMode = AccessMode.READ_WRITE)
	private String notes;

	/**
	 * Each map key becomes a JSON field name holding one SpecificMath with cycle and total
	 * figures; a null map is left out of the output, while an empty map is still written as {}.
	 */
	@ApiModelProperty(value = "Contains a map of sub-models having consolidated rewards. It should not be null.", required = false, accessMode = AccessMode.READ_WRITE)
	private Map<String,SpecificMath> userMath;

	/**
	 * The getters return the stored references as they are, so a caller that changes the returned
	 * List or Map also changes this DTO.
	 */
	public Boolean getBlockRedemption(){
		return blockRedemption;
	}

	public Long getCollectionId(){
		return collectionId;
	}

	public Long getCreatedBy(){
		return createdBy;
	}

	public Long getCreatedOn(){
		return createdOn;
	}

	public Long getCycleDate(){
		return cycleDate;
	}

	public Long getCycleId(){
		return cycleId;
	}

	public List<LoyaltyProperty> getProperties(){
		return properties;
	}

	public StatusEnum getStatus(){
		return status;
	}

	public Long getUpdatedBy(){
		return updatedBy;
	}

	public Long getUpdatedOn(){
		return updatedOn;
	}

	public String getUserId(){
		return userId;
	}

	public String getNotes(){
		return notes;
	}

	public Map<String,SpecificMath> getUserMath(){
		return userMath;
	}

	/**
	 * The setters keep the caller's reference without copying it and accept null, and a null later
	 * removes that field from the JSON output.
	 */
	public void setBlockRedemption(final Boolean blockRedemption){
		this.blockRedemption = blockRedemption;
	}

	public void setCollectionId(final Long collectionId){
		this.collectionId = collectionId;
	}

	public void setCreatedBy(final Long createdBy){
		this.createdBy = createdBy;
	}

	public void setCreatedOn(final Long createdOn){
		this.createdOn = createdOn;
	}

	public void setCycleDate(final Long cycleDate){
		this.cycleDate = cycleDate;
	}

	public void setCycleId(final Long cycleId){
		this.cycleId = cycleId;
	}

	public void setProperties(final List<LoyaltyProperty> properties){
		this.properties = properties;
	}

	public void setStatus(final StatusEnum status){
		this.status = status;
	}

	public void setUpdatedBy(final Long updatedBy){
		this.updatedBy = updatedBy;
	}

	public void setUpdatedOn(final Long updatedOn){
		this.updatedOn = updatedOn;
	}

	public void setUserId(final String userId){
		this.userId = userId;
	}

	public void setNotes(final String notes){
		this.notes = notes;
	}

	public void setUserMath(final Map<String,SpecificMath> userMath){
		this.userMath = userMath;
	}

	/**
	 * Callers reach this enum as LoyaltyDTO.StatusEnum; renaming a constant changes the JSON text
	 * that clients send and receive.
	 */
	@ApiModel(value = "Loyalty Status", description = "This enum holds value to maintain the status.")
	public enum StatusEnum{
		ACTIVE,
		INACTIVE
	}
}
