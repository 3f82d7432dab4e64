package com.renvazo.core.auth;

import java.util.Collection;
import java.util.Map;

import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.stereotype.Component;

import io.jsonwebtoken.Claims;

/** Gives access to the claims of the current request's auth token */
@Component
public class AuthTokenHandler {

	static final String ROLES = "roles";
	static final String PRIVILEGES = "privileges";
	static final String BUSINESS_ID = "businessId";

	/** Id of the calling user, or null without a valid token */
	public String getUserIdAsString() {
		Claims claims = claims(SecurityContextHolder.getContext().getAuthentication());
		return claims == null ? null : claims.getSubject();
	}

	/** Whether the caller holds the role for the business */
	public boolean hasRoleForBusinessById(String role, long businessId) {
		return hasEntry(SecurityContextHolder.getContext().getAuthentication(), ROLES, role, null, businessId);
	}

	/** Business id of the caller's token, or null without a valid token */
	public static Long getBusinessId() {
		Claims claims = claims(SecurityContextHolder.getContext().getAuthentication());
		Object businessId = claims == null ? null : claims.get(BUSINESS_ID);
		return businessId instanceof Number ? Long.valueOf(((Number) businessId).longValue()) : null;
	}

	/** Token claims carried by the authentication, or null */
	static Claims claims(Authentication authentication) {
		return authentication != null && authentication.getDetails() instanceof Claims ? (Claims) authentication.getDetails() : null;
	}

	/**
	 * Whether the claim list (roles or privileges) has an entry with the given name for the business (any business when
	 * businessId is null) and, when both the entry and the check name a service, for that service
	 */
	static boolean hasEntry(Authentication authentication, String claim, String name, String service, Long businessId) {
		Claims claims = claims(authentication);
		Object entries = claims == null ? null : claims.get(claim);
		if (name == null || !(entries instanceof Collection)) {
			return false;
		}
		String nameKey = ROLES.equals(claim) ? "roleName" : "privilege";
		for (Object item : (Collection<?>) entries) {
			if (item instanceof Map) {
				Map<?, ?> entry = (Map<?, ?>) item;
				if (name.equals(entry.get(nameKey))
						&& (businessId == null || String.valueOf(businessId).equals(String.valueOf(entry.get(BUSINESS_ID))))
						&& (service == null || entry.get("service") == null || service.equals(entry.get("service")))) {
					return true;
				}
			}
		}
		return false;
	}
}
