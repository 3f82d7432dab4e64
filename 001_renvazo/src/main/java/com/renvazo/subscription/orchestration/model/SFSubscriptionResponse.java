/*
 * Carries an id, a code and a message as a JSON response object, leaving out null fields when
 * written.
 */
package com.renvazo.subscription.orchestration.model;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

/**
 * Unlike the shipping models it has no ignoreUnknown setting, so unexpected properties follow the
 * mapper's own configuration.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SFSubscriptionResponse implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long id;

	private String code;

	private String message;

	public Long getId() {
		return id;
	}

	public String getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}

	public void setId(final Long id) {
		this.id = id;
	}

	public void setCode(final String code) {
		this.code = code;
	}

	public void setMessage(final String message) {
		this.message = message;
	}
}
