package com.renvazo.oms.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * DiscountPriceInfo class represents the structure of price information and
 * tax information associated with the item after the discount application.
 * 
 * 
 */

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class DiscountPriceInfo implements Serializable {

    /**
     * The serial version UID.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Indicates the tax information associated with the item after the
     * discount application.
     */
    private TaxInfo taxinfo;

    /**
     * Indicates the total cost of the item after the discount application.
     */
    private BigDecimal totalcost;

    /**
     * Indicates the total discount applied to the item.
     */
    private BigDecimal totaldiscount;

    /**
     * Indicates the unit cost of the item after the discount application.
     */
    private BigDecimal unitcost;

    /**
     * Indicates the unit discount applied to the item.
     */
    private BigDecimal unitdiscount;

    public DiscountPriceInfo addTo(DiscountPriceInfo discountPriceInfoDTO) {
        if (discountPriceInfoDTO != null) {
            discountPriceInfoDTO.totaldiscount =
                calNewValue(discountPriceInfoDTO.totaldiscount, totaldiscount);
            discountPriceInfoDTO.totalcost =
                calNewValue(discountPriceInfoDTO.totalcost, totalcost);
            discountPriceInfoDTO.unitcost =
                calNewValue(discountPriceInfoDTO.unitcost, unitcost);
            discountPriceInfoDTO.unitdiscount =
                calNewValue(discountPriceInfoDTO.unitdiscount, unitdiscount);
            if(discountPriceInfoDTO.taxinfo == null) {
                discountPriceInfoDTO.taxinfo = new TaxInfo();
            }
            if(taxinfo != null) {
                taxinfo.addTo(discountPriceInfoDTO.taxinfo);
            }
        }
        return discountPriceInfoDTO;
    }

    private static BigDecimal calNewValue(BigDecimal val,
        BigDecimal add) {
        if (val == null) {
            val = BigDecimal.ZERO;
        }
        if (add == null) {
            add = BigDecimal.ZERO;
        }
        return val.add(add);
    }

    public TaxInfo getTaxinfo() {
        return taxinfo;
    }

    public BigDecimal getTotalcost() {
        return totalcost;
    }

    public BigDecimal getTotaldiscount() {
        return totaldiscount;
    }

    public BigDecimal getUnitcost() {
        return unitcost;
    }

    public BigDecimal getUnitdiscount() {
        return unitdiscount;
    }

    public void setTaxinfo(final TaxInfo taxinfo) {
        this.taxinfo = taxinfo;
    }

    public void setTotalcost(final BigDecimal totalcost) {
        this.totalcost = totalcost;
    }

    public void setTotaldiscount(final BigDecimal totaldiscount) {
        this.totaldiscount = totaldiscount;
    }

    public void setUnitcost(final BigDecimal unitcost) {
        this.unitcost = unitcost;
    }

    public void setUnitdiscount(final BigDecimal unitdiscount) {
        this.unitdiscount = unitdiscount;
    }
}
