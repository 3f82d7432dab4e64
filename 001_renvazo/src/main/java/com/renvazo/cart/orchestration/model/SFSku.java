/*
 * Describes one SKU inside a cart item as a Jackson and Swagger data holder extending SkuOms. It
 * holds identity fields (SKU id, product id, type, subtype, title), two quantities, three prices,
 * and nested models for quantity, variable-price and age limits, alternate currency, fulfilment,
 * tax and inventory. It has no behaviour: each field is set and read through a plain accessor, and
 * the JSON names come from the @JsonProperty annotations. This class declares no inclusion or
 * field-visibility rule of its own.
 */
package com.renvazo.cart.orchestration.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.renvazo.oms.orchestration.model.SkuOms;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import javax.validation.constraints.Size;

/**
 * The description is documentation only. Rules it states, such as the SKU id being fixed once the
 * item is in the cart, are not enforced here, because every setter overwrites its field at any
 * time.
 */
@ApiModel(description = "This model contains the SKU details for the items in the cart. These details are obtained from other microservices such as Catalog, Pricing, and Inventory.")
public class SFSku extends SkuOms{

	/**
	 * When instances go through Java serialization, the runtime reads this class's own
	 * serialVersionUID regardless of its access modifier. Changing the value stops older
	 * serialized SFSku data from reading back.
	 */
	protected static final long serialVersionUID = 2587328770282537286L;
	
	@ApiModelProperty(value = "Indicates the SKU identifier of the SKU in the cart. This attribute cannot be changed once the item is added to the cart. "
			+ "If this needs to be changed then that item needs to be removed from the cart and new item should be added with the correct value. It is a mandatory field. It should not be null or empty.", example = "110075278",required = true)
	@Size(min = 0, max = 255)
	@JsonProperty("skuId")
	protected String skuId;

	@ApiModelProperty(value = "Indicates the product identifier of the SKU in the cart. This attribute cannot be changed once the item is added to the cart. "
			+ "If this needs to be changed then that item needs to be removed from the cart and new item should be added with the correct value. It is a mandatory field. It should not be null or empty.", example = "214006" ,required = true)
	@Size(min = 0, max = 255)
	@JsonProperty("productId")
	protected String productId;

	/**
	 * Nothing here checks that subType fits type; each setter stores its value independently of
	 * the other.
	 */
	@ApiModelProperty(value = "Specifies the type of the SKU in the cart. The following are the types:"
			+ "<ul><li>DEFAULT: Specifies the simple SKU not part of any bundle.</li><li>BUNDLE: Specifies the bundle SKU which contains other SKUs within.</li>"
			+ "<li>MAIN: Indicates the main SKU of a bundle.</li>"
			+ "<li>MANDATORY: Indicates the mandatory SKU of a bundle.</li>"
			+ "<li>OPTIONAL: Indicates the optional SKU of a bundle.</li></ul>"
			+ "<br>This attribute cannot be changed once the item is added to the cart. If this needs to be changed then that item needs to be removed from the cart and "
			+ "a new item should be added with the correct value."
			+ "<br>It is a mandatory field. It should not be null or empty.", example = "DEFAULT",required = true)
	@JsonProperty("type")
	protected SkuType type;

	@ApiModelProperty(value = "Indicates the subtype of the bundle SKU. There are no subtypes for DEFAULT and SKU. The following are the subtypes of the bundle SKU:"
			+ "<ul><li>BUNDLE: Indicates a bundle SKU."
			+ "<li>MAIN: Indicates the main SKU of a bundle.</li>"
			+ "<li>MANDATORY: Indicates the mandatory SKU of a bundle.</li>"
			+ "<li>OPTIONAL: Indicates the optional SKU of a bundle. </li></ul>" + "<br> This attribute cannot be changed once the item is added to the cart. If this needs to "
			+ "be changed then that item needs to be removed from the cart and a new item should be added with the correct value.", example = "BUNDLE")
	@JsonProperty("subType")
	protected SubType subType;

