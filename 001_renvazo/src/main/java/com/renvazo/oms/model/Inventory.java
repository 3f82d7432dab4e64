package com.renvazo.oms.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

/**
 * Inventory class represents the inventory related properties for orders.
 * 
 * 
 */

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Inventory implements Serializable {

    /**
     * The serial version UID.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Indicates the inventory block transaction.
     */
    private String blocktransaction;

    /**
     * This is the only field. When it is null, the NON_NULL rule leaves it out of the JSON, and
     * unknown properties are ignored on read.
     */
    public String getBlocktransaction() {
        return blocktransaction;
    }

    public void setBlocktransaction(final String blocktransaction) {
        this.blocktransaction = blocktransaction;
    }
}
