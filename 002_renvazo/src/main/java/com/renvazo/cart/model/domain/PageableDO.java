package com.renvazo.cart.model.domain;

import com.renvazo.cart.model.responses.PageableInfo;

import java.util.List;

/**
 * The persistence domain for pageable information
 * 
 * @param <T> A response type T
 */
public class PageableDO<T> {
	/**
	 * The cart/cart item response data
	 */
	private List<T> responseData;
	
	/**
	 * {@link PageableInfo}
	 */
	private PageableInfo pageableInfo;

	/**
	 * Treats a null list the same as an empty one. pageableInfo is not consulted, so a page can be
	 * empty while paging info still reports totals.
	 */
	public boolean isEmpty() {
		return responseData == null || responseData.isEmpty();
	}

	public List<T> getResponseData() {
		return responseData;
	}

	public PageableInfo getPageableInfo() {
		return pageableInfo;
	}

	public PageableDO(List<T> responseData, PageableInfo pageableInfo) {
		super();
		this.responseData = responseData;
		this.pageableInfo = pageableInfo;
	}

}
