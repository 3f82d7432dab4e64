/*
 * Maps a cart to the cart table through JPA and Hibernate: its scalar columns, its audit
 * timestamps, and its links to items, shipping, address, communication preference, name-value
 * properties, promotions, payments and other charges. Items load eagerly. Properties, promotions,
 * payments and charges load lazily, so those four can only be read while the session that loaded
 * the cart is still open. Shipping, address and preference cascade every operation from the cart,
 * while each list is owned by its child side and must be saved through that child's own entity.
 */
package com.renvazo.cart.model.entity;

import com.querydsl.core.annotations.Config;
import com.renvazo.cart.othercharges.model.entity.OtherChargesEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

import org.hibernate.annotations.CreationTimestamp;
import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;
import org.hibernate.annotations.UpdateTimestamp;

/**
 * The unique constraint allows one row per combination of userid, type and collectionid, so a
 * second insert with the same three values fails in the database.
 */
@Entity(name = "cart")
@Table(name = "cart", uniqueConstraints = @UniqueConstraint(columnNames = { "userid", "type", "collectionid" }) )
@Config(defaultVariableName = "cartEntity")
public class CartEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	// With IDENTITY the database assigns id on insert, so a new instance reads 0 until it has been
	// persisted and flushed.
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "id")
	private long id;

	@Column(name = "userid")
	private String userId;

	@Column(name = "collectionid")
	private long collectionId;

	@Column(name = "accountsid")
	private long accountsId;

	@Column(name = "status")
	private String status;

	@Column(name = "type")
	private String type;

	@Column(name = "createdby")
	private String createdBy;
	
	@Column(name = "parentorderid")
	private String parentOrderId;
	
	@Column(name = "effectiveorderdate")
	private Date effectiveOrderDate;
	
	@Column(name = "orderType")
	private String orderType;
	
	@Column(name = "updatedby")
	private String updatedBy;
	
	@Column(name = "costCentre")
	private String costCentre;
	
	// Hibernate fills createdTime when the row is inserted and refreshes updatedTime whenever the
	// row is written.
	@CreationTimestamp
	@Column(name = "createdtime")
	protected Date createdTime;

	@UpdateTimestamp
	@Column(name = "updatedtime")
	protected Date updatedTime;

	// Items load together with the cart, and SUBSELECT fetches the items of every cart returned by
	// one query in a single extra select. Because of mappedBy cartId, ItemEntity holds the foreign
	// key, so adding to this list alone writes nothing. With no cascade, items must be persisted
	// on their own, and orphanRemoval deletes any item taken out of the list.
	@OneToMany(fetch = FetchType.EAGER, mappedBy = "cartId", orphanRemoval = true)
	@Fetch(FetchMode.SUBSELECT)
	private List<ItemEntity> items = new ArrayList<>();

	// The cart table holds the shippingid foreign key. Cascade ALL saves and deletes the shipping
	// row along with the cart, and orphanRemoval deletes the old row when it is replaced or set to
	// null.
	@OneToOne(cascade = CascadeType.ALL, orphanRemoval = true)
	@JoinColumn(name = "shippingid")
	private ShippingEntity shipping;

	// PrimaryKeyJoinColumn joins on primary keys, so the preference row is matched by sharing the
	// cart's id rather than through a foreign key column.
	@OneToOne(cascade = CascadeType.ALL, orphanRemoval = true)
	@PrimaryKeyJoinColumn
	private CommunicationPreferenceEntity communicationPreference;
	
	// Properties are owned through the cartId part of their composite key, and they load only when
	// first accessed.
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "id.cartId", orphanRemoval = true)
	@Fetch(FetchMode.SUBSELECT)
	private List<CartPropertiesEntity> properties = new ArrayList<>();
	
	@OneToOne(cascade = CascadeType.ALL, orphanRemoval = true)
	@JoinColumn(name = "addressid")
	private AddressEntity address;
	
	// SELECT fetch mode issues a separate query for each cart whose promotions are touched.
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "id.cartId", orphanRemoval = true)
	@Fetch(FetchMode.SELECT)
	private List<PromotionEntity> promotionList = new ArrayList<>();
	
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "cartId", orphanRemoval = true)
	@Fetch(FetchMode.SELECT)
	private List<PaymentEntity> paymentList = new ArrayList<>();
	
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "cartId", orphanRemoval = true)
	@Fetch(FetchMode.SELECT)
	private List<OtherChargesEntity> otherChargesList = new ArrayList<>();

	// Sets only the id, leaving every other field at its default and each list empty.
	public CartEntity(long id) {
		super();
		this.id = id;
	}

	// JPA needs this no-argument constructor to build instances when it loads rows.
	public CartEntity() {
		super();
	}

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
	
	public String getParentOrderId() {
		return parentOrderId;
	}

	public Date getEffectiveOrderDate() {
		return effectiveOrderDate;
	}

	public String getOrderType() {
		return orderType;
	}
	
	public String getUpdatedBy() {
		return updatedBy;
	}

	public String getCostCentre() {
		return costCentre;
	}
	
	public Date getCreatedTime() {
		return createdTime;
	}

	public Date getUpdatedTime() {
		return updatedTime;
	}

	public ShippingEntity getShipping() {
		return shipping;
	}

	public CommunicationPreferenceEntity getCommunicationPreference() {
		return communicationPreference;
	}

	public AddressEntity getAddress() {
		return address;
	}
	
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

	public void setParentOrderId(String parentOrderId) {
		this.parentOrderId = parentOrderId;
	}

	public void setEffectiveOrderDate(Date effectiveOrderDate) {
		this.effectiveOrderDate = effectiveOrderDate;
	}

	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}
	
	public void setUpdatedBy(String updatedBy) {
		this.updatedBy = updatedBy;
	}

	public void setCostCentre(String costCentre) {
		this.costCentre = costCentre;
	}

	public void setCreatedTime(Date createdTime) {
		this.createdTime = createdTime;
	}

	public void setUpdatedTime(Date updatedTime) {
		this.updatedTime = updatedTime;
	}

	public void setItems(List<ItemEntity> items) {
		this.items = items;
	}

	public void setShipping(ShippingEntity shipping) {
		this.shipping = shipping;
	}

	public void setCommunicationPreference(CommunicationPreferenceEntity communicationPreference) {
		this.communicationPreference = communicationPreference;
	}

	public void setProperties(List<CartPropertiesEntity> properties) {
		this.properties = properties;
	}

	public void setAddress(AddressEntity address) {
		this.address = address;
	}

	public void setPromotionList(List<PromotionEntity> promotionList) {
		this.promotionList = promotionList;
	}

	public void setPaymentList(List<PaymentEntity> paymentList) {
		this.paymentList = paymentList;
	}

	public void setOtherChargesList(List<OtherChargesEntity> otherChargesList) {
		this.otherChargesList = otherChargesList;
	}

	public List<ItemEntity> getItems() {
		return items;
	}

	public List<CartPropertiesEntity> getProperties() {
		return properties;
	}

	public List<PromotionEntity> getPromotionList() {
		return promotionList;
	}

	public List<PaymentEntity> getPaymentList() {
		return paymentList;
	}

	public List<OtherChargesEntity> getOtherChargesList() {
		return otherChargesList;
	}

}
