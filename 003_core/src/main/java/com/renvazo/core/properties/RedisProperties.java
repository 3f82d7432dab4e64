/*
 * Holds the Redis settings that Spring Boot binds from keys under the renvazo.redis prefix into a
 * single bean. Lombok @Data generates its accessors. Nested keys fill the Pool, Cluster and
 * Sentinel objects, and each of those exposes its values through Lombok getters and setters.
 */
package com.renvazo.core.properties;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.stereotype.Component;

import lombok.Data;
import lombok.Getter;
import lombok.Setter;

/**
 * With refresh scope, the bean is created again with rebound values when the context refreshes.
 */
@RefreshScope
@Component
@ConfigurationProperties(prefix = "renvazo.redis")
@Data
public class RedisProperties {

	private boolean enabled;

	private int database;

	private String url;


	private String password;

	/**
	 * Falls back to localhost when no host key is configured.
	 */
	private String host = "localhost";

	private Duration timeout;

	private int port;

	private boolean ssl;

	private long expTimeTolive;
	
	private String clearCacheEventName;
	
	private boolean embedded;

	private String[] cacheNames;
	
	private Map<String, Long> cacheNamesWithTimeToLiveMap;
	
	private long maxTimeToLive;

	private boolean clusterEnabled;
	
	private Cluster cluster;

	private Sentinel sentinel;

	private Pool pool;
	
	private String maxHeap;
	
	private String prefix;

	@Getter
	@Setter
	public static class Pool {
		private static final int MAX_IDLE = 8;
		private static final int MIN_IDLE = 0;
		private static final int MAX_ACTIVE = 8;

		/**
		 * Unset pool keys keep these defaults: at most 8 idle, at least 0 idle and at most 8
		 * active.
		 */
		private int maxIdle = MAX_IDLE;

		private int minIdle = MIN_IDLE;

		private int maxActive = MAX_ACTIVE;

		/**
		 * Defaults to a negative duration of minus one millisecond.
		 */
		private Duration maxWait = Duration.ofMillis(-1);
	}

	@Getter
	@Setter
	public static class Cluster {

		private List<String> nodes;

		private Integer maxRedirects;
	}

	@Getter
	@Setter
	public static class Sentinel {
		private String master;

		private List<String> nodes;
	}

	@Getter
	@Setter
	public static class Jedis {

		private Pool pool;
	}
}
