package com.renvazo.cart.orchestration.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * The Class TaxationDetails contains the details regarding total tax amount
 * applied on an item.
 */
@ApiModel(description = "This model contains the tax details on each item in the cart.")
public class TaxationDetails implements Serializable {

	/**
	 * This class sets no JsonInclude, unlike the other models here, so an amount that was never
	 * set is written as an explicit null rather than omitted.
	 */
	private static final long serialVersionUID = -8258419791418576025L;

	/** Tax for a single item. */
	@ApiModelProperty(value = "Indicates the tax calculation on the item. It is a readonly field(product or SKU) for a quantity.", example = "2.13")
	@JsonProperty("unitPrice")
	private BigDecimal unitPrice;

	/** Tax for item. */
	@ApiModelProperty(value = "Indicates the total tax calculation on the item. It is a readonly field(product or SKU) for required the quantities.", example = "2.13")
	@JsonProperty("totalPrice")
	private BigDecimal totalPrice;

	/** Discount charge for a single item. */
	@ApiModelProperty(value = "Indicates the discount charges applied on an item for a quantity. It is a readonly field", example = "1.33")
	@JsonProperty("unitDiscountCharge")
	private BigDecimal unitDiscountCharge;

	/** Discount charge for item. */
	@ApiModelProperty(value = " Indicates the total discount charges applied on an item. It is a readonly fieldfor the required quantities.", example = "1.33")
	@JsonProperty("totalDiscountCharge")
	private BigDecimal totalDiscountCharge;

	/** Delivery charge for a single item. */
	@ApiModelProperty(value = "Indicates the tax calculation on the item. It is a readonly field(product or SKU) for a quantity.", example = "2.13")
	@JsonProperty("unitDeliveryCharge")
	private BigDecimal unitDeliveryCharge;

	/** Delivery charge for item. */
	@ApiModelProperty(value = "Indicates the total tax calculation on the item. It is a readonly field(product or SKU) for required the quantities.", example = "2.13")
	@JsonProperty("totalDeliveryCharge")
	private BigDecimal totalDeliveryCharge;

	/**
	 * @return the unitPrice
	 */
	public BigDecimal getUnitPrice() {
		// This is a plain holder. Nothing here ties a unit amount to its total, so whoever fills
		// it must keep each pair consistent with the item quantity.
		return unitPrice;
	}

	/**
	 * @return the totalPrice
	 */
	public BigDecimal getTotalPrice() {
		return totalPrice;
	}

	/**
	 * @return the unitDiscountCharge
	 */
	public BigDecimal getUnitDiscountCharge() {
		return unitDiscountCharge;
	}

	/**
	 * @return the totalDiscountCharge
	 */
	public BigDecimal getTotalDiscountCharge() {
		return totalDiscountCharge;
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
	 * @param unitPrice the unitPrice to set
	 */
	public void setUnitPrice(final BigDecimal unitPrice) {

		// BigDecimal is immutable, so storing the caller's reference is harmless. When comparing
		// these amounts, use compareTo rather than equals: equals also compares scale, so 2.10 and
		// 2.1 are not equal.
		this.unitPrice = unitPrice;
	}

	/**
	 * @param totalPrice the totalPrice to set
	 */
	public void setTotalPrice(final BigDecimal totalPrice) {

		this.totalPrice = totalPrice;
	}

	/**
	 * @param unitDiscountCharge the unitDiscountCharge to set
	 */
	public void setUnitDiscountCharge(final BigDecimal unitDiscountCharge) {

		this.unitDiscountCharge = unitDiscountCharge;
	}

	/**
	 * @param totalDiscountCharge the totalDiscountCharge to set
	 */
	public void setTotalDiscountCharge(final BigDecimal totalDiscountCharge) {

		this.totalDiscountCharge = totalDiscountCharge;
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

}
