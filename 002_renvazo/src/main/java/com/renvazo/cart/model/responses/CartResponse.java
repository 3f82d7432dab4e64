/*
 * Cart response that can carry one cart, a list of carts, an update time and paging details. Each
 * is set through its own setter. Under class-level NON_DEFAULT inclusion, any part left null is
 * left out of the JSON, so a caller fills only the parts that apply to its result.
 */
package com.renvazo.cart.model.responses;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.renvazo.cart.model.datatransferobjects.Cart;
import com.renvazo.core.validation.OutputModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

import org.audit4j.core.annotation.Audit;

@Audit
@ApiModel(value = "CartAPIResponse", description = "This model contains the response details of the cart.")
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class CartResponse extends OutputModel {
	private static final long serialVersionUID = 6725439981552797839L;

	/**
	 * The field is public as well as exposed through accessors, unlike the other fields in this
	 * class, so code can assign it directly.
	 */
	@ApiModelProperty(value = "${CartAPIResponse.cart.ApiModelProperty.value}", required = false, readOnly = true)
	public Cart cart;

	/**
	 * List form of the result. It usually travels with pageableInfo, which describes the page the
	 * list belongs to.
	 */
	@ApiModelProperty(value = "${CartAPIResponse.carts.ApiModelProperty.value}", required = false, readOnly = true)
	private List<Cart> carts;

	@ApiModelProperty(value = "${Cart.updatedTime.ApiModelProperty.value}", required = false, readOnly = true)
	private Date updatedTime;

	/**
	 * Nested paging details, serialized as a child object. The field is omitted while it is null.
	 */
	@ApiModelProperty(value = "${CartResponse.pageableInfo.ApiModelProperty.value}", required = false, readOnly = true)
	private PageableInfo pageableInfo;

	public Cart getCart() {
		return cart;
	}

	public List<Cart> getCarts() {
		return carts;
	}

	public Date getUpdatedTime() {
		return updatedTime;
	}

	public PageableInfo getPageableInfo() {
		return pageableInfo;
	}

	public void setCart(Cart cart) {
		this.cart = cart;
	}

	public void setCarts(List<Cart> carts) {
		this.carts = carts;
	}

	public void setUpdatedTime(Date updatedTime) {
		this.updatedTime = updatedTime;
	}

	public void setPageableInfo(PageableInfo pageableInfo) {
		this.pageableInfo = pageableInfo;
	}

}
