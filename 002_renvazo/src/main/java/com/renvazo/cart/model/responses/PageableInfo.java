/*
 * Serializable holder for paging details: the page number, the page size, the count and a long
 * total count. It is returned as the nested pageableInfo object in CartResponse.
 */
package com.renvazo.cart.model.responses;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(description = "This model contains attributes to perform pagination operation.")
public class PageableInfo implements Serializable  {

	private static final long serialVersionUID = 1L;

	/**
	 * Page number as set by the caller. This class does not decide whether numbering starts at 0
	 * or 1.
	 */
	@ApiModelProperty(value = "${PageableInfo.page.ApiModelProperty.value}", required = false, readOnly = true)
	private int page;

	@ApiModelProperty(value = "${PageableInfo.size.ApiModelProperty.value}", required = false, readOnly = true)
	private int size;

	@ApiModelProperty(value = "${PageableInfo.count.ApiModelProperty.value}", required = false, readOnly = true)
	private int count;

	/**
	 * A long, unlike the int fields in this class, so a total count above Integer.MAX_VALUE still
	 * fits.
	 */
	@ApiModelProperty(value = "${PageableInfo.totalCount.ApiModelProperty.value}", required = false, readOnly = true)
	private long totalCount;

	public int getPage() {
		return page;
	}

	public int getSize() {
		return size;
	}

	public int getCount() {
		return count;
	}

	public long getTotalCount() {
		return totalCount;
	}

	/**
	 * Setters return this so calls can be chained. For example, new
	 * PageableInfo().setPage(2).setSize(20) gives page 2, size 20, count 0 and totalCount 0.
	 */
	public PageableInfo setPage(int page) {
		this.page = page;
		return this;
	}

	public PageableInfo setSize(int size) {
		this.size = size;
		return this;
	}

	public PageableInfo setCount(int count) {
		this.count = count;
		return this;
	}

	public PageableInfo setTotalCount(long totalCount) {
		this.totalCount = totalCount;
		return this;
	}

	public PageableInfo() {
		super();
	}

	/**
	 * Sets all four values at once. The arguments are taken as given, with no range or consistency
	 * checks.
	 */
	public PageableInfo(int page, int size, int count, long totalCount) {
		super();
		this.page = page;
		this.size = size;
		this.count = count;
		this.totalCount = totalCount;
	}

}
