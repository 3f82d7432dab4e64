/*
 * Describes a named window, bounded by a start and an end duration, together with a deduction
 * percentage. It is a serializable, audit-annotated bean with getters and setters and no checks.
 */
package com.renvazo.cart.othercharges.model.datatransferobjects;

import java.io.Serializable;

import org.audit4j.core.annotation.Audit;

@Audit
public class ReturnWindowConfiguration implements Serializable{

	private static final long serialVersionUID = 2938567516130328479L;

	private String 		name;
	private String 		description;
	/**
	 * No ordering between startDuration and endDuration is enforced and no unit or scale is fixed
	 * here; both durations and deductionPercentage are 0 until set.
	 */
	private long 		startDuration;
	private long 		endDuration;
	private float 		deductionPercentage;
	
	public String getName() {
		return name;
	}
	public String getDescription() {
		return description;
	}
	public long getStartDuration() {
		return startDuration;
	}
	public long getEndDuration() {
		return endDuration;
	}
	public float getDeductionPercentage() {
		return deductionPercentage;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public void setStartDuration(long startDuration) {
		this.startDuration = startDuration;
	}
	public void setEndDuration(long endDuration) {
		this.endDuration = endDuration;
	}
	public void setDeductionPercentage(float deductionPercentage) {
		this.deductionPercentage = deductionPercentage;
	}
	
	
	

}
