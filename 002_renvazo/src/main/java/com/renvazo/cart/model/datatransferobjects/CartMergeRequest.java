/*
 * Holds the two user identifiers, the locale and the collection id of a cart merge request, with
 * plain void setters.
 */
package com.renvazo.cart.model.datatransferobjects;

import com.renvazo.core.validation.InputModel;

public class CartMergeRequest extends InputModel {
	private static final long serialVersionUID = -7584610459661666192L;
	private String userId;
	private String fakeUserId; 
	private String locale;
	/**
	 * Boxed Long, so an absent collection id stays null instead of becoming 0.
	 */
	private Long collectionId;


	public String getUserId() {
		return userId;
	}

	public String getFakeUserId() {
		return fakeUserId;
	}

	public String getLocale() {
		return locale;
	}

	public Long getCollectionId() {
		return collectionId;
	}

	public void setUserId(String userId) { // NOPMD
		this.userId = userId;
	}

	public void setFakeUserId(String fakeUserId) { // NOPMD
		this.fakeUserId = fakeUserId;
	}

	public void setLocale(String locale) { // NOPMD
		this.locale = locale;
	}

	public void setCollectionId(Long collectionId) { // NOPMD
		this.collectionId = collectionId;
	}
}
