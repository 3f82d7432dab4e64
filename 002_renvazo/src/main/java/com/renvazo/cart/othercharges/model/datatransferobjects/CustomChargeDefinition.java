/*
 * Holds the fixed attributes of one kind of custom charge as a serializable, audit-annotated bean
 * with plain getters and setters and no validation. Its six fields have the same names and types
 * as the six charge attributes that OtherCharges documents as read-only. CustomCharges nests one
 * instance of it as its definition.
 */
package com.renvazo.cart.othercharges.model.datatransferobjects;

import java.io.Serializable;

import org.audit4j.core.annotation.Audit;

@Audit
public class CustomChargeDefinition implements Serializable{

	private static final long serialVersionUID = 2938415146130328479L;

	/**
	 * All three strings stay null until set, and nothing here checks them against a default or an
	 * allowed set of values.
	 */
	private String 		type;
	private String 		chargeType;
	private String 		chargeSource;
	private boolean 	chargeValueOverridable;
	private boolean 	waiveOverridable;
	private boolean 	waivedByDefault;
	
	

	public String getType() {
		return type;
	}

	public String getChargeType() {
		return chargeType;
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

	public void setType(String type) {
		this.type = type;
	}

	public void setChargeType(String chargeType) {
		this.chargeType = chargeType;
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

	
}
