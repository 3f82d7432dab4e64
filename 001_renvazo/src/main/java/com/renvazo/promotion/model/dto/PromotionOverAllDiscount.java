/*
 * Holds the overall discount for a product as a BaseDiscount, with a per-quantity breakdown kept
 * as a list of BaseDiscount entries.
 */
package com.renvazo.promotion.model.dto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

public class PromotionOverAllDiscount extends BaseDiscount implements Serializable {

    private static final long serialVersionUID = -3110444183004878675L;

    /**
     * Transient, so Java serialization drops this breakdown and it reads back as null. Inherited
     * BaseDiscount state is written only if BaseDiscount is itself serializable.
     */
    @ApiModelProperty(value = "Contains the quantity based discount.It is a readonly field")
    private transient List<BaseDiscount> quantity;


    public List<BaseDiscount> getQuantity() {
        return this.quantity;
    }


    public void setQuantity(final List<BaseDiscount> quantity) {
        this.quantity = quantity;
    }


}
