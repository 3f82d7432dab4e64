/*
 * Carries a cart between layers as a plain serializable bean: identity and ownership fields, audit
 * fields, nested item, payment, charge, promotion, shipping, address and preference objects, and a
 * free-form string map. It also holds paging and query fields (page, size, filters, sort), so one
 * instance can describe both a cart and a request to list carts. Every accessor reads or writes
 * its field directly, with no checks or copies, so callers can fill it through setters and read it
 * back through getters in any order.
 */
package com.renvazo.cart.model.domain;

import com.renvazo.cart.othercharges.model.domain.OtherChargesDomain;
import com.renvazo.core.qdsl.sort.EcomSorts;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Unset primitive fields read as 0 and unset object fields read as null, so nothing here tells a
 * zero id apart from an id that was never assigned.
 */
public class CartDomain implements Serializable {

	/**
	 * The fixed serialVersionUID keeps the stream identity the same when fields are added or
	 * removed, so older and newer serialized forms are treated as compatible.
	 */
	private static final long serialVersionUID = 1L;

	private long id;
	/**
	 * page and size are plain ints with no range check; a caller that never sets them gets 0 for
	 * both.
	 */
	private int page;
	private int size;
	/**
	 * filters is an opaque string, and its syntax is not parsed or checked here.
	 */
	private String filters;
	private EcomSorts sort;
	private String userId;
	private long collectionId;
	private long accountsId;
	private String status;
	private String type;
	private Date createdTime;
	private String createdBy;
	private String updatedBy;
	private String costCentre;
	private Date updatedTime;
	/**
	 * The collection fields hold whatever list the setter was given, so later changes made through
	 * the caller's reference show up here; they stay null until set.
	 */
	private List<ItemDomain> items;
	private List<PaymentDomain> payments;
	private List<OtherChargesDomain> otherCharges;
	private List<PromotionDomain> promotions;
	private ShippingDomain shipping;
	private CommunicationPreferenceDomain communicationPreference;
	/**
	 * customProperties is a free-form string-to-string map, and no rules on its keys are enforced
	 * here.
	 */
	private Map<String, String> customProperties;
	private AddressDomain address;
	private String locale;
	private long adminUserId;
	private String parentOrderId;
	private String orderType;
	private Date effectiveOrderDate;

	public long getId() {
		return id;
	}

	public int getPage() {
		return page;
	}

	public int getSize() {
		return size;
	}

	public String getFilters() {
		return filters;
	}

	public EcomSorts getSort() {
		return sort;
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

	public Date getCreatedTime() {
		return createdTime;
	}

	public String getCreatedBy() {
		return createdBy;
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

	public List<ItemDomain> getItems() {
		return items;
	}

	public List<PaymentDomain> getPayments() {
		return payments;
	}

	public List<OtherChargesDomain> getOtherCharges() {
		return otherCharges;
	}

	public List<PromotionDomain> getPromotions() {
		return promotions;
	}

	public ShippingDomain getShipping() {
		return shipping;
	}

	public CommunicationPreferenceDomain getCommunicationPreference() {
		return communicationPreference;
	}

	public Map<String, String> getCustomProperties() {
		return customProperties;
	}

	public AddressDomain getAddress() {
		return address;
	}

	public String getLocale() {
		return locale;
	}

	public long getAdminUserId() {
		return adminUserId;
	}

	public String getParentOrderId() {
		return parentOrderId;
	}

	public String getOrderType() {
		return orderType;
	}

	public Date getEffectiveOrderDate() {
		return effectiveOrderDate;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setPage(int page) {
		this.page = page;
	}

	public void setSize(int size) {
		this.size = size;
	}

	public void setFilters(String filters) {
		this.filters = filters;
	}

	public void setSort(EcomSorts sort) {
		this.sort = sort;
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

	/**
	 * Date is mutable and is stored by reference, so changing the passed instance afterwards also
	 * changes this field.
	 */
	public void setCreatedTime(Date createdTime) {
		this.createdTime = createdTime;
	}

	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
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

	/**
	 * Stores the reference itself rather than a copy; passing null leaves items null, and getItems
	 * then returns null.
	 */
	public void setItems(List<ItemDomain> items) {
		this.items = items;
	}

	public void setPayments(List<PaymentDomain> payments) {
		this.payments = payments;
	}

	public void setOtherCharges(List<OtherChargesDomain> otherCharges) {
		this.otherCharges = otherCharges;
	}

	public void setPromotions(List<PromotionDomain> promotions) {
		this.promotions = promotions;
	}

	public void setShipping(ShippingDomain shipping) {
		this.shipping = shipping;
	}

	public void setCommunicationPreference(CommunicationPreferenceDomain communicationPreference) {
		this.communicationPreference = communicationPreference;
	}

	/**
	 * A null map is stored as given, and no empty map is substituted for it.
	 */
	public void setCustomProperties(Map<String, String> customProperties) {
		this.customProperties = customProperties;
	}

	public void setAddress(AddressDomain address) {
		this.address = address;
	}

	public void setLocale(String locale) {
		this.locale = locale;
	}

	public void setAdminUserId(long adminUserId) {
		this.adminUserId = adminUserId;
	}

	public void setParentOrderId(String parentOrderId) {
		this.parentOrderId = parentOrderId;
	}

	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}

	public void setEffectiveOrderDate(Date effectiveOrderDate) {
		this.effectiveOrderDate = effectiveOrderDate;
	}

}
