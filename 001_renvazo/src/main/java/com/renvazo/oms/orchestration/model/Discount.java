/*
 * Describes a discount on an order or item: its code and texts, class, level, payment mode, offer,
 * the parent item for paired offers, and nested price figures. Strings carry 0 to 255 character
 * @Size limits that apply only when Bean Validation runs, while the level binds to one of the four
 * DiscountLevelEnum constants. The nested DiscountPriceInfo has no @Valid, so validating a
 * Discount does not cascade into the price or tax figures. Plain getters and void setters are all
 * it offers, so combining or applying discounts happens elsewhere.
 */
package com.renvazo.oms.orchestration.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.Size;

@ApiModel(description= "This model contains information about the discount, including its code, name, description, payment mode, price details, offer ID, etc.")
public class Discount  {

	/**
	 * Code may be null; nothing here rejects a duplicate or unknown code.
	 */
	@ApiModelProperty(value= "Contains the discount code, which is used to apply the discount. This field can be null.", example= "DISCOUNT25")
	@Size(min=0,max=255)
	@JsonProperty("code")
	private String code;

	@ApiModelProperty(value= "Indicates the description of the discount. This field can be null or empty.", example= "This offer is applied only for baby products.")
	@Size(min=0,max=255)
	@JsonProperty("description")
	private String description;

	/**
	 * Annotation order differs from the other fields but has no effect on binding or validation.
	 */
	@ApiModelProperty(value= "Indicates the discount class of an order or an order item.", example= "disclass11")
	@JsonProperty("discountClass")
	@Size(min=0,max=255)
	private String discountClass;

	@ApiModelProperty(value= "Contains the discount level, where the discount is applied on ITEM, ORDER, PERSONALIZATION, or SHIPPING. This field should not be null or empty.", example= "ITEM")
	@JsonProperty("level")
	private DiscountLevelEnum level;

	/**
	 * Mode is free text such as "dollar", not an enum, so any string up to 255 characters binds.
	 */
	@ApiModelProperty(value= "Indicates the mode in which the payment is made. This field should not be null or empty.", example= "dollar")
	@JsonProperty("mode")
	@Size(min=0,max=255)
	private String mode;

	@ApiModelProperty(value= "Contains the name of the discount for an order or an order item. This field can be null or empty.", example= "string")
	@JsonProperty("name")
	@Size(min=0,max=255)
	private String name;

	@ApiModelProperty(value= "Indicates the offer ID applied for the discount of an order or an order item.", example= "string")
	@JsonProperty("offerId")
	@Size(min=0,max=255)
	private String offerId;

	/**
	 * Stored as an item reference in text form; for "Buy 1 Get 1" it names the bought item, and
	 * nothing checks that the item exists.
	 */
	@ApiModelProperty(value= "Indicates the parent item of the discount for an order or an order item. For example, if the discount is \"Buy 1 Get 1\", then the buying product is the parent item.", example= "string")
	@JsonProperty("parentItem")
	@Size(min=0,max=255)
	private String parentItem;

	@ApiModelProperty("This model contains the information about the discount price for the order/orderItem.")
	@JsonProperty("priceInfo")
	private DiscountPriceInfo priceInfo;

	public String getCode(){
		return code;
	}
	public String getDescription(){
		return description;
	}
	public String getDiscountClass(){
		return discountClass;
	}
	public DiscountLevelEnum getLevel(){
		return level;
	}
	public String getMode(){
		return mode;
	}
	public String getName(){
		return name;
	}
	public String getOfferId(){
		return offerId;
	}
	public String getParentItem(){
		return parentItem;
	}
	public DiscountPriceInfo getPriceInfo(){
		return priceInfo;
	}

	public void setCode(final String code){
	    this.code = code;
	}
	public void setDescription(final String description){
	    this.description = description;
	}
	public void setDiscountClass(final String discountClass){
	    this.discountClass = discountClass;
	}
	public void setLevel(final DiscountLevelEnum level){
	    this.level = level;
	}
	public void setMode(final String mode){
	    this.mode = mode;
	}
	public void setName(final String name){
	    this.name = name;
	}
	public void setOfferId(final String offerId){
	    this.offerId = offerId;
	}
	public void setParentItem(final String parentItem){
	    this.parentItem = parentItem;
	}
	public void setPriceInfo(final DiscountPriceInfo priceInfo){
	    this.priceInfo = priceInfo;
	}

}
