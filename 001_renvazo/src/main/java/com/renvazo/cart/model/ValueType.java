/*
 * Enum with two constants, PRICE and POINTS, which Jackson reads and writes by constant name by
 * default.
 */
package com.renvazo.cart.model;

public enum ValueType {
	PRICE,
	POINTS;
}
