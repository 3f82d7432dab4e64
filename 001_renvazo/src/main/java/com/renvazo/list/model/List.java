package com.renvazo.list.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.Map;

/**
 * The Class List.
 */
@JsonInclude(Include.NON_DEFAULT)
public class List implements Serializable {

	/**
	 * Every field except collectionId sets NON_EMPTY, which overrides the class-level NON_DEFAULT.
	 * Null or empty strings, maps and lists are therefore left out of the JSON. No ignoreUnknown
	 * is set here, so unknown incoming fields follow the mapper's own configuration. Because this
	 * class is named List, java.util.List has to be written out in full in this file.
	 */
	private static final long serialVersionUID = 1L;

	/** The id. */
	@JsonInclude(value = Include.NON_EMPTY, content = Include.NON_NULL)
	private String id;

	/** The name. */
	@JsonInclude(value = Include.NON_EMPTY, content = Include.NON_NULL)
	private String name;

	/** The collection id. */
	@JsonIgnore
	private long collectionId;

	/** The type. */
	@JsonInclude(value = Include.NON_EMPTY, content = Include.NON_NULL)
	private String type;

	/** The user id. */
	@JsonInclude(value = Include.NON_EMPTY, content = Include.NON_NULL)
	private String userId;

	/** The account id. */
	@JsonInclude(value = Include.NON_EMPTY, content = Include.NON_NULL)
	private String accountId;

	/** The item type. */
	@JsonInclude(value = Include.NON_EMPTY, content = Include.NON_NULL)
	private String itemType;

	/** The created time. */
	@JsonProperty(value = "createdTime")
	@JsonInclude(value = Include.NON_EMPTY, content = Include.NON_NULL)
	private String createdTime;

	/** The created by. */
	@JsonInclude(value = Include.NON_EMPTY, content = Include.NON_NULL)
	private String createdBy;

	/** The updated time. */
	@JsonProperty(value = "updatedTime")
	@JsonInclude(value = Include.NON_EMPTY, content = Include.NON_NULL)
	private String updatedTime;

	/** The access type. */
	@JsonInclude(value = Include.NON_EMPTY, content = Include.NON_NULL)
	private AccessType accessType;

	/** The updated by. */
	@JsonInclude(value = Include.NON_EMPTY, content = Include.NON_NULL)
	private String updatedBy;

	/** The properties. */
	@JsonProperty(value = "properties")
	@JsonInclude(value = Include.NON_EMPTY, content = Include.NON_NULL)
	private Map<String, String> properties;

	/** The list items. */
	@JsonInclude(value = Include.NON_EMPTY, content = Include.NON_NULL)
	private java.util.List<ListItem> listItems;

	/**
	 * Gets the id.
	 *
	 * @return the id
	 */
	public String getId() {
		return id;
	}

	/**
	 * Gets the name.
	 *
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * Gets the collection id.
	 *
	 * @return the collection id
	 */
	public long getCollectionId() {
		// collectionId is never read from or written to JSON, so it stays 0 unless set in code.
		return collectionId;
	}

	/**
	 * Gets the type.
	 *
	 * @return the type
	 */
	public String getType() {
		return type;
	}

	/**
	 * Gets the user id.
	 *
	 * @return the user id
	 */
	public String getUserId() {
		return userId;
	}

	/**
	 * Gets the account id.
	 *
	 * @return the account id
	 */
	public String getAccountId() {
		return accountId;
	}

	/**
	 * Gets the item type.
	 *
	 * @return the item type
	 */
	public String getItemType() {
		return itemType;
	}

	/**
	 * Gets the created time.
	 *
	 * @return the created time
	 */
	public String getCreatedTime() {
		// Times are kept as strings with no format check.
		return createdTime;
	}

	/**
	 * Gets the created by.
	 *
	 * @return the created by
	 */
	public String getCreatedBy() {
		return createdBy;
	}

	/**
	 * Gets the updated time.
	 *
	 * @return the updated time
	 */
	public String getUpdatedTime() {
		return updatedTime;
	}

	/**
	 * Gets the access type.
	 *
	 * @return the access type
	 */
	public AccessType getAccessType() {
		// Null when no access type was given, and a null value is left out of the JSON.
		return accessType;
	}

	/**
	 * Gets the updated by.
	 *
	 * @return the updated by
	 */
	public String getUpdatedBy() {
		return updatedBy;
	}

	/**
	 * Gets the properties.
	 *
	 * @return the properties
	 */
	public Map<String, String> getProperties() {
		// Returns the stored map, not a copy, so changes made through it show up in this object.
		// Entries with null values are left out when the map is written as JSON.
		return properties;
	}

	/**
	 * Gets the list items.
	 *
	 * @return the list items
	 */
	public java.util.List<ListItem> getListItems() {
		// Returns the stored list, not a copy. An empty list is left out of the JSON, so a reader
		// sees no listItems field rather than an empty array.
		return listItems;
	}

	/**
	 * Sets the id.
	 *
	 * @param id
	 *            the new id
	 */
	public void setId(final String id) {
		this.id = id;
	}

	/**
	 * Sets the name.
	 *
	 * @param name
	 *            the new name
	 */
	public void setName(final String name) {
		this.name = name;
	}

	/**
	 * Sets the collection id.
	 *
	 * @param collectionId
	 *            the new collection id
	 */
	public void setCollectionId(final long collectionId) {
		this.collectionId = collectionId;
	}

	/**
	 * Sets the type.
	 *
	 * @param type
	 *            the new type
	 */
	public void setType(final String type) {
		this.type = type;
	}

	/**
	 * Sets the user id.
	 *
	 * @param userId
	 *            the new user id
	 */
	public void setUserId(final String userId) {
		this.userId = userId;
	}

	/**
	 * Sets the account id.
	 *
	 * @param accountId
	 *            the new account id
	 */
	public void setAccountId(final String accountId) {
		this.accountId = accountId;
	}

	/**
	 * Sets the item type.
	 *
	 * @param itemType
	 *            the new item type
	 */
	public void setItemType(final String itemType) {
		this.itemType = itemType;
	}

	/**
	 * Sets the created time.
	 *
	 * @param createdTime
	 *            the new created time
	 */
	public void setCreatedTime(final String createdTime) {
		this.createdTime = createdTime;
	}

	/**
	 * Sets the created by.
	 *
	 * @param createdBy
	 *            the new created by
	 */
	public void setCreatedBy(final String createdBy) {
		this.createdBy = createdBy;
	}

	/**
	 * Sets the updated time.
	 *
	 * @param updatedTime
	 *            the new updated time
	 */
	public void setUpdatedTime(final String updatedTime) {
		this.updatedTime = updatedTime;
	}

	/**
	 * Sets the access type.
	 *
	 * @param accessType
	 *            the new access type
	 */
	public void setAccessType(final AccessType accessType) {
		this.accessType = accessType;
	}

	/**
	 * Sets the updated by.
	 *
	 * @param updatedBy
	 *            the new updated by
	 */
	public void setUpdatedBy(final String updatedBy) {
		this.updatedBy = updatedBy;
	}

	/**
	 * Sets the properties.
	 *
	 * @param properties
	 *            the new properties
	 */
	public void setProperties(final Map<String, String> properties) {
		// Stores the given reference, so later changes the caller makes to that map show up here.
		this.properties = properties;
	}

	/**
	 * Sets the list items.
	 *
	 * @param listItems
	 *            the new list items
	 */
	public void setListItems(final java.util.List<ListItem> listItems) {
		// Stores the given reference, so later changes the caller makes to that list show up here.
		this.listItems = listItems;
	}

}
