/*
 * Describes one cart item: its id and quantity, the SKUs it is made of, per-item shipping and
 * address, and free-form custom properties. It also carries links to a parent item, order and
 * line. The class is marked with audit4j's Audit annotation, while the address field is excluded
 * from auditing by IgnoreAudit. Every field has a plain getter and a void setter with no checks.
 */
package com.renvazo.cart.model.datatransferobjects;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import org.audit4j.core.annotation.Audit;
import org.audit4j.core.annotation.IgnoreAudit;

/**
 * This is a item model for cart operations.
 *
 */
@Audit
@ApiModel(value = "Item",description = "This model contains the item details of the cart.")
public class Item implements Serializable{
	private static final long serialVersionUID = 1L;

	/**
	 * required=true only feeds the API documentation; setId and setQuantity accept any value,
	 * including 0 or negative numbers.
	 */
	@ApiModelProperty(value="${Item.id.ApiModelProperty.value}", required = true)
	private long id;
	
	@ApiModelProperty(value="${Item.quantity.ApiModelProperty.value}", required = true)
	private int quantity; 
	
	/**
	 * readOnly only affects the API model; setCreatedBy and setUpdatedBy still accept any value.
	 */
	@ApiModelProperty(value="${Item.createdBy.ApiModelProperty.value}", readOnly=true)
	private String createdBy;
	
	@ApiModelProperty(value="${Item.updatedBy.ApiModelProperty.value}", readOnly=true)
	private String updatedBy;
	
	@ApiModelProperty(value="${Item.shipping.ApiModelProperty.value}", required = false)
	private Shipping shipping;
	
	/**
	 * Holds the caller's map reference as given, and is null when the input omits it.
	 */
	@ApiModelProperty(value="${Item.customProperties.ApiModelProperty.value}", required = false)
	private Map<String,String> customProperties;
	
	/**
	 * One item can hold several SKUs; the list is stored by reference.
	 */
	@ApiModelProperty(value="${Item.sku.ApiModelProperty.value}", required = false)
	private List<Sku> skus;
	
	@ApiModelProperty(value="${Item.storeId.ApiModelProperty.value}", required = false)
	private String storeId; 
	
	/**
	 * IgnoreAudit keeps the address out of the audit data recorded for this Audit-marked class.
	 */
	@IgnoreAudit
	@ApiModelProperty(value="${Item.address.ApiModelProperty.value}", required = false)
	private Address address; 
	
	/**
	 * parentItemId, parentOrderId and parentLineId are plain strings; nothing here checks that
	 * they point at an existing item, order or line.
	 */
	@ApiModelProperty(value="${Item.parentItemId.ApiModelProperty.value}", required = false)
	private String parentItemId;
	
	@ApiModelProperty(value="${Item.parentOrderId.ApiModelProperty.value}", required = false)
	private String parentOrderId;
	
	@ApiModelProperty(value="${Item.orderType.ApiModelProperty.value}", required = false)
	private String orderType;
	
	/**
	 * Boxed Boolean, so there are three states: true, false, or null when the field was never set.
	 */
	@ApiModelProperty(value="${Item.isReturned.ApiModelProperty.value}", required = false)
	private Boolean isReturned;
	
	@ApiModelProperty(value="${Item.parentLineId.ApiModelProperty.value}", required = false)
	private String parentLineId;
	
	/**
	 * Primitive long, so an absent date reads as 0.
	 */
	@ApiModelProperty(value="${Item.fulfillmentDate.ApiModelProperty.value}", required = false)
	private long fulfillmentDate;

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

	public Shipping getShipping() {
		return shipping;
	}

	public Map<String, String> getCustomProperties() {
		return customProperties;
	}

	public List<Sku> getSkus() {
		return skus;
	}

	public String getStoreId() {
		return storeId;
	}

	public Address getAddress() {
		return address;
	}

	public String getParentItemId() {
		return parentItemId;
	}

	public String getParentOrderId() {
		return parentOrderId;
	}

	public String getOrderType() {
		return orderType;
	}

	public Boolean getIsReturned() {
		return isReturned;
	}

	public String getParentLineId() {
		return parentLineId;
	}

	public long getFulfillmentDate() {
		return fulfillmentDate;
	}

	public void setId(long id) { //NOPMD
		this.id = id;
	}

	public void setQuantity(int quantity) { //NOPMD
		this.quantity = quantity;
	}

	public void setCreatedBy(String createdBy) { //NOPMD
		this.createdBy = createdBy;
	}

	public void setUpdatedBy(String updatedBy) { //NOPMD
		this.updatedBy = updatedBy;
	}

	public void setShipping(Shipping shipping) { //NOPMD
		this.shipping = shipping;
	}

	public void setCustomProperties(Map<String, String> customProperties) { //NOPMD
		this.customProperties = customProperties;
	}

	public void setSkus(List<Sku> skus) { //NOPMD
		this.skus = skus;
	}

	public void setStoreId(String storeId) { //NOPMD
		this.storeId = storeId;
	}

	public void setAddress(Address address) { //NOPMD
		this.address = address;
	}

	public void setParentItemId(String parentItemId) { //NOPMD
		this.parentItemId = parentItemId;
	}

	public void setParentOrderId(String parentOrderId) { //NOPMD
		this.parentOrderId = parentOrderId;
	}

	public void setOrderType(String orderType) { //NOPMD
		this.orderType = orderType;
	}

	public void setIsReturned(Boolean isReturned) { //NOPMD
		this.isReturned = isReturned;
	}

	public void setParentLineId(String parentLineId) { //NOPMD
		this.parentLineId = parentLineId;
	}

	public void setFulfillmentDate(long fulfillmentDate) { //NOPMD
		this.fulfillmentDate = fulfillmentDate;
	}
}
