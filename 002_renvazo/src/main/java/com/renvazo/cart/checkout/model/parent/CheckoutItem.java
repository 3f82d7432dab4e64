/*
 * A mutable data holder for one cart line at checkout, which Jackson reads and writes as JSON and
 * Swagger documents. It groups the requested quantity and opted price with nested SKU, store,
 * delivery, promotion, tax, alternate-currency and charge details. It also carries the line's
 * computed unit and total values, a validity flag with error code, message and notifications, and
 * links to a parent order, item and line. No method here computes or checks anything, so callers
 * may set fields in any order and must keep related fields consistent themselves.
 */
package com.renvazo.cart.checkout.model.parent;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import javax.validation.constraints.Size;

@ApiModel(description="The model contains the item details that can be placed in a cart.")
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
public class CheckoutItem implements Serializable{

	/**
	 * The fixed serialVersionUID keeps Java deserialization of stored forms working when fields
	 * are added, with the new fields arriving as null.
	 */
	private static final long serialVersionUID = -5299519324645200131L;
	
	/**
	 * Identifiers here use three different types: itemId is a Long, sourceItemId a BigDecimal and
	 * parentItemId a String. Nothing in this class converts between them.
	 */
	@ApiModelProperty(value="${CheckoutItem.itemId.ApiModelProperty.value}" , example = "3")
	@JsonProperty("itemId")
	private Long itemId;
	
	/**
	 * required=true only marks the generated Swagger docs and has no validation constraint behind
	 * it, so a null quantity is accepted here. Because it is an Integer, null is also distinct
	 * from 0.
	 */
	@ApiModelProperty(value="${CheckoutItem.quantity.ApiModelProperty.value}" , required = true , example = "1")
	@JsonProperty("quantity")
	private Integer quantity;
	
	/**
	 * A BigDecimal keeps the exact decimal amount. Compare it with compareTo, because equals also
	 * compares scale: 50.0 and 50.00 are not equal under equals.
	 */
	@ApiModelProperty(value="${CheckoutItem.variablePriceOpted.ApiModelProperty.value}" , example = "50.0")
	@JsonProperty("variablePriceOpted")
	private BigDecimal variablePriceOpted;
	
	@ApiModelProperty(value="${CheckoutItem.storeDetails.ApiModelProperty.value}")
	@JsonProperty("storeDetails")
	private StoreDetails storeDetails;
	
	/**
	 * The setter stores the list reference it is given and the getter returns that same reference,
	 * so changes made through either are seen by every holder of the list.
	 */
	@ApiModelProperty(value="${CheckoutItem.skus.ApiModelProperty.value}")
	@JsonProperty("skus")
	private List<CheckoutSku> skus;
	
	@ApiModelProperty(value="${CheckoutItem.alternateCurrency.ApiModelProperty.value}")
	@JsonProperty("alternateCurrency")
	private AlternateCurrency alternateCurrency;
	
	@ApiModelProperty(value="${CheckoutItem.deliveryDetails.ApiModelProperty.value}")
	@JsonProperty("deliveryDetails")
	private DeliveryDetails deliveryDetails;
	
	@ApiModelProperty(value="${CheckoutItem.promotionDetails.ApiModelProperty.value}")
	@JsonProperty("promotionDetails")
	private PromotionDetails promotionDetails;
	
	@ApiModelProperty(value="${CheckoutItem.taxationDetails.ApiModelProperty.value}")
	@JsonProperty("taxationDetails")
	private TaxationDetails taxationDetails;
	
	/**
	 * unitValue and totalValue are set independently. Changing quantity does not recompute
	 * totalValue, so whoever updates one must update the other.
	 */
	@ApiModelProperty(value="${CheckoutItem.unitValue.ApiModelProperty.value}")
	@JsonProperty("unitValue")
	private ItemMath unitValue;
	
	@ApiModelProperty(value="${CheckoutItem.totalValue.ApiModelProperty.value}")
	@JsonProperty("totalValue")
	private ItemMath totalValue;
	
	/**
	 * The Boolean has three states, and null is omitted from JSON. It is read alongside errorCode
	 * and errorMessage, which carry the reason when a line is flagged.
	 */
	@ApiModelProperty(value="${CheckoutItem.valid.ApiModelProperty.value}" , example = "true")
	@JsonProperty("valid")
	private Boolean valid;
	
	@ApiModelProperty(value="${CheckoutItem.currency.ApiModelProperty.value}" , example = "USD")
	@Size(min=0,max=255)
	@JsonProperty("currency")
	private String currency;
	
	@ApiModelProperty(value="${CheckoutItem.sourceItemId.ApiModelProperty.value}" , example ="96242.0")
	@JsonProperty("sourceItemId")
	private BigDecimal sourceItemId;
	
	@ApiModelProperty(value="${CheckoutItem.errorCode.ApiModelProperty.value}" , example ="CNCOxxxxxx")
	@Size(min=0,max=255)
	@JsonProperty("errorCode")
	private String errorCode;
	
	@ApiModelProperty(value="${CheckoutItem.errorMessage.ApiModelProperty.value}" , example ="Inventory not available")
	@Size(min=0,max=255)
	@JsonProperty("errorMessage")
	private String errorMessage;
	
