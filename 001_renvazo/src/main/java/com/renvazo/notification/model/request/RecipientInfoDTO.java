/*
 * Holds one recipient's email and phone with template macros and attachments, for JSON exchange;
 * null fields are omitted and unknown keys skipped.
 */
package com.renvazo.notification.model.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.List;

/**
 * Recipient of a notification with the macros of its template and its attachments.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class RecipientInfoDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String email;
	private String phone;
	/**
	 * Typed as Object, so any value Jackson can write, such as a map or a bean, is accepted; on
	 * reading, Jackson fills it with maps, lists and scalars by default.
	 */
	private Object macros;
	private List<Attachment> attachments;

	public String getEmail() { return email; }
	public String getPhone() { return phone; }
	public Object getMacros() { return macros; }
	public List<Attachment> getAttachments() { return attachments; }

	/**
	 * Setters return this so a recipient can be built in one chain; email and phone are each
	 * optional here.
	 */
	public RecipientInfoDTO setEmail(final String email) { this.email = email; return this; }
	public RecipientInfoDTO setPhone(final String phone) { this.phone = phone; return this; }
	public RecipientInfoDTO setMacros(final Object macros) { this.macros = macros; return this; }
	public RecipientInfoDTO setAttachments(final List<Attachment> attachments) { this.attachments = attachments; return this; }
}
