/*
 * Carries payment card details as JSON between the client and the services. The class-level
 * NON_NULL rule makes Jackson leave out any null field, so readers must handle missing keys. The
 * string fields carry Bean Validation size limits, which apply only when a validator runs on the
 * object. Most of them are tagged @DeIdentify so that audit4j masks them in audit output. The
 * class holds values only and runs no checks itself.
 */
package com.renvazo.cart.checkout.model.parent;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.Size;

import org.audit4j.core.annotation.DeIdentify;

@ApiModel(description = "This model represents the Card details consumed in the Account and Cart services.")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CardCheckout implements Serializable {

	private static final long serialVersionUID = 6493376693468432161L;

	@ApiModelProperty(value = "${CardCheckout.name.ApiModelProperty.value}", required = true, example = "John Doe")
	@JsonProperty("name")
	@Size(min = 0, max = 255)
	@DeIdentify
	private String name;

	@ApiModelProperty(value = "${CardCheckout.cardNumber.ApiModelProperty.value}", required = true, example = "r49g3qy54tr")
	@JsonProperty("cardNumber")
	@Size(min = 0, max = 255)
	@DeIdentify
	private String cardNumber;

	@ApiModelProperty(value = "${CardCheckout.type.ApiModelProperty.value}", required = true, example = "CASH")
	@JsonProperty("type")
	@Size(min = 0, max = 255)
	@DeIdentify
	private String type;

	@ApiModelProperty(value = "${CardCheckout.expiryMonth.ApiModelProperty.value}", required = true, example = "01")
	@JsonProperty("expiryMonth")
	@Size(min = 1, max = 12)
	@DeIdentify
	private String expiryMonth;

	@ApiModelProperty(value = "${CardCheckout.expiryYear.ApiModelProperty.value}", required = true, example = "2020")
	@JsonProperty("expiryYear")
	@Size(min = 0, max = 255)
	@Size(min = 0, max = 4)
	@DeIdentify
	private String expiryYear;

	@ApiModelProperty(value = "${CardCheckout.cvv.ApiModelProperty.value}", required = true, example = "123")
	@JsonProperty("cvv")
	@Size(min = 0, max = 255)
	@DeIdentify
	private String cvv;

	@ApiModelProperty(value = "${CardCheckout.id.ApiModelProperty.value}")
	@JsonProperty("id")
	private Long id;

	@ApiModelProperty(value = "${CardCheckout.lastName.ApiModelProperty.value}", required = true, example = "smith")
	@Size(min = 0, max = 255)
	@JsonProperty("lastName")
	@DeIdentify
	private String lastName;

	/**
	 * Boxed Boolean, so an unset value is null and is left out of the JSON rather than sent as
	 * false.
	 */
	@ApiModelProperty(value = "${CardCheckout.isDefault.ApiModelProperty.value}", example = "true")
	@JsonProperty("isDefault")
	private Boolean isDefault;

	@ApiModelProperty(value = "${CardCheckout.provider.ApiModelProperty.value}", required = true, example = "amex")
	@Size(min = 0, max = 255)
	@JsonProperty("provider")
	@DeIdentify
	private String provider;

	/**
	 * Marked required = false in the docs, unlike the other card text fields.
	 */
	@ApiModelProperty(value = "${CardCheckout.token.ApiModelProperty.value}", required = false, example = "xyzabc")
	@Size(min = 0, max = 255)
	@JsonProperty("token")
	@DeIdentify
	private String token;

	public String getName() {
		return name;
	}

	public String getCardNumber() {
		return cardNumber;
	}

	public String getType() {
		return type;
	}

	public String getExpiryMonth() {
		return expiryMonth;
	}

	public String getExpiryYear() {
		return expiryYear;
	}

	public String getCvv() {
		return cvv;
	}

	public Long getId() {
		return id;
	}

	public String getLastName() {
		return lastName;
	}

	public Boolean getIsDefault() {
		return isDefault;
	}

	public String getProvider() {
		return provider;
	}

	public String getToken() {
		return token;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setExpiryMonth(String expiryMonth) {
		this.expiryMonth = expiryMonth;
	}

	public void setExpiryYear(String expiryYear) {
		this.expiryYear = expiryYear;
	}

	public void setCvv(String cvv) {
		this.cvv = cvv;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public void setIsDefault(Boolean isDefault) {
		this.isDefault = isDefault;
	}

	public void setProvider(String provider) {
		this.provider = provider;
	}

	public void setToken(String token) {
		this.token = token;
	}

}
