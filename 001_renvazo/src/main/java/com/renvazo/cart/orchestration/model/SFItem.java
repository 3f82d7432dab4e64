/*
 * Carries one cart line as a Jackson and Swagger data holder: a quantity of one or more SKUs, plus
 * store, delivery, promotion, tax and alternate-currency models, per-unit and total price models,
 * and status fields such as validity, error code, error message and notification messages. It has
 * no logic of its own. Each property is a private field, read and written through a plain getter
 * and setter. Jackson binds the fields under the names given in their @JsonProperty annotations.
 */
package com.renvazo.cart.orchestration.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.renvazo.orchestration.model.common.SkuOrchestration;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import javax.validation.constraints.Size;

/**
 * Jackson leaves null fields out of the JSON it writes, so a reader cannot tell an unset property
 * from one that was never sent. Field visibility ANY lets Jackson bind the private fields directly
 * instead of going only through the accessors. The Swagger text is documentation only.
 */
@ApiModel(description="The model contains the item details that can be placed in a cart.")
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
public class SFItem implements Serializable {

	/**
	 * Fixed version tag for Java serialization; changing it makes previously serialized instances
	 * fail to read back with an InvalidClassException. The whole object serializes only if every
	 * nested model and every list and map element is itself serializable.
	 */
	private static final long serialVersionUID = -5299519324645200131L;

	@ApiModelProperty(value = " Indicates the unique identifier of the item. It is a readonly field", example = "3")
	@JsonProperty("itemId")
	private Long itemId;

	/**
	 * Boxed, so it is null when a request leaves it out. Nothing in this class checks the
	 * mandatory, non-zero rule the description states, and unboxing a null here to int throws
	 * NullPointerException.
	 */
	@ApiModelProperty(value = "Specifies the quantity of the SKU that the customer adds to the cart. It is a mandatory field. The field should not be null, empty or zero. The minimum and the maximum quantity of an item is maintained in the Catalog service.", example = "1", required = true)
	@JsonProperty("quantity")
	private Integer quantity;

	@ApiModelProperty(value = "Indicates the variable price opted value by the consumer for a SKU.", example = "50.0")
	@JsonProperty("variablePriceOpted")
	private BigDecimal variablePriceOpted;

	@ApiModelProperty(value = "It refers the store details where item is selected")
	@JsonProperty("storeDetails")
	private StoreDetails storeDetails;

	/**
	 * Kept as the very list reference passed to the setter, not a copy, so later changes made by
	 * the caller show through getSkus, and the reverse.
	 */
	@ApiModelProperty(value = "Indicates the SKU details of the items in the cart. These details are obtained from other micro-services such as Catalog, Pricing, and inventory.")
	@JsonProperty("skus")
	private List<SkuOrchestration> skus;

	@ApiModelProperty(value = "This model consists of alternate currency option selected and the details of discounts applied to them")
	@JsonProperty("alternateCurrency")
	private AlternateCurrency alternateCurrency;

	@ApiModelProperty(value = "Delivery details for the item or the items of the cart.")
	@JsonProperty("deliveryDetails")
	private DeliveryDetails deliveryDetails;

	@ApiModelProperty(value = "Promotion model that catches all promotion details of the item or the cart.")
	@JsonProperty("promotionDetails")
	private PromotionDetails promotionDetails;

	@ApiModelProperty(value = "Tax details for the item or the cart.")
	@JsonProperty("taxationDetails")
	private TaxationDetails taxationDetails;

	/**
	 * unitValue and totalValue share the ItemMath type, so only the field and JSON name tell a
	 * per-unit figure from a whole-quantity one; no code here derives one from the other.
	 */
	@ApiModelProperty(value = "Calculated item values per unit are captured in this model.")
	@JsonProperty("unitValue")
	private ItemMath unitValue;

	@ApiModelProperty(value = "Calculated item values for total quantity are captured in this model.")
	@JsonProperty("totalValue")
	private ItemMath totalValue;

	/**
	 * Boolean rather than boolean, so it has three states: true, false, and null when never set. A
	 * null is dropped from the JSON output because of the class-level inclusion rule.
	 */
	@ApiModelProperty(value = "Specifies whether the item is valid or has some errors. It is a readonly field "
			+ "The value:"
			+ "<br/>"
			+ "<ul><li>'true' indicates the item is valid.</li>"
			+ "<li>'false' indicates the item is invalid. Some of the errors which may occur for an item are 'Invalid Item Brand', etc.</li></ul>", example = "true")
	@JsonProperty("valid")
	private Boolean valid;

	@Size(min = 0, max = 255)
	@ApiModelProperty(value = "Indicates the currency for all the calculations of the items. It is a readonly field", example = "USD")
	@JsonProperty("currency")
	private String currency;

