/*
 * Serves as the base for cart responses that carry cart offers. PromotionCart extends it, so every
 * cart created with new starts with an empty, modifiable offers list.
 */
package com.renvazo.promotion.model.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@ApiModel (value = "PromotionCartOfferResponse", description = "This model contains attributes to hold the promotion cart discount information.")
public class PromotionCartOfferResponse implements Serializable {

	private static final long serialVersionUID = -3057262693593007742L;
		
	// The list is transient, so Java serialization skips it. On deserialization this constructor
	// does not run, which leaves offers null in the restored object.
	@ApiModelProperty( value = "Offers for the cart items that matches the specified criteria configured in Promotion Admin")
	private transient List<PromotionCartOffer> offers;
		
	public PromotionCartOfferResponse () {
		
		// offers has no initializer, so a new object gets an empty ArrayList here. Callers can
		// then add to getOffers() without a null check.
		if(this.offers == null)
			this.offers = new ArrayList<PromotionCartOffer>();
	}

	/**
	 * @return the offers
	 */
	public List<PromotionCartOffer> getOffers() {
		return offers;
	}

	/**
	 * @param offers the offers to set
	 */
	public void setOffers(List<PromotionCartOffer> offers) {
		// setOffers replaces the list by reference and may set it to null, which undoes the
		// constructor's empty default.
		this.offers = offers;
	}


}
