/*
 * JPA entity mapped to the shipping table. Each row holds a shipping type, a selected method, a
 * delivery deadline and free-text instructions for one shipping record. Fields are read and
 * written only through plain getters and setters. Hibernate assigns the id and maintains
 * shippingVersion, so callers have no need to set either.
 */
package com.renvazo.cart.model.entity;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.UpdateTimestamp;

@Entity(name = "shipping")
@Table(name = "shipping")
public class ShippingEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Primary key that the database identity column assigns on insert. Because it is a primitive,
	 * it reads 0 until the entity has been persisted.
	 */
	@ApiModelProperty(value = "${ShippingEntity.id.ApiModelProperty.value}", required = false, readOnly = true)
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "shippingid")
	private long id;

	@Column(name = "shippingtype")
	private String shippingType;

	@Column(name = "selectedmethod")
	private String selectedMethod;

	/**
	 * Stored as a plain long with no unit or temporal mapping, so callers decide what the number
	 * means. A value that was never set is 0.
	 */
	@Column(name = "deliveryonorbefore")
	private long deliveryOnOrBefore;

	@Column(name = "deliveryinstructions")
	private String deliveryInstructions;

	/**
	 * Hibernate writes the current timestamp here each time the row is inserted or updated. That
	 * value replaces anything passed to setShippingVersion before the write.
	 */
	@Column(name = "shippingversion", length = 40)
	@UpdateTimestamp
	@Temporal(TemporalType.TIMESTAMP)
	private Date shippingVersion;

	public long getId() {
		return id;
	}

	public String getShippingType() {
		return shippingType;
	}

	public String getSelectedMethod() {
		return selectedMethod;
	}

	public long getDeliveryOnOrBefore() {
		return deliveryOnOrBefore;
	}

	public String getDeliveryInstructions() {
		return deliveryInstructions;
	}

	public Date getShippingVersion() {
		return shippingVersion;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setShippingType(String shippingType) {
		this.shippingType = shippingType;
	}

	public void setSelectedMethod(String selectedMethod) {
		this.selectedMethod = selectedMethod;
	}

	public void setDeliveryOnOrBefore(long deliveryOnOrBefore) {
		this.deliveryOnOrBefore = deliveryOnOrBefore;
	}

	public void setDeliveryInstructions(String deliveryInstructions) {
		this.deliveryInstructions = deliveryInstructions;
	}

	public void setShippingVersion(Date shippingVersion) {
		this.shippingVersion = shippingVersion;
	}
}
