/*
 * Carries a cart's details as a serializable bean: identifiers and audit fields, dates, lists of
 * items, payments, other charges and promotions, shipping, a communication preference, an address
 * and a String map of custom properties. Each field has a plain getter and setter that store and
 * return the given reference with no copying or checks. The Swagger annotations describe the model
 * for API documentation. Each property description is a ${...} key rather than literal text, and
 * @Audit marks the class for audit4j.
 */
package com.renvazo.cart.model.datatransferobjects;

import com.renvazo.cart.othercharges.model.datatransferobjects.OtherCharges;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.audit4j.core.annotation.Audit;

@Audit
@ApiModel(value = "Cart", description = "This model contains the cart details.")
public class Cart implements Serializable {

	/**
	 * The value is fixed at 1. Changing it makes carts that were serialized earlier fail to
	 * deserialize against this class.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * As a primitive long, an unset id reads as 0 rather than null. required = true only marks the
	 * property in the documentation and enforces nothing in this class.
	 */
	@ApiModelProperty(value = "${Cart.id.ApiModelProperty.value}", required = true)
	private long id;

	@ApiModelProperty(value = "${Cart.userId.ApiModelProperty.value}", required = false)
	private String userId;

	@ApiModelProperty(value = "${Cart.collectionId.ApiModelProperty.value}", required = true)
	private long collectionId;

	/**
	 * The property is documented as optional, but a primitive long can never be absent, so an
	 * unset value cannot be told apart from an explicit 0.
	 */
	@ApiModelProperty(value = "${Cart.accountsId.ApiModelProperty.value}", required = false)
	private long accountsId;

	@ApiModelProperty(value = "${Cart.status.ApiModelProperty.value}", required = true)
	private String status;

	@ApiModelProperty(value = "${Cart.type.ApiModelProperty.value}", required = true)
	private String type;

	@ApiModelProperty(value = "${Cart.createdBy.ApiModelProperty.value}", required = false)
	private String createdBy;

	/**
	 * java.util.Date is mutable and is stored and returned as the same reference, so changing a
	 * Date obtained from the getter changes this cart's time. The same holds for updatedTime and
	 * effectiveOrderDate.
	 */
	@ApiModelProperty(value = "${Cart.createdTime.ApiModelProperty.value}", required = false)
	private Date createdTime;

	@ApiModelProperty(value = "${Cart.updatedBy.ApiModelProperty.value}", required = false)
	private String updatedBy;

	@ApiModelProperty(value = "${Cart.costCentre.ApiModelProperty.value}", required = false)
	private String costCentre;

	@ApiModelProperty(value = "${Cart.updatedTime.ApiModelProperty.value}", required = true)
	private Date updatedTime;

	/**
	 * The caller's own list object is kept, so later changes made through either reference are
	 * visible to both. Java serialization succeeds only if the list and its elements are
	 * serializable.
	 */
	@ApiModelProperty(value = "${Cart.items.ApiModelProperty.value}", required = false)
	private List<Item> items;

	@ApiModelProperty(value = "${Cart.payments.ApiModelProperty.value}", required = false)
	private List<Payment> payments;

	/**
	 * This OtherCharges type comes from the othercharges datatransferobjects package, not from the
	 * checkout model type of the same name. A list of one type therefore cannot be assigned to the
	 * other without conversion.
	 */
	@ApiModelProperty(value = "${CartCheckout.otherCharges.ApiModelProperty.value}", required = false)
	private List<OtherCharges> otherCharges;

	@ApiModelProperty(value = "${Cart.promotions.ApiModelProperty.value}", required = false)
	private List<Promotion> promotions;

	@ApiModelProperty(value = "${Cart.shipping.ApiModelProperty.value}", required = false)
	private Shipping shipping;

	@ApiModelProperty(value = "${Cart.communicationPreference.ApiModelProperty.value}", required = false)
	private CommunicationPreference communicationPreference;

