/*
 * Serializable pair of a custom charge setting's name and its list of string values, marked for
 * audit4j auditing.
 */
package com.renvazo.cart.othercharges.model.datatransferobjects;

import java.io.Serializable;
import java.util.List;

import org.audit4j.core.annotation.Audit;

@Audit
public class CustomChargeConfiguration implements Serializable {

	private static final long serialVersionUID = 1L;

	private String name;

	/**
	 * The getter and setter pass the list reference through directly, so changes made through it
	 * are seen by this object.
	 */
	private List<String> values;

	public String getName() {
		return name;
	}

	public List<String> getValues() {
		return values;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setValues(List<String> values) {
		this.values = values;
	}

}
