/*
 * Holds the data for one order line as a mutable bean that Jackson binds through its getters and
 * setters. Null fields are left out when writing JSON, and unknown incoming properties are
 * skipped. Each getter returns the stored reference itself, and each setter keeps the caller's
 * object, so lists and maps are shared rather than copied between this item and whoever set or
 * read them. No method checks, derives or relates any field to another.
 */
package com.renvazo.oms.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/*
 * OMS order item details
 * 
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class OrderItem implements Serializable {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 1L;

	private List<AllowedPatchFields> allowedPatchFields;

	private List<Discount> discounts;

	private FulfilmentInfo fulfilmentinfo;

	private String id;
	
	private Inventory inventory;

	private Item item;
	
	private String lineid;
	
	/**
	 * math, mathordershipping and mathordertax share one element type, and only the field that
	 * holds a list tells them apart.
	 */
	private List<Math> math;
	
	private List<Math> mathordershipping;
	
	private List<Math> mathordertax;
	
	private List<String> nextstatus;
	
	/**
	 * Values are strings here, unlike the Object-valued maps on OrderItemPatch and OrderPatch, so
	 * a number or flag must be turned into text before it is stored.
	 */
	private Map<String, String> otherproperties;
	
	private List<Personalization> personalization;
	
	private List<ItemPriceInfo> priceinfo;
	
    /**
     * As a wrapper Integer, a quantity missing from the JSON stays null rather than 0, and it is
     * then left out when the item is written back.
     */
    private Integer quantity;
	
	/**
	 * returnable has three states: true, false, or unset; when unset, it is null and is left out
	 * of the JSON.
	 */
	private Boolean returnable;
	
	private String status;
	
	private List<StatusTransaction> statustransaction;
	
	private String storeid;
	
	private String storename;
	
	/**
	 * returnType is a primitive, so it is never null. When the JSON lacks it, it is false, and
	 * because NON_NULL only drops nulls it is always written out, for example as "returnType":
	 * false.
	 */
	private boolean returnType;
	
	public List<AllowedPatchFields> getAllowedPatchFields() {
		return allowedPatchFields;
	}
	public List<Discount> getDiscounts() {
		return discounts;
	}
	/**
	 * The JSON key is fulfilmentinfo, taken from the getter and setter names and not from the type
	 * name FulfilmentInfo.
	 */
	public FulfilmentInfo getFulfilmentinfo() {
		return fulfilmentinfo;
	}
	
	public String getId() {
		return id;
	}
	public Inventory getInventory() {
		return inventory;
	}
	public Item getItem() {
		return item;
	}
	
	public String getLineid() {
		return lineid;
	}
	
	
	public List<Math> getMath() {
		return math;
	}
	
	
	public List<Math> getMathordershipping() {
		return mathordershipping;
	}
	
	
	public List<Math> getMathordertax() {
		return mathordertax;
	}
	
	
	public List<String> getNextstatus() {
		return nextstatus;
	}
	
	
	public Map<String, String> getOtherproperties() {
		return otherproperties;
	}
	
	
	public List<Personalization> getPersonalization() {
		return personalization;
	}
	
	
	public List<ItemPriceInfo> getPriceinfo() {
		return priceinfo;
	}
	
	
	public Integer getQuantity() {
		return quantity;
	}
	
	public Boolean getReturnable() {
		return returnable;
	}
	
	public String getStatus() {
		return status;
	}
	
	public List<StatusTransaction> getStatustransaction() {
		return statustransaction;
	}
	
	public String getStoreid() {
		return storeid;
	}
	
	public String getStorename() {
		return storename;
	}
	
	/**
	 * Jackson pairs this is-prefixed getter with setReturnType under the key returnType, so
	 * renaming either method would change or split that key.
	 */
	public boolean isReturnType() {
		return returnType;
	}
	
	public void setAllowedPatchFields(
			final List<AllowedPatchFields> allowedPatchFields) {
		this.allowedPatchFields = allowedPatchFields;
	}
	public void setDiscounts(
			final List<Discount> discounts) {
		this.discounts = discounts;
	}
		public void setFulfilmentinfo(final FulfilmentInfo fulfilmentinfo) {
		this.fulfilmentinfo = fulfilmentinfo;
	}
		public void setId(final String id) {
		this.id = id;
	}
		public void setInventory(final Inventory inventory) {
		this.inventory = inventory;
	}
		public void setItem(final Item item) {
		this.item = item;
	}
		public void setLineid(final String lineid) {
		this.lineid = lineid;
	}
		
		
		public void setMath(
				final List<Math> math) {
			this.math = math;
		}
	
		
		public void setMathordershipping(
				final List<Math> mathordershipping) {
			this.mathordershipping = mathordershipping;
		}
		
		
		public void setMathordertax(
				final List<Math> mathordertax) {
			this.mathordertax = mathordertax;
		}
		
		
		public void setNextstatus(
				final List<String> nextstatus) {
			this.nextstatus = nextstatus;
		}
		
		
		public void setOtherproperties(
				final Map<String, String> otherproperties) {
			this.otherproperties = otherproperties;
		}
		
		
		public void setPersonalization(
				final List<Personalization> personalization) {
			this.personalization = personalization;
		}
		
		
		public void setPriceinfo(
				final List<ItemPriceInfo> priceinfo) {
			this.priceinfo = priceinfo;
		}
		
		
		
		public void setQuantity(final Integer quantity) {
			this.quantity = quantity;
		}
		
		
		
		public void setReturnable(final Boolean returnable) {
			this.returnable = returnable;
		}
		
		
		
		public void setStatus(final String status) {
			this.status = status;
		}
		
		
		
		public void setStatustransaction(
				final List<StatusTransaction> statustransaction) {
			this.statustransaction = statustransaction;
		}
		
		
		public void setStoreid(final String storeid) {
			this.storeid = storeid;
		}

		
		public void setStorename(final String storename) {
			this.storename = storename;
		}

		
		public void setReturnType(final boolean returnType) {
			this.returnType = returnType;
		}
}
