/*
 * Configures Spring Data Redis over Jedis when renvazo.redis.enabled is true.
 * redisConnectionFactory takes the password from SecretsManagerUtil when secrets are enabled, or
 * from the properties otherwise. It then builds a pooled client configuration and creates either a
 * cluster or a standalone connection factory. redisTemplate wraps that factory with String keys
 * and JSON values, and getJedisConfig turns the pool properties into a JedisPoolConfig.
 */
package com.renvazo.orchestration.configuration.redis;

import com.renvazo.core.properties.RedisProperties;
import com.renvazo.core.secrete.SecretsManagerComponent;
import com.renvazo.core.util.SecretsManagerUtil;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.data.redis.connection.RedisClusterConfiguration;
import org.springframework.data.redis.connection.RedisConnectionFactory;
import org.springframework.data.redis.connection.RedisPassword;
import org.springframework.data.redis.connection.RedisStandaloneConfiguration;
import org.springframework.data.redis.connection.jedis.JedisClientConfiguration;
import org.springframework.data.redis.connection.jedis.JedisConnectionFactory;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.serializer.GenericJackson2JsonRedisSerializer;
import org.springframework.data.redis.serializer.StringRedisSerializer;
import org.springframework.util.Assert;

import redis.clients.jedis.JedisPoolConfig;

@Configuration
@ConditionalOnProperty(prefix = "renvazo.redis", name = "enabled", havingValue = "true")
@EnableConfigurationProperties(RedisProperties.class)
public class RedisConfiguration {
	
	private static final Logger LOGGER = LoggerFactory.getLogger(RedisConfiguration.class);

	@Autowired(required = false)
	public SecretsManagerComponent secretsManagerComponent;

	@Autowired
	private RedisProperties redisProperties;

	@Bean
	/**
	 * This implementation creates a RedisConnectionFactory to connect to single node
	 * or cluster node of redis based on isCluster is active in redis properties.
	 * 
	 * If cluster enabled this method creates a JedisConnectionFactory with list of
	 * cluster nodes with the help of RedisClusterConfiguration. Otherwise creates a
	 * JedisConnectionFactory with host name, port, password with the help of
	 * RedisStandaloneConfiguration and return the JedisConnectionFactory as
	 * RedisConnectionFactory
	 */
	public RedisConnectionFactory redisConnectionFactory() {
		Assert.notNull(redisProperties, "redisProperties must not be null");
		String host = redisProperties.getHost();
		int port = redisProperties.getPort();
		String password = null;

		// The secrets source wins over the properties whenever it is enabled; the properties
		// password is then ignored.
		if (SecretsManagerUtil.isSecretEnabled()) {
			password = SecretsManagerUtil.getRedisPassword();
		} else {
			password = redisProperties.getPassword();
		}
		RedisPassword redisPwd = null;
		// An empty password is treated like none, so no password is set on either configuration.
		if (null != password && !password.isEmpty()) {
			redisPwd = RedisPassword.of(password);
		}
		JedisPoolConfig poolConfig = getJedisConfig(redisProperties.getPool());
		// The connect timeout comes from the properties; getJedisConfig sets the pool limits.
		JedisClientConfiguration jedisClientConfiguration = JedisClientConfiguration.builder()
				.connectTimeout(redisProperties.getTimeout()).usePooling().poolConfig(poolConfig).build();
		JedisConnectionFactory factory;
		if (redisProperties.isClusterEnabled()) {
			List<String> clusterNodes = redisProperties.getCluster().getNodes();
			// Assert.notNull throws IllegalArgumentException with this message when no node list
			// is configured.
			Assert.notNull(clusterNodes, "if isCluster is enabled. clusterNodes must not be null");
			RedisClusterConfiguration redisClusterConfiguration = new RedisClusterConfiguration(clusterNodes);
			if (redisPwd != null) {
				redisClusterConfiguration.setPassword(redisPwd);
			}
			factory = new JedisConnectionFactory(redisClusterConfiguration, jedisClientConfiguration);
			// The logged host and port come from the standalone properties, not from the cluster
			// node list.
			LOGGER.info("redis cluster is initialized with host : {}, port : {}", host, port);
		} else {
			RedisStandaloneConfiguration redisStandaloneConfiguration = new RedisStandaloneConfiguration();
			redisStandaloneConfiguration.setHostName(host);
			redisStandaloneConfiguration.setPort(port);
			if (redisPwd != null) {
				redisStandaloneConfiguration.setPassword(redisPwd);
			}

			factory = new JedisConnectionFactory(redisStandaloneConfiguration, jedisClientConfiguration);
			LOGGER.info("redis standalone is initialized with host : {}, port : {}", host, port);

		}
		return factory;
	}

	@Bean
	public RedisTemplate<Object, Object> redisTemplate(RedisConnectionFactory redisConnectionFactory) {
		RedisTemplate<Object, Object> template = new RedisTemplate<>();
		template.setConnectionFactory(redisConnectionFactory);
		// Although the type is Object, keys must be Strings at runtime for StringRedisSerializer
		// to write them.
		template.setKeySerializer(new StringRedisSerializer());
		// Values are stored as JSON with embedded type information, so they read back as their
		// original classes.
		template.setValueSerializer(new GenericJackson2JsonRedisSerializer());
		return template;
	}

	/**
	 * Only values greater than zero override the JedisPoolConfig defaults. E.g. maxActive 8,
	 * minIdle 0, maxIdle 4 sets MaxTotal 8 and MaxIdle 4, keeps the default MinIdle and logs
	 * "MaxActive: 8, MaxIdle: 4".
	 */
	public static JedisPoolConfig getJedisConfig(RedisProperties.Pool pool) {
		JedisPoolConfig poolConfig = new JedisPoolConfig();

		// A null pool returns the unmodified defaults and logs nothing.
		if (null != pool) {
			StringBuilder sb = new StringBuilder();
			if (pool.getMaxActive() > 0) {
				poolConfig.setMaxTotal(pool.getMaxActive());
				sb.append(new StringBuilder("MaxActive: ").append(pool.getMaxActive()).append(", ").toString());
			}
			if (pool.getMinIdle() > 0) {
				poolConfig.setMinIdle(pool.getMinIdle());
				// The minIdle value is logged under the label "MinActive".
				sb.append(new StringBuilder("MinActive: ").append(pool.getMinIdle()).append(", ").toString());
			}
			if (pool.getMaxIdle() > 0) {
				poolConfig.setMaxIdle(pool.getMaxIdle());
				sb.append(new StringBuilder("MaxIdle: ").append(pool.getMaxIdle()).toString());
			}
			LOGGER.info("redis pool configuration : {}", sb);

		}
		return poolConfig;

	}
}
