/*
 * Returns the id of the removed cart item as its only field; Swagger documents it, and Jackson
 * leaves the id out when null and ignores unknown keys.
 */
package com.renvazo.cart.orchestration.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

/** Response model of an item removed from the cart. */
@ApiModel(description = "This model captures the identifier of the item removed from the cart.")
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class DeleteItemFromCartResponse implements Serializable {

    /**
     * Fixed serialization id; changing it makes previously serialized instances unreadable by Java
     * deserialization.
     */
    private static final long serialVersionUID = -2330786254403452717L;

    /**
     * A string, not a number, so the id is passed through exactly as given.
     */
    private String itemId;

    public String getItemId() {

        return itemId;
    }

    public void setItemId(final String itemId) {

        this.itemId = itemId;
    }

}
