/*
 * Domain form of the promotions applied to an item or the cart. Jackson omits empty properties,
 * and null values inside map-like properties are dropped as well.
 */
package com.renvazo.cart.checkout.model.domain;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.renvazo.cart.checkout.model.parent.PromotionBreakUp;

import io.swagger.annotations.ApiModel;

@ApiModel(description = "This model captures the different promotions that are applied to an item or the cart.")
@JsonInclude(value = JsonInclude.Include.NON_EMPTY, content = JsonInclude.Include.NON_NULL)
public class PromotionBreakUpDomain extends PromotionBreakUp {

	private static final long serialVersionUID = 5971054438775950220L;

}
