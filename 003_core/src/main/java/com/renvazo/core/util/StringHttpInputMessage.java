/*
 * Wraps a string as a Spring HttpInputMessage so an HTTP message converter can read it as a
 * request body. Headers are fixed at construction and the body is re-encoded as UTF-8 on each
 * read.
 */
package com.renvazo.core.util;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpInputMessage;

public class StringHttpInputMessage implements HttpInputMessage {

	private String content;
	private HttpHeaders headers;

	public StringHttpInputMessage(String contentType, String content) {
		this.content = content;
		headers = new HttpHeaders();
		headers.add("Content-Type", contentType);
		long contentLenth = 0;
		if (content != null) {
			// length in bytes of the UTF-8 body returned by getBody()
			contentLenth = content.getBytes(StandardCharsets.UTF_8).length;
		}
		// The header is "0" when content is null; for "é" it is "2", because the length counts
		// UTF-8 bytes, not characters.
		headers.add("Content-Length", String.valueOf(contentLenth));
	}

	/**
	 * Each call returns a fresh stream, so the body can be read more than once.
	 */
	public InputStream getBody() throws IOException {
		return new ByteArrayInputStream(content.getBytes("UTF-8"));
	}

	public HttpHeaders getHeaders() {
		return headers;
	}

}
