/*
 * Two-state lock flag held by Sku; Jackson maps it by constant name.
 */
package com.renvazo.catalog.model;

public enum LockedEnum {
	
	FALSE, TRUE;
}
