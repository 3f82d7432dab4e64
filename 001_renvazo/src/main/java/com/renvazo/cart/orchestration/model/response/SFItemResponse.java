package com.renvazo.cart.orchestration.model.response;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.renvazo.cart.orchestration.model.SFItem;

import java.io.Serializable;
import java.util.List;

/** The Class SFItemResponse. */

@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class SFItemResponse implements Serializable {

    /**
     * This shares SFCartResponse's value, which does no harm because serialization also records
     * the class name. The item or the list may be set alone.
     */
    private static final long serialVersionUID = -5041438616992196598L;

    /** Single item of the cart. */
    private SFItem item;
    /** List of items of the cart. */
    private List<SFItem> items;

    /**
     * @return the item
     */
    public SFItem getItem() {

        return this.item;
    }

    /**
     * @param item the item to set
     */
    public void setItem(final SFItem item) {

        this.item = item;
    }

	/**
	 * @return the items
	 */
	public List<SFItem> getItems() {
		
		return items;
	}

	/**
	 * @param items the items to set
	 */
	public void setItems(final List<SFItem> items) {
		
		this.items = items;
	}

    

}
