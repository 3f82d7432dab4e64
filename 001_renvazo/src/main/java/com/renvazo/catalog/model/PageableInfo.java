/*
 * Paging details carried inside SkusAPIResponse, as a mutable bean that Jackson fills from JSON,
 * skipping unknown fields and leaving null ones out on output.
 */
package com.renvazo.catalog.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class PageableInfo implements Serializable {
	
	private static final long serialVersionUID = 1L;
	/**
	 * Boxed types let each value stay null when absent, and a null value is then dropped from
	 * serialized JSON.
	 */
	private Integer count;
	private Integer page;
	private Integer size;
	/**
	 * Long rather than Integer, so the total can go past the Integer range that count, page and
	 * size are held in.
	 */
	private Long totalCount;

	public Integer getCount() {
		return count;
	}

	public Integer getPage() {
		return page;
	}

	public Integer getSize() {
		return size;
	}

	public Long getTotalCount() {
		return totalCount;
	}
	
	public void setCount(Integer count) {
		this.count = count;
	}

	public void setPage(Integer page) {
		this.page = page;
	}

	public void setSize(Integer size) {
		this.size = size;
	}

	public void setTotalCount(Long totalCount) {
		this.totalCount = totalCount;
	}
}
