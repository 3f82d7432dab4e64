/*
 * Describes one priced piece of a promotion's effect: what it targets, its value type, a quantity
 * with unit and total values, whether it applies before tax, a test flag and its proration level.
 * Unlike the neighbouring models it uses NON_EMPTY inclusion, so null fields and empty strings are
 * both left out of the JSON written. It has no ignoreUnknown setting, so with Jackson's default
 * configuration an unknown input property fails deserialization. No code here links quantity,
 * unitValue and totalValue; each holds exactly what its setter was given.
 */
package com.renvazo.cart.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

import java.io.Serializable;
import java.math.BigDecimal;

@JsonInclude(value = Include.NON_EMPTY, content = Include.NON_NULL)
public class PromotionBreakUp implements Serializable {

	/**
	 * Explicit fixed value; keep it unchanged across compatible edits so Java-serialized instances
	 * can still be read.
	 */
	private static final long	serialVersionUID	= 5971054438775950220L;

	private String					identifier;

	private String					title;

	private String					description;

	private String					code;

	private PromotionBreakUpType	type;

	private ValueType				valueType;

	private BigDecimal			quantity;

	private BigDecimal			unitValue;

	private BigDecimal			totalValue;

	private Boolean				applyBeforeTaxation;

	private Boolean				isTest;

	@JsonIgnore
	private String					confirmationCode;

	private ProrationLevelDomain		promotionLevel;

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

	public ProrationLevelDomain getPromotionLevel() {

		return promotionLevel;
	}

	public void setIdentifier(final String identifier) {

		this.identifier = identifier;
	}

	public void setTitle(final String title) {

		this.title = title;
	}

	public void setDescription(final String description) {

		this.description = description;
	}

	public void setCode(final String code) {

		this.code = code;
	}

	public void setType(final PromotionBreakUpType type) {

		this.type = type;
	}

	public void setValueType(final ValueType valueType) {

		this.valueType = valueType;
	}

	public void setQuantity(final BigDecimal quantity) {

		this.quantity = quantity;
	}

	public void setUnitValue(final BigDecimal unitValue) {

		this.unitValue = unitValue;
	}

	public void setTotalValue(final BigDecimal totalValue) {

		this.totalValue = totalValue;
	}

	public void setApplyBeforeTaxation(final Boolean applyBeforeTaxation) {

		this.applyBeforeTaxation = applyBeforeTaxation;
	}

	public void setIsTest(final Boolean isTest) {

		this.isTest = isTest;
	}

	public void setConfirmationCode(final String confirmationCode) {

		this.confirmationCode = confirmationCode;
	}

	public void setPromotionLevel(final ProrationLevelDomain promotionLevel) {

		this.promotionLevel = promotionLevel;
	}
}
