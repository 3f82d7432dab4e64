/*
 * Holds an estimated tax, a tax, a taxable amount and a tax rate as a serializable bean mapped by
 * Jackson. Its addTo method adds these four values into another instance, counting a null on
 * either side as zero.
 */
package com.renvazo.oms.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.validation.constraints.NotNull;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxInfo implements Serializable
{
    private static final long   serialVersionUID     = 1L;

    @NotNull
    private BigDecimal          esttax;

    @NotNull
    private BigDecimal          tax;

    @NotNull
    private BigDecimal           taxable;

    @NotNull
    private BigDecimal           taxrate;
    
    /**
     * Sums field by field into the argument and returns it; a null argument comes back as null.
     * Example: a target tax of null plus this tax of 1.20 leaves the target's tax at 1.20.
     */
    public TaxInfo addTo(
        TaxInfo taxInfoDTO)
    {
        if(taxInfoDTO != null)
        {
            taxInfoDTO.esttax   =   calNewValue(taxInfoDTO.esttax, this.esttax);
            taxInfoDTO.tax  =   calNewValue(taxInfoDTO.tax, this.tax);
            taxInfoDTO.taxable  =   calNewValue(taxInfoDTO.taxable, this.taxable);
            taxInfoDTO.taxrate  =   calNewValue(taxInfoDTO.taxrate, this.taxrate);
        }

        return taxInfoDTO;
    }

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

	public BigDecimal getEsttax() {
		return esttax;
	}

	public BigDecimal getTax() {
		return tax;
	}

	public BigDecimal getTaxable() {
		return taxable;
	}

	public BigDecimal getTaxrate() {
		return taxrate;
	}

	public void setEsttax(final BigDecimal esttax) {
		this.esttax = esttax;
	}

	public void setTax(final BigDecimal tax) {
		this.tax = tax;
	}

	public void setTaxable(final BigDecimal taxable) {
		this.taxable = taxable;
	}

	public void setTaxrate(final BigDecimal taxrate) {
		this.taxrate = taxrate;
	}

    
}
