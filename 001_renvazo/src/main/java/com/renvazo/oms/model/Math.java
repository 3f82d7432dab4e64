/*
 * Holds one order's monetary breakdown as BigDecimal amounts, plus a mode, a payment id and a
 * nested FulfilMath, and is read from and written to JSON by Jackson, which leaves out null fields
 * and ignores unknown ones. Its one piece of logic, addTo, folds this instance's amounts into a
 * target instance. Calling it repeatedly with the same target builds a running total. Inside this
 * package the plain name Math means this class rather than java.lang.Math, so any standard math
 * function here has to be written as java.lang.Math.
 */
package com.renvazo.oms.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.validation.constraints.NotNull;

/**
 * 		This class represents object representation of math tag. 
 * See order. 
 *		@see com.renvazo.oms.model.Order
 *		@see com.renvazo.oms.model.FulfilMath
 */
@JsonInclude(JsonInclude.Include.NON_NULL) @JsonIgnoreProperties(ignoreUnknown = true)
public class Math implements Serializable {
	private static final long serialVersionUID = 1L;

	/**The field cost. */
	@NotNull
	private BigDecimal cost;

	/**The field discount.*/
	@NotNull
	private BigDecimal discount;
	
	/**The field discountcost.*/
	@NotNull
	private BigDecimal discountcost; 

	/**The field esttax*/
	@NotNull

	private BigDecimal esttax;		

	
	/**The field fulfilmath for object tag*/
	private FulfilMath fulfilmath;

	/**This field represents the mode.*/
	private String mode;

	
	/**This field represents the paymentid.*/
	@NotNull
	private String paymentid; 

	/**This field represents the personalizationcost. */
	@NotNull
	private BigDecimal personalizationcost; 

	/**This field represents personalizationdiscount.*/
	@NotNull
	private BigDecimal personalizationdiscount;

	/**This field represents personalizationsale.*/
	@NotNull
	private BigDecimal personalizationsale;

	/**This field represents roundoff.*/
	@NotNull
	private BigDecimal roundoff;

	/**This field represents the sale.*/
	@NotNull
	private BigDecimal sale;  

	/**This field represents the tax.*/
	@NotNull
	private BigDecimal tax;

	/**The field taxable.*/
	@NotNull
	private BigDecimal taxable;

	/**This field represents totalsale.*/
	@NotNull
	private BigDecimal totalsale;

	
	/** Adds this math onto the given one, treating missing amounts as zero. */
	public Math addTo(Math math){
		
		// A null target comes back as null and nothing is created. The caller must supply the
		// accumulator, and it is changed in place.
		if(math != null ){
			// Mode and paymentid are overwritten rather than combined, so after several calls the
			// target keeps the values of the last instance added.
			math.mode=this.mode;
			math.paymentid=this.paymentid;
			// Each amount is summed by calNewValue. For example, a target sale of 10.00 plus this
			// sale of 2.50 gives 12.50. If the target is null and this is 2.50, the result is
			// 2.50. If both are null, the field becomes zero instead of null, so it will then
			// appear in JSON.
			math.sale= calNewValue(math.sale,this.sale);
			math.cost= calNewValue(math.cost,this.cost);
			math.discount= calNewValue(math.discount,this.discount);
			math.discountcost= calNewValue(math.discountcost,this.discountcost);
			math.personalizationsale= calNewValue(math.personalizationsale,this.personalizationsale);
			math.personalizationcost= calNewValue(math.personalizationcost,this.personalizationcost);
			math.personalizationdiscount= calNewValue(math.personalizationdiscount,this.personalizationdiscount);
			math.totalsale= calNewValue(math.totalsale,this.totalsale);
			math.esttax= calNewValue(math.esttax,this.esttax);
			math.tax= calNewValue(math.tax,this.tax);
			math.taxable= calNewValue(math.taxable,this.taxable);
			math.roundoff= calNewValue(math.roundoff,this.roundoff);

			// Both sides need a FulfilMath before delegating. Creating one for this instance also
			// changes the source object, not just the target.
			if(math.fulfilmath==null)
				math.fulfilmath = new FulfilMath();
			if(this.fulfilmath==null)
				this.fulfilmath = new FulfilMath();

			// The target's fulfilmath reference is replaced by whatever FulfilMath.addTo returns,
			// so the nested totals follow that method's rules.
			math.fulfilmath = this.fulfilmath.addTo(math.fulfilmath);
			
		}
		// The returned object is the same one that was passed in, not a copy.
		return math;
	}

	
	/**
	 * Null operands count as zero. BigDecimal.add keeps the larger scale of the two, so null plus
	 * 2.50 gives 2.50 (ZERO has scale 0), and 1.5 plus 2.25 gives 3.75.
	 */
	private static BigDecimal calNewValue( BigDecimal val, BigDecimal add){
		
		if(val==null)
			val= BigDecimal.ZERO;
		if(add==null)
			add= BigDecimal.ZERO;

		return val.add(add);

	}
	
	public BigDecimal getCost() {
		return cost;
	}

	public BigDecimal getDiscount() {
		return discount;
	}

	public BigDecimal getDiscountcost() {
		return discountcost;
	}

	public BigDecimal getEsttax() {
		return esttax;
	}

	
	public FulfilMath getFulfilmath() {
		return fulfilmath;
	}

	public String getMode() {
		return mode;
	}

	
	public String getPaymentid() {
		return paymentid;
	}

	
	public BigDecimal getPersonalizationcost() {
		return personalizationcost;
	}

	
	public BigDecimal getPersonalizationdiscount() {
		return personalizationdiscount;
	}

	
	public BigDecimal getPersonalizationsale() {
		return personalizationsale;
	}

	public BigDecimal getRoundoff() {
		return roundoff;
	}

	public BigDecimal getSale() {
		return sale;
	}

	public BigDecimal getTax() {
		return tax;
	}

	public BigDecimal getTaxable() {
		return taxable;
	}

	public BigDecimal getTotalsale() {
		return totalsale;
	}

	public void setCost(final BigDecimal cost) {
		this.cost = cost;
	}
	
	public void setDiscount(final BigDecimal discount) {
		this.discount = discount;
	}
	
	public void setDiscountcost(final BigDecimal discountcost) { 
		this.discountcost = discountcost;
	}

	public void setEsttax(final BigDecimal esttax) {		
		this.esttax = esttax;
	}		
	public void setFulfilmath(final FulfilMath fulfilmath) {
		this.fulfilmath = fulfilmath;
	}
	
	public void setMode(final String mode) {
		this.mode = mode;
	}
	
	public void setPaymentid(final String paymentid) {
		this.paymentid = paymentid;
	}
	
	public void setPersonalizationcost(final BigDecimal personalizationcost) { 
		this.personalizationcost = personalizationcost;
	}
	
	public void setPersonalizationdiscount(final BigDecimal personalizationdiscount) {
		this.personalizationdiscount = personalizationdiscount;
	}
	
	public void setPersonalizationsale(final BigDecimal personalizationsale) {
		this.personalizationsale = personalizationsale;
	}
	
	public void setRoundoff(final BigDecimal roundoff) {
		this.roundoff = roundoff;
	}
	
	public void setSale(final BigDecimal sale) {
		this.sale = sale;
	}
	
	public void setTax(final BigDecimal tax) {
		this.tax = tax;
	}
	
	public void setTaxable(final BigDecimal taxable) {
		this.taxable = taxable;
	}
	
	public void setTotalsale(final BigDecimal totalsale) {
		this.totalsale = totalsale;
	}
}
