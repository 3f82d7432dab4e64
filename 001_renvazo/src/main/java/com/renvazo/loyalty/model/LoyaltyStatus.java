package com.renvazo.loyalty.model;

import io.swagger.annotations.ApiModel;

/**
 * 
 * This enum holds value to maintain the status.
 *
 */
@ApiModel(value = "Loyalty Status",
description = "This enum holds value to maintain the status.")
public enum LoyaltyStatus {

	/**
	 * Used by Reward. It is a separate type from Loyalty.StatusEnum despite having the same
	 * constants.
	 */
	ACTIVE,
	INACTIVE;

}
