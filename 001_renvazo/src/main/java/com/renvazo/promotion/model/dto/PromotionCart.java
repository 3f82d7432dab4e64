package com.renvazo.promotion.model.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Map;

/**
 * Represents the cart that contains the cart items, it holds information about
 * cart and shipping details. This model adheres POJO specification. This model
 * can be transferred between parties.
 *
 */
@ApiModel(value = "PromotionCart", description = "This model contains the cart information. "
		+ "It holds details about product information and shipping details")
@JsonIgnoreProperties(ignoreUnknown = true)
public class PromotionCart extends PromotionCartOfferResponse {

	/**
	 * Through PromotionCartOfferResponse, each cart also carries an offers list, which starts
	 * empty. Unknown JSON fields are ignored.
	 */
	private static final long serialVersionUID = -8125765831777206264L;

	/**
	 * Money fields are primitive doubles, so a value missing from the JSON reads as 0.0 and cannot
	 * be told apart from an explicit zero.
	 */
	@ApiModelProperty(value = "Contains the overall price of the cart items. The format for this value \"totalPrice\":7000.00, It does not accept the following format 7000.00f")
	private double totalPrice;

	@ApiModelProperty(value = "Contains the tradein value of the cart. The format for this value \"tradeInValue\":7000.00, It does not accept the following format 7000.00f")
	private double tradeInValue;

	@ApiModelProperty(value = "Contains the total shipping cost of the cart items, "
			+ "If it is found empty, error code 400 will be responded by the API For example: "
			+ "{\"responseMessage\": \"Bad Request\", \"responseCode\": 400 }.")
	private double totalShippingPrice;

	/**
	 * Shipping method and address parts are separate strings, and none of them is validated or
	 * normalised here.
	 */
	@ApiModelProperty(value = "Contains the selected shipping method for the cart in String format")
	private String shippingMethod;

	@ApiModelProperty(value = "Contains the shipping city, that presents in the shipping address")
	private String shippingCity;

	@ApiModelProperty(value = "Contains the shipping state, that presents in the shipping address")
	private String shippingState;

	@ApiModelProperty(value = "Contains the shipping country, that presents in the shipping address")
	private String shippingCountry;

	@ApiModelProperty(value = "Contains the shipping postal code, that presents in the shipping address")
	private String shippingPostalCode;

	/**
	 * hidden=true only removes property from the Swagger docs, and Jackson still reads and writes
	 * it.
	 */
	@ApiModelProperty(value = "Contains the custom property of the Cart",hidden=true)
	private Map<String,String> property;

	/**
	 * @return the totalPrice
	 */
	public double getTotalPrice() {
		return totalPrice;
	}

	/**
	 * @return the tradeInValue
	 */
	public double getTradeInValue() {
		return tradeInValue;
	}

	/**
	 * @return the totalShippingPrice
	 */
	public double getTotalShippingPrice() {
		return totalShippingPrice;
	}

	/**
	 * @return the shippingMethod
	 */
	public String getShippingMethod() {
		return shippingMethod;
	}

	/**
	 * @return the shippingCity
	 */
	public String getShippingCity() {
		return shippingCity;
	}

	/**
	 * @return the shippingState
	 */
	public String getShippingState() {
		return shippingState;
	}

	/**
	 * @return the shippingCountry
	 */
	public String getShippingCountry() {
		return shippingCountry;
	}

	/**
	 * @return the shippingPostalCode
	 */
	public String getShippingPostalCode() {
		return shippingPostalCode;
	}

	/**
	 * @return the property
	 */
	public Map<String, String> getProperty() {
		return property;
	}

	/**
	 * @param totalPrice
	 *            the totalPrice to set
	 */
	public void setTotalPrice(double totalPrice) {
		this.totalPrice = totalPrice;
	}

	/**
	 * @param tradeInValue
	 *            the tradeInValue to set
	 */
	public void setTradeInValue(double tradeInValue) {
		this.tradeInValue = tradeInValue;
	}

	/**
	 * @param totalShippingPrice
	 *            the totalShippingPrice to set
	 */
	public void setTotalShippingPrice(double totalShippingPrice) {
		this.totalShippingPrice = totalShippingPrice;
	}

	/**
	 * @param shippingMethod
	 *            the shippingMethod to set
	 */
	public void setShippingMethod(String shippingMethod) {
		this.shippingMethod = shippingMethod;
	}

	/**
	 * @param shippingCity
	 *            the shippingCity to set
	 */
	public void setShippingCity(String shippingCity) {
		this.shippingCity = shippingCity;
	}

	/**
	 * @param shippingState
	 *            the shippingState to set
	 */
	public void setShippingState(String shippingState) {
		this.shippingState = shippingState;
	}

	/**
	 * @param shippingCountry
	 *            the shippingCountry to set
	 */
	public void setShippingCountry(String shippingCountry) {
		this.shippingCountry = shippingCountry;
	}

	/**
	 * @param shippingPostalCode
	 *            the shippingPostalCode to set
	 */
	public void setShippingPostalCode(String shippingPostalCode) {
		this.shippingPostalCode = shippingPostalCode;
	}

	/**
	 * @param property the property to set
	 */
	public void setProperty(Map<String, String> property) {
		// The caller's map is kept rather than copied, so the caller's later changes show up in
		// this cart.
		this.property = property;
	}

}
