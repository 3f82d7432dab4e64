/*
 * Holds one cart charge in the domain layer with the same seventeen fields, names and types as the
 * OtherCharges transfer object, but without audit or Swagger annotations. Like OtherCharges, it
 * carries the item as a plain itemId rather than the ItemEntity reference that OtherChargesEntity
 * holds. Accessors only store and return values, with no validation, defaults or derived state.
 */
package com.renvazo.cart.othercharges.model.domain;

import java.io.Serializable;

public class OtherChargesDomain implements Serializable

{
	/**
	 * Changing this value makes instances serialized under the old value fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = -8695530796173804770L;
	
	/**
	 * id, cartId and itemId are primitives and cannot be null, so an unset value cannot be told
	 * apart from an explicit 0.
	 */
	private long id;
	
	private long cartId;	
	
	private long itemId;	
	
	private String	name;
	
	private String 	description;
	
	/**
	 * chargeValue has the same float type as in OtherCharges and OtherChargesEntity, so copying it
	 * between them needs no conversion.
	 */
	private float 	chargeValue;
	
	private String 	chargeAgainst;
	
	/**
	 * The booleans default to false, so an object built without setting them reads as not taxable,
	 * not overridable and not waived by default.
	 */
	private boolean taxable;

	private String 	type;

	private String 	chargeType;
	
	private String 	otherChargeType;

	private String 	chargeSource;

	private boolean chargeValueOverridable;

	private boolean waiveOverridable;

	private boolean waivedByDefault;
	
	private String createdBy;
	
	private String updatedBy;

	
	

	public long getId() {
		return id;
	}

	public long getCartId() {
		return cartId;
	}

	public long getItemId() {
		return itemId;
	}

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}

	public float getChargeValue() {
		return chargeValue;
	}

	public String getChargeAgainst() {
		return chargeAgainst;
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

	public void setCartId(long cartId) {
		this.cartId = cartId;
	}

	public void setItemId(long itemId) {
		this.itemId = itemId;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setChargeValue(float chargeValue) {
		this.chargeValue = chargeValue;
	}

	public void setChargeAgainst(String chargeAgainst) {
		this.chargeAgainst = chargeAgainst;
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
