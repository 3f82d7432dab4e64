/*
 * Two-state project status held by Sku, mapped by exact constant names.
 */
package com.renvazo.catalog.model;

public enum ProjectStatusEnum {

	ACTIVE, INACTIVE;

}
