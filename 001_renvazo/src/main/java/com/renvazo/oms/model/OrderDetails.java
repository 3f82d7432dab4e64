package com.renvazo.oms.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

/**
 * 
 *	This class represents object representation of orderdetails tag.
 * 
 *	@see Order
 *	@see Discount
 * 	@see FulfilmentInfo
 *	@see OrderTaxInfo 
 */

@JsonInclude(JsonInclude.Include.NON_NULL) @JsonIgnoreProperties(ignoreUnknown = true)
public class OrderDetails implements Serializable {
	/**
	 * All three parts are NotNull, which is checked only when validation runs, and the two lists
	 * may still be empty. Getters and setters pass the same list objects through without copying.
	 */
	private static final long serialVersionUID = 1L;
	
	/** This field represents list of objects of the discounts tag.*/
	@NotNull
	private List<Discount> discounts;
	
	/**This field represents object representation of the fulfilmentinfo tag. */
	@NotNull
	private FulfilmentInfo fulfilmentinfo;
	
	/** A list of Objects of the ordertaxinfo tag*/
	@NotNull
	private List<OrderTaxInfo> ordertaxinfo;

	public List<Discount> getDiscounts() {
		return discounts;
	}

	
	public FulfilmentInfo getFulfilmentinfo() {
		return fulfilmentinfo;
	}

	public List<OrderTaxInfo> getOrdertaxinfo() {
		return ordertaxinfo;
	}

	public void setDiscounts(final List<Discount> discounts) {
		this.discounts = discounts;
	}

	
	public void setFulfilmentinfo(final FulfilmentInfo fulfilmentinfo) {
		this.fulfilmentinfo = fulfilmentinfo;
	}

	
	public void setOrdertaxinfo(final List<OrderTaxInfo> ordertaxinfo) {
		this.ordertaxinfo = ordertaxinfo;
	}
 
}
