package com.renvazo.ratingsreviews.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * Every field is boxed, so an unset value stays null and NON_NULL leaves it out of the JSON.
 * Unknown incoming fields are ignored, not rejected.
 */
@ApiModel(description = "This model contains paging related details, such as page, size, count, and totalcount.")
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class PageableInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	@ApiModelProperty("Indicates the actual number of records the response holds.")
	private Integer count;

	@ApiModelProperty("Indicates the page number of the response.")
	private Integer page;

	@ApiModelProperty("Indicates the maximum size of the page.")
	private Integer size;

	/**
	 * totalCount is a Long while count, page and size are Integer, so the total can exceed the int
	 * range that a single page never reaches.
	 */
	@ApiModelProperty("Indicates the total records available for the request.")
	private Long totalCount;

	/**
	 * @return the count
	 */
	public Integer getCount() {
		return count;
	}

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
	 * @return the totalCount
	 */
	public Long getTotalCount() {
		return totalCount;
	}

	/**
	 * @param count the count to set
	 */
	public void setCount(final Integer count) {
		this.count = count;
	}

	/**
	 * @param page the page to set
	 */
	public void setPage(final Integer page) {
		this.page = page;
	}

	/**
	 * @param size the size to set
	 */
	public void setSize(final Integer size) {
		this.size = size;
	}

	/**
	 * @param totalCount the totalCount to set
	 */
	public void setTotalCount(final Long totalCount) {
		this.totalCount = totalCount;
	}

}
