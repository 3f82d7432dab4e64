/*
 * Forms the composite key of a cart property from the cart id and the property name, and is
 * embedded in CartPropertiesEntity.
 */
package com.renvazo.cart.model.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class CartPropertyPK implements Serializable {

	private static final long serialVersionUID = -2145684533692160272L;

	@Column(name = "cartid")
	private long cartId;

	@Column(name = "name")
	private String name;

	/**
	 * The constructor takes the name first and the cart id second, which is the reverse of the
	 * field order.
	 */
	public CartPropertyPK(String key, long cartId) {
		super();
		this.name = key;
		this.cartId = cartId;
	}

	public CartPropertyPK() {
		super();
	}

	public long getCartId() {
		return cartId;
	}

	public String getName() {
		return name;
	}

	public void setCartId(long cartId) {
		this.cartId = cartId;
	}

	public void setName(String name) {
		this.name = name;
	}

}
