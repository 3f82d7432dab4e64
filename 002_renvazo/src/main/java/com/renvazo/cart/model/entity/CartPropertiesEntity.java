/*
 * Stores one name-value property of a cart as a row in cartproperties, keyed by the cart id and
 * the name together.
 */
package com.renvazo.cart.model.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity(name = "cartproperties")
@Table(name = "cartproperties")
public class CartPropertiesEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	@EmbeddedId
	protected CartPropertyPK id;

	@Column(name = "value")
	private String value;

	public CartPropertiesEntity() {
		super();
	}
	
	/**
	 * The name is read from the embedded key, so calling this before setId throws
	 * NullPointerException.
	 */
	public String getName() {
		return this.id.getName();
	}

	public String getValue() {
		return this.value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public CartPropertyPK getId() {
		return id;
	}

	public void setId(CartPropertyPK id) {
		this.id = id;
	}

}
