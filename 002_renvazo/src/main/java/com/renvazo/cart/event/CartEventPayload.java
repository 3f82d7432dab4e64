/*
 * Serializable value object that carries IDs for a cart change: user, cart, item, SKUs, cart type,
 * payment and promotion. CartEventSender wraps it in a message envelope and serialises it to JSON.
 * Each setter returns this so calls can chain, and any field that is never set stays null.
 */
package com.renvazo.cart.event;

import java.io.Serializable;
import java.util.List;

public class CartEventPayload implements Serializable {

	/**
	 * Explicit version id for Java serialisation; changing it makes instances serialised under the
	 * old value unreadable.
	 */
	private static final long serialVersionUID = 1L;

	private String userId;
	
	private String cartId;
	private String cartItemId;
	private List<String> skuIds;
	private String cartType;
	private String paymentId;
	private String paymentType;
	private String promotionId;

	public CartEventPayload setUserId(String userId) {
		this.userId = userId;
		return this;
	}

	public CartEventPayload setCartId(String cartId) {
		this.cartId = cartId;
		return this;
	}

	public CartEventPayload setCartItemId(String cartItemId) {
		this.cartItemId = cartItemId;
		return this;
	}

	/**
	 * Stores the caller's list itself, so later changes to that list show up in the payload.
	 */
	public CartEventPayload setSkuIds(List<String> skuIds) {
		this.skuIds = skuIds;
		return this;
	}

	public CartEventPayload setCartType(String cartType) {
		this.cartType = cartType;
		return this;
	}

	public CartEventPayload setPaymentId(String paymentId) {
		this.paymentId = paymentId;
		return this;
	}

	public CartEventPayload setPaymentType(String paymentType) {
		this.paymentType = paymentType;
		return this;
	}

	public CartEventPayload setPromotionId(String promotionId) {
		this.promotionId = promotionId;
		return this;
	}

	public String getUserId() {
		return userId;
	}

	public String getCartId() {
		return cartId;
	}

	public String getCartItemId() {
		return cartItemId;
	}

	public List<String> getSkuIds() {
		return skuIds;
	}

	public String getCartType() {
		return cartType;
	}

	public String getPaymentId() {
		return paymentId;
	}

	public String getPaymentType() {
		return paymentType;
	}

	public String getPromotionId() {
		return promotionId;
	}

}
