/*
 * Bundles an order-level edit: a list of item patches, a status, a reason code and message,
 * free-form properties, a required UserTracking and an optional UserPatch. Like OrderItemPatch, it
 * is a plain bean bound by Jackson, and its @NotNull marks only act when a validator checks it.
 */
package com.renvazo.oms.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import javax.validation.constraints.NotNull;

/*
 * Edit order details.
 * 
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class OrderPatch implements Serializable {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 1L;

	@NotNull
	private List<OrderItemPatch> orderItemPatchDTO;

	/**
	 * Transient, so Java serialization drops this map and a deserialized copy holds null here.
	 */
	@NotNull
	private transient Map<String, Object> otherproperties;

	@NotNull
	private String properties;

	@NotNull
	private String reasoncode;

	@NotNull
	private String reasonmessage;

	@NotNull
	private String status;
	
	private UserPatch userPatchDTO;
	
	@NotNull
	private UserTracking userTrackingDTO;

	public List<OrderItemPatch> getOrderItemPatchDTO() {
		return orderItemPatchDTO;
	}

	public Map<String, Object> getOtherproperties() {
		return otherproperties;
	}

	public String getProperties() {
		return properties;
	}

	public String getReasoncode() {
		return reasoncode;
	}

	public String getReasonmessage() {
		return reasonmessage;
	}

	public String getStatus() {
		return status;
	}

	public UserPatch getUserPatchDTO() {
		return userPatchDTO;
	}

	public UserTracking getUserTrackingDTO() {
		return userTrackingDTO;
	}

	public void setOrderItemPatchDTO(
			final List<OrderItemPatch> orderItemPatchDTO) {
		this.orderItemPatchDTO = orderItemPatchDTO;
	}

	public void setOtherproperties(final Map<String, Object> otherproperties) {
		this.otherproperties = otherproperties;
	}

	public void setProperties(final String properties) {
		this.properties = properties;
	}

	public void setReasoncode(final String reasoncode) {
		this.reasoncode = reasoncode;
	}

	public void setReasonmessage(final String reasonmessage) {
		this.reasonmessage = reasonmessage;
	}

	public void setStatus(final String status) {
		this.status = status;
	}

	public void setUserPatchDTO(final UserPatch userPatchDTO) {
		this.userPatchDTO = userPatchDTO;
	}

	public void setUserTrackingDTO(
			final UserTracking userTrackingDTO) {
		this.userTrackingDTO = userTrackingDTO;
	}

}
