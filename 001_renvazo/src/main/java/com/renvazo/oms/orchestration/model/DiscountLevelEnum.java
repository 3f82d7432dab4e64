/*
 * Names the four targets a discount level can take.
 */
package com.renvazo.oms.orchestration.model;

public enum DiscountLevelEnum {
	ITEM,
	ORDER,
	PERSONALIZATION,
	SHIPPING
}