	/**
	 * Custom properties map String keys to String values. A null map is kept as null and is not
	 * replaced with an empty map.
	 */
	@ApiModelProperty(value = "${Cart.customProperties.ApiModelProperty.value}", required = false)
	private Map<String, String> customProperties;
	
	@ApiModelProperty(value = "${Cart.address.ApiModelProperty.value}", required = false)
	private Address address;
		
	/**
	 * This field and the two after it take their description keys from CartSwagger.common rather
	 * than from the Cart prefix.
	 */
	@ApiModelProperty(value="${CartSwagger.common.parentOrderId.ApiModelProperty.value}", required=false)	
	private String parentOrderId;
	
	@ApiModelProperty(value="${CartSwagger.common.effectiveOrderDate.ApiModelProperty.value}", required=false)	
	private Date effectiveOrderDate;
	
	@ApiModelProperty(value="${CartSwagger.common.orderType.ApiModelProperty.value}", required=false)	
	private String orderType;

	public long getId() {
		return id;
	}

	public String getUserId() {
		return userId;
	}

	public long getCollectionId() {
		return collectionId;
	}

	public long getAccountsId() {
		return accountsId;
	}

	public String getStatus() {
		return status;
	}

	public String getType() {
		return type;
	}

	public String getCreatedBy() {
		return createdBy;
	}

	public Date getCreatedTime() {
		return createdTime;
	}

	public String getUpdatedBy() {
		return updatedBy;
	}

	public String getCostCentre() {
		return costCentre;
	}

	public Date getUpdatedTime() {
		return updatedTime;
	}

	public List<Item> getItems() {
		return items;
	}

	public List<Payment> getPayments() {
		return payments;
	}

	public List<OtherCharges> getOtherCharges() {
		return otherCharges;
	}

	public List<Promotion> getPromotions() {
		return promotions;
	}

	public Shipping getShipping() {
		return shipping;
	}

	public CommunicationPreference getCommunicationPreference() {
		return communicationPreference;
	}

	public Map<String, String> getCustomProperties() {
		return customProperties;
	}

	public Address getAddress() {
		return address;
	}

	public String getParentOrderId() {
		return parentOrderId;
	}

	public Date getEffectiveOrderDate() {
		return effectiveOrderDate;
	}

	public String getOrderType() {
		return orderType;
	}

	/**
	 * Setters assign without validation, so a zero or negative id is accepted as given.
	 */
	public void setId(long id) {
		this.id = id;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setCollectionId(long collectionId) {
		this.collectionId = collectionId;
	}

	public void setAccountsId(long accountsId) {
		this.accountsId = accountsId;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}

	public void setCreatedTime(Date createdTime) {
		this.createdTime = createdTime;
	}

	public void setUpdatedBy(String updatedBy) {
		this.updatedBy = updatedBy;
	}

	public void setCostCentre(String costCentre) {
		this.costCentre = costCentre;
	}

	public void setUpdatedTime(Date updatedTime) {
		this.updatedTime = updatedTime;
	}

	public void setItems(List<Item> items) {
		this.items = items;
	}

	public void setPayments(List<Payment> payments) {
		this.payments = payments;
	}

	public void setOtherCharges(List<OtherCharges> otherCharges) {
		this.otherCharges = otherCharges;
	}

	public void setPromotions(List<Promotion> promotions) {
		this.promotions = promotions;
	}

	public void setShipping(Shipping shipping) {
		this.shipping = shipping;
	}

	public void setCommunicationPreference(CommunicationPreference communicationPreference) {
		this.communicationPreference = communicationPreference;
	}

	public void setCustomProperties(Map<String, String> customProperties) {
		this.customProperties = customProperties;
	}

	public void setAddress(Address address) {
		this.address = address;
	}

	public void setParentOrderId(String parentOrderId) {
		this.parentOrderId = parentOrderId;
	}

	public void setEffectiveOrderDate(Date effectiveOrderDate) {
		this.effectiveOrderDate = effectiveOrderDate;
	}

	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}

}
