/*
 * Holds the list fields shared by list requests (name, access type, free-form string properties
 * and owning user ID) and binds them to JSON through Jackson, with Swagger descriptions. It is a
 * plain mutable bean: Jackson or the setters fill it and the getters read it back, with no logic
 * in between. SFListRequest extends it with list-specific fields.
 */
package com.renvazo.list.orchestration.model.request;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.renvazo.list.model.AccessType;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Map;

import javax.validation.constraints.Size;

/**
 * Class-level NON_DEFAULT inclusion leaves out of serialized JSON any field still at its default
 * null. An unset name, access type, properties map or user ID is therefore omitted rather than
 * written as null.
 */
@ApiModel(description = "This model contains the list details.")
@JsonInclude(JsonInclude.Include.NON_DEFAULT)

public class SFListCommonRequest implements Serializable {

	/**
	 * Fixed version for Java serialization. SFListRequest declares its own value for its own
	 * class.
	 */
	private static final long serialVersionUID = 1L;

	@ApiModelProperty(value = "Indicates the name of the list.", example = "My Fav", required = true)
	@Size(min = 0, max = 255)
	@JsonProperty("name")
	private String name;

	@ApiModelProperty(value = "Indicates the access type of the list. The possible values are:"
			+ "<br/><ul><li>PUBLIC - When the accessType is PUBLIC for the list, then that list can be viewed by other customers also.</li>"
			+ "<li>PRIVATE - If the accessType is PRIVATE, then only the customer who created that list can only able to view it.</li></ul>", example = "PUBLIC")
	@JsonProperty("accessType")
	private AccessType accessType;

	@ApiModelProperty(value = "Indicates properties which need to be added to a list. "
			+ "It is of JSON type with the key indicates the list property-name and the value indicates the property value.")
	@Size(min = 0, max = 255)
	@JsonProperty("properties")
	private Map<String, String> properties;

	@ApiModelProperty(value = "Indicates the unique valid identifier of the customer who owns the list. The user ID will be fetched based on the user’s session ID passed by the client's storefont in the request. It is a readonly field", example = "43354")
	@Size(min = 0, max = 255)
	@JsonProperty("userId")
	private String userId;

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @return the accessType
	 */
	public AccessType getAccessType() {
		return accessType;
	}

	/**
	 * @return the properties
	 */
	public Map<String, String> getProperties() {
		return properties;
	}

	/**
	 * @return the UserId
	 */
	public String getUserId() {
		return userId;
	}

	/**
	 * @param name
	 *            the name to set
	 */
	public void setName(final String name) {
		this.name = name;
	}

	/**
	 * @param accessType
	 *            the accessType to set
	 */
	public void setAccessType(final AccessType accessType) {
		this.accessType = accessType;
	}

	/**
	 * @param properties
	 *            the properties to set
	 */
	public void setProperties(final Map<String, String> properties) {
		this.properties = properties;
	}

	/**
	 * @param userId
	 *            the userId to set
	 */
	public void setUserId(final String userId) {
		this.userId = userId;
	}

}
