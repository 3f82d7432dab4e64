/*
 * Describes a shipping choice: an id and version, the selected method and type, an expected
 * delivery time in days, an optional latest-delivery value and free-text delivery instructions.
 * All fields are nullable wrappers with plain accessors. Five of them carry @NotNull, which only
 * takes effect when a Bean Validation validator checks the object.
 */
package com.renvazo.cart.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

@JsonInclude(Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Shipping implements Serializable {

	private static final long	serialVersionUID	= 1L;

	private String					deliveryInstructions;

	/**
	 * A Long with no unit or time zone given here; nothing in this class converts or compares it.
	 */
	private Long					deliveryOnOrBefore;

	@NotNull
	private Long					id;

	@NotNull
	private String					selectedMethod;

	@NotNull
	private Long					shippingVersion;

	@NotNull
	private String					type;

	@NotNull
	private Long					expectedDaysForDelivery;

	public String getDeliveryInstructions() {

		return deliveryInstructions;
	}

	public Long getDeliveryOnOrBefore() {

		return deliveryOnOrBefore;
	}

	public Long getId() {

		return id;
	}

	public String getSelectedMethod() {

		return selectedMethod;
	}

	public Long getShippingVersion() {

		return shippingVersion;
	}

	public String getType() {

		return type;
	}

	public Long getExpectedDaysForDelivery() {

		return expectedDaysForDelivery;
	}

	public void setDeliveryInstructions(final String deliveryInstructions) {

		this.deliveryInstructions = deliveryInstructions;
	}

	public void setDeliveryOnOrBefore(final Long deliveryOnOrBefore) {

		this.deliveryOnOrBefore = deliveryOnOrBefore;
	}

	public void setId(final Long id) {

		this.id = id;
	}

	public void setSelectedMethod(final String selectedMethod) {

		this.selectedMethod = selectedMethod;
	}

	public void setShippingVersion(final Long shippingVersion) {

		this.shippingVersion = shippingVersion;
	}

	public void setType(final String type) {

		this.type = type;
	}

	public void setExpectedDaysForDelivery(final Long expectedDaysForDelivery) {

		this.expectedDaysForDelivery = expectedDaysForDelivery;
	}
}
