/*
 * Holds the money amounts of a fulfillment as BigDecimal values: the estimated sale, cost and tax,
 * and the actual sale, cost, tax, discount and total sale. The addTo method folds one instance
 * into a running total. It adds each of its eight amounts into the matching field of the target
 * and returns that target, using a shared helper that treats any missing amount as zero. Every
 * other method is a plain getter or setter with no checks.
 */
package com.renvazo.oms.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * FulfilMath class represents the fulfillment related calculation properties.
 * 
 * 
 */

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class FulfilMath implements Serializable {

    /**
     * The serial version UID.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Indicates the estimated fulfillment cost.
     */
    private BigDecimal estfulfilcost;

    /**
     * Indicates the estimated fulfillment sale price.
     */
    private BigDecimal estfulfilsale;

    /**
     * Indicates the estimated fulfillment tax.
     */
    private BigDecimal estfulfiltax;

    /**
     * Indicates the cost of fulfillment.
     */
    private BigDecimal fulfilcost;

    /**
     * Indicates the discount applied on the fulfillment.
     */
    private BigDecimal fulfildiscount;

    /**
     * Indicates the fulfillment sale price.
     */
    private BigDecimal fulfilsale;

    /**
     * Indicates the fulfillment tax.
     */
    private BigDecimal fulfiltax;

    /**
     * Indicates the total sale amount of fulfillment.
     */
    private BigDecimal totalfulfilsale;

    /**
     * Changes and returns the argument, never this object; a null argument is returned as null
     * with nothing changed. Calling part.addTo(total) for each part sums the parts into total.
     * After any call with a non-null argument, all eight fields of total are non-null.
     */
    public FulfilMath addTo(FulfilMath math) {
        if (math != null) {
            math.estfulfilsale =
                getNewBigDecimalValue(math.estfulfilsale, estfulfilsale);
            math.estfulfilcost =
                getNewBigDecimalValue(math.estfulfilcost, estfulfilcost);
            math.estfulfiltax =
                getNewBigDecimalValue(math.estfulfiltax, estfulfiltax);
            math.fulfilsale = getNewBigDecimalValue(math.fulfilsale, fulfilsale);
            math.fulfilcost = getNewBigDecimalValue(math.fulfilcost, fulfilcost);
            math.fulfiltax = getNewBigDecimalValue(math.fulfiltax, fulfiltax);
            math.fulfildiscount =
                getNewBigDecimalValue(math.fulfildiscount, fulfildiscount);
            math.totalfulfilsale =
                getNewBigDecimalValue(math.totalfulfilsale, totalfulfilsale);
        }
        return math;
    }

    /**
     * Adds add to val, reading null on either side as zero, so it always returns a non-null value.
     * For example, val null and add 2.50 give 0 + 2.50 = 2.50. Val 1.5 and add 0.25 give 1.75,
     * because BigDecimal.add keeps the larger scale.
     */
    private static BigDecimal getNewBigDecimalValue(BigDecimal val,
        BigDecimal add) {
        if (val == null) {
            val = BigDecimal.ZERO;
        }
        if (add == null) {
            add = BigDecimal.ZERO;
        }
        // BigDecimal is immutable, so neither input is changed by the addition.
        return val.add(add);
    }

    public BigDecimal getEstfulfilcost() {
        return estfulfilcost;
    }

    public BigDecimal getEstfulfilsale() {
        return estfulfilsale;
    }

    public BigDecimal getEstfulfiltax() {
        return estfulfiltax;
    }

    public BigDecimal getFulfilcost() {
        return fulfilcost;
    }

    public BigDecimal getFulfildiscount() {
        return fulfildiscount;
    }

    public BigDecimal getFulfilsale() {
        return fulfilsale;
    }

    public BigDecimal getFulfiltax() {
        return fulfiltax;
    }

    public BigDecimal getTotalfulfilsale() {
        return totalfulfilsale;
    }

    public void setEstfulfilcost(final BigDecimal estfulfilcost) {
        this.estfulfilcost = estfulfilcost;
    }

    public void setEstfulfilsale(final BigDecimal estfulfilsale) {
        this.estfulfilsale = estfulfilsale;
    }

    public void setEstfulfiltax(final BigDecimal estfulfiltax) {
        this.estfulfiltax = estfulfiltax;
    }

    public void setFulfilcost(final BigDecimal fulfilcost) {
        this.fulfilcost = fulfilcost;
    }

    public void setFulfildiscount(final BigDecimal fulfildiscount) {
        this.fulfildiscount = fulfildiscount;
    }

    public void setFulfilsale(final BigDecimal fulfilsale) {
        this.fulfilsale = fulfilsale;
    }

    public void setFulfiltax(final BigDecimal fulfiltax) {
        this.fulfiltax = fulfiltax;
    }

    public void setTotalfulfilsale(final BigDecimal totalfulfilsale) {
        this.totalfulfilsale = totalfulfilsale;
    }
}
