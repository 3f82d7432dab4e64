/*
 * Maps one cart charge to the othercharges table through JPA, and Querydsl's Config annotation
 * fixes the default variable name that QOtherChargesEntity uses. It carries the same charge fields
 * as OtherCharges and OtherChargesDomain, except that the item is a lazily loaded ItemEntity
 * reference instead of an itemId. Accessors only store and return values; all persistence
 * behaviour comes from the annotations.
 */
package com.renvazo.cart.othercharges.model.entity;

import com.querydsl.core.annotations.Config;
import com.renvazo.cart.model.entity.ItemEntity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * The entity name and the table name are both othercharges, so JPQL queries refer to this entity
 * as othercharges rather than by its class name.
 */
@Entity(name="othercharges")
@Table(name = "othercharges")
@Config(defaultVariableName = "otherChargesEntity")

public class OtherChargesEntity implements Serializable
{
	
	private static final long serialVersionUID = 1L;

	/**
	 * With IDENTITY generation the database assigns id on insert; before the entity is persisted,
	 * the primitive field reads 0.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name="id")
	private long id;
	
	@Column(name="name")
	private String 	name;
	
	/**
	 * cartId holds a bare id value rather than an entity reference, so no cart object is loaded
	 * along with a charge.
	 */
	@JoinColumn(name="cartid")
	private long cartId;
	
	/**
	 * The item is fetched lazily, so getItem may return a proxy that loads on first access and
	 * needs an open persistence context. Because the join column is nullable, a charge can exist
	 * without an item, and then getItem returns null.
	 */
	@JoinColumn(name="itemid",nullable = true)
	@ManyToOne(fetch = FetchType.LAZY)
	private ItemEntity item;
	
	@Column(name="chargevalue")
	private float chargeValue;
	
	@Column(name="chargeagainst")
	private String 	chargeAgainst;
		
	@Column(name="description")
	private String 	description;
		
	@Column(name="istaxable")
	private boolean taxable;
		
	@Column(name="type")
	private String 	type;
		
	@Column(name="chargetype")
	private String 	chargeType;
	
	@Column(name="otherChargeType")
	private String 	otherChargeType;
	
	@Column(name="chargesource")
	private String 	chargeSource;
	
	@Column(name="ischargevalueoverridable")
	private boolean chargeValueOverridable;
	
	@Column(name="iswaiveoverridable")
	private boolean waiveOverridable;
	
	@Column(name="iswaivedbydefault")
	private boolean waivedByDefault;
	
	@Column
	private String createdBy;
	
	@Column
	private String updatedBy;
	
	

	public long getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public long getCartId() {
		return cartId;
	}

	public ItemEntity getItem() {
		return item;
	}

	public float getChargeValue() {
		return chargeValue;
	}

	public String getChargeAgainst() {
		return chargeAgainst;
	}

	public String getDescription() {
		return description;
	}

	public boolean isTaxable() {
		return taxable;
	}

	public String getType() {
		return type;
	}

	public String getChargeType() {
		return chargeType;
	}

	public String getOtherChargeType() {
		return otherChargeType;
	}

	public String getChargeSource() {
		return chargeSource;
	}

	public boolean isChargeValueOverridable() {
		return chargeValueOverridable;
	}

	public boolean isWaiveOverridable() {
		return waiveOverridable;
	}

	public boolean isWaivedByDefault() {
		return waivedByDefault;
	}

	public String getCreatedBy() {
		return createdBy;
	}

	public String getUpdatedBy() {
		return updatedBy;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setCartId(long cartId) {
		this.cartId = cartId;
	}

	/**
	 * setItem replaces the association in memory; on a managed entity the itemid column changes
	 * only when the persistence context is flushed.
	 */
	public void setItem(ItemEntity item) {
		this.item = item;
	}

	public void setChargeValue(float chargeValue) {
		this.chargeValue = chargeValue;
	}

	public void setChargeAgainst(String chargeAgainst) {
		this.chargeAgainst = chargeAgainst;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setTaxable(boolean taxable) {
		this.taxable = taxable;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setChargeType(String chargeType) {
		this.chargeType = chargeType;
	}

	public void setOtherChargeType(String otherChargeType) {
		this.otherChargeType = otherChargeType;
	}

	public void setChargeSource(String chargeSource) {
		this.chargeSource = chargeSource;
	}

	public void setChargeValueOverridable(boolean chargeValueOverridable) {
		this.chargeValueOverridable = chargeValueOverridable;
	}

	public void setWaiveOverridable(boolean waiveOverridable) {
		this.waiveOverridable = waiveOverridable;
	}

	public void setWaivedByDefault(boolean waivedByDefault) {
		this.waivedByDefault = waivedByDefault;
	}

	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}

	public void setUpdatedBy(String updatedBy) {
		this.updatedBy = updatedBy;
	}
	
}
