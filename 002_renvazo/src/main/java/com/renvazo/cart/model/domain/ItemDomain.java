/*
 * Holds one cart line as a serializable bean: its quantity, audit fields and parent links, its own
 * shipping and address, a string map of extra values and a list of SKU entries. Getters and
 * setters pass values straight through, with no validation or copying.
 */
package com.renvazo.cart.model.domain;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class ItemDomain implements Serializable {

	private static final long serialVersionUID = 1L;

	private long id;
	/**
	 * quantity is not range-checked, so zero or negative values are stored as given.
	 */
	private int quantity;
	private String createdBy;
	private String updatedBy;
	/**
	 * parentOrderId, parentItemId and parentLineId are free strings, and no link between them is
	 * checked here.
	 */
	private String parentOrderId;
	private String parentItemId;
	private String orderType;
	/**
	 * isReturned is a Boolean wrapper, so it has three states: true, false, and null when never
	 * set. Unboxing it to boolean while it is null throws NullPointerException.
	 */
	private Boolean isReturned;
	/**
	 * fulfillmentDate is a raw long rather than a Date; it reads 0 when never set, and this class
	 * does not fix its unit.
	 */
	private long fulfillmentDate;
	private ShippingDomain shipping;
	private Map<String, String> customProperties;
	/**
	 * skuDomains keeps the caller's list reference and stays null until it is set.
	 */
	private List<SkuDomain> skuDomains;
	private AddressDomain address;
	private String storeId;
	private String parentLineId;

	public long getId() {
		return id;
	}

	public int getQuantity() {
		return quantity;
	}

	public String getCreatedBy() {
		return createdBy;
	}

	public String getUpdatedBy() {
		return updatedBy;
	}

	public String getParentOrderId() {
		return parentOrderId;
	}

	public String getParentItemId() {
		return parentItemId;
	}

	public String getOrderType() {
		return orderType;
	}

	public Boolean getIsReturned() {
		return isReturned;
	}

	public long getFulfillmentDate() {
		return fulfillmentDate;
	}

	public ShippingDomain getShipping() {
		return shipping;
	}

	public Map<String, String> getCustomProperties() {
		return customProperties;
	}

	public List<SkuDomain> getSkuDomains() {
		return skuDomains;
	}

	public AddressDomain getAddress() {
		return address;
	}

	public String getStoreId() {
		return storeId;
	}

	public String getParentLineId() {
		return parentLineId;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}

	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}

	public void setUpdatedBy(String updatedBy) {
		this.updatedBy = updatedBy;
	}

	public void setParentOrderId(String parentOrderId) {
		this.parentOrderId = parentOrderId;
	}

	public void setParentItemId(String parentItemId) {
		this.parentItemId = parentItemId;
	}

	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}

	public void setIsReturned(Boolean isReturned) {
		this.isReturned = isReturned;
	}

	public void setFulfillmentDate(long fulfillmentDate) {
		this.fulfillmentDate = fulfillmentDate;
	}

	public void setShipping(ShippingDomain shipping) {
		this.shipping = shipping;
	}

	public void setCustomProperties(Map<String, String> customProperties) {
		this.customProperties = customProperties;
	}

	public void setSkuDomains(List<SkuDomain> skuDomains) {
		this.skuDomains = skuDomains;
	}

	public void setAddress(AddressDomain address) {
		this.address = address;
	}

	public void setStoreId(String storeId) {
		this.storeId = storeId;
	}

	public void setParentLineId(String parentLineId) {
		this.parentLineId = parentLineId;
	}

}
