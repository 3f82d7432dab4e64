/*
 * JPA entity for one name/value property of an item, keyed by the item id plus the property name
 * in ItemPropertyPK, so an item has at most one value per name.
 */
package com.renvazo.cart.model.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity(name = "itemproperties")
@Table(name = "itemproperties")
public class ItemPropertiesEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	@EmbeddedId
	protected ItemPropertyPK id;

	@Column(name = "value")
	private String value;

	/**
	 * Reads the name out of the composite key, so it throws NullPointerException when no key is
	 * set.
	 */
	public String getName() {
		return id.getName();
	}

	public ItemPropertyPK getId() {
		return id;
	}

	public void setId(ItemPropertyPK id) {
		this.id = id;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

}
