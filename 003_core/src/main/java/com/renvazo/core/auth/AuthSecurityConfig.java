/*
 * Spring Security setup in two parts: the outer class builds the HTTP filter chain, and the nested
 * MethodSecurityConfig plugs a custom expression root into PreAuthorize checks. Both look up an
 * optional CustomSecurityConfigurer bean. The web part lets it add to HttpSecurity after the
 * defaults are set, and the method part hands it to each AuthExpressionRoot. The token secret
 * comes from the renvazo.auth.secret property.
 */
package com.renvazo.core.auth;

import org.aopalliance.intercept.MethodInvocation;
import org.springframework.beans.factory.ObjectProvider;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Configuration;
import org.springframework.http.HttpStatus;
import org.springframework.security.access.expression.method.DefaultMethodSecurityExpressionHandler;
import org.springframework.security.access.expression.method.MethodSecurityExpressionHandler;
import org.springframework.security.access.expression.method.MethodSecurityExpressionOperations;
import org.springframework.security.config.annotation.method.configuration.EnableGlobalMethodSecurity;
import org.springframework.security.config.annotation.method.configuration.GlobalMethodSecurityConfiguration;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.config.annotation.web.configuration.EnableWebSecurity;
import org.springframework.security.config.annotation.web.configuration.WebSecurityConfigurerAdapter;
import org.springframework.security.config.http.SessionCreationPolicy;
import org.springframework.security.core.Authentication;
import org.springframework.security.web.authentication.HttpStatusEntryPoint;
import org.springframework.security.web.authentication.UsernamePasswordAuthenticationFilter;

/**
 * Stateless token security: the x-auth-token filter fills the security context, URLs are open at the web layer and the
 * methods' PreAuthorize expressions do the checks; calls without a valid token get 401, calls lacking the role or
 * privilege 403
 */
@Configuration
@EnableWebSecurity
public class AuthSecurityConfig extends WebSecurityConfigurerAdapter {

	/**
	 * Becomes the HMAC key of the token filter. Keys.hmacShaKeyFor rejects a key under 256 bits,
	 * so a secret shorter than 32 UTF-8 bytes fails at startup.
	 */
	@Value("${renvazo.auth.secret}")
	private String secret;

	/**
	 * ObjectProvider keeps the configurer optional: getIfAvailable returns null when no such bean
	 * exists.
	 */
	@Autowired
	private ObjectProvider<CustomSecurityConfigurer> securityConfigurer;

	@Override
	protected void configure(HttpSecurity http) throws Exception {
		// STATELESS keeps no authentication in an HTTP session, so the token must come with every
		// request. The filter sits before the username-password filter, so the context is set
		// before any later check.
		http.csrf().disable()
				.sessionManagement().sessionCreationPolicy(SessionCreationPolicy.STATELESS).and()
				.exceptionHandling().authenticationEntryPoint(new HttpStatusEntryPoint(HttpStatus.UNAUTHORIZED)).and()
				.addFilterBefore(new AuthTokenFilter(secret), UsernamePasswordAuthenticationFilter.class)
				.authorizeRequests().anyRequest().permitAll();
		// Applied after the defaults, so a project bean can add or tighten rules on the same
		// HttpSecurity.
		CustomSecurityConfigurer configurer = securityConfigurer.getIfAvailable();
		if (configurer != null) {
			configurer.customConfigure(http);
		}
	}

	/** Method security whose expressions use {@link AuthExpressionRoot} */
	@Configuration
	@EnableGlobalMethodSecurity(prePostEnabled = true)
	public static class MethodSecurityConfig extends GlobalMethodSecurityConfiguration {

		@Autowired
		private ObjectProvider<CustomSecurityConfigurer> securityConfigurer;

		@Override
		protected MethodSecurityExpressionHandler createExpressionHandler() {
			// This anonymous subclass makes every method-security expression evaluate against
			// AuthExpressionRoot instead of the default root.
			return new DefaultMethodSecurityExpressionHandler() {
				@Override
				protected MethodSecurityExpressionOperations createSecurityExpressionRoot(Authentication authentication, MethodInvocation invocation) {
					AuthExpressionRoot root = new AuthExpressionRoot(authentication, securityConfigurer);
					// Gives the root the invocation target plus the handler's permission
					// evaluator, trust resolver and role hierarchy, so standard expressions such
					// as hasRole and hasPermission keep working.
					root.setTarget(invocation.getThis());
					root.setPermissionEvaluator(getPermissionEvaluator());
					root.setTrustResolver(getTrustResolver());
					root.setRoleHierarchy(getRoleHierarchy());
					return root;
				}
			};
		}
	}
}
