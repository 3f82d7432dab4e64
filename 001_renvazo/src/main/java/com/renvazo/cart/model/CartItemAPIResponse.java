package com.renvazo.cart.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.List;

/**
 * Null fields are dropped from the output, and unknown input properties are ignored.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)

@JsonIgnoreProperties(ignoreUnknown = true)
public class CartItemAPIResponse implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * This starts null like any other field, so items is absent from the JSON until a list is set.
	 * An empty list is still written.
	 */
	private List<Item> items = null;

	/**
	 * totalPage and totalSize are boxed and may be null. Nothing here keeps them consistent with
	 * the items list.
	 */
	private Long totalPage;

	private Long totalSize;

	/**
	 * @return the items
	 */
	public List<Item> getItems() {
		return items;
	}

	/**
	 * @return the totalPage
	 */
	public Long getTotalPage() {
		return totalPage;
	}

	/**
	 * @return the totalSize
	 */
	public Long getTotalSize() {
		return totalSize;
	}

	/**
	 * @param items the items to set
	 */
	public void setItems(final List<Item> items) {
		this.items = items;
	}

	/**
	 * @param totalPage the totalPage to set
	 */
	public void setTotalPage(final Long totalPage) {
		this.totalPage = totalPage;
	}

	/**
	 * @param totalSize the totalSize to set
	 */
	public void setTotalSize(final Long totalSize) {
		this.totalSize = totalSize;
	}

}
