/*
 * Carries one charge on a cart as the API-facing model, serializable, marked for auditing with
 * audit4j and described to Swagger through ApiModel and ApiModelProperty. Its fields match
 * OtherChargesDomain name for name and type for type. They also match OtherChargesEntity, except
 * that the entity holds an item reference where this class holds itemId as a long. Getters and
 * setters only store and return values, so the required and readOnly flags in the annotations
 * document the contract without being enforced by this class.
 */
package com.renvazo.cart.othercharges.model.datatransferobjects;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import org.audit4j.core.annotation.Audit;

@Audit
@ApiModel(value = "OtherCharges", description = "This model contains the other charges details.")
public class OtherCharges implements Serializable 
{
	private static final long serialVersionUID = 2938415146130810029L;
	
	/**
	 * Each description value is a ${...} placeholder key, so the documentation text is looked up
	 * under that key rather than written here; id is documented as read-only and reads 0 until
	 * set.
	 */
	@ApiModelProperty(value = "${OtherCharges.id.ApiModelProperty.value}", required = true, readOnly = true)
	private long id;
	
	/**
	 * cartId is documented as read-only and, as a primitive, reads 0 when unset.
	 */
	@ApiModelProperty(value = "${OtherCharges.cartId.ApiModelProperty.value}", required = true, readOnly = true)
	private long cartId;
	
	/**
	 * As a primitive long, itemId cannot be null even though the entity's itemid join column is
	 * nullable; an unset value reads as 0.
	 */
	@ApiModelProperty(value = "${OtherCharges.itemId.ApiModelProperty.value}", required = true)
	private long itemId;	
	
	@ApiModelProperty(value = "${OtherCharges.name.ApiModelProperty.value}", required = true)
	private String	name;
	
	@ApiModelProperty(value = "${OtherCharges.description.ApiModelProperty.value}", required = true)
	private String 	description;
	
	/**
	 * There is no range check, so zero or negative charge values are stored exactly as given.
	 */
	@ApiModelProperty(value = "${OtherCharges.chargeValue.ApiModelProperty.value}", required = true)
	private float 	chargeValue;
	
	@ApiModelProperty(value = "${OtherCharges.chargeAgainst.ApiModelProperty.value}", required = true)
	private String 	chargeAgainst;
	
	/**
	 * The field is named taxable while its documentation key says isTaxable; under JavaBeans rules
	 * the boolean getter isTaxable exposes a property named taxable.
	 */
	@ApiModelProperty(value = "${OtherCharges.isTaxable.ApiModelProperty.value}", required = true)
	private boolean taxable;
		
	/**
	 * From type through waivedByDefault, every field except otherChargeType is documented as
	 * read-only, and those six share names with CustomChargeDefinition's fields.
	 */
	@ApiModelProperty(value = "${OtherCharges.type.ApiModelProperty.value}", required = true, readOnly = true)
	private String 	type;
	
	@ApiModelProperty(value = "${OtherCharges.chargeType.ApiModelProperty.value}", required = true, readOnly = true)
	private String 	chargeType;
	
	/**
	 * otherChargeType is the one classification string in this group that is marked required but
	 * not read-only, so clients may supply it.
	 */
	@ApiModelProperty(value = "${OtherCharges.otherChargeType.ApiModelProperty.value}", required = true)
	private String 	otherChargeType;
	
	@ApiModelProperty(value = "${OtherCharges.chargeSource.ApiModelProperty.value}", required = true, readOnly = true)
	private String 	chargeSource;
	
	@ApiModelProperty(value = "${OtherCharges.isChargeValueOverridable.ApiModelProperty.value}", required = true, readOnly = true)
	private boolean chargeValueOverridable;
	
	@ApiModelProperty(value = "${OtherCharges.isWaiveOverridable.ApiModelProperty.value}", required = true, readOnly = true)
	private boolean waiveOverridable;
	
	@ApiModelProperty(value = "${OtherCharges.isWaivedByDefault.ApiModelProperty.value}", required = true, readOnly = true)
	private boolean waivedByDefault;
	
	/**
	 * createdBy and updatedBy are read-only and, unlike the other fields, are not marked required;
	 * both stay null until set.
	 */
	@ApiModelProperty(value = "${OtherCharges.createdBy.ApiModelProperty.value}", readOnly = true)
	private String createdBy;
	
	@ApiModelProperty(value = "${OtherCharges.updatedBy.ApiModelProperty.value}", readOnly = true)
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