	/**
	 * Typed BigDecimal while itemId is Long, so matching a gift item to its source needs a
	 * conversion. Compare with compareTo, not equals: equals also compares scale, so 96242.0 does
	 * not equal BigDecimal.valueOf(96242L).
	 */
	@ApiModelProperty(value = "Indicates the source item identifier to map the source item with the gift item. It is a readonly field", example = "96242.0")
	@JsonProperty("sourceItemId")
	private BigDecimal sourceItemId;

	@Size(min = 0, max = 255)
	@ApiModelProperty(value = "Indicates the error code of the error in the item. It is a readonly field", example = "CNCOxxxxxx")
	@JsonProperty("errorCode")
	private String errorCode;

	@Size(min = 0, max = 255)
	@ApiModelProperty(value = "Indicates the descriptive message of the error code. It is a readonly field", example = "Inventory not available")
	@JsonProperty("errorMessage")
	private String errorMessage;

	@ApiModelProperty(value = "Indicates the list of notification messages of the cart. It is a readonly field", example = "[\"Message1\", \"Message2\", \"Message3\"]")
	@JsonProperty("notificationMessages")
	private List<String> notificationMessages;

	/**
	 * properties and removeProperties are separate maps of the same shape. Nothing here merges
	 * them or applies the removals, and both are stored by reference as given.
	 */
	@ApiModelProperty(value=" Indicates the custom properties that are associated with the item. These are in the form of name and value pair. ", example = "{\"categoryId\" : \"plainTeesMen\"}")
	@JsonProperty("properties")
	private Map<String, String> properties ;

	@ApiModelProperty(value=" Indicates the custom properties that need to be removed from the item properties. These are in the form of name and value pair.", example = "{\"categoryId\" : \"plainTeesMen\"}")
	@JsonProperty("removeProperties")
	private Map<String, String> removeProperties ;

	public Long getItemId() {
		return itemId;
	}

	public Integer getQuantity() {
		return quantity;
	}

	public BigDecimal getVariablePriceOpted() {
		return variablePriceOpted;
	}

	public StoreDetails getStoreDetails() {
		return storeDetails;
	}

	public List<SkuOrchestration> getSkus() {
		return skus;
	}

	public AlternateCurrency getAlternateCurrency() {
		return alternateCurrency;
	}

	public DeliveryDetails getDeliveryDetails() {
		return deliveryDetails;
	}

	public PromotionDetails getPromotionDetails() {
		return promotionDetails;
	}

	public TaxationDetails getTaxationDetails() {
		return taxationDetails;
	}

	public ItemMath getUnitValue() {
		return unitValue;
	}

	public ItemMath getTotalValue() {
		return totalValue;
	}

	public Boolean getValid() {
		return valid;
	}

	public String getCurrency() {
		return currency;
	}

	public BigDecimal getSourceItemId() {
		return sourceItemId;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public List<String> getNotificationMessages() {
		return notificationMessages;
	}

	public Map<String, String> getProperties() {
		return properties;
	}

	public Map<String, String> getRemoveProperties() {
		return removeProperties;
	}

	public void setItemId(final Long itemId) {
		this.itemId = itemId;
	}

	public void setQuantity(final Integer quantity) {
		this.quantity = quantity;
	}

	public void setVariablePriceOpted(final BigDecimal variablePriceOpted) {
		this.variablePriceOpted = variablePriceOpted;
	}

	public void setStoreDetails(final StoreDetails storeDetails) {
		this.storeDetails = storeDetails;
	}

	public void setSkus(final List<SkuOrchestration> skus) {
		this.skus = skus;
	}

	public void setAlternateCurrency(final AlternateCurrency alternateCurrency) {
		this.alternateCurrency = alternateCurrency;
	}

	public void setDeliveryDetails(final DeliveryDetails deliveryDetails) {
		this.deliveryDetails = deliveryDetails;
	}

	public void setPromotionDetails(final PromotionDetails promotionDetails) {
		this.promotionDetails = promotionDetails;
	}

	public void setTaxationDetails(final TaxationDetails taxationDetails) {
		this.taxationDetails = taxationDetails;
	}

	public void setUnitValue(final ItemMath unitValue) {
		this.unitValue = unitValue;
	}

	public void setTotalValue(final ItemMath totalValue) {
		this.totalValue = totalValue;
	}

	public void setValid(final Boolean valid) {
		this.valid = valid;
	}

	public void setCurrency(final String currency) {
		this.currency = currency;
	}

	public void setSourceItemId(final BigDecimal sourceItemId) {
		this.sourceItemId = sourceItemId;
	}

	public void setErrorCode(final String errorCode) {
		this.errorCode = errorCode;
	}

	public void setErrorMessage(final String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public void setNotificationMessages(final List<String> notificationMessages) {
		this.notificationMessages = notificationMessages;
	}

	/**
	 * Replaces the whole map reference; passing null clears it, and the key then disappears from
	 * the JSON output.
	 */
	public void setProperties(final Map<String, String> properties) {
		this.properties = properties;
	}

	public void setRemoveProperties(final Map<String, String> removeProperties) {
		this.removeProperties = removeProperties;
	}

 }
