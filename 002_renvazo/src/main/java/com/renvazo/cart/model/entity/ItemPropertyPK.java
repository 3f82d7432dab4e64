/*
 * Embeddable composite key for an item property, pairing the owning item's id with the property
 * name; ItemEntity's properties mapping joins on itemId.
 */
package com.renvazo.cart.model.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class ItemPropertyPK implements Serializable {

	private static final long serialVersionUID = 2273340692334460457L;

	@Column(name = "itemid", nullable = false)
	private long itemId;

	@Column(name = "name")
	private String name;

	/**
	 * Argument order is name first, then item id.
	 */
	public ItemPropertyPK(String key, long itemId) {
		this.name = key;
		this.itemId = itemId;
	}

	/**
	 * JPA uses this to instantiate keys when reading rows.
	 */
	public ItemPropertyPK() {

	}

	public long getItemId() {
		return itemId;
	}

	public String getName() {
		return name;
	}

	public void setItemId(long itemId) {
		this.itemId = itemId;
	}

	public void setName(String name) {
		this.name = name;
	}
}
