/*
 * Provides the methods that @PreAuthorize expressions call to check the token's roles and
 * privileges, scoped to a business, a service or a collection. Every check delegates to
 * AuthTokenHandler.hasEntry on the current Authentication. The collection checks first look up the
 * owning business through an optional CustomSecurityConfigurer. When that lookup gives null (no
 * collection, no configurer or no token claims), the check is false. filterObject, returnObject
 * and target back the MethodSecurityExpressionOperations contract; getThis returns target.
 */
package com.renvazo.core.auth;

import org.springframework.beans.factory.ObjectProvider;
import org.springframework.security.access.expression.SecurityExpressionRoot;
import org.springframework.security.access.expression.method.MethodSecurityExpressionOperations;
import org.springframework.security.core.Authentication;

import lombok.Getter;
import lombok.Setter;

/** Root of the @PreAuthorize expressions: role and privilege checks per business, service and collection */
public class AuthExpressionRoot extends SecurityExpressionRoot implements MethodSecurityExpressionOperations {

	/**
	 * Held as an ObjectProvider so a service with no CustomSecurityConfigurer bean still works. In
	 * that case getIfAvailable gives null, and the collection checks become false.
	 */
	private final ObjectProvider<CustomSecurityConfigurer> securityConfigurer;
	@Getter @Setter
	private Object filterObject;
	@Getter @Setter
	private Object returnObject;
	@Setter
	private Object target;

	public AuthExpressionRoot(Authentication authentication, ObjectProvider<CustomSecurityConfigurer> securityConfigurer) {
		super(authentication);
		this.securityConfigurer = securityConfigurer;
	}

	public boolean hasRoleForServiceAndCollection(String role, String service, Long collectionId) {
		Long businessId = businessOf(collectionId);
		// Passes the service, so an entry naming another service fails, while an entry with no
		// service matches any. Example: the entry {roleName ROLE_REG_USER, service cart,
		// businessId 5} passes a check for cart but fails one for order.
		return businessId != null && AuthTokenHandler.hasEntry(getAuthentication(), AuthTokenHandler.ROLES, role, service, businessId);
	}

	public boolean hasPrivilegeForServiceAndCollection(String privilege, String service, Long collectionId) {
		Long businessId = businessOf(collectionId);
		return businessId != null && AuthTokenHandler.hasEntry(getAuthentication(), AuthTokenHandler.PRIVILEGES, privilege, service, businessId);
	}

	public boolean hasRoleForBusinessById(String role, Long businessId) {
		// With a null service, hasEntry ignores the service of each entry and matches on name and
		// business only.
		return businessId != null && AuthTokenHandler.hasEntry(getAuthentication(), AuthTokenHandler.ROLES, role, null, businessId);
	}

	public boolean hasPrivilegeForBusinessById(String privilege, Long businessId) {
		return businessId != null && AuthTokenHandler.hasEntry(getAuthentication(), AuthTokenHandler.PRIVILEGES, privilege, null, businessId);
	}

	/** Whether the caller holds the role for any business */
	public boolean hasRoleByName(String role) {
		// A null businessId makes hasEntry accept an entry of any business.
		return AuthTokenHandler.hasEntry(getAuthentication(), AuthTokenHandler.ROLES, role, null, null);
	}

	@Override
	public Object getThis() {
		return target;
	}

	/** Business of the collection, null when unknown or there is no token (the lookup is skipped then) */
	private Long businessOf(Long collectionId) {
		CustomSecurityConfigurer configurer = securityConfigurer.getIfAvailable();
		// Without token claims, the lookup is skipped, so an unauthenticated call never reaches
		// the configurer.
		if (collectionId == null || configurer == null || AuthTokenHandler.claims(getAuthentication()) == null) {
			return null;
		}
		// The configurer contract gives -1 for an unknown collection. That is not null, so the
		// check goes on and can only match an entry whose businessId reads -1.
		return configurer.getBusinessId(collectionId);
	}
}
