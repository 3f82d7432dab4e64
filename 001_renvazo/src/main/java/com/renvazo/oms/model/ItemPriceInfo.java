package com.renvazo.oms.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.validation.constraints.NotNull;

/**
 * 		This class represents object representation of order item price tag. 
 * See orderitem and or order.
 * 		@see com.renvazo.oms.model.OrderItem
 *		@see com.renvazo.oms.model.Order
 */



@JsonInclude(JsonInclude.Include.NON_NULL) @JsonIgnoreProperties(ignoreUnknown = true)
public class ItemPriceInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	
	/**The field conversionratio.*/
	@NotNull
	private BigDecimal conversionratio;
	/**This field represents cost price for an item.*/
	@NotNull
	private BigDecimal costprice;
	/**This field represents the mode.*/
	private String mode;
	/**This field represents the regprice.*/
	@NotNull
	private BigDecimal regprice;
	/** This field represents the roundoff for an item.*/
	@NotNull
	private BigDecimal roundoff;
	/**This field represents sale price for an item. */
	@NotNull
	private BigDecimal saleprice;
	/**This field represents the saveprice for an item*/	 
	@NotNull
	private BigDecimal saveprice;
	/**This field represents the object representation of taxinfo tag. */
	private TaxInfo taxinfo;
	
	
	/** Adds this price info onto the given one, treating missing amounts as zero. */
	public ItemPriceInfo addTo(ItemPriceInfo itemPriceInfoDTO){
		if(itemPriceInfoDTO != null){
			
			itemPriceInfoDTO.conversionratio= this.conversionratio;
			itemPriceInfoDTO.costprice= calNewValue(itemPriceInfoDTO.costprice,this.costprice);
			itemPriceInfoDTO.mode= this.mode;
			itemPriceInfoDTO.regprice= calNewValue(itemPriceInfoDTO.regprice, this.regprice);
			itemPriceInfoDTO.roundoff= calNewValue(itemPriceInfoDTO.roundoff,this.roundoff);
			itemPriceInfoDTO.saleprice= calNewValue(itemPriceInfoDTO.saleprice,this.saleprice);
			itemPriceInfoDTO.saveprice= calNewValue(itemPriceInfoDTO.saveprice,this.saveprice);
			
			if(itemPriceInfoDTO.taxinfo==null)
				itemPriceInfoDTO.taxinfo= new TaxInfo();
			if(this.taxinfo!=null)
				this.taxinfo.addTo(itemPriceInfoDTO.taxinfo);
		}
		return itemPriceInfoDTO;
	}
	
	private static BigDecimal calNewValue( BigDecimal val, BigDecimal add){

		if(val==null)
			val= BigDecimal.ZERO;
		if(add==null)
			add= BigDecimal.ZERO;

		return val.add(add);

	}

	public BigDecimal getConversionratio() {
		return conversionratio;
	}

	public BigDecimal getCostprice() {
		return costprice;
	}

	public String getMode() {
		return mode;
	}

	public BigDecimal getRegprice() {
		return regprice;
	}

	public BigDecimal getRoundoff() {
		return roundoff;
	}

	public BigDecimal getSaleprice() {
		return saleprice;
	}

	
	public BigDecimal getSaveprice() {
		return saveprice;
	}
	
	public TaxInfo getTaxinfo() {
		return taxinfo;
	}
	
	
	public void setConversionratio(final BigDecimal conversionratio) {
		this.conversionratio = conversionratio;
	}

	
	public void setCostprice(final BigDecimal costprice) {
		this.costprice = costprice;
	}
	

	public void setMode(final String mode) {
		this.mode = mode;
	}

	
	public void setRegprice(final BigDecimal regprice) {
		this.regprice = regprice;
	}

	
	public void setRoundoff(final BigDecimal roundoff) {
		this.roundoff = roundoff;
	}

	
	public void setSaleprice(final BigDecimal saleprice) {
		this.saleprice = saleprice;
	}

	
	public void setSaveprice(final BigDecimal saveprice) {
		this.saveprice = saveprice;
	}

	
	public void setTaxinfo(final TaxInfo taxinfo) {
		this.taxinfo = taxinfo;
	}	
}
