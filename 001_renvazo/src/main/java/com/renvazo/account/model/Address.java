/*
 * Wraps one page of Addresses entries with its PageableInfo paging details. With no constructor
 * declared, Java supplies the no-argument one that Jackson uses to deserialize; unknown properties
 * are ignored and null fields are omitted.
 */
package com.renvazo.account.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.renvazo.cart.model.PageableInfo;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * Holds a list of addresses with its pagination details.
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Address implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "This model contains a list of Contract with its pagination details.")
    private PageableInfo pageableInfo;

    /**
     * Kept and returned as the same list object, so callers share it with this wrapper.
     */
    @ApiModelProperty(value = "Contains a list of Addresses.")
    private List<Addresses> address;

    /*
     * Getters
     */

    public PageableInfo getPageableInfo() {
        return pageableInfo;
    }

    public List<Addresses> getAddress() {
        return address;
    }

    /*
     * Setters
     */

    public void setPageableInfo(final PageableInfo pageableInfo) {
        this.pageableInfo = pageableInfo;
    }

    public void setAddress(final List<Addresses> address) {
        this.address = address;
    }

}
