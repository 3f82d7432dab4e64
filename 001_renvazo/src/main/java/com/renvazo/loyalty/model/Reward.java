package com.renvazo.loyalty.model;

import com.renvazo.core.validation.OutputModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Ids and timestamps are primitive long, so they read 0 when never set and can never be null.
 */
@ApiModel(value = "Reward",
     description = "This model contains the response of a reward, such as identifier, name, symbol, etc.")
public class Reward extends OutputModel {

	private static final long serialVersionUID = 1L;
	
	/**
	 * A collectionId of 0 cannot be told apart from one that was never set.
	 */
	@ApiModelProperty(value = "${LoyaltySwagger.common.collectionId.ApiParam.value}", required = false, example = "1")
	private long collectionId;
	@ApiModelProperty(value = "${LoyaltyReward.identifier.ApiModelProperty.value}", required = false, example = "5d95a416e0358b2b344639dc")
	private String identifier;
	/**
	 * Type and symbol are free text; nothing here checks that a symbol belongs to its type.
	 */
	@ApiModelProperty(value = "${Reward.type.ApiModelProperty.value}", required = false, example = "dollar")
	private String type;
	@ApiModelProperty(value = "${Reward.symbol.ApiModelProperty.value}", required = false, example = "$")
	private String symbol;
	/**
	 * Stored as a long number, not as text, and 0 until set.
	 */
	@ApiModelProperty(value = "Holds the created timestamp of this entry. It is specified using the format: YYYY-MM-DD HH:MM:SS.", required = false)
	private long createdOn;
	@ApiModelProperty(value = "Holds the user identifier who has created this entry. This is a unique identifier which can be used to identify a user. This data is generated and maintained by the User microservice and logically referred in this microservice.", required = false)
	private long createdBy;
	@ApiModelProperty(value = "Holds the last updated timestamp of this entry. It is specified using the format: YYYY-MM-DD HH:MM:SS.", required = false)
	private long updatedOn;
	@ApiModelProperty(value = "Holds the user identifier who has updated this entry lastly. This is a unique identifier which can be used to identify a user. This data is generated and maintained by the User microservice and logically referred in this microservice.", required = false)
	private long updatedBy;
	/**
	 * Uses LoyaltyStatus, not Loyalty.StatusEnum. Being a reference type, it may be null.
	 */
	@ApiModelProperty(value = "${Reward.status.ApiModelProperty.value}", required = false, example = "$")
	private LoyaltyStatus status;
	
	
	
	/**
	 * @return the collectionId
	 */
	public long getCollectionId() {
		return collectionId;
	}
	
	/**
	 * @return the identifier
	 */
	public String getIdentifier() {
		return identifier;
	}
	
	/**
	 * @return the type
	 */
	public String getType() {
		return type;
	}
	
	/**
	 * @return the symbol
	 */
	public String getSymbol() {
		return symbol;
	}
	
	/**
	 * @return the createdOn
	 */
	public long getCreatedOn() {
		return createdOn;
	}
	
	/**
	 * @return the createdBy
	 */
	public long getCreatedBy() {
		return createdBy;
	}
	
	/**
	 * @return the updatedOn
	 */
	public long getUpdatedOn() {
		return updatedOn;
	}
	
	/**
	 * @return the updatedBy
	 */
	public long getUpdatedBy() {
		return updatedBy;
	}
	
	/**
	 * @return the status
	 */
	public LoyaltyStatus getStatus() {
		return status;
	}
	
	/**
	 * @param collectionId the collectionId to set
	 */
	public Reward setCollectionId(final long collectionId) {
		// Setters return this, so calls chain. For example, new
		// Reward().setCollectionId(1).setType("dollar").setSymbol("$") fills three fields in one
		// expression.
		this.collectionId = collectionId;
		return this;
	}

	/**
	 * @param identifier the identifier to set
	 */
	public Reward setIdentifier(final String identifier) {
		this.identifier = identifier;
		return this;
	}
	
	/**
	 * @param type the type to set
	 */
	public Reward setType(final String type) {
		this.type = type;
		return this;
	}
	
	/**
	 * @param symbol the symbol to set
	 */
	public Reward setSymbol(final String symbol) {
		this.symbol = symbol;
		return this;
	}
	
	/**
	 * @param createdOn the createdOn to set
	 */
	public Reward setCreatedOn(final long createdOn) {
		this.createdOn = createdOn;
		return this;
	}
	
	/**
	 * @param createdBy the createdBy to set
	 */
	public Reward setCreatedBy(final long createdBy) {
		this.createdBy = createdBy;
		return this;
	}
	
	/**
	 * @param updatedOn the updatedOn to set
	 */
	public Reward setUpdatedOn(final long updatedOn) {
		this.updatedOn = updatedOn;
		return this;
	}
	
	/**
	 * @param updatedBy the updatedBy to set
	 */
	public Reward setUpdatedBy(final long updatedBy) {
		this.updatedBy = updatedBy;
		return this;
	}
	
	/**
	 * @param status the status to set
	 */
	public Reward setStatus(final LoyaltyStatus status) {
		this.status = status;
		return this;
	}
}
