package com.renvazo.loyalty.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.Map;

/**
 * Nulls are omitted from JSON and unknown properties are ignored, so a request may carry any
 * subset of these fields.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class LoyaltyRequest implements Serializable {

	private static final long serialVersionUID = 1L;

	private Boolean blockRedemption;
	private Map<String, String> properties;
	/**
	 * A free-form String, unlike the enum in Loyalty. Nothing in this class or
	 * LoyaltyModelMapperImpl limits it to ACTIVE or INACTIVE.
	 */
	private String status;
	private String notes;

	/**
	 * @return the blockRedemption
	 */
	public Boolean getBlockRedemption() {
		return blockRedemption;
	}

	/**
	 * @return the properties
	 */
	public Map<String, String> getProperties() {
		return properties;
	}

	/**
	 * @return the status
	 */
	public String getStatus() {
		return status;
	}

	/**
	 * @return the notes
	 */
	public String getNotes() {
		return notes;
	}

	/**
	 * @param blockRedemption the blockRedemption to set
	 */
	public void setBlockRedemption(final Boolean blockRedemption) {
		this.blockRedemption = blockRedemption;
	}

	/**
	 * @param properties the properties to set
	 */
	public void setProperties(final Map<String, String> properties) {
		this.properties = properties;
	}

	/**
	 * @param status the status to set
	 */
	public void setStatus(final String status) {
		this.status = status;
	}

	/**
	 * @param notes the notes to set
	 */
	public void setNotes(final String notes) {
		this.notes = notes;
	}

}
