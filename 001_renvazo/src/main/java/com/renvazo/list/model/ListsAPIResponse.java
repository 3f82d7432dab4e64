/*
 * Carries one page of List objects and its PageableInfo under the JSON properties "lists" and
 * "pageableInfo", the list-level counterpart of ListItemsAPIResponse; unknown incoming properties
 * are skipped on read.
 */
package com.renvazo.list.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class ListsAPIResponse implements Serializable {

	private static final long serialVersionUID = 1L;

	/** The lists. */
	@JsonProperty("lists")
	@JsonInclude(value = JsonInclude.Include.NON_EMPTY, content = JsonInclude.Include.NON_NULL)
	private java.util.List<List> lists;

	/** The pageableInfo. */
	@JsonProperty("pageableInfo")
	@JsonInclude(value = JsonInclude.Include.NON_EMPTY, content = JsonInclude.Include.NON_NULL)
	private PageableInfo pageableInfo;

	/**
	 * @return the lists
	 */
	public java.util.List<List> getLists() {
		// Returns null, not an empty list, when the "lists" property was absent from the JSON that
		// was read.
		return lists;
	}

	/**
	 * @param lists
	 *            the lists to set
	 */
	public void setLists(final java.util.List<List> lists) {
		// Stores the caller's list reference without copying, so later changes to it show through
		// getLists.
		this.lists = lists;
	}

	/**
	 * @return the pageableInfo
	 */
	public PageableInfo getPageableInfo() {
		return pageableInfo;
	}

	/**
	 * @param pageableInfo
	 *            the pageableInfo to set
	 */
	public void setPageableInfo(final PageableInfo pageableInfo) {
		this.pageableInfo = pageableInfo;
	}
}
