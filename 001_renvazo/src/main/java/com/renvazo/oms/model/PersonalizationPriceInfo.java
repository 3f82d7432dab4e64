/*
 * Holds the price, cost, discount and tax figures for a personalization as a serializable bean
 * mapped by Jackson, with no logic beyond getters and setters. Null fields are left out of JSON
 * output and unknown incoming JSON properties are ignored, so the class can read payloads with
 * more properties than it writes.
 */
package com.renvazo.oms.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import javax.validation.constraints.NotNull;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class PersonalizationPriceInfo implements Serializable
{
    private static final long   serialVersionUID       = 1L;

    @NotNull
    private BigDecimal          conversionratio;

    /**
     * The list is optional, so it may be null rather than empty and callers must check it before
     * iterating.
     */
    private List<Discount>      discount;

    private String              mode;

    private TaxInfo             taxinfo;

    @NotNull
    private BigDecimal          totalpersonalizationcost;

    @NotNull
    private BigDecimal          totalpersonalizationprice;

    @NotNull
    private BigDecimal          unitpersonalizationcost;

    /**
     * The unit and total figures are set independently; nothing here checks that a total matches a
     * unit figure times a quantity.
     */
    @NotNull   
    private BigDecimal          unitpersonalizationprice;

    public BigDecimal getConversionratio()
    {
        return conversionratio;
    }

    /**
     * Returns the held list itself, so changes made through it alter this object.
     */
    public List<Discount> getDiscount()
    {
        return discount;
    }

    public String getMode()
    {
        return mode;
    }

    public TaxInfo getTaxinfo()
    {
        return taxinfo;
    }

    public BigDecimal getTotalpersonalizationcost()
    {
        return totalpersonalizationcost;
    }

    public BigDecimal getTotalpersonalizationprice()
    {
        return totalpersonalizationprice;
    }

    public BigDecimal getUnitpersonalizationcost()
    {
        return unitpersonalizationcost;
    }

    public BigDecimal getUnitpersonalizationprice()
    {
        return unitpersonalizationprice;
    }

    public void setConversionratio(
        final BigDecimal conversionratio)
    {
        this.conversionratio = conversionratio;
    }

    public void setDiscount(
        final List<Discount> discount)
    {
        this.discount = discount;
    }

    public void setMode(
        final String mode)
    {
        this.mode = mode;
    }

    public void setTaxinfo(
        final TaxInfo taxinfo)
    {
        this.taxinfo = taxinfo;
    }

    public void setTotalpersonalizationcost(
        final BigDecimal totalpersonalizationcost)
    {
        this.totalpersonalizationcost = totalpersonalizationcost;
    }

    public void setTotalpersonalizationprice(
        final BigDecimal totalpersonalizationprice)
    {
        this.totalpersonalizationprice = totalpersonalizationprice;
    }

    public void setUnitpersonalizationcost(
        final BigDecimal unitpersonalizationcost)
    {
        this.unitpersonalizationcost = unitpersonalizationcost;
    }

    public void setUnitpersonalizationprice(
        final BigDecimal unitpersonalizationprice)
    {
        this.unitpersonalizationprice = unitpersonalizationprice;
    }
}
