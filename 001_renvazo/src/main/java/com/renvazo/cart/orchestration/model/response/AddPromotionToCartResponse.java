/*
 * Carries the promotion codes added to a cart as a serializable response body; at class level, any
 * null field is left out of the JSON.
 */
package com.renvazo.cart.orchestration.model.response;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.renvazo.cart.orchestration.model.PromotionCode;

import java.io.Serializable;
import java.util.List;

@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class AddPromotionToCartResponse implements Serializable {

    /** Serial version Id */
    private static final long serialVersionUID = 1L;

    /**
     * Stays null, and so is omitted, until a setter call supplies a list.
     */
    private List<PromotionCode> promotionCode;

    public List<PromotionCode> getPromotionCode() {

        return promotionCode;
    }

    public void setPromotionCode(final List<PromotionCode> promotionCode) {

        this.promotionCode = promotionCode;
    }

}
