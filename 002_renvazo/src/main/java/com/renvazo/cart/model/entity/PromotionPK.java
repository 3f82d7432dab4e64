/*
 * Embeddable composite key for a promotion applied to a cart: the cart id plus a promo code, so a
 * cart holds each code at most once.
 */
package com.renvazo.cart.model.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;

@Embeddable
public class PromotionPK implements Serializable {

	private static final long serialVersionUID = -6103682300829416448L;

	@JoinColumn(name = "cartid", nullable = false)
	private long cartId;

	/**
	 * Required, and limited to 45 characters in the mapped column.
	 */
	@Column(name = "promocode", nullable = false, length = 45)
	private String promoCode;

	/**
	 * Code comes first and cart id second, the reverse of the field order.
	 */
	public PromotionPK(String promoCode, long cartId) {
		this.promoCode = promoCode;
		this.cartId = cartId;
	}

	public long getCartId() {
		return cartId;
	}

	public String getPromoCode() {
		return promoCode;
	}

	public void setCartId(long cartId) {
		this.cartId = cartId;
	}

	public void setPromoCode(String promoCode) {
		this.promoCode = promoCode;
	}

	/**
	 * JPA uses this no-argument constructor when reading keys.
	 */
	public PromotionPK() {

	}

}
