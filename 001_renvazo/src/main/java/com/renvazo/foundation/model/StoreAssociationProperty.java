package com.renvazo.foundation.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class StoreAssociationProperty implements Serializable{

	private static final long serialVersionUID = 1L;
	
	/**
	 * A null name is passed over by the catalogId and binName lookups.
	 */
	private Long collectionId;
	@NotNull
	private String name;
	/**
	 * For currencyCode and currencySymbol this holds a JSON object keyed by price list id, for
	 * example {"pl1":"EUR"}.
	 */
	private String value;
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
	 * @return the value
	 */
	public String getValue() {
		return value;
	}
	/**
	 * @param value the value to set
	 */
	public void setValue(String value) {
		this.value = value;
	}
	

}
