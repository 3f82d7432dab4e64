/*
 * Builds a notification request from an event name and a list of recipients; null fields are left
 * out of the JSON and unknown keys ignored.
 */
package com.renvazo.notification.model.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.List;

/**
 * Notification request of the notification service: the event name and its recipients.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class NotificationDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String name;
	private List<RecipientInfoDTO> recipients;

	public String getName() { return name; }
	public List<RecipientInfoDTO> getRecipients() { return recipients; }

	/**
	 * Both setters return this, so a request can be built in one chain, for example new
	 * NotificationDTO().setName(n).setRecipients(list).
	 */
	public NotificationDTO setName(final String name) { this.name = name; return this; }
	public NotificationDTO setRecipients(final List<RecipientInfoDTO> recipients) { this.recipients = recipients; return this; }
}
