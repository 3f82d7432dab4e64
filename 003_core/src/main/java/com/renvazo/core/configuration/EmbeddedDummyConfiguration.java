/*
 * Registers placeholder beans, each a bare Object, named for a secrets manager component and
 * embedded Mongo, H2 and MQ servers, and hands the Spring Environment to EnvironmentUtil after
 * injection.
 */
package com.renvazo.core.configuration;

import com.renvazo.core.util.EnvironmentUtil;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.env.Environment;

@Configuration
@Qualifier(value="embeddedDummyConfiguration")
public class EmbeddedDummyConfiguration {
	@Autowired
	private Environment environment;
	
    /**
     * Registered only when renvazo.secretsmanager.enabled equals false; a missing property
     * registers nothing.
     */
    @ConditionalOnProperty(prefix="renvazo.secretsmanager", name="enabled", havingValue="false")
    @Bean     
    public Object secretsManagerComponent() { 
            return new Object();
    }
	
	/**
	 * Skipped if a bean with this name is already defined, so that definition wins; the next two
	 * work the same way.
	 */
	@Bean
	@ConditionalOnMissingBean(name = "embeddedMongoServer")
	public Object embeddedMongoServer() {
		return new Object();
	}

	@Bean
	@ConditionalOnMissingBean(name = "embeddedH2Server")
	public Object embeddedH2Server() {
		return new Object();
	}

	@Bean
	@ConditionalOnMissingBean(name = "embeddedMQ")
	public Object embeddedMQ() {
		return new Object();
	}
	
	@PostConstruct
	public void init() {
		EnvironmentUtil.setEnvironment(environment);
	}
}
