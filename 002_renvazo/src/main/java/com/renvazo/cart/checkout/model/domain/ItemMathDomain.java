/*
 * Domain form of the computed values for a single item, with no added members.
 */
package com.renvazo.cart.checkout.model.domain;

import com.renvazo.cart.checkout.model.parent.ItemMath;

import io.swagger.annotations.ApiModel;

@ApiModel(description = "This model contains the calculated item values.")
public class ItemMathDomain extends ItemMath {

	private static final long serialVersionUID = -3574727616564831048L;

}
