/*
 * Summarises one level of promotion (item, cart or appeasement) for the cart API. It holds the
 * price and delivery-charge discount totals, each per unit and for all units, plus a list of
 * PromotionBreakUp entries, each describing one promotion behind those totals. The class only
 * stores values: nothing here sums the breakup entries into the totals or derives totals from unit
 * figures, so the code that fills it must keep them consistent.
 */
package com.renvazo.cart.orchestration.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * NON_EMPTY drops null fields and an empty breakup list from the JSON output, so clients see the
 * key missing instead of null or an empty array.
 */
@ApiModel(description = "This model contains all promotion details of the item and"
		+ " the cart or appeasement discounts.")
@JsonInclude(value = JsonInclude.Include.NON_EMPTY, content = JsonInclude.Include.NON_NULL)
public class Promotion implements Serializable {

	/**
	 * Changing this value makes previously serialized instances unreadable by Java serialization.
	 */
	private static final long serialVersionUID = 232870003553399275L;

	@ApiModelProperty(value = "Specifies the level of promotion.This is a readonly field."
			+ " The accepted values are ITEM, CART, and APPEASEMENT."
			+ "<ul><li>ITEM - Indicates item level promotion."
			+ "</li> <li>CART - Indicates cart level promotion."
			+ "</li><li>APPEASEMENT - Indicates appeasement type of promotion."
			+ "</li></ul>", example = "ITEM")
	@JsonProperty("type")
	private PromotionType type;

	@ApiModelProperty(value = "Indicates the total promotional discount of all item level promotions per unit."
			+ " This is a readonly field.", example = "1.99")
	@JsonProperty("unitPrice")
	private BigDecimal unitPrice;

	/**
	 * The descriptions imply that the total equals the unit value times the number of units, so
	 * 1.99 per unit over two units would give 3.98. This class neither computes nor checks that
	 * relation.
	 */
	@ApiModelProperty(value = "Indicates the total promotional discount of all item level promotions for all units."
			+ " This is a readonly field.", example = "1.99")
	@JsonProperty("totalPrice")
	private BigDecimal totalPrice;

	@ApiModelProperty(value = "Indicates the total promotional discount on delivery charge of all item level promotions per unit."
			+ " This is a readonly field.", example = "1.11")
	@JsonProperty("unitDeliveryCharge")
	private BigDecimal unitDeliveryCharge;

	@ApiModelProperty(value = "Indicates the total promotional discount on delivery charge of all item level promotions for all units."
			+ " This is a readonly field.", example = "1.11")
	@JsonProperty("totalDeliveryCharge")
	private BigDecimal totalDeliveryCharge;

	/**
	 * Holds the list reference that was passed in, with no copy, so later changes to that list
	 * show up here and in the serialized output.
	 */
	@ApiModelProperty(value = "Indicates the break up of all discounts in the specific promotion type.")
	@JsonProperty("breakup")
	private List<PromotionBreakUp> breakup;

	/**
	 * @return the type
	 */
	public PromotionType getType() {
		return type;
	}

	/**
	 * @return the unitPrice
	 */
	public BigDecimal getUnitPrice() {
		return unitPrice;
	}

	/**
	 * @return the totalPrice
	 */
	public BigDecimal getTotalPrice() {
		return totalPrice;
	}

	/**
	 * @return the unitDeliveryCharge
	 */
	public BigDecimal getUnitDeliveryCharge() {
		return unitDeliveryCharge;
	}

	/**
	 * @return the totalDeliveryCharge
	 */
	public BigDecimal getTotalDeliveryCharge() {
		return totalDeliveryCharge;
	}

	/**
	 * @return the breakup
	 */
	public List<PromotionBreakUp> getBreakup() {
		return breakup;
	}

	/**
	 * @param type the type to set
	 */
	public void setType(final PromotionType type) {
		this.type = type;
	}

	/**
	 * @param unitPrice the unitPrice to set
	 */
	public void setUnitPrice(final BigDecimal unitPrice) {
		this.unitPrice = unitPrice;
	}

	/**
	 * @param totalPrice the totalPrice to set
	 */
	public void setTotalPrice(final BigDecimal totalPrice) {
		this.totalPrice = totalPrice;
	}

	/**
	 * @param unitDeliveryCharge the unitDeliveryCharge to set
	 */
	public void setUnitDeliveryCharge(final BigDecimal unitDeliveryCharge) {
		this.unitDeliveryCharge = unitDeliveryCharge;
	}

	/**
	 * @param totalDeliveryCharge the totalDeliveryCharge to set
	 */
	public void setTotalDeliveryCharge(final BigDecimal totalDeliveryCharge) {
		this.totalDeliveryCharge = totalDeliveryCharge;
	}

	/**
	 * @param breakup the breakup to set
	 */
	public void setBreakup(final List<PromotionBreakUp> breakup) {
		// No null or empty handling: an empty list is kept but left out of the JSON by the
		// class-level inclusion rule.
		this.breakup = breakup;
	}
}
