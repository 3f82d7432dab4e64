package com.renvazo.catalog.model;

/**
 * Two-state visibility held by Sku, mapped by exact constant names.
 */
public enum VisibleEnum {

	ENABLED, DISABLED;
}
