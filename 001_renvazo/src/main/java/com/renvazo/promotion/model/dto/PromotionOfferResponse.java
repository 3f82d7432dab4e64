/*
 * Response holder that pairs a list of PromotionOffer entries with one PromotionOverAllDiscount.
 * The constructor starts the offer list empty, so a newly built response returns an empty list
 * from getOffers until setOffers replaces it.
 */
package com.renvazo.promotion.model.dto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * This class is responsible to build a response with a list of offers and total
 * discount information.
 *
 */
public class PromotionOfferResponse implements Serializable {
    private static final long serialVersionUID = 4622037755812181282L;

    /**
     * Transient, and Java deserialization does not run this class's constructor, so a deserialized
     * response has null here rather than an empty list.
     */
    @ApiModelProperty(value = "Offers for the items that matches the specified criteria configured in Promotion Admin")
    private transient List<PromotionOffer> offers;

    /**
     * Not transient, so it is written by Java serialization, which works because
     * PromotionOverAllDiscount is Serializable.
     */
    @ApiModelProperty(value = "Contains the over all discount of a product. It is a readonly field")
    private PromotionOverAllDiscount overallDiscount;

    public PromotionOfferResponse() {
        // The field has no initializer, so each new instance gets its own mutable ArrayList, and
        // callers can append offers directly through getOffers.
        if (offers == null)
            offers = new ArrayList<>();
    }

    public List<PromotionOffer> getOffers() {
        return offers;
    }

    public PromotionOverAllDiscount getOverallDiscount() {
        return overallDiscount;
    }

    public void setOffers(final List<PromotionOffer> offers) {
        this.offers = offers;
    }

    public void setOverallDiscount(final PromotionOverAllDiscount overallDiscount) {
        this.overallDiscount = overallDiscount;
    }

}
