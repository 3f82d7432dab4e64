package com.renvazo.oms.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.Map;

/**
 * Discount class represents the structure of discount information.
 * 
 */

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Discount implements Serializable {

    /**
     * The serial version UID.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Indicates the discount code.
     */
    private String code;

    /**
     * Indicates the confirmation code of the discount.
     */
    private String confirmationcode;

    /**
     * Indicates the description of discount.
     */
    private String description;

    /**
     * Indicates the discount class.
     */
    private String discountclass;

    /**
     * Indicates the level at which discount applies.
     */
    private DiscountLevel level;

    /**
     * Indicates the discount mode.
     */
    private String mode;

    /**
     * Indicates the discount name.
     */
    private String name;

    /**
     * Indicates the offer identifier.
     */
    private String offerid;

    /**
     * Indicates the key-value pairs corresponding to the other discount
     * properties.
     */
    private Map<String, String> otherproperties;

    /**
     * Indicates the parent item of a sub item.
     */
    private String parentitem;

    /**
     * Indicates the pricing related information of the item.
     */
    private DiscountPriceInfo priceinfo;

    public String getCode() {
        return code;
    }

    public String getConfirmationcode() {
        return confirmationcode;
    }

    public String getDescription() {
        return description;
    }

    /**
     * discountclass, mode and code are free strings with no fixed set of values in this class.
     */
    public String getDiscountclass() {
        return discountclass;
    }

    /**
     * With Jackson's default settings the level is written as the constant name, such as ITEM, not
     * the number from getValue.
     */
    public DiscountLevel getLevel() {
        return level;
    }

    public String getMode() {
        return mode;
    }

    public String getName() {
        return name;
    }

    public String getOfferid() {
        return offerid;
    }

    /**
     * Returns the stored map itself, so entries added by a caller change this discount.
     */
    public Map<String, String> getOtherproperties() {
        return otherproperties;
    }

    /**
     * Held as plain text; this class does not resolve it to an item.
     */
    public String getParentitem() {
        return parentitem;
    }

    /**
     * Amounts after this discount; DiscountPriceInfo.addTo can sum these across discounts.
     */
    public DiscountPriceInfo getPriceinfo() {
        return priceinfo;
    }

    public void setCode(final String code) {
        this.code = code;
    }

    /**
     * The confirmation code is stored separately from the discount code and is never derived from
     * it here.
     */
    public void setConfirmationcode(final String confirmationcode) {
        this.confirmationcode = confirmationcode;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public void setDiscountclass(final String discountclass) {
        this.discountclass = discountclass;
    }

    public void setLevel(final DiscountLevel level) {
        this.level = level;
    }

    public void setMode(final String mode) {
        this.mode = mode;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setOfferid(final String offerid) {
        this.offerid = offerid;
    }

    public void setOtherproperties(final Map<String, String> otherproperties) {
        this.otherproperties = otherproperties;
    }

    public void setParentitem(final String parentitem) {
        this.parentitem = parentitem;
    }

    public void setPriceinfo(final DiscountPriceInfo priceinfo) {
        this.priceinfo = priceinfo;
    }
}
