package com.renvazo.cart.checkout.model.parent;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Map;

/**
 * This model contains the other charges at the cart or item level.
 *
 */
@ApiModel(value = "OtherChargesCheckout", description = "This model contains the other charges at the cart or item level.")
public class OtherCharges implements Serializable{
	
    /**
     * ID of the item of which other charge belongs to, this is applicable if other charge type is ITEM
     */
	@ApiModelProperty(value = "${OtherCharges.itemId.ApiModelProperty.value}",example="3")
	@JsonProperty("itemId")
	private Long itemId;
	
	/**
	 * Must stay unchanged to read previously serialized instances. Its place after itemId has no
	 * effect on serialization.
	 */
	private static final long serialVersionUID = 459378837316826775L;

	/**
     * Name is nothing but the other charge name.
     */
	@ApiModelProperty(value = "${OtherCharges.name.ApiModelProperty.value}",example="Restocking Fees")
	@JsonProperty("name")
	private String name;

	/**
     * The type of charge. The accepted values would be amount or percentage.
     */
	@ApiModelProperty(value = "${OtherCharges.chargeType.ApiModelProperty.value}",example="percentage")
	@JsonProperty("chargeType")
	private String chargeType;

	/**
     * If the chargeType is percentage, the charge against would be specified. For other amount type, this can be ignored.
     */
	@ApiModelProperty(value = "${OtherCharges.chargeAgainst.ApiModelProperty.value}",example="percentage")
	@JsonProperty("chargeAgainst")
	private String chargeAgainst;

	/**
     * It defines whether the charge is THRESHOLD or FIXED.
     */
	@ApiModelProperty(value = "${OtherCharges.type.ApiModelProperty.value}",example="CART")
	@JsonProperty("type")
	private String type;

	/**
     * The source of the other charge. It would say whether the other charge is CART or ITEM level.
     */
	@ApiModelProperty(value = "${OtherCharges.chargeSource.ApiModelProperty.value}",example="CART")
	@JsonProperty("chargeSource")
	private String chargeSource;

	/**
     * It would indicate whether the charge value is overridable or not.
     */
	@ApiModelProperty(value = "${OtherCharges.isChargeValueOverridable.ApiModelProperty.value}",example="false")
	@JsonProperty("chargeValueOverridable")
	private boolean chargeValueOverridable;

	/**
     * It would indicate whether tax has to be applied on the other charge value or not.
     */
	@ApiModelProperty(value = "${OtherCharges.isTaxable.ApiModelProperty.value}",example="false")
	@JsonProperty("taxable")
	private boolean taxable;

	/**
     * Whether waive status is true by default.
     */
	@ApiModelProperty(value = "${OtherCharges.isWaivedByDefault.ApiModelProperty.value}",example="false")
	@JsonProperty("waivedByDefault")
	private boolean waivedByDefault;

	/**
     * It would specify if the waive can be overridden or not.
     */
	@ApiModelProperty(value = "${OtherCharges.isWaiveOverridable.ApiModelProperty.value}",example="false")
	@JsonProperty("waiveOverridable")
	private boolean waiveOverridable;

	/**
     * It would specify the charge value. If the chargeType is percentage, the percentage value is mentioned.
     */
	@ApiModelProperty(value = "${OtherCharges.chargeValue.ApiModelProperty.value}",example="40.5")
	@JsonProperty("chargeValue")
	private BigDecimal chargeValue;

	/**
     * The calculated unit value of the other charge based on the chargeValue against.
     */
	@ApiModelProperty(value = "${OtherCharges.calculatedUnitValue.ApiModelProperty.value}",example="40.5")
	@JsonProperty("calculatedUnitValue")
	private BigDecimal calculatedUnitValue;
	
	/**
     * The calculated total value of the other charge based on the chargeValue against.
     */
	@ApiModelProperty(value = "${OtherCharges.calculatedTotalValue.ApiModelProperty.value}",example="40.5")
	@JsonProperty("calculatedTotalValue")
	private BigDecimal calculatedTotalValue;

	/**
	 * This property holds any additional values that your application wants to store with this other charge information.
	 */
	@ApiModelProperty(value = "${OtherCharges.properties.ApiModelProperty.value}")
	@JsonProperty("properties")
	private Map<String,String> properties;

	/**
	 * Long, so it is null when the JSON has no itemId, as for charges that are not item-level.
	 */
	public Long getItemId() {
		return itemId;
	}

	public String getName() {
		return name;
	}

	/**
	 * Plain String, so any value is stored, including spellings other than amount and percentage.
	 * No case is normalised.
	 */
	public String getChargeType() {
		return chargeType;
	}

	public String getChargeAgainst() {
		return chargeAgainst;
	}

	/**
	 * Free-form String, not checked against any fixed set of values.
	 */
	public String getType() {
		return type;
	}

	public String getChargeSource() {
		return chargeSource;
	}

	/**
	 * The JSON key is chargeValueOverridable, without the is prefix used in the Swagger property
	 * key. It is a primitive boolean, so an absent key reads as false.
	 */
	public boolean isChargeValueOverridable() {
		return chargeValueOverridable;
	}

	public boolean isTaxable() {
		return taxable;
	}

	/**
	 * An absent key in JSON reads as false, the same as an explicit false, for this and the other
	 * boolean flags.
	 */
	public boolean isWaivedByDefault() {
		return waivedByDefault;
	}

	public boolean isWaiveOverridable() {
		return waiveOverridable;
	}

	/**
	 * The meaning depends on chargeType: an amount for amount charges, a percent figure for
	 * percentage charges. The same number can therefore stand for different money values.
	 */
	public BigDecimal getChargeValue() {
		return chargeValue;
	}

	/**
	 * Filled in from outside. This class does not derive it from chargeValue, and it is not kept
	 * in step with calculatedTotalValue.
	 */
	public BigDecimal getCalculatedUnitValue() {
		return calculatedUnitValue;
	}

	public BigDecimal getCalculatedTotalValue() {
		return calculatedTotalValue;
	}

	/**
	 * Null until set. The stored map is returned as is, not copied.
	 */
	public Map<String, String> getProperties() {
		return properties;
	}

	public void setItemId(Long itemId) {
		this.itemId = itemId;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setChargeType(String chargeType) {
		this.chargeType = chargeType;
	}

	public void setChargeAgainst(String chargeAgainst) {
		this.chargeAgainst = chargeAgainst;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setChargeSource(String chargeSource) {
		this.chargeSource = chargeSource;
	}

	public void setChargeValueOverridable(boolean chargeValueOverridable) {
		this.chargeValueOverridable = chargeValueOverridable;
	}

	public void setTaxable(boolean taxable) {
		this.taxable = taxable;
	}

	public void setWaivedByDefault(boolean waivedByDefault) {
		this.waivedByDefault = waivedByDefault;
	}

	public void setWaiveOverridable(boolean waiveOverridable) {
		this.waiveOverridable = waiveOverridable;
	}

	public void setChargeValue(BigDecimal chargeValue) {
		this.chargeValue = chargeValue;
	}

	public void setCalculatedUnitValue(BigDecimal calculatedUnitValue) {
		this.calculatedUnitValue = calculatedUnitValue;
	}

	public void setCalculatedTotalValue(BigDecimal calculatedTotalValue) {
		this.calculatedTotalValue = calculatedTotalValue;
	}

	/**
	 * Keeps the caller's map reference, so later changes to it show here.
	 */
	public void setProperties(Map<String, String> properties) {
		this.properties = properties;
	}

	

}
