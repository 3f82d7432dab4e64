package com.renvazo.cart.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

/**
 * page details for the response
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class PageableInfo implements Serializable {

	/**
	 * All four fields are nullable wrappers, and unset ones are omitted from JSON. No relationship
	 * between count, page, size and totalCount is checked here.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * items information count in the data field of the response
 	 */
	private Long count;

	/**
	 * the page on which the information requested
 	 */
	private Integer page;

	/**
	 * total no of pages of information if chunked
 	 */
	private Integer size;

	/**
	 * total no of items in that information
 	 */
	private Long totalCount;

	/**
	 * items information count in the data field of the response
 	 * @return count
	 */
	public Long getCount() {
		return count;
	}

	/**
	 * the page on which the information requested
 	 * @return page
	 */
	public Integer getPage() {
		// Unboxing a missing page or size to int throws, so check for null first.
		return page;
	}

	/**
	 * total no of pages of information if chunked
 	 * @return size
	 */
	public Integer getSize() {
		return size;
	}

	/**
	 * total no of items in that information
 	 * @return totalCount
	 */
	public Long getTotalCount() {
		return totalCount;
	}

	/**
	 * items information count in the data field of the response
 	 * @param count
	 */
	public void setCount(final Long count) {
		this.count = count;
	}

	/**
	 * the page on which the information requested
 	 * @param page
	 */
	public void setPage(final Integer page) {
		this.page = page;
	}

	/**
	 * total no of pages of information if chunked
 	 * @param size
	 */
	public void setSize(final Integer size) {
		this.size = size;
	}

	/**
	 * total no of items in that information
 	 * @param totalCount
	 */
	public void setTotalCount(final Long totalCount) {
		this.totalCount = totalCount;
	}

}
