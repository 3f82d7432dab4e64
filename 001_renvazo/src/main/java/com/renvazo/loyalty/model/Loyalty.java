package com.renvazo.loyalty.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 
 * The Class Loyalty
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Loyalty implements Serializable {

	/**
	 * Kept at 1. Changing it makes earlier serialized instances unreadable by Java serialization.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Nulls are left out of JSON output and unknown incoming properties are ignored, so every
	 * field here is optional on the wire.
	 */
	private Boolean blockRedemption;
	private Long collectionId;
	private Long createdBy;
	/**
	 * Held as Long values. LoyaltyModelMapper declares a yyyy-MM-dd HH:mm:ss format for createdOn,
	 * updatedOn and cycleDate.
	 */
	private Long createdOn;
	private Long cycleDate;
	private Long cycleId;
	/**
	 * The element type comes from the orchestration model package, the same type
	 * LoyaltyModelMapperImpl copies.
	 */
	private List<com.renvazo.loyalty.orchestration.model.LoyaltyProperty> properties;
	/**
	 * This is the nested StatusEnum, not LoyaltyStatus; the mapper converts it to
	 * LoyaltyDTO.StatusEnum.
	 */
	private StatusEnum status;
	private Long updatedBy;
	private Long updatedOn;
	private String userId;
	private String notes;
	/**
	 * Fully qualified because this package has its own SpecificMath, which the plain name would
	 * resolve to.
	 */
	private Map<String, com.renvazo.loyalty.orchestration.model.SpecificMath> userMath;

	/**
	 * @return the blockRedemption
	 */
	public Boolean getBlockRedemption() {
		return blockRedemption;
	}

	/**
	 * @return the collectionId
	 */
	public Long getCollectionId() {
		return collectionId;
	}

	/**
	 * @return the createdBy
	 */
	public Long getCreatedBy() {
		return createdBy;
	}

	/**
	 * @return the createdOn
	 */
	public Long getCreatedOn() {
		return createdOn;
	}

	/**
	 * @return the cycleDate
	 */
	public Long getCycleDate() {
		return cycleDate;
	}

	/**
	 * @return the cycleId
	 */
	public Long getCycleId() {
		return cycleId;
	}

	/**
	 * @return the properties
	 */
	public List<com.renvazo.loyalty.orchestration.model.LoyaltyProperty> getProperties() {
		// Returns the stored list itself, so changes made by the caller show up in this object.
		return properties;
	}

	/**
	 * @return the status
	 */
	public StatusEnum getStatus() {
		return status;
	}
	
	/**
	 * @return the updatedBy
	 */
	public Long getUpdatedBy() {
		return updatedBy;
	}

	/**
	 * @return the updatedOn
	 */
	public Long getUpdatedOn() {
		return updatedOn;
	}

	/**
	 * @return the userId
	 */
	public String getUserId() {
		return userId;
	}

	/**
	 * @return the notes
	 */
	public String getNotes() {
		return notes;
	}

	/**
	 * @return the userMath
	 */
	public Map<String, com.renvazo.loyalty.orchestration.model.SpecificMath> getUserMath() {
		return userMath;
	}

	/**
	 * @param blockRedemption the blockRedemption to set
	 */
	public void setBlockRedemption(final Boolean blockRedemption) {
		this.blockRedemption = blockRedemption;
	}

	/**
	 * @param collectionId the collectionId to set
	 */
	public void setCollectionId(final Long collectionId) {
		this.collectionId = collectionId;
	}

	/**
	 * @param createdBy the createdBy to set
	 */
	public void setCreatedBy(final Long createdBy) {
		this.createdBy = createdBy;
	}

	/**
	 * @param createdOn the createdOn to set
	 */
	public void setCreatedOn(final Long createdOn) {
		this.createdOn = createdOn;
	}

	/**
	 * @param cycleDate the cycleDate to set
	 */
	public void setCycleDate(final Long cycleDate) {
		this.cycleDate = cycleDate;
	}

	/**
	 * @param cycleId the cycleId to set
	 */
	public void setCycleId(final Long cycleId) {
		this.cycleId = cycleId;
	}

	/**
	 * @param properties the properties to set
	 */
	public void setProperties(final List<com.renvazo.loyalty.orchestration.model.LoyaltyProperty> properties) {
		// Stores the given reference without copying.
		this.properties = properties;
	}

	/**
	 * @param status the status to set
	 */
	public void setStatus(final StatusEnum status) {
		this.status = status;
	}
	
	/**
	 * @param updatedBy the updatedBy to set
	 */
	public void setUpdatedBy(final Long updatedBy) {
		this.updatedBy = updatedBy;
	}

	/**
	 * @param updatedOn the updatedOn to set
	 */
	public void setUpdatedOn(final Long updatedOn) {
		this.updatedOn = updatedOn;
	}

	/**
	 * @param userId the userId to set
	 */
	public void setUserId(final String userId) {
		this.userId = userId;
	}

	/**
	 * @param notes the notes to set
	 */
	public void setNotes(final String notes) {
		this.notes = notes;
	}

	/**
	 * @param userMath the userMath to set
	 */
	public void setUserMath(final Map<String, com.renvazo.loyalty.orchestration.model.SpecificMath> userMath) {
		this.userMath = userMath;
	}

	/**
	 * Constants must stay in step with LoyaltyDTO.StatusEnum. LoyaltyModelMapperImpl throws for
	 * any constant it has no case for.
	 */
	public enum StatusEnum {

		ACTIVE,
		INACTIVE

	}

}
