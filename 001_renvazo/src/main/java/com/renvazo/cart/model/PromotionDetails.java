/*
 * Bundles the promotion state for a checkout: an optional appeasement, the list of promotion codes
 * with their outcome fields, and the applied promotions.
 */
package com.renvazo.cart.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

import java.io.Serializable;
import java.util.List;

@JsonInclude(Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class PromotionDetails implements Serializable {

	private static final long		serialVersionUID	= 1L;

	private Appeasement			appeasement;

	/**
	 * The getters return these lists directly, so a caller's edits change this object. A null list
	 * is left out of the JSON, while an empty one is written as [].
	 */
	private List<PromotionCode>	codes;

	private List<CheckoutPromotion>	promotions;

	public Appeasement getAppeasement() {

		return appeasement;
	}

	public List<PromotionCode> getCodes() {

		return codes;
	}

	public List<CheckoutPromotion> getPromotions() {

		return promotions;
	}

	public void setAppeasement(final Appeasement appeasement) {

		this.appeasement = appeasement;
	}

	public void setCodes(final List<PromotionCode> codes) {

		this.codes = codes;
	}

	public void setPromotions(final List<CheckoutPromotion> promotions) {

		this.promotions = promotions;
	}
}
