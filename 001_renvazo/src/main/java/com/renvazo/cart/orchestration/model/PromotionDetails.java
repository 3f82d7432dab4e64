/*
 * Groups the promotion data of a cart or item: the applied promotion codes, an appeasement entry
 * and the list of promotions, bound to JSON by Jackson and documented through Swagger.
 */
package com.renvazo.cart.orchestration.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * NON_EMPTY omits fields that are null and lists that are empty, so a cart with no codes or
 * promotions sends no codes or promotions key at all.
 */
@ApiModel(description = "This model contains all promotion details of the item or the cart.")
@JsonInclude(value = JsonInclude.Include.NON_EMPTY, content = JsonInclude.Include.NON_NULL)
public class PromotionDetails implements Serializable {

	private static final long serialVersionUID = -9206845082321439774L;

	@ApiModelProperty(value = "Indicates the promocode details of all promocodes added to the cart.")
	@JsonProperty("codes")
	private List<PromotionCode> codes;

	@ApiModelProperty(value = "Indicates input appeasement information to provide appeasement to the cart or an item")
	@JsonProperty("appeasement")
	private Appeasement appeasement;

	@ApiModelProperty(value = "Indicates the details of all the promotions. It is a readonly field")
	@JsonProperty("promotions")
	private List<Promotion> promotions;

	public List<PromotionCode> getCodes() {
		return codes;
	}

	public Appeasement getAppeasement() {
		return appeasement;
	}

	public List<Promotion> getPromotions() {
		return promotions;
	}

	/**
	 * Stores the caller's list itself, not a copy, so later changes to that list show in this
	 * object.
	 */
	public void setCodes(final List<PromotionCode> codes) {
		this.codes = codes;
	}

	public void setAppeasement(final Appeasement appeasement) {
		this.appeasement = appeasement;
	}

	public void setPromotions(final List<Promotion> promotions) {
		this.promotions = promotions;
	}
}
