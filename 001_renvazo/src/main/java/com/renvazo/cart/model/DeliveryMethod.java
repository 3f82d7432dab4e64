package com.renvazo.cart.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * delivery method contract
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class DeliveryMethod implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * delivery cost
 	 */
	private BigDecimal cost;

	/**
	 * delivery time
 	 */
	private Long deliveryTime;

	/**
	 * delivery method id
 	 */
	private String id;

	/**
	 * flag to check for the selected delivery method
 	 */
	@JsonProperty("isSelected")
	private boolean selected;

	/**
	 * flag to check whether tax is included in the delivery cost
 	 */
	private Boolean isTaxIncluded;

	/**
	 * name of the delivery method
 	 */
	private String name;

	/**
	 * reference id of the taxation applicable for the delivery
 	 */
	private String taxationId;

	/**
	 * time period to deliver an item to user's place
 	 */
	private long deliveryPeriod;

	/**
	 * @return delivery cost
	 */
	public BigDecimal getCost() {
		return cost;
	}

	/**
	 * @return delivery time
	 */
	public Long getDeliveryTime() {
		return deliveryTime;
	}

	/**
	 * @return delivery method id
	 */
	public String getId() {
		return id;
	}

	/**
	 * @return flag to check for the selected delivery method
	 */
	public boolean isSelected() {
		// The JSON key is "isSelected" through the field's @JsonProperty. A primitive, so it
		// defaults to false and is always serialized.
		return selected;
	}

	/**
	 * @return flag to check whether tax is included in the delivery cost
	 */
	public Boolean getIsTaxIncluded() {
		// The getter name yields the JSON key "isTaxIncluded". Being a Boolean, null (unknown)
		// stays distinct from false and is omitted from output.
		return isTaxIncluded;
	}

	/**
	 * @return name of the delivery method
	 */
	public String getName() {
		return name;
	}

	/**
	 * @return reference id of the taxation applicable for the delivery
	 */
	public String getTaxationId() {
		return taxationId;
	}

	/**
	 * @return deliveryPeriod
	 */
	public long getDeliveryPeriod() {
		// Primitive long, unlike the nullable deliveryTime: a missing value reads as 0, and 0 is
		// still written because NON_NULL only skips nulls.
		return deliveryPeriod;
	}

	/**
	 * delivery cost
 	 * @param cost
	 */
	public void setCost(final BigDecimal cost) {
		this.cost = cost;
	}

	/**
	 * delivery time
 	 * @param deliveryTime
	 */
	public void setDeliveryTime(final Long deliveryTime) {
		this.deliveryTime = deliveryTime;
	}

	/**
	 * delivery method id
 	 * @param id
	 */
	public void setId(final String id) {
		this.id = id;
	}

	/**
	 * flag to check for the selected delivery method
 	 * @param selected
	 */
	public void setSelected(final boolean selected) {
		this.selected = selected;
	}

	/**
	 * flag to check whether tax is included in the delivery cost
 	 * @param isTaxIncluded
	 */
	public void setIsTaxIncluded(final Boolean isTaxIncluded) {
		this.isTaxIncluded = isTaxIncluded;
	}

	/**
	 * name of the delivery method
 	 * @param name
	 */
	public void setName(final String name) {
		this.name = name;
	}

	/**
	 * reference id of the taxation applicable for the delivery
 	 * @param taxationId
	 */
	public void setTaxationId(final String taxationId) {
		this.taxationId = taxationId;
	}

	/**
	 * time period to deliver an item to user's place
 	 * @param deliveryPeriod
	 */
	public void setDeliveryPeriod(final long deliveryPeriod) {
		this.deliveryPeriod = deliveryPeriod;
	}

}
