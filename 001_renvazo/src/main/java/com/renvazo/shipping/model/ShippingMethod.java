/*
 * One shipping option with id, name, taxation id, cost, delivery timing and a tax-included flag,
 * listed both per cart and per item in ShippingCalculation. Null fields are omitted on write and
 * unknown properties ignored on read.
 */
package com.renvazo.shipping.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.math.BigDecimal;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class ShippingMethod implements Serializable {

	private static final long serialVersionUID = 1L;

	private String shippingMethodId;
	private String name;
	private String taxationId;
	private BigDecimal cost;
	/**
	 * Primitive long, so unlike expectedDaysForDelivery it is never omitted: it is written as 0
	 * when unset and reads as 0 when absent.
	 */
	private long expectedDeliveryTime;
	private Long expectedDaysForDelivery;
	/**
	 * Boxed Boolean with three states; null means not stated and is left out of the JSON, distinct
	 * from false.
	 */
	private Boolean taxIncluded;

	public String getShippingMethodId() { return shippingMethodId; }
	public String getName() { return name; }
	public String getTaxationId() { return taxationId; }
	public BigDecimal getCost() { return cost; }
	public long getExpectedDeliveryTime() { return expectedDeliveryTime; }
	public Long getExpectedDaysForDelivery() { return expectedDaysForDelivery; }
	public Boolean getTaxIncluded() { return taxIncluded; }

	public void setShippingMethodId(final String shippingMethodId) { this.shippingMethodId = shippingMethodId; }
	public void setName(final String name) { this.name = name; }
	public void setTaxationId(final String taxationId) { this.taxationId = taxationId; }
	public void setCost(final BigDecimal cost) { this.cost = cost; }
	public void setExpectedDeliveryTime(final long expectedDeliveryTime) { this.expectedDeliveryTime = expectedDeliveryTime; }
	public void setExpectedDaysForDelivery(final Long expectedDaysForDelivery) { this.expectedDaysForDelivery = expectedDaysForDelivery; }
	public void setTaxIncluded(final Boolean taxIncluded) { this.taxIncluded = taxIncluded; }
}
