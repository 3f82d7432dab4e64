package com.renvazo.cart.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import javax.validation.constraints.NotNull;

/**
 * sku contract
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class CheckoutSku implements Serializable {

	/**
	 * Fixed at 1 so the serialized form does not depend on a compiler-computed id; change it when
	 * a field change makes old serialized instances unreadable. Java serialization also needs
	 * every non-null field value to be serializable. With the class annotations, null fields are
	 * left out of JSON output and unknown incoming keys are ignored instead of failing.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * age limit details for the user buying the sku
	 * <p>
	 * maintained for products with specific age requirements
 	 */
	private SkuAgeLimit ageLimit;

	/**
	 * alternate currency properties
	 */
	private List<SkuAlternateCurrencyDetails> alternateCurrencyProperties;

	/**
	 * fulfillment options for the sku
 	 */
	private SkuFulfillmentDetails fulfilmentProperties;

	/**
	 * ability of inventory fulfillment for the sku
 	 */
	private SkuInventoryLimit inventoryProperties;

	/**
	 * Any amount of discount applied to all quantities of the sku
 	 */
	private BigDecimal markdown;

	/**
	 * optional quantity for the sku
	 */
	private BigDecimal optionalSkuQuantity;

	/**
	 * sku quantity ordered
	 * <p>
	 * to support fractional quantity orders
 	 */
	private BigDecimal skuQuantity;

	/**
	 * final price of the sku for one quantity
 	 */
	private BigDecimal price;

	/**
	 * parent product's id
	 */
	@NotNull
	private String productId;

	/**
	 * quantity limit details for sku quantity
 	 */
	private SkuQuantityLimit quantityLimit;

	/**
	 * actual price of the sku for one quantity
 	 */
	private BigDecimal regularPrice;

	/**
	 * unique id for sku
	 */
	@NotNull
	private String skuId;

	/**
	 * custom properties of the sku
 	 */
	private Map<String, String> skuProperties;

	/**
	 * sub type of the sku
 	 */
	private SubTypeEnum subType;

	/**
	 * taxation slabs applicable for the sku
 	 */
	private SkuTaxationProperties taxationProperties;

	/**
	 * name of the sku
 	 */
	private String title;

	/**
	 * type of the sku
 	 */
	@NotNull
	private TypeEnum type;

	/**
	 * price limit details for the sku quantity
 	 */
	private SkuVariablePriceLimit variablePriceLimit;

	/**
	 * age limit details for the user buying the sku
	 * <p>
	 * maintained for products with specific age requirements
 	 * @return ageLimit
	 */
	public SkuAgeLimit getAgeLimit() {
		return ageLimit;
	}

	/**
	 * alternate currency properties
 	 * @return alternateCurrencyProperties
	 */
	public List<SkuAlternateCurrencyDetails> getAlternateCurrencyProperties() {
		// Returns the stored list itself, not a copy, so changes made through it change this sku.
		return alternateCurrencyProperties;
	}

	/**
	 * fulfillment options for the sku
 	 * @return fulfilmentProperties
	 */
	public SkuFulfillmentDetails getFulfilmentProperties() {
		return fulfilmentProperties;
	}

	/**
	 * ability of inventory fulfillment for the sku
 	 * @return inventoryProperties
	 */
	public SkuInventoryLimit getInventoryProperties() {
		return inventoryProperties;
	}

	/**
	 * Any amount of discount applied to all quantities of the sku
 	 * @return markdown
	 */
	public BigDecimal getMarkdown() {
		// Stored as given; nothing here checks it against price or regularPrice, and null means no
		// markdown was set.
		return markdown;
	}

	/**
	 * optional quantity for the sku
 	 * @return optionalSkuQuantity
	 */
	public BigDecimal getOptionalSkuQuantity() {
		return optionalSkuQuantity;
	}

	/**
	 * sku quantity ordered
	 * <p>
	 * to support fractional quantity orders
 	 * @return skuQuantity
	 */
	public BigDecimal getSkuQuantity() {
		// BigDecimal, so compare quantities with compareTo: 2 and 2.0 are equal by compareTo but
		// not by equals.
		return skuQuantity;
	}

	/**
	 * final price of the sku for one quantity
 	 * @return price
	 */
	public BigDecimal getPrice() {
		return price;
	}

	/**
	 * parent product's id
 	 * @return productId
	 */
	public String getProductId() {
		// @NotNull is only enforced when a bean validator runs; Jackson itself accepts a missing
		// productId, so this can return null.
		return productId;
	}

	/**
	 * quantity limit details for sku quantity
 	 * @return quantityLimit
	 */
	public SkuQuantityLimit getQuantityLimit() {
		return quantityLimit;
	}

	/**
	 * actual price of the sku for one quantity
 	 * @return regularPrice
	 */
	public BigDecimal getRegularPrice() {
		return regularPrice;
	}

	/**
	 * unique id for sku
 	 * @return skuId
	 */
	public String getSkuId() {
		// Same as productId: null is possible until the object has passed validation.
		return skuId;
	}

	/**
	 * custom properties of the sku
 	 * @return skuProperties
	 */
	public Map<String,String> getSkuProperties() {
		// Returns the stored map itself; writes through it alter this sku.
		return skuProperties;
	}

	/**
	 * sub type of the sku
 	 * @return subType
	 */
	public SubTypeEnum getSubType() {
		return subType;
	}

	/**
	 * taxation slabs applicable for the sku
 	 * @return taxationProperties
	 */
	public SkuTaxationProperties getTaxationProperties() {
		return taxationProperties;
	}

	/**
	 * name of the sku
 	 * @return title
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * type of the sku
 	 * @return type
	 */
	public TypeEnum getType() {
		// Required by validation only; an unvalidated instance can return null here.
		return type;
	}

	/**
	 * price limit details for the sku quantity
 	 * @return variablePriceLimit
	 */
	public SkuVariablePriceLimit getVariablePriceLimit() {
		return variablePriceLimit;
	}

	/**
	 * age limit details for the user buying the sku
	 * <p>
	 * maintained for products with specific age requirements
 	 * @param ageLimit
	 */
	public void setAgeLimit(final SkuAgeLimit ageLimit) {
		this.ageLimit = ageLimit;
	}

	/**
	 * alternate currency properties
 	 * @param alternateCurrencyProperties
	 */
	public void setAlternateCurrencyProperties(final List<SkuAlternateCurrencyDetails> alternateCurrencyProperties) {
		this.alternateCurrencyProperties = alternateCurrencyProperties;
	}

	/**
	 * fulfillment options for the sku
 	 * @param fulfilmentProperties
	 */
	public void setFulfilmentProperties(final SkuFulfillmentDetails fulfilmentProperties) {
		this.fulfilmentProperties = fulfilmentProperties;
	}

	/**
	 * ability of inventory fulfillment for the sku
 	 * @param inventoryProperties
	 */
	public void setInventoryProperties(final SkuInventoryLimit inventoryProperties) {
		this.inventoryProperties = inventoryProperties;
	}

	/**
	 * Any amount of discount applied to all quantities of the sku
 	 * @param markdown
	 */
	public void setMarkdown(final BigDecimal markdown) {
		this.markdown = markdown;
	}

	/**
	 * optional quantity for the sku
 	 * @param optionalSkuQuantity
	 */
	public void setOptionalSkuQuantity(final BigDecimal optionalSkuQuantity) {
		this.optionalSkuQuantity = optionalSkuQuantity;
	}

	/**
	 * sku quantity ordered
	 * <p>
	 * to support fractional quantity orders
 	 * @param skuQuantity
	 */
	public void setSkuQuantity(final BigDecimal skuQuantity) {
		this.skuQuantity = skuQuantity;
	}

	/**
	 * final price of the sku for one quantity
 	 * @param price
	 */
	public void setPrice(final BigDecimal price) {
		this.price = price;
	}

	/**
	 * parent product's id
 	 * @param productId
	 */
	public void setProductId(final String productId) {
		this.productId = productId;
	}

	/**
	 * quantity limit details for sku quantity
 	 * @param quantityLimit
	 */
	public void setQuantityLimit(final SkuQuantityLimit quantityLimit) {
		this.quantityLimit = quantityLimit;
	}

	/**
	 * actual price of the sku for one quantity
 	 * @param regularPrice
	 */
	public void setRegularPrice(final BigDecimal regularPrice) {
		this.regularPrice = regularPrice;
	}

	/**
	 * unique id for sku
 	 * @param skuId
	 */
	public void setSkuId(final String skuId) {
		this.skuId = skuId;
	}

	/**
	 * custom properties of the sku
 	 * @param skuProperties
	 */
	public void setSkuProperties(final Map<String,String> skuProperties) {
		this.skuProperties = skuProperties;
	}

	/**
	 * sub type of the sku
 	 * @param subType
	 */
	public void setSubType(final SubTypeEnum subType) {
		this.subType = subType;
	}

	/**
	 * taxation slabs applicable for the sku
 	 * @param taxationProperties
	 */
	public void setTaxationProperties(final SkuTaxationProperties taxationProperties) {
		this.taxationProperties = taxationProperties;
	}

	/**
	 * name of the sku
 	 * @param title
	 */
	public void setTitle(final String title) {
		this.title = title;
	}

	/**
	 * type of the sku
 	 * @param type
	 */
	public void setType(final TypeEnum type) {
		this.type = type;
	}

	/**
	 * price limit details for the sku quantity
 	 * @param variablePriceLimit
	 */
	public void setVariablePriceLimit(final SkuVariablePriceLimit variablePriceLimit) {
		this.variablePriceLimit = variablePriceLimit;
	}


	/**
	 * Jackson reads and writes these constants by name by default, so renaming one breaks existing
	 * payloads, and an unrecognized name fails deserialization unless the mapper is configured
	 * otherwise.
	 */
	public enum TypeEnum {
		DEFAULT,
		FIXEDBUNDLE,
		BUNDLE,
		SKUKIT
	}

	/**
	 * A separate type from TypeEnum even though both have DEFAULT; the two constants are not
	 * interchangeable.
	 */
	public enum SubTypeEnum {
		DEFAULT,
		MAIN,
		MANDATORY,
		OPTIONAL
	}
}
