/*
 * Holds the paging figures of a listing response (page number, page size, records returned and
 * total records) as plain fields behind getters and setters.
 */
package com.renvazo.catalog.orchestration.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(description = "This model contains the pageable information.")
public class PageableInfo implements Serializable {

	private static final long serialVersionUID = 6586104456221700877L;

	@ApiModelProperty(value = "Specifies the page number of the response.", example = "1")
	@JsonProperty("page")
	private Integer page;

	@ApiModelProperty(value = "Indicates the maximum size of the page.", example = "10")
	@JsonProperty("size")
	private Integer size;

	@ApiModelProperty(value = "Represents the actual number of records the response holds.", example = "10")
	@JsonProperty("count")
	private Integer count;

	/**
	 * A Long, unlike the Integer fields, so a total above Integer.MAX_VALUE (2147483647) still
	 * fits.
	 */
	@ApiModelProperty(value = "Indicates the total records available for the request.", example = "100")
	@JsonProperty("totalCount")
	private Long totalCount;

	public Integer getPage() {
		return page;
	}

	public Integer getSize() {
		return size;
	}

	public Integer getCount() {
		return count;
	}

	public Long getTotalCount() {
		return totalCount;
	}

	public void setPage(final Integer page) {
		this.page = page;
	}

	public void setSize(final Integer size) {
		this.size = size;
	}

	public void setCount(final Integer count) {
		this.count = count;
	}

	public void setTotalCount(final Long totalCount) {
		this.totalCount = totalCount;
	}

	

}
