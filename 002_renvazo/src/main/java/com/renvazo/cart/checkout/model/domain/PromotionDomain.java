/*
 * Domain form of one checkout promotion. Jackson leaves out empty properties and nulls held inside
 * map-like properties.
 */
package com.renvazo.cart.checkout.model.domain;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.renvazo.cart.checkout.model.parent.CheckoutPromotion;

import io.swagger.annotations.ApiModel;

@ApiModel(description = "This model contains all promotion details of the item and the cart or appeasement discounts.")
@JsonInclude(value = JsonInclude.Include.NON_EMPTY, content = JsonInclude.Include.NON_NULL)
public class PromotionDomain extends CheckoutPromotion {

	private static final long serialVersionUID = 232870003553399275L;

}