	@ApiModelProperty(value="${CheckoutItem.notificationMessages.ApiModelProperty.value}" , example = "[\"Message1\", \"Message2\", \"Message3\"]")
	@JsonProperty("notificationMessages")
	private List<String> notificationMessages;
	
	@ApiModelProperty(value="${CheckoutItem.properties.ApiModelProperty.value}" , example = "{\"categoryId\" : \"plainTeesMen\"}")
	@JsonProperty("properties")
	private Map<String, String> properties;
	
	/**
	 * properties and removeProperties are separate maps of the same shape. Nothing here merges
	 * them or applies one to the other.
	 */
	@ApiModelProperty(value="${CheckoutItem.removeProperties.ApiModelProperty.value}" , example = "{\"categoryId\" : \"plainTeesMen\"}")
	@JsonProperty("removeProperties")
	private Map<String, String> removeProperties;
	
	@ApiModelProperty(value="${CheckoutItem.isReturned.ApiModelProperty.value}" , example = "true")
	@JsonProperty("isReturned")
	private Boolean isReturned;
	
	@ApiModelProperty(value="${CheckoutItem.otherCharges.ApiModelProperty.value}")
	@JsonProperty("otherCharges")
	private List<OtherCharges> otherCharges;
	
	/**
	 * parentOrderId and orderType take their descriptions from shared CartSwagger.common keys,
	 * while parentItemId and parentLineId use CheckoutItem keys.
	 */
	@ApiModelProperty(value="${CartSwagger.common.parentOrderId.ApiModelProperty.value}" , required = false)
	@JsonProperty("parentOrderId")
	private String parentOrderId;
	
	@ApiModelProperty(value="${CheckoutItem.parentItemId.ApiModelProperty.value}" , required = false)
	@JsonProperty("parentItemId")
	private String parentItemId;
	
	@ApiModelProperty(value="${CartSwagger.common.orderType.ApiModelProperty.value}" , required = false)
	@JsonProperty("orderType")
	private String orderType;
	
	@ApiModelProperty(value="${CheckoutItem.parentLineId.ApiModelProperty.value}" , required = false)
	private String parentLineId;
	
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
	public List<CheckoutSku> getSkus() {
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
	public Boolean getIsReturned() {
		return isReturned;
	}
	public List<OtherCharges> getOtherCharges() {
		return otherCharges;
	}
	public String getParentOrderId() {
		return parentOrderId;
	}
	public String getParentItemId() {
		return parentItemId;
	}
	public String getOrderType() {
		return orderType;
	}
	public String getParentLineId() {
		return parentLineId;
	}


	/**
	 * The setters assign values as given, with no copying, null check or recalculation of
	 * dependent fields.
	 */
	public void setItemId(Long itemId) {
		this.itemId = itemId;
	}
	public void setQuantity(Integer quantity) {
		this.quantity = quantity;
	}
	public void setVariablePriceOpted(BigDecimal variablePriceOpted) {
		this.variablePriceOpted = variablePriceOpted;
	}
	public void setStoreDetails(StoreDetails storeDetails) {
		this.storeDetails = storeDetails;
	}
	public void setSkus(List<CheckoutSku> skus) {
		this.skus = skus;
	}
	public void setAlternateCurrency(AlternateCurrency alternateCurrency) {
		this.alternateCurrency = alternateCurrency;
	}
	public void setDeliveryDetails(DeliveryDetails deliveryDetails) {
		this.deliveryDetails = deliveryDetails;
	}
	public void setPromotionDetails(PromotionDetails promotionDetails) {
		this.promotionDetails = promotionDetails;
	}
	public void setTaxationDetails(TaxationDetails taxationDetails) {
		this.taxationDetails = taxationDetails;
	}
	public void setUnitValue(ItemMath unitValue) {
		this.unitValue = unitValue;
	}
	public void setTotalValue(ItemMath totalValue) {
		this.totalValue = totalValue;
	}
	public void setValid(Boolean valid) {
		this.valid = valid;
	}
	public void setCurrency(String currency) {
		this.currency = currency;
	}
	public void setSourceItemId(BigDecimal sourceItemId) {
		this.sourceItemId = sourceItemId;
	}
	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}
	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}
	public void setNotificationMessages(List<String> notificationMessages) {
		this.notificationMessages = notificationMessages;
	}
	public void setProperties(Map<String, String> properties) {
		this.properties = properties;
	}
	public void setRemoveProperties(Map<String, String> removeProperties) {
		this.removeProperties = removeProperties;
	}
	public void setIsReturned(Boolean isReturned) {
		this.isReturned = isReturned;
	}
	/**
	 * Like the other collections, the otherCharges list is held by reference rather than copied.
	 */
	public void setOtherCharges(List<OtherCharges> otherCharges) {
		this.otherCharges = otherCharges;
	}
	public void setParentOrderId(String parentOrderId) {
		this.parentOrderId = parentOrderId;
	}
	public void setParentItemId(String parentItemId) {
		this.parentItemId = parentItemId;
	}
	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}
	public void setParentLineId(String parentLineId) {
		this.parentLineId = parentLineId;
	}
}
