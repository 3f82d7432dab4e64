/*
 * Serializable carrier for one promotion on a cart: the cart id, promotion code, name and creator.
 * Each is read and written only through plain getters and setters.
 */
package com.renvazo.cart.model.domain;

import java.io.Serializable;

public class PromotionDomain implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * This is a primitive long, so a cart id that was never set reads as 0 rather than null.
	 */
	private long cartId;

	private String promoCode;

	private String name;

	private String createdBy;

	public long getCartId() {
		return cartId;
	}

	public String getPromoCode() {
		return promoCode;
	}

	public String getName() {
		return name;
	}

	public String getCreatedBy() {
		return createdBy;
	}

	public void setCartId(long cartId) {
		this.cartId = cartId;
	}

	public void setPromoCode(String promoCode) {
		this.promoCode = promoCode;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}

}
