/*
 * Extends PromotionBaseOffer with a list of quantity-based PromotionDiscount entries, each of
 * which can hold personalization discounts of its own.
 */
package com.renvazo.promotion.model.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * The PROMOTION model containing the list of discount information.The
 * attribute property is quantity.
 *
 */
@ApiModel(value = "PromotionOffer", description = "This model contains attributes to hold the promotion qauntity based discount information.")
public class PromotionOffer extends PromotionBaseOffer {

    private static final long serialVersionUID = -8852067741901912716L;

    /**
     * Marked transient, so when an offer goes through Java serialization this list is not written
     * and reads back as null. The setter stores the given reference without copying it.
     */
    @ApiModelProperty(value = "Contains the quantity based discount. It is a readonly field")
    private transient List<PromotionDiscount> quantity;


    public List<PromotionDiscount> getQuantity() {
        return this.quantity;
    }


    public void setQuantity(final List<PromotionDiscount> quantity) {
        this.quantity = quantity;
    }


}