	@ApiModelProperty(value = "Specifies the title of the SKU. It is a readonly field", example = "Green Shoe")
	@Size(min = 0, max = 255)
	@JsonProperty("title")
	protected String title;

	/**
	 * optionalSkuQuantity and skuQuantity carry identical descriptions but are distinct fields and
	 * JSON properties, and setting one never changes the other. Both are BigDecimal, so fractional
	 * input such as 5.0 or 2.5 binds without error.
	 */
	@ApiModelProperty(value = "Indicates the quantity for the optional quantity of a bundle. When a bundle is added to the cart, it will be set to the quantity of the bundle. It can be updated.", example = "5.0")
	@JsonProperty("optionalSkuQuantity")
	protected BigDecimal optionalSkuQuantity;
	
	@ApiModelProperty(value = "Indicates the quantity for the optional quantity of a bundle. When a bundle is added to the cart, it will be set to the quantity of the bundle. It can be updated.", example = "5.0")
	@JsonProperty("skuQuantity")
	protected BigDecimal skuQuantity;

	/**
	 * price, regularPrice and markdown are stored independently, and no code here derives one from
	 * another. For example, price 25.99 with regularPrice 28.99 does not fill markdown with 3.00.
	 */
	@ApiModelProperty(value = "Indicates the price of the SKU. It is a readonly field", example = "25.99")
	@JsonProperty("price")
	protected BigDecimal price;

	@ApiModelProperty(value = "Indicates the regular price of the SKU. It is a readonly field", example = "28.99")
	@JsonProperty("regularPrice")
	protected BigDecimal regularPrice;

	@ApiModelProperty(value = " Indicates the markdown value of the SKU. A markdown is a reduction of the original price of SKUs to increase sales. It is a readonly field", example = "10.0")
	@JsonProperty("markdown")
	protected BigDecimal markdown;

	/**
	 * The nested limit models are read-only only by description; callers can replace them through
	 * the setters like any other field.
	 */
	@ApiModelProperty(value = "Specifies the quantity details for SKU. The information is obtained from Catlog service. It is a readonly field")
	@JsonProperty("quantityLimit")
	protected SkuQuantityLimit quantityLimit;

	@ApiModelProperty(value = "Specifies the variable price details of the SKU. The information is obtained from Catlog service. It is a readonly field")
	@JsonProperty("variablePriceLimit")
	protected SkuVariablePriceLimit variablePriceLimit;

	@ApiModelProperty(value = "Specifies the age requirement for the SKU.  This information is obtained from Catlog service. It is a readonly field")
	@JsonProperty("ageLimit")
	protected SkuAgeLimit ageLimit;

	/**
	 * transient keeps this list out of Java serialization, so an SFSku read back from a serialized
	 * stream has it null. The public getter and setter still expose it to Jackson as a JSON
	 * property.
	 */
	@ApiModelProperty(value = "Indicates the alternate currency details. This information will be used to buy the SKU using alternate currencies like POINTS, STARS, or MILES. It is a readonly field", example = "[ { \"type\": \"STARS\", \"payonlybycash\": false, \"payonlybypoints\": false, \"points\": 20230, \"minPoints\": 10110, \"maxPoints\": 20230, \"minCash\": 0, \"maxCash\": 10.12, \"offerAppliedValues\": { \"points\": 20230, \"minpoints\": 10110, \"maxpoints\": 20230 }, \"costperpoints\": { \"pointstocash\": \"Details to find cash based on points\", \"cashtoPoints\": \"Details to find points based in cash\", \"costperpoint\": 0.001, \"minValue\": 0.001, \"maxValue\": 0.001 } } ]")
	@JsonProperty("alternateCurrencyProperties")
	protected transient List<SkuAlternateCurrencyDetails> alternateCurrencyProperties;

