/*
 * Wraps either a single cart or a list of carts as a serializable response body; whichever field
 * stays null is dropped from the JSON, so one type serves both single-cart and multi-cart replies.
 */
package com.renvazo.cart.orchestration.model.response;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.renvazo.cart.orchestration.model.SFCart;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/** The Class SFCartResponse. */

@ApiModel(description = "This model contains the cart response details.")
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class SFCartResponse implements Serializable {

    private static final long serialVersionUID = -5041438616992196598L;

    /** Entire cart of the customer. */
    @ApiModelProperty(value = "The Cart model represents the entire cart of the customer.")
    private SFCart cart;
    
    /** List of carts of the customer. */
    @ApiModelProperty(value = "This model contains the list of entire cart of the customer.")
    private List<SFCart> carts;

    /**
     * @return the cart
     */
    public SFCart getCart() {

        return this.cart;
    }

    /**
     * @param cart the cart to set
     */
    public void setCart(final SFCart cart) {

        this.cart = cart;
    }
    
    /**
     * Returns the stored list itself, so changes a caller makes to it show in this response.
     */
    public List<SFCart> getCarts() {

        return this.carts;
    }

    /**
     * Keeps the given list reference without copying; passing null removes carts from the
     * serialized output.
     */
    public void setCarts(final List<SFCart> carts) {

        this.carts = carts;
    }
    

}
