package com.renvazo.oms.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 *  	This class represents object representation of order item tag.
 * 
 *  	@see com.renvazo.oms.model.OrderItem
 */

@JsonInclude(JsonInclude.Include.NON_NULL) @JsonIgnoreProperties(ignoreUnknown = true)
public class Item implements Serializable{
	/**
	 * Fixed at 1, so adding or removing fields keeps the same id, and Java deserialization of
	 * older data leaves any new fields null.
	 */
	private static final long serialVersionUID = 1L;
     
    /**This field represents the binid for the item.*/
	
	   private String binid;
	   
	/**This field represents the info for the item. */
	
	  private ItemInfo  info;

	/**The field maxpurchasequantity.*/
   
	  private Integer maxpurchasequantity;
	  
/**The field minpurchasequantity.*/
	  
	  private Integer minpurchasequantity;
	
	 /**This field represents the item id. */
     
	   private String pid;
	   
	 
	   /***
	    *  	This field represents the item vendor.
	    */
	   
	   private String vendor;
	   
	 
	   /**This field represents the item SKU id. */
	     
	   private String skuid;
	   
	
	   /**The field taxcode.*/
	   
	   private String  taxcode;
	   
	 
	   /**The field weightunit.*/
	   
	   private String weightUnits;
	   
	  
	   /**The field weightvalue.*/
	   
	   private String weightValue;
	   
	  
	   /**This field represents the UPC.*/
	   
	   private String upc;
	   
/**This field represents the other properties of an item.*/
	   
	   private Map<String, 	String> otherproperties;

	/** This field represents preordered.*/
		private Boolean preordered;
		
		/** This field represents backordered.*/

       private Boolean backordered;
	  
	  /** A list of priceinfo.*/
	   
	   private List<ItemPriceInfo> priceinfo;
	
	   
	  
	   public String getBinid() {
		return binid;
	}
	
	public ItemInfo getInfo() {
		return info;
	}

	/**
	 * Both purchase limits are boxed and may be null when absent. Nothing in this class checks
	 * that the minimum is not above the maximum.
	 */
	public Integer getMaxpurchasequantity() {
		return maxpurchasequantity;
	}

	public Integer getMinpurchasequantity() {
		return minpurchasequantity;
	}

	/**
	 * Getters return the stored map and list themselves, so a caller changing them changes this
	 * item too.
	 */
	public Map<String, String> getOtherproperties() {
		return otherproperties;
	}

	public String getPid() {
		return pid;
	}

	/**
	 * Null, true and false are three separate states here. With NON_NULL, a null flag is left out
	 * of written JSON entirely.
	 */
	public Boolean getPreordered() {
		return preordered;
	}

	public Boolean getBackordered() {
		return backordered;
	}

	public List<ItemPriceInfo> getPriceinfo() {
		return priceinfo;
	}

	public String getSkuid() {
		return skuid;
	}

	public String getTaxcode() {
		return taxcode;
	}

	public String getUpc() {
		return upc;
	}

	public String getVendor() {
		return vendor;
	}


	public String getWeightUnits() {
		return weightUnits;
	}

	
	/**
	 * The weight is kept as text next to its unit string and is not parsed or checked here.
	 */
	public String getWeightValue() {
		return weightValue;
	}

	

	

	public void setBinid(final String binid) {
		this.binid = binid;
	}

	
	public void setInfo(final ItemInfo info) {
		this.info = info;
	}


	public void setMaxpurchasequantity(final Integer maxpurchasequantity) {
		this.maxpurchasequantity = maxpurchasequantity;
	}

	public void setMinpurchasequantity(final Integer minpurchasequantity) {
		this.minpurchasequantity = minpurchasequantity;
	}

	
	/**
	 * Stores the caller's map without copying, so later changes to that map show through this
	 * item.
	 */
	public void setOtherproperties(final Map<String, String> otherproperties) {
		this.otherproperties = otherproperties;
	}

	public void setPid(final String pid) {
		this.pid = pid;
	}

	public void setPreordered(final Boolean preordered) {
		this.preordered = preordered;
	}

	public void setBackordered(final Boolean backordered) {
		this.backordered = backordered;
	}


	public void setPriceinfo(final List<ItemPriceInfo> priceinfo) {
		this.priceinfo = priceinfo;
	}

	public void setSkuid(final String skuid) {
		this.skuid = skuid;
	}


	public void setTaxcode(final String taxcode) {
		this.taxcode = taxcode;
	}

	public void setUpc(final String upc) {
		this.upc = upc;
	}

	
	public void setVendor(final String vendor) {
		this.vendor = vendor;
	}

	
	public void setWeightUnits(final String weightUnits) {
		this.weightUnits = weightUnits;
	}

	
	public void setWeightValue(final String weightValue) {
		this.weightValue = weightValue;
	}
}
