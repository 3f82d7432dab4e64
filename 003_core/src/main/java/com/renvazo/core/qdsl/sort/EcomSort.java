/*
 * Holds one sort entry of EcomSorts: the field to order by and its direction text; the setters
 * return this for chaining.
 */
package com.renvazo.core.qdsl.sort;

import java.io.Serializable;

public class EcomSort implements Serializable {

	private static final long serialVersionUID = 1L;

	private String field;
	private String order;

	public String getField() {
		return field;
	}
	public String getOrder() {
		return order;
	}
	public EcomSort setField(String field) {
		this.field = field;
		return this;
	}
	public EcomSort setOrder(String order) {
		this.order = order;
		return this;
	}
}
