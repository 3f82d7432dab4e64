package com.renvazo.payment.model;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * This class represents the model for the PaymentItem Model.
 * 
 */
public class PaymentItem implements Serializable {

	/**
	 * Generated-Serial Version UID.
	 */
	private static final long serialVersionUID = 7693996990644287046L;

	/**
	 * A null id is left out of JSON. This lets a new item be sent before it has an id.
	 */
	@JsonInclude(JsonInclude.Include.NON_DEFAULT)
	private Long id;
	
	private Long paymentId;
	
	private Long providerId;
	
	private String currencyCode;
	
	/**
	 * The amount is held as BigDecimal, so decimal values such as 0.10 keep their exact scale with
	 * no binary rounding.
	 */
	private BigDecimal value;
	
	/**
	 * Only id and this list carry an inclusion rule in this class. Other null fields follow the
	 * mapper's default handling.
	 */
	@JsonInclude(JsonInclude.Include.NON_NULL)
	private List<PaymentItemProperty> properties;

	/**
	 * Java serialization skips this transient field, so createdBy is null after a Serializable
	 * round trip. Its getter and setter are unaffected.
	 */
	private transient String createdBy;

	private String createdTime;

	private String updatedBy;

	private String updatedTime;

	/**
	 * A public no-arg constructor lets Jackson create the object before calling the setters.
	 */
	public PaymentItem() {

	}


	/**
	 * Sets the id.
	 *
	 * @param id the new id
	 */
	public void setId(final Long id) {
		this.id = id;
	}

	/**
	 * Sets the paymentId.
	 *
	 * @param paymentId the new paymentId
	 */
	public void setPaymentId(final Long paymentId) {
		this.paymentId = paymentId;
	}

	/**
	 * Sets the providerId.
	 *
	 * @param providerId the new providerId
	 */
	public void setProviderId(final Long providerId) {
		this.providerId = providerId;
	}

	/**
	 * Sets the currencyCode.
	 *
	 * @param currencyCode the new currencyCode
	 */
	public void setCurrencyCode(final String currencyCode) {
		this.currencyCode = currencyCode;
	}

	/**
	 * Sets the value.
	 *
	 * @param value the new value
	 */
	public void setValue(final BigDecimal value) {
		this.value = value;
	}

	/**
	 * Sets the properties.
	 *
	 * @param properties the new properties
	 */
	public void setProperties(final List<PaymentItemProperty> properties) {
		// The list is stored as given, not copied, so later changes by the caller show through.
		this.properties = properties;
	}

	/**
	 * Sets the createdBy.
	 *
	 * @param createdBy the new createdBy
	 */
	public void setCreatedBy(final String createdBy) {
		this.createdBy = createdBy;
	}

	/**
	 * Sets the createdTime.
	 *
	 * @param createdTime the new createdTime
	 */
	public void setCreatedTime(final String createdTime) {
		this.createdTime = createdTime;
	}

	/**
	 * Sets the updatedBy.
	 *
	 * @param updatedBy the new updatedBy
	 */
	public void setUpdatedBy(final String updatedBy) {
		this.updatedBy = updatedBy;
	}

	/** Sets the updatedTime.
	 *
	 * @param updatedTime the new updatedTime
	 */
	public void setUpdatedTime(final String updatedTime) {
		this.updatedTime = updatedTime;
	}

	/**
	 * Gets the id.
	 *
	 * @return the id
	 */
	public Long getId() {
		return id;
	}
	
	/**
	 * Gets the paymentId.
	 *
	 * @return the paymentId
	 */
	public Long getPaymentId() {
		return paymentId;
	}

	/**
	 * Gets the providerId.
	 *
	 * @return the providerId
	 */
	public Long getProviderId() {
		return providerId;
	}

	/**
	 * Gets the currencyCode.
	 *
	 * @return the currencyCode
	 */
	public String getCurrencyCode() {
		return currencyCode;
	}

	/**
	 * Gets the value.
	 *
	 * @return the value
	 */
	public BigDecimal getValue() {
		return value;
	}

	/**
	 * Gets the properties.
	 *
	 * @return the properties
	 */
	public List<PaymentItemProperty> getProperties() {
		return properties;
	}

	/**
	 * Gets the createdBy.
	 *
	 * @return the createdBy
	 */
	public String getCreatedBy() {
		return createdBy;
	}

	/**
	 * Gets the createdTime.
	 *
	 * @return the createdTime
	 */
	public String getCreatedTime() {
		return createdTime;
	}

	/**
	 * Gets the updatedBy.
	 *
	 * @return the updatedBy
	 */
	public String getUpdatedBy() {
		return updatedBy;
	}

	/**
	 * Gets the updatedTime.
	 *
	 * @return the updatedTime
	 */
	public String getUpdatedTime() {
		return updatedTime;
	}

}
