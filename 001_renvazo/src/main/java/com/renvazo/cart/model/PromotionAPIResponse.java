/*
 * Wraps the list of Promotion objects of a promotion response, omitting the list when null and
 * skipping any other keys in the input.
 */
package com.renvazo.cart.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class PromotionAPIResponse implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * The setter stores the given list without copying, so later changes to it show here.
	 */
	private List<Promotion> promotion;

	public List<Promotion> getPromotion() {
		return promotion;
	}

	public void setPromotion(List<Promotion> promotion) {
		this.promotion = promotion;
	}
}
