/*
 * Describes one SKU inside a checkout item, with identity, type, title, prices, and quantity,
 * price and age limits. It also carries alternate-currency, free-form, fulfilment, tax and
 * inventory details. Jackson binds the annotated fields to JSON, Swagger documents them, and the
 * class is Java-serializable. The one unannotated value, shippingClass, is excluded from JSON and
 * can only be filled through its setter. No method computes or enforces anything; prices and
 * limits are carried exactly as set.
 */
package com.renvazo.cart.checkout.model.parent;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import javax.validation.constraints.Size;

@ApiModel(description="This model contains the SKU details for the items in the cart. These details "
		+ "are obtained from other microservices such as Catalog, Pricing, and Inventory.")
public class CheckoutSku implements Serializable{
	
	private static final long serialVersionUID = 2587328770282537286L;

	@ApiModelProperty(value="${CheckoutSku.skuId.ApiModelProperty.value}", required=true,example = "110075278")
	@Size(min=0,max=255)
	@JsonProperty("skuId")
	private String skuId;
	
	@ApiModelProperty(value="${CheckoutSku.productId.ApiModelProperty.value}", required=true, example = "214006")
	@Size(min=0,max=255)
	@JsonProperty("productId")
	private String productId;
	
	/**
	 * type is documented as required and subType as optional. Both are enums, so JSON carries the
	 * constant's name, as in DEFAULT or BUNDLE.
	 */
	@ApiModelProperty(value="${CheckoutSku.type.ApiModelProperty.value}", required=true,example = "DEFAULT")
	@JsonProperty("type")
	private SkuType type;
	
	@ApiModelProperty(value="${CheckoutSku.subType.ApiModelProperty.value}",example = "BUNDLE")
	@JsonProperty("subType")
	private SubType subType;
	
	@ApiModelProperty(value="${CheckoutSku.title.ApiModelProperty.value}",example = "Green Shoe")
	@Size(min=0,max=255)
	@JsonProperty("title")
	private String title;
	
	/**
	 * Both optionalSkuQuantity and skuQuantity are BigDecimal, so they can hold fractional amounts
	 * such as 5.0, unlike the Integer quantity on the item.
	 */
	@ApiModelProperty(value="${CheckoutSku.optionalSkuQuantity.ApiModelProperty.value}",example = "5.0")
	@JsonProperty("optionalSkuQuantity")
	private BigDecimal optionalSkuQuantity;
	
	/**
	 * price, totalPrice, regularPrice and markdown are separate stored values, and nothing here
	 * derives one from another. In the examples, regularPrice 28.99 and price 25.99 sit alongside
	 * a markdown of 10.0, so do not assume a fixed relation between them.
	 */
	@ApiModelProperty(value="${CheckoutSku.price.ApiModelProperty.value}",example = "25.99")
	@JsonProperty("price")
	private BigDecimal price;
	
	@ApiModelProperty(value="${CheckoutSku.totalPrice.ApiModelProperty.value}",example = "25.99")
	@JsonProperty("totalPrice")
	private BigDecimal totalPrice;
	
	@ApiModelProperty(value="${CheckoutSku.regularPrice.ApiModelProperty.value}",example = "28.99")
	@JsonProperty("regularPrice")
	private BigDecimal regularPrice;
	
	@ApiModelProperty(value="${CheckoutSku.markdown.ApiModelProperty.value}",example = "10.0")
	@JsonProperty("markdown")
	private BigDecimal markdown;
	
	/**
	 * These limit objects are only carried here. No check against quantity or price happens in
	 * this class.
	 */
	@ApiModelProperty(value="${CheckoutSku.quantityLimit.ApiModelProperty.value}")
	@JsonProperty("quantityLimit")
	private SkuQuantityLimit quantityLimit;
	
	@ApiModelProperty(value="${CheckoutSku.variablePriceLimit.ApiModelProperty.value}")
	@JsonProperty("variablePriceLimit")
	private SkuVariablePriceLimit variablePriceLimit;
	
	@ApiModelProperty(value="${CheckoutSku.ageLimit.ApiModelProperty.value}")
	@JsonProperty("ageLimit")
	private SkuAgeLimit ageLimit;

	@JsonIgnore
	private String shippingClass;
	
	/**
	 * The long example is a documentation string only. Binding follows the fields of
	 * SkuAlternateCurrencyDetails, not the keys shown in it.
	 */
	@ApiModelProperty(value="${CheckoutSku.alternateCurrencyProperties.ApiModelProperty.value}", example = "[ { \"type\": \"STARS\", \"payonlybycash\": false,"
			+ " \"payonlybypoints\": false, \"points\": 20230, \"minPoints\": 10110, \"maxPoints\": 20230, \"minCash\": 0, \"maxCash\": 10.12, \"offerAppliedValues\":"
			+ " { \"points\": 20230, \"minpoints\": 10110, \"maxpoints\": 20230 }, \"costperpoints\": { \"pointstocash\": \"Details to find cash based on points\","
			+ " \"cashtoPoints\": \"Details to find points based in cash\", \"costperpoint\": 0.001, \"minValue\": 0.001, \"maxValue\": 0.001 } } ]")
	@JsonProperty("alternateCurrencyProperties")
	private List<SkuAlternateCurrencyDetails> alternateCurrencyProperties;
	
