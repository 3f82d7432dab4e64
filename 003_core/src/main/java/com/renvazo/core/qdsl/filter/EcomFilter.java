/*
 * Holds one filter condition as three unchecked strings (field, operation, value), built either by
 * the three-argument constructor or by chaining setters after the empty constructor, which leaves
 * all three null.
 */
package com.renvazo.core.qdsl.filter;

import java.io.Serializable;

public class EcomFilter implements Serializable{
	
	private static final long serialVersionUID = 1L;

	private String field;
	private String operation;
	private String value;
	
	public String getField() {
		return field;
	}
	public String getOperation() {
		return operation;
	}
	public String getValue() {
		return value;
	}
	/**
	 * Each setter returns this, so several calls can be chained in one expression.
	 */
	public EcomFilter setField(String field) {
		this.field = field;
		return this;
	}
	public EcomFilter setOperation(String operation) {
		this.operation = operation;
		return this;
	}
	public EcomFilter setValue(String value) {
		this.value = value;
		return this;
	}
	
	public EcomFilter() {
		
	}

	public EcomFilter(String field, String operation, String value) {
		super();
		this.field = field;
		this.operation = operation;
		this.value = value;
	}
}
