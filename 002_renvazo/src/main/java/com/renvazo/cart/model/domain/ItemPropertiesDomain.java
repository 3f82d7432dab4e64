/*
 * Wraps a map of string item properties in a serializable bean. The map is stored and returned by
 * reference and may be null.
 */
package com.renvazo.cart.model.domain;

import java.io.Serializable;
import java.util.Map;

public class ItemPropertiesDomain implements Serializable {

	private static final long serialVersionUID = 1L;

	private Map<String, String> properties;

	public Map<String, String> getProperties() {
		return properties;
	}

	public void setProperties(Map<String, String> properties) {
		this.properties = properties;
	}

}
