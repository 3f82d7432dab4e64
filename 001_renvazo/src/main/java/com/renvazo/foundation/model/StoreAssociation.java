package com.renvazo.foundation.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

/**
 * Null fields are left out when written, and unknown JSON fields are ignored when read.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class StoreAssociation implements Serializable{
	
	private static final long serialVersionUID = 1L;

	private Long id;
	
	/**
	 * This is published as the exchange property "<name>CollectionId" and may be null.
	 */
	private Long collectionId;
	
	/**
	 * This selects the switch branch for catalog, pricing or inventory, so a null name with
	 * non-null properties throws there.
	 */
	@NotNull
	private String name;
	
	private Boolean defaultAssociation;
	
	private String createdBy;
	
	private String updatedBy;
	
	/**
	 * For the pricing association this is streamed without a null check.
	 */
	private List<StoreJurisdiction> jurisdiction;
	
	/**
	 * When null, all name-specific handling for this association is skipped.
	 */
	private List<StoreAssociationProperty> properties;

	/**
	 * @return the id
	 */
	public Long getId() {
		return id;
	}

	/**
	 * @param id the id to set
	 */
	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * @return the collectionId
	 */
	public Long getCollectionId() {
		return collectionId;
	}

	/**
	 * @param collectionId the collectionId to set
	 */
	public void setCollectionId(Long collectionId) {
		this.collectionId = collectionId;
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @param name the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @return the defaultAssociation
	 */
	public Boolean getDefaultAssociation() {
		return defaultAssociation;
	}

	/**
	 * @param defaultAssociation the defaultAssociation to set
	 */
	public void setDefaultAssociation(Boolean defaultAssociation) {
		this.defaultAssociation = defaultAssociation;
	}

	/**
	 * @return the createdBy
	 */
	public String getCreatedBy() {
		return createdBy;
	}

	/**
	 * @param createdBy the createdBy to set
	 */
	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}

	/**
	 * @return the updatedBy
	 */
	public String getUpdatedBy() {
		return updatedBy;
	}

	/**
	 * @param updatedBy the updatedBy to set
	 */
	public void setUpdatedBy(String updatedBy) {
		this.updatedBy = updatedBy;
	}

	/**
	 * @return the jurisdiction
	 */
	public List<StoreJurisdiction> getJurisdiction() {
		return jurisdiction;
	}

	/**
	 * @param jurisdiction the jurisdiction to set
	 */
	public void setJurisdiction(List<StoreJurisdiction> jurisdiction) {
		this.jurisdiction = jurisdiction;
	}

	/**
	 * @return the properties
	 */
	public List<StoreAssociationProperty> getProperties() {
		return properties;
	}

	/**
	 * @param properties the properties to set
	 */
	public void setProperties(List<StoreAssociationProperty> properties) {
		this.properties = properties;
	}
	

}
