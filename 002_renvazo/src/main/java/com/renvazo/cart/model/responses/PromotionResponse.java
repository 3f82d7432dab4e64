/*
 * API response listing the promotions applied to a cart, returned through the platform's
 * OutputModel base.
 */
package com.renvazo.cart.model.responses;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.renvazo.cart.model.datatransferobjects.Promotion;
import com.renvazo.core.validation.OutputModel;

import io.swagger.annotations.ApiModel;

import java.util.List;

/**
 * NON_DEFAULT at class level leaves out properties equal to those of a freshly built instance,
 * such as a promotion list that was never set.
 */
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
@ApiModel(value = "PromotionAPIResponse", description = "This model contains the promotion details of the cart.")
public class PromotionResponse extends OutputModel {

	private static final long serialVersionUID = 1L;

	private List<Promotion> promotion;

	public List<Promotion> getPromotion() {
		return promotion;
	}

	public void setPromotion(List<Promotion> promotion) {
		this.promotion = promotion;
	}

}
