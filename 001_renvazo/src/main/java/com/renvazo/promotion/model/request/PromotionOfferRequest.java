package com.renvazo.promotion.model.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.Map;

/**
 * This class has the request attributes to be passed to the process. This class
 * is also replicated to return the response to the caller.
 * 
 *
 */

@ApiModel(value = "PromotionOfferRequest", description = "Model that contains the offers for the items that matches the specified criteria, response is rendered with the same data as in request.")
public class PromotionOfferRequest {

	/**
	 * Each key maps to a list of attribute maps. Values are untyped Objects, so consumers must
	 * cast each one by key.
	 */
	@ApiModelProperty(value = "Holds the request data to process the promotion. Data in this instance would be iterated and the offer would be assigned for the qualified instance")
	private Map<String, List<Map<String, Object>>> items;

	/**
	 * Getter and setter share the caller's array, so editing it after the call changes this
	 * request. This class is not Serializable.
	 */
	@ApiModelProperty(value = "Specific type of promotion would be retrived based on this value. This field is configured in collection properties.")
	private String[] ruleType;

	public Map<String, List<Map<String, Object>>> getItems() {
		return items;
	}

	public String[] getRuleType() {
		return ruleType;
	}

	public void setItems(final Map<String, List<Map<String, Object>>> items) {
		this.items = items;
	}

	public void setRuleType(final String[] ruleType) {
		this.ruleType = ruleType;
	}

}
