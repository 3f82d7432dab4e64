package com.renvazo.user.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

/**
 * Request body for authentication. Every field is optional at this level, and any null is left out
 * when serialized.
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
public class UserAuthRequest implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	private String authToken;
	/**
	 * Nullable Long. An absent collectionId stays null rather than 0.
	 */
	private Long collectionId;
	private String identity;
	private String identityType;
	private String password;
	/**
	 * Separate from identityType, which is a String. The two are stored and serialized
	 * independently.
	 */
	private Integer type;

	/**
	 * @return the authToken
	 */
	public String getAuthToken() {
		return authToken;
	}
	/**
	 * @return the collectionId
	 */
	public Long getCollectionId() {
		return collectionId;
	}
	/**
	 * @return the identity
	 */
	public String getIdentity() {
		return identity;
	}
	/**
	 * @return the identityType
	 */
	public String getIdentityType() {
		return identityType;
	}
	/**
	 * @return the password
	 */
	public String getPassword() {
		return password;
	}
	/**
	 * With setType below, this getter and setter pair binds the JSON property "type".
	 */
	public Integer getType() {
		return type;
	}
	/**
	 * @param authToken the authToken to set
	 */
	public void setAuthToken(String authToken) {
		this.authToken = authToken;
	}
	/**
	 * @param collectionId the collectionId to set
	 */
	public void setCollectionId(Long collectionId) {
		this.collectionId = collectionId;
	}
	/**
	 * @param identity the identity to set
	 */
	public void setIdentity(String identity) {
		this.identity = identity;
	}
	/**
	 * @param identityType the identityType to set
	 */
	public void setIdentityType(String identityType) {
		this.identityType = identityType;
	}
	/**
	 * @param password the password to set
	 */
	public void setPassword(String password) {
		this.password = password;
	}
	public void setType(Integer type) {
		this.type = type;
	}

}
