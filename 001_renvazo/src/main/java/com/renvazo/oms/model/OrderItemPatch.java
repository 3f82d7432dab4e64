/*
 * Carries a requested change to one order item, together with a reason code and message. Every
 * field is marked @NotNull, but the mark only acts when bean validation is run on the object; the
 * plain setters accept null.
 */
package com.renvazo.oms.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.Map;

import javax.validation.constraints.NotNull;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class OrderItemPatch implements Serializable{

	private static final long serialVersionUID = 1L;

	@NotNull
	private String id;

	/**
	 * Java serialization skips a transient field, so an object read back from a byte stream has
	 * this map null even if it was set. Its Object values let any JSON value shape be held.
	 */
	@NotNull
	private transient Map<String, Object> otherproperties;

	@NotNull
	private String properties;
	
	@NotNull
	private Integer quantity;
	
	@NotNull
	private String reasoncode;
	
	@NotNull
	private String reasonmessage;
	
	@NotNull
	private Boolean returnable;

	@NotNull
	private String status;

	public String getId() {
		return id;
	}

	public Map<String, Object> getOtherproperties() {
		return otherproperties;
	}

	public String getProperties() {
		return properties;
	}

	public Integer getQuantity() {
		return quantity;
	}

	public String getReasoncode() {
		return reasoncode;
	}

	public String getReasonmessage() {
		return reasonmessage;
	}

	public Boolean getReturnable() {
		return returnable;
	}

	public String getStatus() {
		return status;
	}

	public void setId(final String id) {
		this.id = id;
	}

	public void setOtherproperties(
			final Map<String, Object> otherproperties) {
		this.otherproperties = otherproperties;
	}

	public void setProperties(final String properties) {
		this.properties = properties;
	}

	public void setQuantity(final Integer quantity) {
		this.quantity = quantity;
	}

	public void setReasoncode(final String reasoncode) {
		this.reasoncode = reasoncode;
	}

	public void setReasonmessage(final String reasonmessage) {
		this.reasonmessage = reasonmessage;
	}

	public void setReturnable(final Boolean returnable) {
		this.returnable = returnable;
	}

	public void setStatus(final String status) {
		this.status = status;
	}

}
