/*
 * Holds the personalization that OrderItem keeps in a list: a message, a wrap value, a receipt
 * flag, a SKU id and price entries, as a JSON-bound bean with no logic of its own.
 */
package com.renvazo.oms.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.List;

/*
 * Item's personalization details like id, price, message etc.
 * 
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Personalization implements Serializable {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 1L;

	private String id;

	private String message;

	/**
	 * Each personalization carries its own PersonalizationPriceInfo list, separate from the item's
	 * ItemPriceInfo list.
	 */
	private List<PersonalizationPriceInfo> priceinfo;

	/**
	 * A nullable Boolean, so unset is different from false, and an unset flag is left out when
	 * JSON is written.
	 */
	private Boolean receipt;

	private String skuid;

	private String wrap;
	
	/**
	 * 1.Getters
	 */

	public String getId() {
		return id;
	}

	public String getMessage() {
		return message;
	}

	public List<PersonalizationPriceInfo> getPriceinfo() {
		return priceinfo;
	}

	public Boolean getReceipt() {
		return receipt;
	}

	public String getSkuid() {
		return skuid;
	}

	public String getWrap() {
		return wrap;
	}

	/**
	 * 2. Setters
	 */

	public void setId(final String id) {
		this.id = id;
	}

	public void setMessage(final String message) {
		this.message = message;
	}

	public void setPriceinfo(
			final List<PersonalizationPriceInfo> priceinfo) {
		this.priceinfo = priceinfo;
	}

	public void setReceipt(final Boolean receipt) {
		this.receipt = receipt;
	}

	public void setSkuid(final String skuid) {
		this.skuid = skuid;
	}

	public void setWrap(final String wrap) {
		this.wrap = wrap;
	}

}
