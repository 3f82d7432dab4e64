/*
 * Holds CORS settings bound from properties under renvazo.cors. After binding, each list left
 * unset is filled from a CorsConfiguration that has Spring's permissive defaults applied, and
 * exposed headers default to an empty array.
 */
package com.renvazo.core.properties;

import javax.annotation.PostConstruct;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.cors.CorsConfiguration;

import lombok.Data;

@Data
@Validated
@ConfigurationProperties(prefix = "renvazo.cors")
public class CorsProperties {
        
    /**
     * It serves only as the source of default values copied in by init.
     */
    private CorsConfiguration config = new CorsConfiguration().applyPermitDefaultValues();
    private boolean enabled;
    private String pathPattern;
    private String[] allowedHeaders;
    private String[] allowedMethods;
    private String[] allowedOrigins;
    private String[] exposedHeaders;
    private long maxAge;
    
    /** Fills unset values from Spring's permissive CORS defaults */
    @PostConstruct
    private void init(){
	if (allowedHeaders == null) {
	    setAllowedHeaders(config.getAllowedHeaders().toArray(new String[config.getAllowedHeaders().size()]));
	}       
	if (allowedMethods == null) {
	    setAllowedMethods(config.getAllowedMethods().toArray(new String[config.getAllowedMethods().size()]));
	}
	if (allowedOrigins == null) {
	    setAllowedOrigins(config.getAllowedOrigins().toArray(new String[config.getAllowedOrigins().size()]));
	}
	if (exposedHeaders == null) {
	    setExposedHeaders(new String[0]);
	}
	// Zero counts as unset, so a max age of 0 in configuration is replaced by the default value.
	if (maxAge == 0) {
	    setMaxAge(config.getMaxAge());
	}
    }        
}
