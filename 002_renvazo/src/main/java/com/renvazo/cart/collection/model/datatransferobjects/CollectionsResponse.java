/*
 * Carries one page of Collections summaries together with PageableInfo describing the page.
 * Neither field has an ApiModelProperty annotation, so Swagger gets no description text for them.
 */
package com.renvazo.cart.collection.model.datatransferobjects;

import com.renvazo.cart.model.responses.PageableInfo;
import com.renvazo.core.validation.OutputModel;

import io.swagger.annotations.ApiModel;

import java.util.List;

@ApiModel(description = "This model contains the collection response details.")
public class CollectionsResponse extends OutputModel {

	private static final long serialVersionUID = 1L;

	private List<Collections> collections;

	private PageableInfo pageableInfo;

	public List<Collections> getCollections() {
		return collections;
	}

	public PageableInfo getPageableInfo() {
		return pageableInfo;
	}

	/**
	 * Stores the given list itself, not a copy; these void setters cannot be chained.
	 */
	public void setCollections(List<Collections> collections) {
		this.collections = collections;
	}

	public void setPageableInfo(PageableInfo pageableInfo) {
		this.pageableInfo = pageableInfo;
	}

}
