/*
 * Serializable, JSON-mapped shipping price record whose addTo folds this instance's amounts into
 * another record. The conversion ratio, cost, estimated cost, estimated price and price are summed
 * field by field through calNewValue, with null counted as zero. Tax details are passed on to the
 * target's TaxInfo through TaxInfo's own addTo. Mode and discount list are copied over instead of
 * combined.
 */
package com.renvazo.oms.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Null fields are left out when writing JSON, and unknown JSON properties are ignored when
 * reading.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class ShippingMethodPriceInfo implements Serializable
{
    private static final long       serialVersionUID     = 1L;

    private BigDecimal              conversionratio;

    private BigDecimal              cost;

    private List<Discount>           discountinfo;

    private BigDecimal              estcost;

    private BigDecimal              estprice;

    private String                  mode;

    private BigDecimal              price;

    private TaxInfo                 taxinfo;
    
    /**
     * Mutates and returns the given target rather than building a new object; a null target is
     * returned as null with nothing changed.
     */
    public ShippingMethodPriceInfo addTo(
        ShippingMethodPriceInfo shippingMethodPriceInfoDTO)
    {
        if(shippingMethodPriceInfoDTO != null)
        {
            // The conversion ratio is summed like the money fields, so after two adds of 1 the
            // target holds 2.
            shippingMethodPriceInfoDTO.conversionratio
            	=	calNewValue(shippingMethodPriceInfoDTO.conversionratio, this.conversionratio);

            shippingMethodPriceInfoDTO.cost = calNewValue(shippingMethodPriceInfoDTO.cost,
                this.cost);
            shippingMethodPriceInfoDTO.estcost = calNewValue(shippingMethodPriceInfoDTO.estcost,
                this.estcost);
            shippingMethodPriceInfoDTO.estprice = calNewValue(shippingMethodPriceInfoDTO.estprice,
                this.estprice);
            
            // Mode is overwritten, even with null, so the last record added wins.
            shippingMethodPriceInfoDTO.mode = this.mode;
            
            shippingMethodPriceInfoDTO.price = calNewValue(shippingMethodPriceInfoDTO.price,
                this.price);
            // Creating the target's TaxInfo first gives addTo a non-null destination; the target
            // gains an empty TaxInfo even when this one has none.
            if(shippingMethodPriceInfoDTO.taxinfo == null)
            {
            	shippingMethodPriceInfoDTO.taxinfo = new TaxInfo();
            }
            if(this.taxinfo != null)
            {
            	this.taxinfo.addTo(shippingMethodPriceInfoDTO.taxinfo);
            }
            // The list reference itself is assigned, so both records share one list afterwards.
            shippingMethodPriceInfoDTO.discountinfo = this.discountinfo;
        }

        return shippingMethodPriceInfoDTO;
    }
    
    /**
     * Treats null on either side as zero, so two nulls give ZERO, not null; for example null plus
     * 5 gives 5.
     */
    private static BigDecimal calNewValue(
        BigDecimal val,
        BigDecimal add)
    {
        if(val == null)
        {
            val = BigDecimal.ZERO;
        }

        if(add == null)
        {
            add = BigDecimal.ZERO;
        }
        return val.add(add);
    }

	public BigDecimal getConversionratio() {
		return conversionratio;
	}

	public BigDecimal getCost() {
		return cost;
	}

	public List<Discount> getDiscountinfo() {
		return discountinfo;
	}

	public BigDecimal getEstcost() {
		return estcost;
	}

	public BigDecimal getEstprice() {
		return estprice;
	}

	public String getMode() {
		return mode;
	}

	public BigDecimal getPrice() {
		return price;
	}

	public TaxInfo getTaxinfo() {
		return taxinfo;
	}

	public void setConversionratio(final BigDecimal conversionratio) {
		this.conversionratio = conversionratio;
	}

	public void setCost(final BigDecimal cost) {
		this.cost = cost;
	}

	public void setDiscountinfo(final List<Discount> discountinfo) {
		this.discountinfo = discountinfo;
	}

	public void setEstcost(final BigDecimal estcost) {
		this.estcost = estcost;
	}

	public void setEstprice(final BigDecimal estprice) {
		this.estprice = estprice;
	}

	public void setMode(final String mode) {
		this.mode = mode;
	}

	public void setPrice(final BigDecimal price) {
		this.price = price;
	}

	public void setTaxinfo(final TaxInfo taxinfo) {
		this.taxinfo = taxinfo;
	}

    
}
