/*
 * Carries one discount entry that builds on BaseDiscount and adds a list of personalization
 * discounts. The list is reached only through a plain getter and setter pair.
 */
package com.renvazo.promotion.model.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * The PROMOTION model containing the list of discount information.
 * 
 */
@ApiModel(value = "PromotionOffer", description = "This model contains attributes to hold the promotion discount information.")
public class PromotionDiscount extends BaseDiscount {

	/**
	 * Null until set. The setter stores the caller's list reference as is, without copying or
	 * checking it, so later changes to that list show up here.
	 */
	@ApiModelProperty(value = "Contains the personalization discounts. It is a readonly field")
    private List<PersonalizationDiscount> personalizationDiscounts;
    
    public List<PersonalizationDiscount> getPersonalizationDiscounts() {
    	return personalizationDiscounts;
    }
    public void setPersonalizationDiscounts(final List<PersonalizationDiscount> personalizationDiscounts) {
    	this.personalizationDiscounts = personalizationDiscounts;
    }

}
