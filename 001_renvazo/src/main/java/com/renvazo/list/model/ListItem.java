package com.renvazo.list.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import javax.validation.constraints.NotNull;

/**
 * The Class ListItem.
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class ListItem implements Serializable {

	private static final long serialVersionUID = 1L;

	/** The created time. */
	@JsonProperty("createdTime")
	@JsonInclude(value = Include.NON_EMPTY, content = Include.NON_NULL)
	private String createdTime;

	/** The id. */
	@JsonProperty("id")
	@JsonInclude(value = Include.NON_EMPTY, content = Include.NON_NULL)
	private String id;

	/** The key. */
	@NotNull
	@JsonProperty("key")
	@JsonInclude(value = Include.NON_EMPTY, content = Include.NON_NULL)
	private String key;

	/** The name. */
	@NotNull
	@JsonProperty("name")
	@JsonInclude(value = Include.NON_EMPTY, content = Include.NON_NULL)
	private String  name;

	/** The item type. */
	@JsonIgnore
	private String itemType;

	/** The properties. */
	@JsonProperty("properties")
	@JsonInclude(value = Include.NON_EMPTY, content = Include.NON_NULL)
	private Map<String, String> properties;

	/** The updated time. */
	@JsonProperty("updatedTime")
	@JsonInclude(value = Include.NON_EMPTY, content = Include.NON_NULL)
	private String updatedTime;

	/**
	 * @return the itemType
	 */
	public String getItemType() {
		// The item type lives in properties under the key "itemType", the same text as
		// ListConstants.ITEM_TYPE, not in a JSON field of its own. The itemType field is ignored
		// by Jackson, so this getter and the setter below are not used for JSON either. Returns
		// null when properties is null or has no such entry.
		return properties == null ? null : properties.get("itemType");
	}

	/**
	 * Creates the map on first use and otherwise writes into the map already held. That map may be
	 * shared with whoever called setProperties, and it must accept put. A null value stores a null
	 * entry, which is left out of the JSON.
	 */
	public void setItemType(String value) {
		if (properties == null) {
			properties = new HashMap<>();
		}
		properties.put("itemType", value);
		setProperties(properties);
	}

	/**
	 * Gets the created time.
	 *
	 * @return the created time
	 */
	public String getCreatedTime() {
		return createdTime;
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
	 * Gets the id.
	 *
	 * @return the id
	 */
	public String getId() {
		return id;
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
	 * Gets the key.
	 *
	 * @return the key
	 */
	public String getKey() {
		return key;
	}

	/**
	 * Sets the key.
	 *
	 * @param key
	 *            the new key
	 */
	public void setKey(final String key) {
		// key and name are @NotNull, but that is enforced only when a bean validator runs.
		this.key = key;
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
	 * Sets the name.
	 *
	 * @param name
	 *            the new name
	 */
	public void setName(final String name) {
		this.name = name;
	}

	/**
	 * Gets the properties.
	 *
	 * @return the properties
	 */
	public Map<String, String> getProperties() {
		// Returns the stored map, not a copy, and it includes the itemType entry.
		return properties;
	}

	/**
	 * Sets the properties.
	 *
	 * @param properties
	 *            the new properties
	 */
	public void setProperties(final Map<String, String> properties) {
		this.properties = properties;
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
	 * Sets the updated time.
	 *
	 * @param updatedTime
	 *            the new updated time
	 */
	public void setUpdatedTime(final String updatedTime) {
		this.updatedTime = updatedTime;
	}
}
