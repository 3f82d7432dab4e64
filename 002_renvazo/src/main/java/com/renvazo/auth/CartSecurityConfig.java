/*
 * Registers cart-specific Spring Security settings and resolves which business owns a collection.
 * customConfigure makes the security chain stateless. getBusinessId looks the collection up
 * through CollectionProcess and answers -1 when nothing is found.
 */
package com.renvazo.auth;

import com.renvazo.cart.collection.model.domain.CollectionDomain;
import com.renvazo.cart.collection.process.CollectionProcess;
import com.renvazo.core.auth.CustomSecurityConfigurer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.config.http.SessionCreationPolicy;
import org.springframework.stereotype.Component;

@Component
public class CartSecurityConfig implements CustomSecurityConfigurer {

    private static final Logger LOGGER = LoggerFactory.getLogger(CartSecurityConfig.class);

    @Autowired
    private CollectionProcess collectionProcess;

    public CartSecurityConfig() {
        super();
    }

    @Override
    public void customConfigure(HttpSecurity httpSecurity) {
        // Any exception from the configurer is logged and swallowed, so the security setup
        // continues without the stateless policy.
        try {
            httpSecurity.sessionManagement().sessionCreationPolicy(SessionCreationPolicy.STATELESS);
        } catch (Exception ex) {
            LOGGER.error("spring security exception occurred", ex);
        }
    }

    @Override
    public Long getBusinessId(Long collectionId) {
        // -1 is the sentinel for an unknown collection, e.g. findById(999L) returning null yields
        // -1L rather than null.
        Long businessId = -1L;
        CollectionDomain collectionDomain = collectionProcess.findById(collectionId);
        if (collectionDomain == null) {
            return businessId;
        }
        businessId = collectionDomain.getBusinessId();
        return businessId;
    }

}
