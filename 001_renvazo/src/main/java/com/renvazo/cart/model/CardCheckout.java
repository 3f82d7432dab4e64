/*
 * Holds payment card data, namely holder names, number, type, expiry, cvv, provider and token,
 * bound to JSON by Jackson with null fields omitted and unknown keys skipped. Every card value is
 * kept as a string. The wrapper types on id and isDefault let either be absent rather than default
 * to 0 or false.
 */
package com.renvazo.cart.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class CardCheckout implements Serializable {

	private static final long serialVersionUID = 1L;
	private String name;
	/**
	 * Kept as a string, so leading zeros are preserved; no length or check-digit test is made
	 * here.
	 */
	private String cardNumber;
	private String type;
	/**
	 * Month and year are separate strings; nothing here parses them or compares them with the
	 * current date.
	 */
	private String expiryMonth;
	private String expiryYear;
	/**
	 * Like the other strings, this value is written to the JSON as is whenever it is non-null.
	 */
	private String cvv;
	private Long id;
	private String lastName;
	/**
	 * Boolean wrapper with property name isDefault taken from getIsDefault; null is omitted.
	 */
	private Boolean isDefault;
	private String provider;
	private String token;

	public String getName() { return name; }
	public String getCardNumber() { return cardNumber; }
	public String getType() { return type; }
	public String getExpiryMonth() { return expiryMonth; }
	public String getExpiryYear() { return expiryYear; }
	public String getCvv() { return cvv; }
	public Long getId() { return id; }
	public String getLastName() { return lastName; }
	public Boolean getIsDefault() { return isDefault; }
	public String getProvider() { return provider; }
	public String getToken() { return token; }

	public void setName(final String name) { this.name = name; }
	public void setCardNumber(final String cardNumber) { this.cardNumber = cardNumber; }
	public void setType(final String type) { this.type = type; }
	public void setExpiryMonth(final String expiryMonth) { this.expiryMonth = expiryMonth; }
	public void setExpiryYear(final String expiryYear) { this.expiryYear = expiryYear; }
	public void setCvv(final String cvv) { this.cvv = cvv; }
	public void setId(final Long id) { this.id = id; }
	public void setLastName(final String lastName) { this.lastName = lastName; }
	public void setIsDefault(final Boolean isDefault) { this.isDefault = isDefault; }
	public void setProvider(final String provider) { this.provider = provider; }
	public void setToken(final String token) { this.token = token; }
}
