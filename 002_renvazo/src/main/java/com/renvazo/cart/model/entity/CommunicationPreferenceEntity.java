/*
 * JPA entity for one row of the communicationpreference table: a cart's contact person (names,
 * email, phone, zip code) and the channel to reach them by. Each field maps to a lower-case
 * column. The primary key is the cart id itself, so a cart has at most one preference row.
 */
package com.renvazo.cart.model.entity;

import com.renvazo.cart.constant.ContactMethod;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity(name = "communicationpreference")
@Table(name = "communicationpreference")
public class CommunicationPreferenceEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The key is not generated. It holds whatever setId gave, and 0 if setId was never called, so
	 * the caller supplies the cart id before saving.
	 */
	@Id
	@Column(name = "cartid")
	private long id;

	@Column(name = "firstname")
	private String firstName;

	@Column(name = "lastname")
	private String lastName;

	@Column(name = "email")
	private String email;

	@Column(name = "phone")
	private String phone;

	@Column(name = "zipcode")
	private String zipCode;

	/**
	 * The enum is stored by constant name rather than ordinal. Reordering ContactMethod constants
	 * leaves stored rows valid, but renaming a constant does not.
	 */
	@Enumerated(EnumType.STRING)
	@Column(name = "contactmethod")
	private ContactMethod contactMethod;

	public long getId() {
		return id;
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

	public void setId(long id) {
		this.id = id;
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
