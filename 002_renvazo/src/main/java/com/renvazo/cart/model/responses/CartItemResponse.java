/*
 * Paged response for cart items: a list of Item objects plus totals for the whole result. It is
 * marked with audit4j's @Audit. Under class-level NON_DEFAULT inclusion, null and zero values are
 * left out of the JSON.
 */
package com.renvazo.cart.model.responses;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.renvazo.cart.model.datatransferobjects.Item;
import com.renvazo.core.validation.OutputModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import org.audit4j.core.annotation.Audit;

@Audit
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
@ApiModel(value = "CartItemAPIResponse", description = "This model contains the item response details of the cart.")
public class CartItemResponse extends OutputModel {

	private static final long serialVersionUID = -7288462071508570877L;

	/**
	 * Primitive long, so it starts at 0. When it is 0 it is omitted from the JSON, so an empty
	 * result carries no totalSize key.
	 */
	@ApiModelProperty(value = "${CartItemAPIResponse.totalSize.ApiModelProperty.value}", required = false, readOnly = true)
	private long totalSize;

	/**
	 * Also omitted from the JSON while it is 0, the same as totalSize.
	 */
	@ApiModelProperty(value = "${CartItemAPIResponse.totalPage.ApiModelProperty.value}", required = false, readOnly = true)
	private long totalPage;

	@ApiModelProperty(value = "${CartItemAPIResponse.items.ApiModelProperty.value}", required = false, readOnly = true)
	private List<Item> items;

	public long getTotalSize() {
		return totalSize;
	}

	public long getTotalPage() {
		return totalPage;
	}

	public List<Item> getItems() {
		return items;
	}

	public void setTotalSize(long totalSize) {
		this.totalSize = totalSize;
	}

	public void setTotalPage(long totalPage) {
		this.totalPage = totalPage;
	}

	public void setItems(List<Item> items) {
		this.items = items;
	}

}
