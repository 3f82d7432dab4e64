/*
 * Describes one item sent for tax calculation: its id, delivery address, quantity, discount and
 * shipping amounts, free-form properties and a list of ItemsSKU details. Tax holds a list of these
 * in itemDetails. When written as JSON, Jackson drops null fields; when read, it skips JSON
 * properties this class does not declare. The four @NotNull fields are checked only when Bean
 * Validation runs on the object.
 */
package com.renvazo.tax.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import javax.validation.constraints.NotNull;

/**
 * Every field is an object type, so an item with only id "A1" set serializes as {"id":"A1"}.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Items implements Serializable{
	
	private static final long serialVersionUID = 1L;
	@NotNull
	private String id;
	private TaxAddress deliverToAddress;
	/**
	 * Boxed Boolean and Long allow a third state: null means not supplied and is left out of the
	 * JSON, unlike false or 0.
	 */
	private Boolean itemDeliveredAlone;
	private Map<String, String> itemProperties;
	private Long itemVersion;
	@NotNull
	private BigDecimal discount;
	@NotNull
	private BigDecimal shippingDiscount;
	@NotNull
	private BigDecimal shippingPrice;
	private String shippingTaxationId;
	private Long quantity;
	private List<ItemsSKU> skuDetails;

	public TaxAddress getDeliverToAddress() {
		return deliverToAddress;
	}

	public String getId() {
		return id;
	}

	public Boolean getItemDeliveredAlone() {
		return itemDeliveredAlone;
	}

	public Map<String, String> getItemProperties() {
		return itemProperties;
	}

	public Long getItemVersion() {
		return itemVersion;
	}

	public Long getQuantity() {
		return quantity;
	}

	public BigDecimal getDiscount() {
		return discount;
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

	public List<ItemsSKU> getSkuDetails() {
		return skuDetails;
	}

	public void setDeliverToAddress(final TaxAddress deliverToAddress) {
		this.deliverToAddress = deliverToAddress;
	}

	public void setId(final String id) {
		this.id = id;
	}

	public void setItemDeliveredAlone(final Boolean itemDeliveredAlone) {
		this.itemDeliveredAlone = itemDeliveredAlone;
	}

	public void setItemProperties(final Map<String, String> itemProperties) {
		this.itemProperties = itemProperties;
	}

	public void setItemVersion(final Long itemVersion) {
		this.itemVersion = itemVersion;
	}

	public void setQuantity(final Long quantity) {
		this.quantity = quantity;
	}

	public void setDiscount(final BigDecimal discount) {
		this.discount = discount;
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

	public void setSkuDetails(final List<ItemsSKU> skuDetails) {
		this.skuDetails = skuDetails;
	}

}
