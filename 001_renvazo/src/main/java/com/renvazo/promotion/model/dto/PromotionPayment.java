/*
 * Describes how an item was paid for: a payment type, a card type and a free-form map of extra
 * string attributes. All three are optional, and the setters store whatever they are given without
 * any checks.
 */
package com.renvazo.promotion.model.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Map;

/**
 * The attribute types and cardtype is not mandatory
 * 
 */
@ApiModel(value = "Promotion Payment", description = "This model contains the payment information for a purchased item.")
public class PromotionPayment implements Serializable {

	/**
	 * No field is transient, so Java serialization writes the whole object, including the map.
	 * That only succeeds if the Map implementation supplied to setProperty is itself serializable.
	 */
	private static final long serialVersionUID = -231088174830039232L;

	/**
	 * Kept as free text with no check against the listed examples, so a null, an empty string or
	 * any other spelling is stored exactly as given.
	 */
	@ApiModelProperty(value = "Contains the payment type information. It may hold any of the following values such as net banking,"
			+ " credit card, debit card. This field accepts a String and can be null or empty")
	private String paymentType;

	/**
	 * Like paymentType, this is an unchecked string. Nothing here ties a card type to a particular
	 * payment type.
	 */
	@ApiModelProperty(value = "Contains the card type information. It may hold any of the following value such "
			+ "as Master, VISA, Rupay. This field accepts a String and can be null or empty")
	private String cardType;

	/**
	 * Null until set. The setter keeps the caller's map reference, so entries added later through
	 * getProperty or the original map change this object's state.
	 */
	@ApiModelProperty(value = "Contains the custom properties of the payment, any additional properties apart from this class attibutes can be added here")
	private Map<String, String> property;

	public String getPaymentType() {
		return paymentType;
	}

	public String getCardType() {
		return cardType;
	}

	public Map<String, String> getProperty() {
		return property;
	}

	public void setPaymentType(final String paymentType) {
		this.paymentType = paymentType;
	}

	public void setCardType(final String cardType) {
		this.cardType = cardType;
	}

	public void setProperty(final Map<String, String> property) {
		this.property = property;
	}

}
