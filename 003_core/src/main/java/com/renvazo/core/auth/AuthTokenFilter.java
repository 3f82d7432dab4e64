/*
 * Servlet filter run once per request. It reads the x-auth-token header and verifies it with a
 * parser built once from the secret. On success it stores an authentication whose principal is the
 * token subject, credentials the raw token, details the claims, and authorities the role names. A
 * missing or invalid token leaves the context unauthenticated and the request continues, so later
 * checks answer with 401 or 403.
 */
package com.renvazo.core.auth;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.authority.SimpleGrantedAuthority;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.web.filter.OncePerRequestFilter;

import io.jsonwebtoken.Claims;
import io.jsonwebtoken.JwtException;
import io.jsonwebtoken.JwtParser;
import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.security.Keys;
import lombok.extern.slf4j.Slf4j;

/** Validates the x-auth-token JWT (HS256, secret key, expiry) and puts an authentication carrying its claims in the security context */
@Slf4j
public class AuthTokenFilter extends OncePerRequestFilter {

	public static final String AUTH_TOKEN_HEADER = "x-auth-token";

	private final JwtParser parser;

	public AuthTokenFilter(String secret) {
		// The parser is built once and reused for every request; hmacShaKeyFor throws for secrets
		// under 32 bytes.
		this.parser = Jwts.parserBuilder().setSigningKey(Keys.hmacShaKeyFor(secret.getBytes(StandardCharsets.UTF_8))).build();
	}

	@Override
	protected void doFilterInternal(HttpServletRequest request, HttpServletResponse response, FilterChain filterChain)
			throws ServletException, IOException {
		String token = request.getHeader(AUTH_TOKEN_HEADER);
		// Blank headers are skipped, and the trimmed value is parsed so stray spaces do not break
		// the signature check.
		if (token != null && !token.trim().isEmpty()) {
			try {
				Claims claims = parser.parseClaimsJws(token.trim()).getBody();
				// Tokens without an expiry claim are ignored. Expired tokens already failed in
				// parseClaimsJws with a JwtException.
				if (claims.getExpiration() != null) {
					UsernamePasswordAuthenticationToken authentication = new UsernamePasswordAuthenticationToken(claims.getSubject(), token, authorities(claims));
					authentication.setDetails(claims);
					SecurityContextHolder.getContext().setAuthentication(authentication);
				}
			} catch (JwtException | IllegalArgumentException ex) {
				// The failure is logged only at debug and swallowed, so a bad token behaves like
				// no token.
				log.debug("Invalid auth token: {}", ex.getMessage());
			}
		}
		// Reached in every case, so requests without a valid token still go on to the method
		// checks.
		filterChain.doFilter(request, response);
	}

	/** Role names of the token, of any business */
	private static Set<GrantedAuthority> authorities(Claims claims) {
		Set<GrantedAuthority> authorities = new HashSet<>();
		Object roles = claims.get(AuthTokenHandler.ROLES);
		if (roles instanceof Collection) {
			for (Object role : (Collection<?>) roles) {
				// Entries that are not maps or have no roleName are skipped; duplicate names
				// collapse into one authority in the set.
				if (role instanceof Map && ((Map<?, ?>) role).get("roleName") != null) {
					authorities.add(new SimpleGrantedAuthority(String.valueOf(((Map<?, ?>) role).get("roleName"))));
				}
			}
		}
		return authorities;
	}
}
