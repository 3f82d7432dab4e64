/*
 * Describes one file attached to a notification by URL, content source and file name, with nulls
 * omitted on output and unknown keys skipped on input.
 */
package com.renvazo.notification.model.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

/**
 * Attachment of a notification.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Attachment implements Serializable {

	private static final long serialVersionUID = 1L;

	private String url;
	/**
	 * All three values are plain strings; the class does not check that name, source and URL
	 * agree.
	 */
	private String contentSource;
	private String fileName;

	public String getUrl() { return url; }
	public String getContentSource() { return contentSource; }
	public String getFileName() { return fileName; }

	public void setUrl(final String url) { this.url = url; }
	public void setContentSource(final String contentSource) { this.contentSource = contentSource; }
	public void setFileName(final String fileName) { this.fileName = fileName; }
}