	/**
	 * Every value in skuProperties is a String, so a multi-valued entry such as categoryIds is
	 * carried as comma-separated text, as in the example.
	 */
	@ApiModelProperty(value="${CheckoutSku.skuProperties.ApiModelProperty.value}", example ="{ \"categoryIds\": \"categoryid1, categoryid2\", \"image\": \"link for the image\","
			+ " \"link\": \"link for the product description page\", \"description\": \"description of the SKU\", \"size\": \"XL\", \"color\": \"Green\", \"style\": \"indian\","
			+ " \"fit\": \"comfort\", \"brand\": \"drive\", \"groupid\": \"groupid from catalog\", \"vendor\": \"vendor name from catalog\", \"producttitle\": \"Title of the product\","
			+ " \"producttype\": \"Type of the product\", \"otherskuproperty\": \"propertyvalue\" }")
	@JsonProperty("skuProperties")
	private Map<String,String> skuProperties;
	
	@ApiModelProperty(value="${CheckoutSku.fulfilmentProperties.ApiModelProperty.value}")
	@JsonProperty("fulfilmentProperties")
	private SkuFulfillmentDetails fulfilmentProperties;
	@ApiModelProperty(value="${CheckoutSku.taxationProperties.ApiModelProperty.value}")
	@JsonProperty("taxationProperties")
	private SkuTaxationProperties taxationProperties;
	/**
	 * The blank line between the annotations does not matter; both still apply to
	 * inventoryProperties.
	 */
	@ApiModelProperty(value="${CheckoutSku.inventoryProperties.ApiModelProperty.value}")
	
	@JsonProperty("inventoryProperties")
	private SkuInventoryLimit inventoryProperties;
	@ApiModelProperty(value="${CheckoutSku.skuQuantity.ApiModelProperty.value}")
	@JsonProperty("skuQuantity")
	private BigDecimal skuQuantity;
	
	public String getSkuId() {
		return skuId;
	}
	public String getProductId() {
		return productId;
	}
	public SkuType getType() {
		return type;
	}
	public SubType getSubType() {
		return subType;
	}
	public String getTitle() {
		return title;
	}
	public BigDecimal getOptionalSkuQuantity() {
		return optionalSkuQuantity;
	}
	public BigDecimal getPrice() {
		return price;
	}
	public BigDecimal getTotalPrice() {
		return totalPrice;
	}
	
	public BigDecimal getRegularPrice() {
		return regularPrice;
	}
	public BigDecimal getMarkdown() {
		return markdown;
	}
	public SkuQuantityLimit getQuantityLimit() {
		return quantityLimit;
	}
	public SkuVariablePriceLimit getVariablePriceLimit() {
		return variablePriceLimit;
	}
	public SkuAgeLimit getAgeLimit() {
		return ageLimit;
	}
	/**
	 * Returns whatever was last set through setShippingClass, because JSON input never fills this
	 * field.
	 */
	public String getShippingClass() {
		return shippingClass;
	}
	public List<SkuAlternateCurrencyDetails> getAlternateCurrencyProperties() {
		return alternateCurrencyProperties;
	}
	public Map<String, String> getSkuProperties() {
		return skuProperties;
	}
	public SkuFulfillmentDetails getFulfilmentProperties() {
		return fulfilmentProperties;
	}
	public SkuTaxationProperties getTaxationProperties() {
		return taxationProperties;
	}

	public SkuInventoryLimit getInventoryProperties() {
		return inventoryProperties;
	}

	public BigDecimal getSkuQuantity() {
		return skuQuantity;
	}

	
	/**
	 * The setters store values and references as given, with no copying, trimming or validation.
	 */
	public void setSkuId(String skuId) {
		this.skuId = skuId;
	}
	public void setProductId(String productId) {
		this.productId = productId;
	}
	public void setType(SkuType type) {
		this.type = type;
	}
	public void setSubType(SubType subType) {
		this.subType = subType;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setOptionalSkuQuantity(BigDecimal optionalSkuQuantity) {
		this.optionalSkuQuantity = optionalSkuQuantity;
	}
	public void setPrice(BigDecimal price) {
		this.price = price;
	}
	public void setTotalPrice(BigDecimal totalPrice) {
		this.totalPrice = totalPrice;
	}
	public void setRegularPrice(BigDecimal regularPrice) {
		this.regularPrice = regularPrice;
	}
	public void setMarkdown(BigDecimal markdown) {
		this.markdown = markdown;
	}
	public void setQuantityLimit(SkuQuantityLimit quantityLimit) {
		this.quantityLimit = quantityLimit;
	}
	public void setVariablePriceLimit(SkuVariablePriceLimit variablePriceLimit) {
		this.variablePriceLimit = variablePriceLimit;
	}
	public void setAgeLimit(SkuAgeLimit ageLimit) {
		this.ageLimit = ageLimit;
	}
	/**
	 * This setter is the only way shippingClass gets a value.
	 */
	public void setShippingClass(String shippingClass) {
		this.shippingClass = shippingClass;
	}
	public void setAlternateCurrencyProperties(List<SkuAlternateCurrencyDetails> alternateCurrencyProperties) {
		this.alternateCurrencyProperties = alternateCurrencyProperties;
	}
	public void setSkuProperties(Map<String, String> skuProperties) {
		this.skuProperties = skuProperties;
	}
	public void setFulfilmentProperties(SkuFulfillmentDetails fulfilmentProperties) {
		this.fulfilmentProperties = fulfilmentProperties;
	}
	public void setTaxationProperties(SkuTaxationProperties taxationProperties) {
		this.taxationProperties = taxationProperties;
	}

	public void setInventoryProperties(SkuInventoryLimit inventoryProperties) {
		this.inventoryProperties = inventoryProperties;
	}

	/**
	 * skuQuantity is kept apart from optionalSkuQuantity, and setting one leaves the other
	 * unchanged.
	 */
	public void setSkuQuantity(BigDecimal skuQuantity) {
		this.skuQuantity = skuQuantity;
	}


}
