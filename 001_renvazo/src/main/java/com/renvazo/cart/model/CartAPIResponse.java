/*
 * Wraps cart results for an API response: a single cart, a list of carts, and paging details. Any
 * of these may be null, and a null one is left out of the JSON.
 */
package com.renvazo.cart.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class CartAPIResponse implements Serializable {

	private static final long serialVersionUID = 1L;

	private Cart cart;

	private List<Cart> carts;

	/**
	 * Set independently of carts; nothing here keeps the paging details consistent with the size
	 * of the list.
	 */
	private PageableInfo pageableInfo;

	public Cart getCart() {
		return cart;
	}

	public List<Cart> getCarts() {
		return carts;
	}

	public PageableInfo getPageableInfo() {
		return pageableInfo;
	}

	public void setCart(final Cart cart) {
		this.cart = cart;
	}

	public void setCarts(final List<Cart> carts) {
		this.carts = carts;
	}

	public void setPageableInfo(final PageableInfo pageableInfo) {
		this.pageableInfo = pageableInfo;
	}
}
