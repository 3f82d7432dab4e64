package com.renvazo;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;
import io.jsonwebtoken.security.Keys;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Mints auth tokens in the core's format for the tests */
public final class TestTokens {

	private TestTokens() {
	}

	/** Token of the user holding the role and the cart/manage/cart privilege for the business */
	public static String token(String secret, String userId, long businessId, String role) {
		Map<String, Object> privilegeClaim = new HashMap<>();
		// The privilege is bound to the service cart and to the same business as the role.
		privilegeClaim.put("privilege", "cart/manage/cart");
		privilegeClaim.put("service", "cart");
		privilegeClaim.put("businessId", businessId);
		return sign(secret, userId, businessId, role, null, Collections.singletonList(privilegeClaim));
	}

	/** Token of the user holding only the role, given for the service, for the business */
	public static String roleToken(String secret, String userId, long businessId, String role, String service) {
		return sign(secret, userId, businessId, role, service, Collections.emptyList());
	}

	private static String sign(String secret, String userId, long businessId, String role, String service, List<?> privileges) {
		Map<String, Object> roleClaim = new HashMap<>();
		roleClaim.put("roleName", role);
		// token() passes null here, so its role entry has no service key.
		if (service != null) {
			roleClaim.put("service", service);
		}
		roleClaim.put("businessId", businessId);
		// The token expires 3,600,000 ms, that is one hour, after it is minted. Keys.hmacShaKeyFor
		// rejects a key under 256 bits, so the secret needs at least 32 UTF-8 bytes.
		return Jwts.builder().setSubject(userId).claim("businessId", businessId)
				.claim("roles", Collections.singletonList(roleClaim))
				.claim("privileges", privileges)
				.setExpiration(new Date(System.currentTimeMillis() + 3600000L))
				.signWith(Keys.hmacShaKeyFor(secret.getBytes(StandardCharsets.UTF_8)), SignatureAlgorithm.HS256).compact();
	}
}
