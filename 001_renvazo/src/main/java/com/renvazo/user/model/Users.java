/*
 * Jackson bean for a user record: identity and contact fields, profile strings, a status and
 * numeric type, a guest flag, free-form custom properties, Credentials, a list of Identities and a
 * list of Addresses. Every field is a reference type, so unset fields are null and left out of
 * written JSON, and unknown incoming properties are ignored.
 */
package com.renvazo.user.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * User of the user service.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Users implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Boxed ids, so a record without an id or collection id serializes without those keys rather
	 * than as 0.
	 */
	private Long id;
	private Long collectionId;
	private String firstName;
	private String lastName;
	private String email;
	private String phoneNumber;
	private String userName;
	/**
	 * Held as an unparsed string; no date format is enforced here.
	 */
	private String dateOfBirth;
	private String gender;
	private String photo;
	private String preferences;
	private String status;
	/**
	 * An Integer, not an enum, so any number is accepted; this class attaches no meaning to the
	 * values.
	 */
	private Integer type;
	/**
	 * Boxed Boolean, so absent, true and false stay distinct and an absent flag is omitted.
	 */
	private Boolean guest;
	/**
	 * Arbitrary string-to-string pairs; the map is stored and returned as given, with no copy, so
	 * edits through the getter change this user.
	 */
	private Map<String, String> customProperties;
	private Credentials credentials;
	/**
	 * Both getters return the stored lists themselves, so adding to them changes this object; a
	 * null list stays null rather than becoming empty.
	 */
	private List<Identities> identities;
	private List<Addresses> addresses;

	public Long getId() { return id; }
	public Long getCollectionId() { return collectionId; }
	public String getFirstName() { return firstName; }
	public String getLastName() { return lastName; }
	public String getEmail() { return email; }
	public String getPhoneNumber() { return phoneNumber; }
	public String getUserName() { return userName; }
	public String getDateOfBirth() { return dateOfBirth; }
	public String getGender() { return gender; }
	public String getPhoto() { return photo; }
	public String getPreferences() { return preferences; }
	public String getStatus() { return status; }
	public Integer getType() { return type; }
	public Boolean getGuest() { return guest; }
	public Map<String, String> getCustomProperties() { return customProperties; }
	public Credentials getCredentials() { return credentials; }
	public List<Identities> getIdentities() { return identities; }
	public List<Addresses> getAddresses() { return addresses; }

	public void setId(final Long id) { this.id = id; }
	public void setCollectionId(final Long collectionId) { this.collectionId = collectionId; }
	public void setFirstName(final String firstName) { this.firstName = firstName; }
	public void setLastName(final String lastName) { this.lastName = lastName; }
	public void setEmail(final String email) { this.email = email; }
	public void setPhoneNumber(final String phoneNumber) { this.phoneNumber = phoneNumber; }
	public void setUserName(final String userName) { this.userName = userName; }
	public void setDateOfBirth(final String dateOfBirth) { this.dateOfBirth = dateOfBirth; }
	public void setGender(final String gender) { this.gender = gender; }
	public void setPhoto(final String photo) { this.photo = photo; }
	public void setPreferences(final String preferences) { this.preferences = preferences; }
	public void setStatus(final String status) { this.status = status; }
	public void setType(final Integer type) { this.type = type; }
	public void setGuest(final Boolean guest) { this.guest = guest; }
	public void setCustomProperties(final Map<String, String> customProperties) { this.customProperties = customProperties; }
	public void setCredentials(final Credentials credentials) { this.credentials = credentials; }
	public void setIdentities(final List<Identities> identities) { this.identities = identities; }
	public void setAddresses(final List<Addresses> addresses) { this.addresses = addresses; }
}
