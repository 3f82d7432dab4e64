/*
 * Holds the contact details and preferred contact method for a cart's communication preference,
 * identified by cart and collection id. Because of JsonInclude NON_DEFAULT at class level, Jackson
 * leaves out any field equal to its value in a freshly built instance. For example, a cartId of 0
 * or a null email is omitted from the output, while a cartId of 12 is written.
 */
package com.renvazo.cart.model.datatransferobjects;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.renvazo.cart.constant.ContactMethod;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import org.audit4j.core.annotation.DeIdentify;

/**
 * This is a CommunicationPreference model for cart operations.
 *
 */
@JsonInclude(value=JsonInclude.Include.NON_DEFAULT)
@ApiModel(value = "CommunicationPreference", description = "This model contains the communication preference of the cart.")
public class CommunicationPreference implements Serializable {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Primitive long, so an unset cartId is 0 and, under NON_DEFAULT, is not serialised.
	 */
	@ApiModelProperty(value = "${CommunicationPreference.cartId.ApiModelProperty.value}", required = true)
	private long cartId;
	
	@ApiModelProperty(value = "${CommunicationPreference.collectionId.ApiModelProperty.value}", required = true)
	private long collectionId;
	
	/**
	 * firstName, lastName, email and phone carry audit4j's DeIdentify annotation so they are
	 * masked in audit output; zipCode and contactMethod do not carry it.
	 */
	@ApiModelProperty(value = "${CommunicationPreference.firstName.ApiModelProperty.value}", required = true)
	@DeIdentify
	private String firstName;
	
	@ApiModelProperty(value = "${CommunicationPreference.lastName.ApiModelProperty.value}", required = true)
	@DeIdentify
	private String lastName;
	
	@ApiModelProperty(value = "${CommunicationPreference.email.ApiModelProperty.value}", required = true)
	@DeIdentify
	private String email;
	
	@ApiModelProperty(value = "${CommunicationPreference.phone.ApiModelProperty.value}", required = true)
	@DeIdentify
	private String phone;
	
	/**
	 * Typed as the ContactMethod enum, so with Jackson's default settings JSON input must name one
	 * of its constants to bind.
	 */
	@ApiModelProperty(value = "${CommunicationPreference.contactMethod.ApiModelProperty.value}", required = true)
	private ContactMethod contactMethod;
	
	@ApiModelProperty(value = "${CommunicationPreference.zipCode.ApiModelProperty.value}", required = true)
	private String zipCode;
	
	public long getCartId() {
		return cartId;
	}

	public long getCollectionId() {
		return collectionId;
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

	public ContactMethod getContactMethod() {
		return contactMethod;
	}

	public String getZipCode() {
		return zipCode;
	}

	public void setCartId(long cartId) { //NOPMD
		this.cartId = cartId;
	}

	public void setCollectionId(long collectionId) { //NOPMD
		this.collectionId = collectionId;
	}

	public void setFirstName(String firstName) { //NOPMD
		this.firstName = firstName;
	}

	public void setLastName(String lastName) {//NOPMD
		this.lastName = lastName;
	}

	public void setEmail(String email) { //NOPMD
		this.email = email;
	}

	public void setPhone(String phone) { //NOPMD
		this.phone = phone;
	}

	public void setContactMethod(ContactMethod contactMethod) { //NOPMD
		this.contactMethod = contactMethod;
	}

	public void setZipCode(String zipCode) { //NOPMD
		this.zipCode = zipCode;
	}
}
