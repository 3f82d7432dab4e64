package com.renvazo.loyalty.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * Every field is a wrapper type, so an unset value stays null rather than 0.
 */
@ApiModel(value = "PageableInfo", description = "This model contains the pageable information of a response, such as page, size, count and totalCount.")
public class PageableInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	@ApiModelProperty(value = "${PageableInfo.page.ApiModelProperty.value}", required = false)
	private Integer page;

	@ApiModelProperty(value = "${PageableInfo.size.ApiModelProperty.value}", required = false)
	private Integer size;

	@ApiModelProperty(value = "${PageableInfo.count.ApiModelProperty.value}", required = false)
	private Integer count;

	/**
	 * Long, unlike count, so a total beyond the int range still fits.
	 */
	@ApiModelProperty(value = "${PageableInfo.totalCount.ApiModelProperty.value}", required = false)
	private Long totalCount;

	/**
	 * @return the page
	 */
	public Integer getPage() {
		return page;
	}

	/**
	 * @return the size
	 */
	public Integer getSize() {
		return size;
	}

	/**
	 * @return the count
	 */
	public Integer getCount() {
		return count;
	}

	/**
	 * @return the totalCount
	 */
	public Long getTotalCount() {
		return totalCount;
	}

	/**
	 * @param page the page to set
	 */
	public PageableInfo setPage(final Integer page) {
		// Setters return this to allow chaining. For example, new
		// PageableInfo().setPage(2).setSize(20) sets page 2 and size 20 in one expression.
		this.page = page;
		return this;
	}

	/**
	 * @param size the size to set
	 */
	public PageableInfo setSize(final Integer size) {
		this.size = size;
		return this;
	}

	/**
	 * @param count the count to set
	 */
	public PageableInfo setCount(final Integer count) {
		this.count = count;
		return this;
	}

	/**
	 * @param totalCount the totalCount to set
	 */
	public PageableInfo setTotalCount(final Long totalCount) {
		this.totalCount = totalCount;
		return this;
	}

	/**
	 * Needed because declaring the four-argument constructor removes Java's implicit no-argument
	 * one.
	 */
	public PageableInfo() {
		super();
	}

	/**
	 * @param page
	 * @param size
	 * @param count
	 * @param totalCount
	 */
	public PageableInfo(final Integer page, final Integer size, final Integer count, final Long totalCount) {
		// Stores the arguments as given; any of them may be null.
		super();
		this.page = page;
		this.size = size;
		this.count = count;
		this.totalCount = totalCount;
	}

}
