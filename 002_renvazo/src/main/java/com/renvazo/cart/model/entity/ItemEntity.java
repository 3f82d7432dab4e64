/*
 * JPA entity for one row of the item table: a cart line with its quantity, audit fields, order
 * linkage columns and its owned shipping and address rows. Hibernate fills createdTime and
 * updatedTime itself. Item properties load in the same join as the item, and skus load through a
 * second subselect that covers all items fetched together. Properties and skus point back to the
 * item by its id, so an item needs its generated id before child rows can reference it. Plain
 * getters and setters expose every field to mapping and service code.
 */
package com.renvazo.cart.model.entity;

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
import javax.persistence.Table;

import org.hibernate.annotations.CreationTimestamp;
import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;
import org.hibernate.annotations.UpdateTimestamp;

@Entity(name = "item")
@Table(name = "item")
public class ItemEntity implements Serializable {
	/**
	 * Fixed stream version, so serialized items stay readable while the field set stays
	 * compatible.
	 */
	private static final long serialVersionUID = 6432139457890032325L;
	/**
	 * Identity generation lets the database assign the key on insert. The primitive value is 0
	 * until the item is persisted, unless the one-argument constructor sets it.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "id")
	private long id;

	/**
	 * Held as a plain key value rather than an entity reference, so loading an item never loads
	 * its cart, and callers must set it explicitly.
	 */
	@JoinColumn(name = "cartid")
	private long cartId;

	@Column(name = "quantity")
	private int quantity;
	/**
	 * Hibernate fills this in when the row is inserted.
	 */
	@CreationTimestamp
	@Column(name="createdtime")
	protected Date createdTime;

	/**
	 * Hibernate refreshes this whenever the item row is inserted or updated.
	 */
	@UpdateTimestamp
	@Column(name="updatedtime")
	protected Date updatedTime;

	@Column(name = "createdby")
	private String createdBy;

	@Column(name = "updatedby")
	private String updatedBy;

	/**
	 * The item owns its shipping row: saving, merging or deleting the item cascades to it, and
	 * replacing or nulling the reference deletes the old row.
	 */
	@OneToOne(cascade = CascadeType.ALL, orphanRemoval = true)
	@JoinColumn(name = "shippingid")
	private ShippingEntity shipping;

	/**
	 * mappedBy points into the embedded key, so the itemid column inside each property's key is
	 * the link. The join fetch brings properties in with every item load. The list starts empty so
	 * callers can add to it on a new item, but setProperties can replace it with null.
	 */
	@OneToMany(fetch = FetchType.EAGER, mappedBy = "id.itemId", orphanRemoval = true)
	@Fetch(value = FetchMode.JOIN)
	private List<ItemPropertiesEntity> properties = new ArrayList<ItemPropertiesEntity>();

	@Column(name = "parentorderid")
	private String parentOrderId;

	@Column(name = "parentItemId")
	private String parentItemId;

	@Column(name = "orderType")
	private String orderType;

	@Column(name = "isReturned")
	private Boolean isReturned;
	
	@Column(name = "parentLineId")
	private String parentLineId;

	@Column(name = "fulfillmentdate")
	private Date fulfillmentDate;

	/**
	 * Subselect fetch loads the skus of every item from the first query in one extra statement,
	 * which avoids a second join that would multiply rows next to the properties join. Unlike
	 * properties, this list is null until it is loaded or set.
	 */
	@OneToMany(fetch = FetchType.EAGER, mappedBy = "itemId", orphanRemoval = true)
	@Fetch(value = FetchMode.SUBSELECT)
	private List<SkuEntity> skus;

	/**
	 * Owned in the same way as shipping: cascaded with the item and deleted when detached.
	 */
	@OneToOne(cascade = CascadeType.ALL, orphanRemoval = true)
	@JoinColumn(name = "addressid")
	private AddressEntity address;

	@Column(name = "storeId")
	private String storeId;

	/**
	 * Sets only the key and leaves every other field at its default; useful where an entity
	 * carrying just its id is enough.
	 */
	public ItemEntity(long id) {
		this.id = id;

	}

	/**
	 * JPA needs this no-argument constructor to build instances from rows.
	 */
	public ItemEntity() {

	}

	public long getId() {
		return id;
	}

	public long getCartId() {
		return cartId;
	}

	public int getQuantity() {
		return quantity;
	}

	public Date getCreatedTime() {
		return createdTime;
	}

	public Date getUpdatedTime() {
		return updatedTime;
	}

	public String getCreatedBy() {
		return createdBy;
	}

	public String getUpdatedBy() {
		return updatedBy;
	}

	public ShippingEntity getShipping() {
		return shipping;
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

	public String getParentLineId() {
		return parentLineId;
	}

	public Date getFulfillmentDate() {
		return fulfillmentDate;
	}

	public List<SkuEntity> getSkus() {
		return skus;
	}

	public AddressEntity getAddress() {
		return address;
	}

	public String getStoreId() {
		return storeId;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setCartId(long cartId) {
		this.cartId = cartId;
	}

	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}

	public void setCreatedTime(Date createdTime) {
		this.createdTime = createdTime;
	}

	public void setUpdatedTime(Date updatedTime) {
		this.updatedTime = updatedTime;
	}

	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}

	public void setUpdatedBy(String updatedBy) {
		this.updatedBy = updatedBy;
	}

	public void setShipping(ShippingEntity shipping) {
		this.shipping = shipping;
	}

	public void setProperties(List<ItemPropertiesEntity> properties) {
		this.properties = properties;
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

	public void setParentLineId(String parentLineId) {
		this.parentLineId = parentLineId;
	}

	public void setFulfillmentDate(Date fulfillmentDate) {
		this.fulfillmentDate = fulfillmentDate;
	}

	public void setSkus(List<SkuEntity> skus) {
		this.skus = skus;
	}

	public void setAddress(AddressEntity address) {
		this.address = address;
	}

	public void setStoreId(String storeId) {
		this.storeId = storeId;
	}
	
	public List<ItemPropertiesEntity> getProperties() {
		return properties;
	}
}
