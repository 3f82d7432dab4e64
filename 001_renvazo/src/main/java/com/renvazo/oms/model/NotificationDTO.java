/*
 * Carries one notification as a plain set of fields for Jackson, which leaves out null fields and
 * ignores unknown JSON properties. It has no logic beyond getters and setters, and the free-form
 * properties map is the only field that Java serialization drops.
 */
package com.renvazo.oms.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class NotificationDTO implements Serializable{
	private static final long serialVersionUID = 1L;
	
	private Long id;
	
	private String type;

	private String description;
	
	private String status;
	
	private String itemid;
	
	private String paymentitemid;
	
	private String createdby;
	
	private Long createdtime ;
	
	/**
	 * Marked transient, so Java object serialization skips it, and after deserializing through an
	 * ObjectInputStream this field is null.
	 */
	private transient Map<String, Object> properties; 
	
	
	public String getCreatedby() {
		return createdby;
	}
	public Long getCreatedtime() {
		return createdtime;
	}
	public String getDescription() {
		return description;
	}
	public Long getId() {
		return id;
	}
	public String getItemid() {
		return itemid;
	}
	public String getPaymentitemid() {
		return paymentitemid;
	}
	/**
	 * Returns the stored map itself, so changes made by the caller show up in this object.
	 */
	public Map<String, Object> getProperties() {
		return properties;
	}
	public String getStatus() {
		return status;
	}
	public String getType() {
		return type;
	}
	
	public void setCreatedby(final String createdby) {
		this.createdby = createdby;
	}
	public void setCreatedtime(final Long createdtime) {
		this.createdtime = createdtime;
	}
	public void setDescription(final String description) {
		this.description = description;
	}
	public void setId(final Long id) {
		this.id = id;
	}
	public void setItemid(final String itemid) {
		this.itemid = itemid;
	}
	public void setPaymentitemid(final String paymentitemid) {
		this.paymentitemid = paymentitemid;
	}
	public void setProperties(final Map<String, Object> properties) {
		this.properties = properties;
	}
	public void setStatus(final String status) {
		this.status = status;
	}
	public void setType(final String type) {
		this.type = type;
	}
}
