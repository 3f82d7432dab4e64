/*
 * Represents a cart as a JSON-bound, serializable bean holding identifiers and account data, the
 * address, items, payments, promotions, shipping, free-form custom properties and audit
 * timestamps. It holds state only: getters return the stored references and setters replace them,
 * with no copying and no checks. Null fields are left out of the JSON it writes, and unknown
 * incoming properties are ignored when reading.
 */
package com.renvazo.cart.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.validation.constraints.NotNull;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Cart implements Serializable {

	/**
	 * Java serialization of a cart succeeds only if the nested objects, and the lists and map held
	 * at that moment, are serializable too.
	 */
	private static final long serialVersionUID = 1L;

	private Long accountsId;

	private String accountsType;

	private String accountsRep;

	private Address address;

	/**
	 * The NotNull constraints on collectionId, id, status and type apply only when a Bean
	 * Validation validator checks the object. The setters accept null, and Jackson binds a missing
	 * field as null.
	 */
	@NotNull
	private Long collectionId;

	private CommunicationPreference communicationPreference;

	private String createdBy;

	/**
	 * Free-form key/value pairs. Null means none were sent and is omitted from the output, while
	 * an empty map is still written.
	 */
	private Map<String, String> customProperties;

	@NotNull
	private Long id;

	/**
	 * The list is kept by reference, so changes made through the list returned by getItems show up
	 * in this cart. The same holds for payments and promotions.
	 */
	private List<Item> items;

	private List<Payment> payments;

	private List<Promotion> promotions;

	private Shipping shipping;

	/**
	 * Status and type are plain strings rather than enums, so any value binds from JSON, and no
	 * set of allowed values is checked here.
	 */
	@NotNull
	private String status;

	@NotNull
	private String type;

	private String updatedBy;

	private String userId;

	private String costCentre;

	/**
	 * java.util.Date is mutable and is stored by reference, so changing a Date after passing it in
	 * also changes the value held by this cart.
	 */
	private Date effectiveOrderDate;

	private Date createdTime;

	private Date updatedTime;

	public Long getAccountsId() {
		return accountsId;
	}

	public String getAccountsType() {
		return accountsType;
	}

	public String getAccountsRep() {
		return accountsRep;
	}

	public Address getAddress() {
		return address;
	}

	public Long getCollectionId() {
		return collectionId;
	}

	public CommunicationPreference getCommunicationPreference() {
		return communicationPreference;
	}

	public String getCreatedBy() {
		return createdBy;
	}

	public Map<String, String> getCustomProperties() {
		return customProperties;
	}

	public Long getId() {
		return id;
	}

	public List<Item> getItems() {
		return items;
	}

	public List<Payment> getPayments() {
		return payments;
	}

	public List<Promotion> getPromotions() {
		return promotions;
	}

	public Shipping getShipping() {
		return shipping;
	}

	public String getStatus() {
		return status;
	}

	public String getType() {
		return type;
	}

	public String getUpdatedBy() {
		return updatedBy;
	}

	public String getUserId() {
		return userId;
	}

	public String getCostCentre() {
		return costCentre;
	}

	public Date getEffectiveOrderDate() {
		return effectiveOrderDate;
	}

	public Date getCreatedTime() {
		return createdTime;
	}

	public Date getUpdatedTime() {
		return updatedTime;
	}

	public void setAccountsId(final Long accountsId) {
		this.accountsId = accountsId;
	}

	public void setAccountsType(final String accountsType) {
		this.accountsType = accountsType;
	}

	public void setAccountsRep(final String accountsRep) {
		this.accountsRep = accountsRep;
	}

	public void setAddress(final Address address) {
		this.address = address;
	}

	public void setCollectionId(final Long collectionId) {
		this.collectionId = collectionId;
	}

	public void setCommunicationPreference(final CommunicationPreference communicationPreference) {
		this.communicationPreference = communicationPreference;
	}

	public void setCreatedBy(final String createdBy) {
		this.createdBy = createdBy;
	}

	public void setCustomProperties(final Map<String, String> customProperties) {
		this.customProperties = customProperties;
	}

	public void setId(final Long id) {
		this.id = id;
	}

	public void setItems(final List<Item> items) {
		this.items = items;
	}

	public void setPayments(final List<Payment> payments) {
		this.payments = payments;
	}

	public void setPromotions(final List<Promotion> promotions) {
		this.promotions = promotions;
	}

	public void setShipping(final Shipping shipping) {
		this.shipping = shipping;
	}

	public void setStatus(final String status) {
		this.status = status;
	}

	public void setType(final String type) {
		this.type = type;
	}

	public void setUpdatedBy(final String updatedBy) {
		this.updatedBy = updatedBy;
	}

	public void setUserId(final String userId) {
		this.userId = userId;
	}

	public void setCostCentre(final String costCentre) {
		this.costCentre = costCentre;
	}

	public void setEffectiveOrderDate(final Date effectiveOrderDate) {
		this.effectiveOrderDate = effectiveOrderDate;
	}

	public void setCreatedTime(final Date createdTime) {
		this.createdTime = createdTime;
	}

	public void setUpdatedTime(final Date updatedTime) {
		this.updatedTime = updatedTime;
	}
}
