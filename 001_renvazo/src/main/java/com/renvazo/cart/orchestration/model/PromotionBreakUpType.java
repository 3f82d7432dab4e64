package com.renvazo.cart.orchestration.model;

/*<b>Promotion BreakUp Type</b><br/>Indicates type of discount.<br/>
 * <br/>
 */
public enum PromotionBreakUpType {

	/**
	 * SKU - item discount
	 * DELIVERYCHARGE - delivery charge
	 */
	SKU, DELIVERYCHARGE;
}
