package com.renvazo.oms.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

/**
 * 		This class represents object representation of orderinfo tag.
 * 		@see com.renvazo.oms.model.Order
 *		@see com.renvazo.oms.model.OrderItem
 */
@JsonInclude(JsonInclude.Include.NON_NULL)@JsonIgnoreProperties(ignoreUnknown = true)
public class OrderInfo implements Serializable {
	/**
	 * Validation requires the creator, updater, store, channel, locale and version fields.
	 * Createdtime, updatedtime and effectiveorderdate may be null. These checks apply only when a
	 * validator runs.
	 */
	private static final long serialVersionUID = 1L;

	/**This field represents the affiliateid.*/
	@NotNull
	private String affiliateid;

	
	/**This field represents the channel.*/
	@NotNull
	private String channel;
	
	/**This field represents the collectionid.*/
	@NotNull
	private Long collectionid;

	/**The field createdby.*/
	@NotNull
	private String createdby;
	
	/**The field createdtime.*/
	private Long createdtime;

	/**The field deletable.*/
	private Boolean deletable;
	

	/**This field represents the locale.*/
	@NotNull
	private String locale;
	
	/**A list of notification.*/
	private List<NotificationDTO> notification;
	
	/**This field represents the storeid.*/
	@NotNull
	private String storeid;

	/**This field represents the storename.*/
	private String storename;


	/**The field updatedby.*/
	@NotNull
	private String updatedby;
	
	
	/**The field updatedtime.*/
	private Long updatedtime;

	/**The field version.*/
	@NotNull
	private String version;

	/**The field effectiveorderdate.*/
	private Long effectiveorderdate;

	public String getAffiliateid() {
		return affiliateid;
	}

	public String getChannel() {
		return channel;
	}

	/**
	 * Unlike the other ids, collectionid is a Long. Its NotNull check means validation rejects an
	 * order info without one.
	 */
	public Long getCollectionid() {
		return collectionid;
	}

	public String getCreatedby() {
		return createdby;
	}

	public Long getCreatedtime() {
		return createdtime;
	}

	/**
	 * Boxed, so an unset deletable stays null and is omitted when written, which is distinct from
	 * false.
	 */
	public Boolean getDeletable() {
		return deletable;
	}

	public String getLocale() {
		return locale;
	}

	/**
	 * The notification list is optional, and each entry's properties map does not survive Java
	 * serialization.
	 */
	public List<NotificationDTO> getNotification() {
		return notification;
	}

	public String getStoreid() {
		return storeid;
	}

	public String getStorename() {
		return storename;
	}

	

	public String getUpdatedby() {
		return updatedby;
	}

	
	public Long getUpdatedtime() {
		return updatedtime;
	}

	/**
	 * Version is kept as text. Nothing here parses, compares or increments it.
	 */
	public String getVersion() {
		return version;
	}

	
	public Long getEffectiveorderdate() {
		return effectiveorderdate;
	}


	
	public void setAffiliateid(final String affiliateid) {
		this.affiliateid = affiliateid;
	}

	
	public void setChannel(final String channel) {
		this.channel = channel;
	}

	
	public void setCollectionid(final Long collectionid) {
		this.collectionid = collectionid;
	}

	
	public void setCreatedby(final String createdby) {
		this.createdby = createdby;
	}

	
	public void setCreatedtime(final Long createdtime) {
		this.createdtime = createdtime;
	}

	
	public void setDeletable(final Boolean deletable) {
		this.deletable = deletable;
	}

	
	public void setLocale(final String locale) {
		this.locale = locale;
	}

	
	public void setNotification(final List<NotificationDTO> notification) {
		this.notification = notification;
	}

	
	public void setStoreid(final String storeid) {
		this.storeid = storeid;
	}

	
	public void setStorename(final String storename) {
		this.storename = storename;
	}

	public void setUpdatedby(final String updatedby) {
		this.updatedby = updatedby;
	}

	public void setUpdatedtime(final Long updatedtime) {
		this.updatedtime = updatedtime;
	}

	public void setVersion(final String version) {
		this.version = version;
	}

	
	public void setEffectiveorderdate(final Long effectiveorderdate) {
		this.effectiveorderdate = effectiveorderdate;
	}

	
}
