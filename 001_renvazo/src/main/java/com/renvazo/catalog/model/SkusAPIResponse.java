/*
 * Wrapper for one page of Sku records together with a response code, message and timestamp, while
 * PageableInfo carries the paging numbers for that page. Jackson skips unknown fields on input and
 * leaves nulls out on output.
 */
package com.renvazo.catalog.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class SkusAPIResponse implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Null when the JSON has no paging block, so read it only after a null check.
	 */
	private PageableInfo pageableInfo;
	private String responseCode;
	private String responseMessage;
	/**
	 * Null until set, so a response without a skus array yields null rather than an empty list.
	 */
	private List<Sku> skus = null;
	/**
	 * Kept as raw text with no parsing or format check.
	 */
	private String timeStamp;

	public PageableInfo getPageableInfo() {
		return pageableInfo;
	}

	public String getResponseCode() {
		return responseCode;
	}

	public String getResponseMessage() {
		return responseMessage;
	}

	public List<Sku> getSkus() {
		return skus;
	}

	public String getTimeStamp() {
		return timeStamp;
	}

	public void setPageableInfo(PageableInfo pageableInfo) {
		this.pageableInfo = pageableInfo;
	}

	public void setResponseCode(String responseCode) {
		this.responseCode = responseCode;
	}

	public void setResponseMessage(String responseMessage) {
		this.responseMessage = responseMessage;
	}

	public void setSkus(List<Sku> skus) {
		this.skus = skus;
	}

	public void setTimeStamp(String timeStamp) {
		this.timeStamp = timeStamp;
	}
}
