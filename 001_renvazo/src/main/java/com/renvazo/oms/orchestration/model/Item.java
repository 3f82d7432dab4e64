/*
 * Groups one order line's descriptive data, its financial figures and its promotions into a single
 * JSON object whose three parts are independent of each other and may each be null.
 */
package com.renvazo.oms.orchestration.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(description = "This model describes an item of the order.")
public class Item {

	@ApiModelProperty("This model contains the item price related information.")
	@JsonProperty("itemInfo")
	private ItemInfo itemInfo;

	@ApiModelProperty("ItemFinancials object- This model contains financial information of the item.")
	@JsonProperty("itemFinancials")
	private ItemFinancials itemFinancials;

	/**
	 * The setter keeps the passed list itself, and the getter returns that same list, so changes
	 * made through either reference show up in the item; when the JSON has no itemPromotions the
	 * field stays null.
	 */
	@ApiModelProperty("Contains the list of discount objects This object contains the details of a discount, including its code, name, description, payment mode, price details, offer ID, etc.")
	@JsonProperty("itemPromotions")
	private List<Discount> itemPromotions;

	public ItemInfo getItemInfo() {
		return itemInfo;
	}

	public ItemFinancials getItemFinancials() {
		return itemFinancials;
	}

	public List<Discount> getItemPromotions() {
		return itemPromotions;
	}

	public void setItemInfo(ItemInfo itemInfo) {
		this.itemInfo = itemInfo;
	}

	public void setItemFinancials(ItemFinancials itemFinancials) {
		this.itemFinancials = itemFinancials;
	}

	public void setItemPromotions(List<Discount> itemPromotions) {
		this.itemPromotions = itemPromotions;
	}

}
