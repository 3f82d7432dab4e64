package com.renvazo.cart.orchestration.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.renvazo.cart.model.ProrationLevelDomain;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.validation.constraints.Size;

/**
 * NON_EMPTY leaves null fields and empty strings out of the JSON output, so clients must treat a
 * missing field as absent.
 */
@ApiModel(description = "This model captures the different promotions that are applied to an item or the cart.")
@JsonInclude(value = JsonInclude.Include.NON_EMPTY, content = JsonInclude.Include.NON_NULL)
public class PromotionBreakUp implements Serializable {

	/**
	 * Fixed so that instances serialized earlier still deserialize.
	 */
	private static final long serialVersionUID = 5971054438775950220L;

	/**
	 * Size limits are enforced only when bean validation runs. Null passes, and min 0 allows an
	 * empty string. The same holds for title, description and code.
	 */
	@ApiModelProperty(value = "Indicates the unique identifier of the promotion."
			+ " It is a readonly field", example = "10%ITEMPROMO")
	@Size(min = 0, max = 255)
	@JsonProperty("identifier")
	private String identifier;

	@ApiModelProperty(value = "Indicates the title of the discount."
			+ " It is a readonly field", example = "10% Promotion on the SKU")
	@Size(min = 0, max = 255)
	@JsonProperty("title")
	private String title;

	@ApiModelProperty(value = "Indicates the description of the discount."
			+ " It is a readonly field", example = "10% Promotion on the SKU")
	@Size(min = 0, max = 255)
	@JsonProperty("description")
	private String description;

	@ApiModelProperty(value = "Indicates the promotion code of the discount."
			+ " It is a readonly field", example = "SKU10")
	@Size(min = 0, max = 255)
	@JsonProperty("code")
	private String code;

	@ApiModelProperty(value = "Indicates the type of promotion."
			+ " It is a readonly field "
			+ "The possible types are as follows:"
			+ "<br/><ul><li>SKU: Discount to be applied on the SKU price."
			+ "</li><li>DELIVERYCHARGE: Discount to be applied on the delivery charge."
			+ "</li></ul>", example = "SKU")
	@JsonProperty("type")
	private PromotionBreakUpType type;

	@ApiModelProperty(value = "Indicates value type of the discount. It is a readonly field"
			+ "<br/><ul><li>PRICE: The discount value is to be applied against the PRICE."
			+ "</li><li>POINTS: The discount value is to be applied against the alternative currency."
			+ "</li></ul>", example = "PRICE")
	@JsonProperty("valueType")
	private ValueType valueType;

	/**
	 * Examples: quantity 2.0 × unitValue 5.0 = totalValue 10.0. This class neither computes nor
	 * checks that product, so the three must be set together.
	 */
	@ApiModelProperty(value = "Specifies the quantity against which the discounts can be updated."
			+ " It is a readonly field", example = "2.0")
	@JsonProperty("quantity")
	private BigDecimal quantity;

	@ApiModelProperty(value = "Specifies the unit value of the discount."
			+ " It is a readonly field", example = "5.0")
	@JsonProperty("unitValue")
	private BigDecimal unitValue;

	@ApiModelProperty(value = "Specifies the total value of the discount."
			+ " It is a readonly field", example = "10.0")
	@JsonProperty("totalValue")
	private BigDecimal totalValue;

	@ApiModelProperty(value = "Specifies the display Message of the discount."
			+ " It is a readonly field", example = "10% Off On Shipping")
	@JsonProperty("displayMessage")
	private String displayMessage;

	/**
	 * A Boolean, so it stays null when not supplied. Null is distinct from false and needs a check
	 * before unboxing.
	 */
	@ApiModelProperty(value = "Specifies whether the promotion is applied before tax calculation or not. "
			+ " It is a readonly field<ul><li>The value true indicates promotion is applied before the tax calculation."
			+ "</li><li>The value false indicates the discount is applied after the tax calculation.</li></ul>")
	@JsonProperty("applyBeforeTaxation")
	private Boolean applyBeforeTaxation;

	/**
	 * A Boolean that is null when not supplied. Check before unboxing.
	 */
	@ApiModelProperty(value = "Specifies whether the promotion applied to the"
			+ " cart is a test promotion or not. The value true indicates the"
			+ " promotion is a test promotion. It is a readonly field", example = "false")
	@JsonProperty("isTest")
	private Boolean isTest;

	@JsonProperty("confirmationCode")
	@JsonIgnore
	private String confirmationCode;
	
	/**
	 * The four last* fields are kept out of JSON in both directions. They are not transient,
	 * though, so Java serialization still writes them.
	 */
	@JsonIgnore
	private BigDecimal lastTotalSum;	
	@JsonIgnore
	private BigDecimal lastUnitSum;
	@JsonIgnore
	private BigDecimal lastTotalDC;
	@JsonIgnore
	private BigDecimal lastUnitDC;
	
	/**
	 * The JSON name is promotionLevel, while the field and its accessors say proRationLevel.
	 * Renaming the field leaves the payload unchanged; only changing this annotation alters it.
	 */
	@JsonProperty("promotionLevel")
	private ProrationLevelDomain proRationLevel;
	

