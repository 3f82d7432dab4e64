package com.renvazo.orchestration.configuration;

import java.util.HashMap;
import java.util.Map;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Configuration;

/**
 * Maps the error codes of the supporting services to the error codes of the orchestration
 * (settings renvazo.error.codes.SERVICE_CODE=ORCHESTRATION_CODE).
 */
@Configuration
@ConfigurationProperties(prefix = "renvazo.error")
public class ErrorCodeConfiguration {

	private Map<String, String> codes = new HashMap<>();

	public Map<String, String> getCodes() {
		return codes;
	}

	public void setCodes(final Map<String, String> codes) {
		this.codes = codes;
	}

	public String getCustomErrorCode(final String code, final String defaultCode) {
		return code != null && codes.containsKey(code) ? codes.get(code) : defaultCode;
	}
}
