package com.renvazo.cart.orchestration.model;

/*
 * <b>Payment Value Type</b><br/>
 * <br/>
 * <b>Description:</b><br/>
 * An enumerated list of type of payment (Amount/Points) value. <br/>
 * <br/>
 */
public enum PaymentValueType {

	/**
	 * CURRENCY- A monetary sum
	 * POINTS- A numeric count
	 */
	CURRENCY, POINTS;
}
