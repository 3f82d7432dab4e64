/*
 * JPA entity for one row of the promotion table: a promotion's name and its creator. The row is
 * keyed by a composite PromotionPK embedded as the id.
 */
package com.renvazo.cart.model.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity(name = "promotion")
@Table(name = "promotion")
public class PromotionEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The key's columns come from PromotionPK. Each distinct key value is one row, so saving a
	 * second entity with an equal key targets the same row.
	 */
	@EmbeddedId
	private PromotionPK id;

	@Column(name = "name")
	private String name;

	@Column(name = "createdby")
	private String createdBy;

	public PromotionPK getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getCreatedBy() {
		return createdBy;
	}

	public void setId(PromotionPK id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}

}
