/*
 * Describes one promotion applied to an item or the cart: its identity and wording, its kind and
 * value type, the quantity with per-unit and total discount, and flags for tax order and testing.
 * Jackson writes it with null and empty values omitted and exposes the level under the JSON key
 * promotionLevel. Four further BigDecimal fields hold running figures for proration. They are
 * hidden from JSON but are set and read through ordinary getters and setters. No field is computed
 * inside the class, so the totals stay consistent only if callers set them together.
 */
package com.renvazo.cart.checkout.model.parent;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.renvazo.cart.checkout.model.domain.ProrationLevelDomain;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.validation.constraints.Size;

@ApiModel(description = "This model captures the different promotions that are applied to an item or the cart.")
@JsonInclude(value = JsonInclude.Include.NON_EMPTY, content = JsonInclude.Include.NON_NULL)
public class PromotionBreakUp implements Serializable{
	
	private static final long serialVersionUID = 5971054438775950220L;

	@ApiModelProperty(value = "${PromotionBreakUp.identifier.ApiModelProperty.value}", example = "10%ITEMPROMO")
	@JsonProperty("identifier")
	@Size(min=0 ,max=255)
	private String identifier;
	
	@ApiModelProperty(value = "${PromotionBreakUp.title.ApiModelProperty.value}", example = "10% Promotion on the SKU")
	@JsonProperty("title")
	@Size(min=0 ,max=255)
	private String title;
	
	@ApiModelProperty(value = "${PromotionBreakUp.description.ApiModelProperty.value}", example = "10% Promotion on the SKU")
	@JsonProperty("description")
	@Size(min=0 ,max=255)
	private String description;
	
	@ApiModelProperty(value = "${PromotionBreakUp.code.ApiModelProperty.value}", example = "SKU10")
	@JsonProperty("code")
	@Size(min=0 ,max=255)
	private String code;
	
	/**
	 * Jackson binds this by constant name, so by default only SKU and DELIVERYCHARGE are accepted.
	 */
	@ApiModelProperty(value = "${PromotionBreakUp.type.ApiModelProperty.value}", example = "SKU")
	@JsonProperty("type")
	private PromotionBreakUpType type; //SKU, DELIVERYCHARGE
	
	@ApiModelProperty(value = "${PromotionBreakUp.valueType.ApiModelProperty.value}", example = "PRICE")
	@JsonProperty("valueType")
	private ValueType valueType;
	
	@ApiModelProperty(value = "${PromotionBreakUp.quantity.ApiModelProperty.value}", example = "2.0")
	@JsonProperty("quantity")
	private BigDecimal quantity;
	
	/**
	 * The class never derives totalValue from unitValue and quantity. The API examples pair 2.0
	 * units at 5.0 each with a total of 10.0, and callers must keep that product in step when
	 * either side changes.
	 */
	@ApiModelProperty(value = "${PromotionBreakUp.unitValue.ApiModelProperty.value}", example = "5.0")
	@JsonProperty("unitValue")
	private BigDecimal unitValue; //Calculated discount per unit
	
	@ApiModelProperty(value = "Specifies the display Message of the discount. It is a readonly field", example = "10% Off On Shipping")
	@JsonProperty("displayMessage")
	private String displayMessage; // It is a readonly field
	
	@ApiModelProperty(value = "${PromotionBreakUp.totalValue.ApiModelProperty.value}", example = "10.0")
	@JsonProperty("totalValue")
	private BigDecimal totalValue; // based on quantity
	
	/**
	 * This is a boxed Boolean: null means not given and is omitted from the JSON. Readers must
	 * check for null before unboxing it.
	 */
	@ApiModelProperty(value = "${PromotionBreakUp.applyBeforeTaxation.ApiModelProperty.value}")
	@JsonProperty("applyBeforeTaxation")
	private Boolean applyBeforeTaxation;// true means it is applicable before taxation
	
	@ApiModelProperty(value = "${PromotionBreakUp.isTest.ApiModelProperty.value}", example = "false")
	@JsonProperty("isTest")
	private Boolean isTest;
	
	@JsonProperty("confirmationCode")
	@JsonIgnore
	private String confirmationCode;
	
	@ApiModelProperty(value = "${PromotionBreakUpDomain.promotionLevel.ApiModelProperty.value}", example = "ORDER")
	@JsonProperty("promotionLevel")
	private ProrationLevelDomain proRationLevel;
	
	//for proration purpose
	@JsonIgnore
	private BigDecimal lastTotalSum;
	@JsonIgnore
	private BigDecimal lastUnitSum;
	@JsonIgnore
	private BigDecimal lastTotalDC;
	@JsonIgnore
	private BigDecimal lastUnitDC;

	public String getIdentifier() {
		return identifier;
	}

	public String getTitle() {
		return title;
	}

	public String getDescription() {
		return description;
	}

	public String getCode() {
		return code;
	}

	public PromotionBreakUpType getType() {
		return type;
	}

	public ValueType getValueType() {
		return valueType;
	}

	public BigDecimal getQuantity() {
		return quantity;
	}

	public BigDecimal getUnitValue() {
		return unitValue;
	}

	public String getDisplayMessage() {
		return displayMessage;
	}

	public BigDecimal getTotalValue() {
		return totalValue;
	}

	public Boolean getApplyBeforeTaxation() {
		return applyBeforeTaxation;
	}

	public Boolean getIsTest() {
		return isTest;
	}

	public String getConfirmationCode() {
		return confirmationCode;
	}

	public ProrationLevelDomain getProRationLevel() {
		return proRationLevel;
	}

	/**
	 * Returns null until a caller has set it, because the bean gives none of the four running
	 * figures a starting value.
	 */
	public BigDecimal getLastTotalSum() {
		return lastTotalSum;
	}

	public BigDecimal getLastUnitSum() {
		return lastUnitSum;
	}

	public BigDecimal getLastTotalDC() {
		return lastTotalDC;
	}

	public BigDecimal getLastUnitDC() {
		return lastUnitDC;
	}

	public void setIdentifier(String identifier) {
		this.identifier = identifier;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setType(PromotionBreakUpType type) {
		this.type = type;
	}

	public void setValueType(ValueType valueType) {
		this.valueType = valueType;
	}

	public void setQuantity(BigDecimal quantity) {
		this.quantity = quantity;
	}

	public void setUnitValue(BigDecimal unitValue) {
		this.unitValue = unitValue;
	}

	public void setDisplayMessage(String displayMessage) {
		this.displayMessage = displayMessage;
	}

	public void setTotalValue(BigDecimal totalValue) {
		this.totalValue = totalValue;
	}

	public void setApplyBeforeTaxation(Boolean applyBeforeTaxation) {
		this.applyBeforeTaxation = applyBeforeTaxation;
	}

	public void setIsTest(Boolean isTest) {
		this.isTest = isTest;
	}

	public void setConfirmationCode(String confirmationCode) {
		this.confirmationCode = confirmationCode;
	}

	public void setProRationLevel(ProrationLevelDomain proRationLevel) {
		this.proRationLevel = proRationLevel;
	}

	public void setLastTotalSum(BigDecimal lastTotalSum) {
		this.lastTotalSum = lastTotalSum;
	}

	public void setLastUnitSum(BigDecimal lastUnitSum) {
		this.lastUnitSum = lastUnitSum;
	}

	public void setLastTotalDC(BigDecimal lastTotalDC) {
		this.lastTotalDC = lastTotalDC;
	}

	public void setLastUnitDC(BigDecimal lastUnitDC) {
		this.lastUnitDC = lastUnitDC;
	}
	
	
}
