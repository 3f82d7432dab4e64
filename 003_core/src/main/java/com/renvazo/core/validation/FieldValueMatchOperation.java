/*
 * Lists the four match operations a field-value comparison can name; what each one does is decided
 * by the code that reads it.
 */
package com.renvazo.core.validation;

public enum FieldValueMatchOperation {
	EQUALS,
	NOT_EQUALS,
	LONG_GREATER_THAN,
	LONG_LESS_THAN,
}
