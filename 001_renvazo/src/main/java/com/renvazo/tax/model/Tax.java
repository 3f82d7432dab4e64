/*
 * Bundles a whole tax request with its result: billing, ship-from and ship-to addresses, currency,
 * tax type, the list of Items, order-level shipping price and discount, free-form properties, and
 * the computed TaxCalculation in taxDetails. Shipping price, discount and taxation id appear both
 * here and on each Items entry, and setting them here does not set them on the items. Like Items,
 * it omits null fields when written as JSON and ignores unknown properties when read.
 */
package com.renvazo.tax.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import javax.validation.constraints.NotNull;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Tax implements Serializable{
	
	private static final long serialVersionUID = 1L;

	private TaxAddress billingAddress;
	@NotNull
	private String currency;
	private TaxAddress deliverFromAddress;
	private TaxAddress deliverToAddress;
	@NotNull
	private String taxType;
	@NotNull
	private List<Items> itemDetails;
	private Map<String, String> properties;
	@NotNull
	private BigDecimal shippingDiscount;
	@NotNull
	private BigDecimal shippingPrice;
	private String shippingTaxationId;
	/**
	 * Optional; while null it is omitted from the JSON output, so a Tax without a result carries
	 * no taxDetails key.
	 */
	private TaxCalculation taxDetails;
	@NotNull
	private String taxId;

	public TaxAddress getBillingAddress() {
		return billingAddress;
	}

	public String getCurrency() {
		return currency;
	}

	public TaxAddress getDeliverFromAddress() {
		return deliverFromAddress;
	}

	public TaxAddress getDeliverToAddress() {
		return deliverToAddress;
	}

	public List<Items> getItemDetails() {
		return itemDetails;
	}

	public Map<String, String> getProperties() {
		return properties;
	}

	public BigDecimal getShippingDiscount() {
		return shippingDiscount;
	}

	public BigDecimal getShippingPrice() {
		return shippingPrice;
	}

	public String getShippingTaxationId() {
		return shippingTaxationId;
	}

	public TaxCalculation getTaxDetails() {
		return taxDetails;
	}

	public String getTaxId() {
		return taxId;
	}

	public String getTaxType() {
		return taxType;
	}

	public void setBillingAddress(final TaxAddress billingAddress) {
		this.billingAddress = billingAddress;
	}

	public void setCurrency(final String currency) {
		this.currency = currency;
	}

	public void setDeliverFromAddress(final TaxAddress deliverFromAddress) {
		this.deliverFromAddress = deliverFromAddress;
	}

	public void setDeliverToAddress(final TaxAddress deliverToAddress) {
		this.deliverToAddress = deliverToAddress;
	}

	public void setItemDetails(final List<Items> itemDetails) {
		this.itemDetails = itemDetails;
	}

	public void setProperties(final Map<String, String> properties) {
		this.properties = properties;
	}

	public void setShippingDiscount(final BigDecimal shippingDiscount) {
		this.shippingDiscount = shippingDiscount;
	}

	public void setShippingPrice(final BigDecimal shippingPrice) {
		this.shippingPrice = shippingPrice;
	}

	public void setShippingTaxationId(final String shippingTaxationId) {
		this.shippingTaxationId = shippingTaxationId;
	}

	public void setTaxDetails(final TaxCalculation taxDetails) {
		this.taxDetails = taxDetails;
	}

	public void setTaxId(final String taxId) {
		this.taxId = taxId;
	}

	public void setTaxType(final String taxType) {
		this.taxType = taxType;
	}

}
