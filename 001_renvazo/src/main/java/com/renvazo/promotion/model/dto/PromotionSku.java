/*
 * Describes one cart line item for promotion evaluation: identifiers, category ids, quantity, unit
 * price, product attributes, shipping details, custom string properties and personalizations. It
 * extends PromotionOfferResponse, so each item also carries its own offers list, starting empty,
 * and an overall discount next to its input data. JSON mapping ignores unknown properties, so
 * callers can send extra fields without the mapping failing. Every member is a plain field with a
 * getter and setter, and none of them checks its value.
 */
package com.renvazo.promotion.model.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The PromotionSku model contains the details about a purchased item type, its
 * properties and prices. In most cases, the same values are provided for
 * request. It holds the information about the product name, id, quantity,
 * price, custom properties and so on.
 * 
 */
@ApiModel(value = "Promotion Sku", description = "The model that contains the sku information. It has the informations about product properties, most of the fields will have the same value for request and response.")
@JsonIgnoreProperties(ignoreUnknown = true)
public class PromotionSku extends PromotionOfferResponse {

	/**
	 * Serializable comes from PromotionOfferResponse. Because the inherited offers list is
	 * transient, a deserialized item keeps its own fields and its overall discount, but its offers
	 * list comes back null.
	 */
	private static final long serialVersionUID = 1418189256056224240L;

	@ApiModelProperty("Contains the id of the Sku")
	private String id;

	/**
	 * A Set, so a repeated category id is stored only once. The field is null until setCategoryIds
	 * is called.
	 */
	@ApiModelProperty("Contains the list of category ids of the Sku")
	private Set<String> categoryIds;

	@ApiModelProperty("Contains the product id of the Sku")
	private String productId;

	/**
	 * A primitive long, so an item whose id was never set reads as 0 rather than null, unlike the
	 * String identifiers above.
	 */
	@ApiModelProperty("Contains the cart item id of the Sku")
	private long itemId;

	@ApiModelProperty("Contains the name of the sku")
	private String name;
	/**
	 * A primitive int with no range check. It reads as 0 when unset, and any value passed to
	 * setQuantity, including a negative one, is stored as given.
	 */
	@ApiModelProperty("Contains the product quantity, which can hold a positive value")
	private int quantity;

	/**
	 * Held as a double, so amounts like 0.1 are not exact. For example, multiplying a quantity of
	 * 3 by a price of 0.1 gives 0.30000000000000004, not 0.3.
	 */
	@ApiModelProperty("Contains the product price, which can hold a positive value")
	private double unitPrice;

	@ApiModelProperty("Contains the product size")
	private String size;

	@ApiModelProperty("Contains the product color")
	private String color;

	@ApiModelProperty("Contains the product brand")
	private String brand;

	/**
	 * A primitive double that defaults to 0.0, so an unset shipping cost cannot be told apart from
	 * an explicit zero.
	 */
	@ApiModelProperty("Contains the product shipping cost")
	private double shippingCost;

	/**
	 * The shipping method and the four address parts that follow are separate free-text strings.
	 * Nothing here validates their format or checks that they agree with one another.
	 */
	@ApiModelProperty("Contains the selected shipping method for the product")
	private String shippingMethod;

	@ApiModelProperty("Contains the shipping city, which presents in the shipping address ")
	private String shippingCity;

	@ApiModelProperty("Contains the selected shipping state for the product")
	private String shippingState;

	@ApiModelProperty("Contains the selected shipping country for the product")
	private String shippingCountry;

	@ApiModelProperty("Contains the selected shipping postal code for the product")
	private String shippingPostalCode;

	/**
	 * Null until set. The map reference is stored directly, and because the field is not
	 * transient, Java serialization needs a serializable Map implementation here.
	 */
	@ApiModelProperty("Contains the custom property of the Sku")
	private Map<String, String> property;
	
	/**
	 * Optional and null until set. Because the field is not transient, serializing the item also
	 * writes every ProductPersonalization in the list.
	 */
	@ApiModelProperty(value = "Contains the list of product personalization model", required = false )
    private List<ProductPersonalization> personalizations;
    
	
	public String getId() {
		return id;
	}

	public Set<String> getCategoryIds() {
		return categoryIds;
	}

	public String getProductId() {
		return productId;
	}

	public long getItemId() {
		return itemId;
	}

	public String getName() {
		return name;
	}

	/**
	 * Returns this item's unit count. It is unrelated to the quantity lists on PromotionOffer and
	 * PromotionOverAllDiscount, which hold discount entries rather than a count.
	 */
	public int getQuantity() {
		return quantity;
	}

	public double getUnitPrice() {
		return unitPrice;
	}

	public String getSize() {
		return size;
	}

	public String getColor() {
		return color;
	}

	public String getBrand() {
		return brand;
	}

	public double getShippingCost() {
		return shippingCost;
	}

	public String getShippingMethod() {
		return shippingMethod;
	}

	public String getShippingCity() {
		return shippingCity;
	}

	public String getShippingState() {
		return shippingState;
	}

	public String getShippingCountry() {
		return shippingCountry;
	}

	public String getShippingPostalCode() {
		return shippingPostalCode;
	}

	public Map<String, String> getProperty() {
		return property;
	}

	public List<ProductPersonalization> getPersonalizations() {
		return personalizations;
	}
	
	public void setId(final String id) {
		this.id = id;
	}

	public void setCategoryIds(final Set<String> categoryIds) {
		this.categoryIds = categoryIds;
	}

	public void setProductId(final String productId) {
		this.productId = productId;
	}

	public void setItemId(final long itemId) {
		this.itemId = itemId;
	}

	public void setName(final String name) {
		this.name = name;
	}

	public void setQuantity(final int quantity) {
		this.quantity = quantity;
	}

	public void setUnitPrice(final double unitPrice) {
		this.unitPrice = unitPrice;
	}

	public void setSize(final String size) {
		this.size = size;
	}

	public void setColor(final String color) {
		this.color = color;
	}

	public void setBrand(final String brand) {
		this.brand = brand;
	}

	public void setShippingCost(final double shippingCost) {
		this.shippingCost = shippingCost;
	}

	public void setShippingMethod(final String shippingMethod) {
		this.shippingMethod = shippingMethod;
	}

	public void setShippingCity(final String shippingCity) {
		this.shippingCity = shippingCity;
	}

	public void setShippingState(final String shippingState) {
		this.shippingState = shippingState;
	}

	public void setShippingCountry(final String shippingCountry) {
		this.shippingCountry = shippingCountry;
	}

	public void setShippingPostalCode(final String shippingPostalCode) {
		this.shippingPostalCode = shippingPostalCode;
	}

	public void setProperty(final Map<String, String> property) {
		this.property = property;
	}

	public void setPersonalizations(final List<ProductPersonalization> personalizations) {
	      this.personalizations = personalizations;
	}
	
}