	/**
	 * The only private field in the class, so a subclass must go through getSkuProperties and
	 * setSkuProperties. Values are plain strings, so a multi-valued entry like categoryIds stays
	 * one comma-separated string as far as this class is concerned.
	 */
	@ApiModelProperty(value = "Indicates the catalog properties about the SKU. It is a readonly field", example = "{ \"categoryIds\": \"categoryid1, categoryid2\", \"image\": \"link for the image\", \"link\": \"link for the product description page\", \"description\": \"description of the SKU\", \"size\": \"XL\", \"color\": \"Green\", \"style\": \"indian\", \"fit\": \"comfort\", \"brand\": \"drive\", \"groupid\": \"groupid from catalog\", \"vendor\": \"vendor name from catalog\", \"producttitle\": \"Title of the product\", \"producttype\": \"Type of the product\", \"otherskuproperty\": \"propertyvalue\" }")
	@JsonProperty("skuProperties")
	private Map<String, String> skuProperties;

	@ApiModelProperty(value = "This model consists of attributes related to the fulfillment of the SKU. It is a readonly field")
	@JsonProperty("fulfilmentProperties")
	protected SkuFulfillmentDetails fulfilmentProperties;

	@ApiModelProperty(value = "Tax Calculation Details for the SKU. It is a readonly field")
	@JsonProperty("taxationProperties")
	protected SkuTaxationProperties taxationProperties;

	@ApiModelProperty(value = "Inventory details of the SKU. It is a readonly field")
	@JsonProperty("inventoryProperties")
	protected SkuInventoryLimit inventoryProperties;

	/**
	 * Accessors return and store references with no checks. A null from any getter means the value
	 * was never set or arrived as JSON null.
	 */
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
	
	public BigDecimal getSkuQuantity() {
		return skuQuantity;
	}

	public BigDecimal getPrice() {
		return price;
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

	public void setSkuId(final String skuId) {
		this.skuId = skuId;
	}

	public void setProductId(final String productId) {
		this.productId = productId;
	}

	public void setType(final SkuType type) {
		this.type = type;
	}

	public void setSubType(final SubType subType) {
		this.subType = subType;
	}

	public void setTitle(final String title) {
		this.title = title;
	}

	public void setOptionalSkuQuantity(final BigDecimal optionalSkuQuantity) {
		this.optionalSkuQuantity = optionalSkuQuantity;
	}

	public void setSkuQuantity(BigDecimal skuQuantity) {
		this.skuQuantity = skuQuantity;
	}

	public void setPrice(final BigDecimal price) {
		this.price = price;
	}

	public void setRegularPrice(final BigDecimal regularPrice) {
		this.regularPrice = regularPrice;
	}

	public void setMarkdown(final BigDecimal markdown) {
		this.markdown = markdown;
	}

	public void setQuantityLimit(final SkuQuantityLimit quantityLimit) {
		this.quantityLimit = quantityLimit;
	}

	public void setVariablePriceLimit(final SkuVariablePriceLimit variablePriceLimit) {
		this.variablePriceLimit = variablePriceLimit;
	}

	public void setAgeLimit(final SkuAgeLimit ageLimit) {
		this.ageLimit = ageLimit;
	}

	/**
	 * Stores the caller's list itself, so later changes to that list show through the getter; null
	 * is accepted.
	 */
	public void setAlternateCurrencyProperties(final List<SkuAlternateCurrencyDetails> alternateCurrencyProperties) {
		this.alternateCurrencyProperties = alternateCurrencyProperties;
	}

	public void setSkuProperties(final Map<String, String> skuProperties) {
		this.skuProperties = skuProperties;
	}

	public void setFulfilmentProperties(final SkuFulfillmentDetails fulfilmentProperties) {
		this.fulfilmentProperties = fulfilmentProperties;
	}

	public void setTaxationProperties(final SkuTaxationProperties taxationProperties) {
		this.taxationProperties = taxationProperties;
	}

	public void setInventoryProperties(final SkuInventoryLimit inventoryProperties) {
		this.inventoryProperties = inventoryProperties;
	}

}
