/*
 * Holds the shopper a promotion is evaluated for: a numeric id, email, segment, loyalty points,
 * gender, guest and customer-representative flags, and a map of custom string properties. Each
 * field has a plain getter and setter, and none of them validates or transforms its value.
 */
package com.renvazo.promotion.model.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Map;

/**
 * The PromotionUser model holds the unique identifiers for a user, contains the
 * attributes namely user id, email id, customer segment, loyalty points and
 * other optional informations. It holds the user specific attibutes along with
 * user custom properties.
 * 
 */
@ApiModel(value = "Promotion User", description = "This model contains attributes to maintain the state of a user.")
public class PromotionUser implements Serializable {

	/**
	 * No field is transient, so Java serialization writes every field, including the property map.
	 */
	private static final long serialVersionUID = 3277314870226182814L;

	/**
	 * Stored as a primitive long, so the id is numeric and an unset id reads as 0. This class does
	 * not check the character pattern given in the description.
	 */
	@ApiModelProperty("Contains an unique user Id, that can contain any of the following characters ^[a-zA-Z0-9\\-]*$")
	private long id;

	/**
	 * Stored as given; the setter does not check that the address is well formed, and null is
	 * accepted.
	 */
	@ApiModelProperty("Contains a valid email address")
	private String email;

	/**
	 * A single String rather than a collection. Nothing in this class splits it into several
	 * segments.
	 */
	@ApiModelProperty("Contains the list of segments")
	private String segment;

	/**
	 * A primitive long that reads as 0 when unset. The setter accepts any value, including a
	 * negative one.
	 */
	@ApiModelProperty("Contains the loyalty points in the long format")
	private long loyaltyPoints;

	@ApiModelProperty("Contains the gender data of an user")
	private String gender;

	/**
	 * A primitive boolean, so an unset flag reads as false. Because the getter uses the is prefix,
	 * bean-based mappers expose the property under the name guest.
	 */
	@ApiModelProperty("Boolean that specifies whether the user is a guest or not")
	private boolean guest;

	/**
	 * Also defaults to false when unset. Its accessor, isCustomerRepresentative, maps to a
	 * property named customerRepresentative.
	 */
	@ApiModelProperty("Boolean that specifies whether the user is a customer representative or not")
	private boolean customerRepresentative;

	/**
	 * Null until set. The caller's map reference is kept as is, so changes made to it after
	 * setProperty show up here.
	 */
	@ApiModelProperty("Contains the custom properties of the user")
	private Map<String, String> property;

	public long getId() {
		return id;
	}

	public String getEmail() {
		return email;
	}

	public String getSegment() {
		return segment;
	}

	public long getLoyaltyPoints() {
		return loyaltyPoints;
	}

	public String getGender() {
		return gender;
	}

	public boolean isGuest() {
		return guest;
	}

	public boolean isCustomerRepresentative() {
		return customerRepresentative;
	}

	public Map<String, String> getProperty() {
		return property;
	}

	public void setId(final long id) {
		this.id = id;
	}

	public void setEmail(final String email) {
		this.email = email;
	}

	public void setSegment(final String segment) {
		this.segment = segment;
	}

	public void setLoyaltyPoints(final long loyaltyPoints) {
		this.loyaltyPoints = loyaltyPoints;
	}

	public void setGender(final String gender) {
		this.gender = gender;
	}

	public void setGuest(final boolean guest) {
		this.guest = guest;
	}

	public void setCustomerRepresentative(final boolean customerRepresentative) {
		this.customerRepresentative = customerRepresentative;
	}

	public void setProperty(final Map<String, String> property) {
		this.property = property;
	}

}