	/**
	 * @return the identifier
	 */
	public String getIdentifier() {
		return identifier;
	}

	/**
	 * @return the title
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * @return the code
	 */
	public String getCode() {
		return code;
	}

	/**
	 * @return the type
	 */
	public PromotionBreakUpType getType() {
		return type;
	}

	/**
	 * @return the valueType
	 */
	public ValueType getValueType() {
		return valueType;
	}

	/**
	 * @return the quantity
	 */
	public BigDecimal getQuantity() {
		return quantity;
	}

	/**
	 * @return the unitValue
	 */
	public BigDecimal getUnitValue() {
		return unitValue;
	}

	/**
	 * @return the totalValue
	 */
	public BigDecimal getTotalValue() {
		return totalValue;
	}

	/**
	 * @return the displayMessage
	 */
	public String getDisplayMessage() {
		return displayMessage;
	}

	/**
	 * @return the applyBeforeTaxation
	 */
	public Boolean getApplyBeforeTaxation() {
		return applyBeforeTaxation;
	}

	/**
	 * @return the isTest
	 */
	public Boolean getIsTest() {
		return isTest;
	}

	/**
	 * @return the confirmationCode
	 */
	public String getConfirmationCode() {
		return confirmationCode;
	}

	
	
	/**
	 * @return the lastTotalSum
	 */
	public BigDecimal getLastTotalSum() {
		return lastTotalSum;
	}

	/**
	 * @return the lastUnitSum
	 */
	public BigDecimal getLastUnitSum() {
		return lastUnitSum;
	}

	
	/**
	 * @return the lastTotalDC
	 */
	public BigDecimal getLastTotalDC() {
		return lastTotalDC;
	}

	/**
	 * @return the lastUnitDC
	 */
	public BigDecimal getLastUnitDC() {
		return lastUnitDC;
	}

	
	
	/**
	 * @return the proRationLevel
	 */
	public ProrationLevelDomain getProRationLevel() {
		return this.proRationLevel;
	}
		
	
	
	
	/**
	 * @param identifier the identifier to set
	 */
	public void setIdentifier(final String identifier) {
		this.identifier = identifier;
	}

	/**
	 * @param title the title to set
	 */
	public void setTitle(final String title) {
		this.title = title;
	}

	/**
	 * @param description the description to set
	 */
	public void setDescription(final String description) {
		this.description = description;
	}

	/**
	 * @param code the code to set
	 */
	public void setCode(final String code) {
		this.code = code;
	}

	/**
	 * @param type the type to set
	 */
	public void setType(final PromotionBreakUpType type) {
		this.type = type;
	}

	/**
	 * @param valueType the valueType to set
	 */
	public void setValueType(final ValueType valueType) {
		this.valueType = valueType;
	}

	/**
	 * @param quantity the quantity to set
	 */
	public void setQuantity(final BigDecimal quantity) {
		this.quantity = quantity;
	}

	/**
	 * @param unitValue the unitValue to set
	 */
	public void setUnitValue(final BigDecimal unitValue) {
		this.unitValue = unitValue;
	}

	/**
	 * @param totalValue the totalValue to set
	 */
	public void setTotalValue(final BigDecimal totalValue) {
		this.totalValue = totalValue;
	}

	/**
	 * @param displayMessage the displayMessage to set
	 */
	public void setDisplayMessage(final String displayMessage) {
		this.displayMessage = displayMessage;
	}

	/**
	 * @param applyBeforeTaxation the applyBeforeTaxation to set
	 */
	public void setApplyBeforeTaxation(final Boolean applyBeforeTaxation) {
		this.applyBeforeTaxation = applyBeforeTaxation;
	}

	/**
	 * @param isTest the isTest to set
	 */
	public void setIsTest(final Boolean isTest) {
		this.isTest = isTest;
	}

	/**
	 * @param confirmationCode the confirmationCode to set
	 */
	public void setConfirmationCode(final String confirmationCode) {
		this.confirmationCode = confirmationCode;
	}

	/**
	 * @param lastTotalSum the lastTotalSum to set
	 */
	public void setLastTotalSum(final BigDecimal lastTotalSum) {
		this.lastTotalSum = lastTotalSum;
	}

	/**
	 * @param lastUnitSum the lastUnitSum to set
	 */
	public void setLastUnitSum(final BigDecimal lastUnitSum) {
		this.lastUnitSum = lastUnitSum;
	}

	
	/**
	 * @param lastTotalDC the lastTotalDC to set
	 */
	public void setLastTotalDC(final BigDecimal lastTotalDC) {
		this.lastTotalDC = lastTotalDC;
	}

	/**
	 * @param lastUnitDC the lastUnitDC to set
	 */
	public void setLastUnitDC(final BigDecimal lastUnitDC) {
		this.lastUnitDC = lastUnitDC;
	}
	
	/**
	 * @param proRationLevel the proRationLevel to set
	 */
	public void setProRationLevel(final ProrationLevelDomain proRationLevel) {
		this.proRationLevel = proRationLevel;
	}

	
}
