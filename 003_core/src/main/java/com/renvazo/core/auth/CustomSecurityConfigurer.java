package com.renvazo.core.auth;

import org.springframework.security.config.annotation.web.builders.HttpSecurity;

/** Service-specific hook into the core security setup */
public interface CustomSecurityConfigurer {

	/** Adds the service's own settings to the web security configuration */
	void customConfigure(HttpSecurity httpSecurity) throws Exception;

	/** Business owning the given collection, or -1 when the collection is unknown */
	Long getBusinessId(Long collectionId);
}
