package com.renvazo.catalog.model;

/**
 * Two-state status held by Sku, mapped by exact constant names.
 */
public enum StatusEnum {

	ACTIVE, INACTIVE;
}
