/*
 * Jackson-mapped wrapper whose only JSON property is "listItems"; unknown incoming properties are
 * skipped on read, and a null or empty list is left out on write.
 */
package com.renvazo.list.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class ListItemAPIResponse implements Serializable {

	private static final long serialVersionUID = 1L;

	/** The listItems. */
	@JsonProperty("listItems")
	@JsonInclude(value = JsonInclude.Include.NON_EMPTY, content = JsonInclude.Include.NON_NULL)
	private java.util.List<ListItem> listItems;

	/**
	 * @return the listItems
	 */
	public java.util.List<ListItem> getListItems() {
		return listItems;
	}

	/**
	 * @param listItems
	 *            the listItems to set
	 */
	public void setListItems(final java.util.List<ListItem> listItems) {
		// Keeps the caller's list reference itself, so later changes to that list show through
		// getListItems.
		this.listItems = listItems;
	}

}
