/*
 * Response model for the promotion offer call. The response processor reads the "coupon", "sku"
 * and "cart" lists from items and maps each entry to its promotion DTO.
 */
package com.renvazo.promotion.model.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.Map;

@ApiModel(value = "PromotionOfferResponse", description = "Model that contains the offers for the items that matches the specified criteria, response is rendered with the same data as in the request.")
public class PromotionOfferResponse {

	@ApiModelProperty("Holds the request data to process the promotion. Data in this instance would be iterated and the offer would be assigned for the qualified instance")
	private static final long serialVersionUID = 1258967449563986324L;

	@ApiModelProperty("Specific type of promotion would be retrived based on this value. This field is configured in collection properties.")
	private Map<String, List<Map<String, Object>>> items;
    
	@ApiModelProperty("Indicates the list of ruleType for the promotion offer.")
	private List<String> ruleType;

	public Map<String, List<Map<String, Object>>> getItems() {
		return items;
	}

	public List<String> getRuleType() {
		return ruleType;
	}

	public void setItems(Map<String, List<Map<String, Object>>> items) {
		this.items = items;
	}

	public void setRuleType(List<String> ruleType) {
		this.ruleType = ruleType;
	}

	
	
}
