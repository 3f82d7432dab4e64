/*
 * Holds contact details for one cart: a name, email, phone and zip code, plus a ContactMethod
 * value. CartFactoryImpl.createCommunicationPreference copies every field into a
 * CommunicationPreference DTO.
 */
package com.renvazo.cart.model.domain;

import com.renvazo.cart.constant.ContactMethod;

import java.io.Serializable;

public class CommunicationPreferenceDomain implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Primitive long, so an unset cart id reads as 0, never null.
	 */
	private long cartId;

	private String firstName;

	private String lastName;

	private String email;

	private String phone;

	private String zipCode;

	/**
	 * Enum value; null until set, and copied unchanged into the DTO.
	 */
	private ContactMethod contactMethod;

	public long getCartId() {
		return cartId;
	}

	public String getFirstName() {
		return firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public String getEmail() {
		return email;
	}

	public String getPhone() {
		return phone;
	}

	public String getZipCode() {
		return zipCode;
	}

	public ContactMethod getContactMethod() {
		return contactMethod;
	}

	public void setCartId(long cartId) {
		this.cartId = cartId;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setZipCode(String zipCode) {
		this.zipCode = zipCode;
	}

	public void setContactMethod(ContactMethod contactMethod) {
		this.contactMethod = contactMethod;
	}

}
