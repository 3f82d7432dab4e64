package com.renvazo.list.model;

/**
 * Jackson writes an enum by its constant name, so renaming PRIVATE or PUBLIC changes the JSON
 * value.
 */
public enum AccessType {
	/** PRIVATE - access type constant. */
	PRIVATE,
	/** PUBLIC - access type constant. */
	PUBLIC
}
