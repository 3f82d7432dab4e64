package com.renvazo.oms.orchestration.model;

/**
 * an enum to encapsulate different sort of preferred contacts for a user
 */
public enum PreferredContactEnum{

	/**
	 * Jackson writes these by name, so renaming one changes the JSON. Reordering them changes
	 * ordinal().
	 */
	EMAIL,TEXT,PHONE;
}
