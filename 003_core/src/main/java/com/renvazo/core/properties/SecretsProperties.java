/*
 * Binds the renvazo.secretsmanager.enabled flag into a Spring bean; it stays false when unset.
 */
package com.renvazo.core.properties;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

import lombok.Data;

@Component
@ConfigurationProperties(prefix = "renvazo.secretsmanager")
@Data
public class SecretsProperties {

    private boolean enabled;
}
