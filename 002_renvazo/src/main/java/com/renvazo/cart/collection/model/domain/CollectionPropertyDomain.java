/*
 * Holds a collection attribute's name and value together with the business, collection and user it
 * belongs to, as a serializable bean. businessId and collectionId are primitive longs, so unset
 * ones read as 0 and never null. userId is a String and may be null.
 */
package com.renvazo.cart.collection.model.domain;

import java.io.Serializable;

public class CollectionPropertyDomain implements Serializable {

	private static final long serialVersionUID = 1L;

	private String name;

	private String value;

	private long businessId;

	private long collectionId;

	private String userId;

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}

	public long getBusinessId() {
		return businessId;
	}

	public long getCollectionId() {
		return collectionId;
	}

	public String getUserId() {
		return userId;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public void setBusinessId(long businessId) {
		this.businessId = businessId;
	}

	public void setCollectionId(long collectionId) {
		this.collectionId = collectionId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

}
