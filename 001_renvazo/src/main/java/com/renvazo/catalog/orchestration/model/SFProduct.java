/*
 * Represents one product in a listing response together with everything attached to it:
 * categories, identifier, properties, SKUs, type, currency, media, prices, default category,
 * semantic entries and promotions. Related products (sub-products, upsell and cross-sell items,
 * mandatory and optional bundle parts and kit members) are themselves SFProduct lists, so one
 * instance can be the root of a tree of products. Every method only reads or assigns a single
 * field. When Jackson writes it, null fields are skipped and each nested product is written the
 * same way; when Jackson reads it, unknown properties are ignored.
 */
package com.renvazo.catalog.orchestration.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.renvazo.orchestration.model.common.SkuOrchestration;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import javax.validation.constraints.Size;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(Include.NON_NULL)
@ApiModel(description = "This model contains a set of product information. This products might be grouped based on category, specific properties, or particular term which will be available in the product.")
public class SFProduct implements Serializable {

	private static final long serialVersionUID = 7434400204903323385L;

	/**
	 * A list, unlike defaultCategory, so a product can belong to several categories. Under the
	 * class-level NON_NULL, a null list is omitted but an empty one is written as [].
	 */
	@ApiModelProperty("Holds all the category details, such as category ID, properties, and associated subcategories.")
	@JsonProperty("category")
	private List<Category> category;

	@ApiModelProperty(value = "Indicates the unique identifier of the product. It is an auto generated identifier. Based on this identifier, associated product information are responded. This field can be null or empty. ", example = "shorts")
	@Size(min = 0, max = 255)
	@JsonProperty(value = "identifier")
	private String identifier;

	/**
	 * Each of the six related-product lists holds full SFProduct objects that Jackson writes
	 * recursively, so a product must not reach itself through them; otherwise writing fails with
	 * an infinite recursion error.
	 */
	@ApiModelProperty(value = "Holds all the product details, such as product ID, properties, associated categories, subproducts, upsell products, and cross-sell products.")
	@JsonProperty(value = "subProducts")
	private List<SFProduct> subProducts;

	@ApiModelProperty(value = "Holds all the product details, such as product ID, properties, associated categories, subproducts, upsell products, and cross-sell products.")
	@JsonProperty(value = "upSellProducts")
	private List<SFProduct> upSellProducts;

	@ApiModelProperty(value = "Holds all the product details, such as product ID, properties, associated categories, subproducts, upsell products, and cross-sell products.")
	@JsonProperty(value = "crossSellProducts")
	private List<SFProduct> crossSellProducts;

	@ApiModelProperty(value = "Holds all the product information like productId, properties, associated categories, sub products, upsell products, and cross sell products.")
	@JsonProperty(value = "bundleMandatoryProducts")
	private List<SFProduct> bundleMandatoryProducts;

	@ApiModelProperty(value = "Holds all the product information like productId, properties, associated categories, sub products, upsell products, and cross sell products.")
	@JsonProperty(value = "bundleOptionalProducts")
	private List<SFProduct> bundleOptionalProducts;

	@ApiModelProperty(value = "Holds all the product information like productId, properties, associated categories, sub products, upsell products, and cross sell products.")
	@JsonProperty(value = "skuKit")
	private List<SFProduct> skuKit;

	/**
	 * Free-form string pairs, which Jackson writes as a JSON object whose keys are the map's keys.
	 */
	@ApiModelProperty(value = "Holds the additional properties that are associated with the product.")
	@JsonProperty(value = "properties")
	private Map<String, String> properties;

	/**
	 * Uses SkuOrchestration from the common model package, not the Sku class of this package, so
	 * changes to Sku do not affect what is written here.
	 */
	@ApiModelProperty(value = "Contains the details about SKUs which are having the properties of the product. A SKU can be associated with multiple products. The SKUs will be grouped based on product identifier or SKU IDs.")
	@JsonProperty(value = "sku")
	private List<SkuOrchestration> sku;
	
	/**
	 * A plain string that is not checked against a set of allowed values; a null type means an
	 * ordinary product and is left out of the JSON.
	 */
	@ApiModelProperty(value = "Refers to the product type. For example, BUNDLE and COLLECTION. If the type is not mentioned, then it will be a product. It will not come under any product types.", example = "(BUNDLE, COLLECTION)")
	@Size(min = 0, max = 255)
	@JsonProperty("type")
	private String type;

	/**
	 * This product-level currency and symbol sit beside the currency fields inside each
	 * PriceModel, and nothing here keeps the two in agreement.
	 */
	@ApiModelProperty(value = "Refers to the currency of the price; for example, USD.", example = "USD")
	@JsonProperty("currency")
	@Size(min = 0, max = 255)
	private String currency;

