/*
 * Domain form of the cart-wide computed totals, adding nothing beyond CartMath and its Swagger
 * description.
 */
package com.renvazo.cart.checkout.model.domain;

import com.renvazo.cart.checkout.model.parent.CartMath;

import io.swagger.annotations.ApiModel;

@ApiModel(description = "This model contains the overall computation outcome of all the items in the cart.")
public class CartMathDomain extends CartMath {

	private static final long serialVersionUID = 7687913414761228702L;

}