	@ApiModelProperty(value = "Contains the symbol of currency; for example, $, etc.", example = "$")
	@JsonProperty("currencySymbol")
	@Size(min = 0, max = 255)
	private String currencySymbol;

	@ApiModelProperty(value = "This model which contains the media information such as image, alternate image etc.")
	@JsonProperty("media")
	private Media media;

	/**
	 * prices holds every listed price, while transactionPrice is a single PriceModel; each is set
	 * through its own setter, separately from the other.
	 */
	@ApiModelProperty(value = "Contains the list of price details of the product.")
	@JsonProperty("prices")
	private List<PriceModel> prices;

	@ApiModelProperty(value = "Contains the transcation price information of the product.")
	@JsonProperty("transactionPrice")
	private PriceModel transactionPrice;

	@ApiModelProperty(value = "This model which contains about the category information.")
	@JsonProperty(value = "defaultCategory")
	private Category defaultCategory;

	/**
	 * A list of strings with no size limit on its entries, unlike identifier and type.
	 */
	@ApiModelProperty(value = "Refers the property named \"semantic_url\" for the product.")
	@JsonProperty(value = "semantics")
	private List<String> semantics;

	/**
	 * Each SFPromotion entry is written with its discount always present, because that field is a
	 * primitive double.
	 */
	@ApiModelProperty(value = "Contains the list of promotion offers that are eligible for the product.")
	@JsonProperty(value = "promotion")
	private List<SFPromotion> promotion;

	public List<Category> getCategory() {
		return category;
	}

	public String getIdentifier() {
		return identifier;
	}

	public List<SFProduct> getSubProducts() {
		return subProducts;
	}

	public List<SFProduct> getUpSellProducts() {
		return upSellProducts;
	}

	public List<SFProduct> getCrossSellProducts() {
		return crossSellProducts;
	}

	public List<SFProduct> getBundleMandatoryProducts() {
		return bundleMandatoryProducts;
	}

	public List<SFProduct> getBundleOptionalProducts() {
		return bundleOptionalProducts;
	}

	public List<SFProduct> getSkuKit() {
		return skuKit;
	}

	public Map<String, String> getProperties() {
		return properties;
	}

	public List<SkuOrchestration> getSku() {
		return sku;
	}

	public String getType() {
		return type;
	}

	public String getCurrency() {
		return currency;
	}

	public String getCurrencySymbol() {
		return currencySymbol;
	}

	public Media getMedia() {
		return media;
	}

	public List<PriceModel> getPrices() {
		return prices;
	}

	public PriceModel getTransactionPrice() {
		return transactionPrice;
	}

	public Category getDefaultCategory() {
		return defaultCategory;
	}

	public List<String> getSemantics() {
		return semantics;
	}

	public List<SFPromotion> getPromotion() {
		return promotion;
	}

	/**
	 * Stores the caller's list itself, so later changes to that list show up in this product; the
	 * other collection setters do the same.
	 */
	public void setCategory(final List<Category> category) {
		this.category = category;
	}

	public void setIdentifier(final String identifier) {
		this.identifier = identifier;
	}

	public void setSubProducts(final List<SFProduct> subProducts) {
		this.subProducts = subProducts;
	}

	public void setUpSellProducts(final List<SFProduct> upSellProducts) {
		this.upSellProducts = upSellProducts;
	}

	public void setCrossSellProducts(final List<SFProduct> crossSellProducts) {
		this.crossSellProducts = crossSellProducts;
	}

	public void setBundleMandatoryProducts(final List<SFProduct> bundleMandatoryProducts) {
		this.bundleMandatoryProducts = bundleMandatoryProducts;
	}

	public void setBundleOptionalProducts(final List<SFProduct> bundleOptionalProducts) {
		this.bundleOptionalProducts = bundleOptionalProducts;
	}

	public void setSkuKit(final List<SFProduct> skuKit) {
		this.skuKit = skuKit;
	}

	public void setProperties(final Map<String, String> properties) {
		this.properties = properties;
	}

	public void setSku(final List<SkuOrchestration> sku) {
		this.sku = sku;
	}

	public void setType(final String type) {
		this.type = type;
	}

	public void setCurrency(final String currency) {
		this.currency = currency;
	}

	public void setCurrencySymbol(final String currencySymbol) {
		this.currencySymbol = currencySymbol;
	}

	public void setMedia(final Media media) {
		this.media = media;
	}

	public void setPrices(final List<PriceModel> prices) {
		this.prices = prices;
	}

	public void setTransactionPrice(final PriceModel transactionPrice) {
		this.transactionPrice = transactionPrice;
	}

	public void setDefaultCategory(final Category defaultCategory) {
		this.defaultCategory = defaultCategory;
	}

	public void setSemantics(final List<String> semantics) {
		this.semantics = semantics;
	}

	public void setPromotion(final List<SFPromotion> promotion) {
		this.promotion = promotion;
	}

	

}
