/*
 * Runs a local Redis server in the "dev" profile when renvazo.redis.embedded is true. startRedis
 * chooses a port, then builds a Redis settings text: a bind line, an optional requirepass line,
 * and optional maxheap and heapdir lines. It logs those settings with the password masked and
 * starts the server from the default executable provider. stopRedis stops the server and deletes
 * the executable file that startRedis recorded in redisExe.
 */
package com.renvazo.orchestration.configuration.redis;

import com.renvazo.core.properties.RedisProperties;
import com.renvazo.core.util.CoreThreadLocalUtil;
import com.renvazo.core.util.NetworkUtil;

import java.io.File;
import java.io.IOException;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;

import org.apache.commons.io.FileUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Profile;

import redis.embedded.RedisExecProvider;
import redis.embedded.RedisServer;
import redis.embedded.RedisServerBuilder;

@Profile("dev")
@Configuration
@ConditionalOnProperty(prefix = "renvazo.redis", name = "embedded", havingValue = "true")
@EnableConfigurationProperties(RedisProperties.class)
public class EmbeddedRedisConfiguration {

	private static final Logger log = LoggerFactory.getLogger(EmbeddedRedisConfiguration.class);

	private static final String LINE_SEPARATOR = System.getProperty("line.separator");

	@Autowired
	private RedisProperties redisProperties;

	private RedisServer redisServer;
	
	@Value("${spring.application.name}")
	private String applicationName;

	private File redisExe;

	@PostConstruct
	public void startRedis() throws IOException {
		int redisPort = redisProperties.getPort();
		boolean isPortAvailable = NetworkUtil.checkPortAvailablity(String.valueOf(redisPort));
		if (!isPortAvailable) {
			// A busy configured port is replaced by a free one, whose String value is parsed into
			// an int.
			redisPort = Integer.valueOf(NetworkUtil.findFreePort());
		}
		StringBuilder sb = new StringBuilder();
		String redisHost = redisProperties.getHost();
		// The bind line always comes first and carries no leading separator.
		sb.append(new StringBuilder("bind ").append(redisHost).toString());
		String redisPwd = redisProperties.getPassword();
		// A null or empty password adds no requirepass line, so the server accepts clients without
		// authentication.
		if (null != redisPwd && !redisPwd.isEmpty()) {
			sb.append(LINE_SEPARATOR);
			sb.append("requirepass ".concat(redisPwd));
		}
		RedisServerBuilder redisServerBuilder = new RedisServerBuilder();
		RedisExecProvider defaultProvider = RedisExecProvider.defaultProvider();
		// The executable file is kept for the heapdir setting, for logging and for deletion in
		// stopRedis.
		redisExe = defaultProvider.get();
		sb.append(LINE_SEPARATOR);
		if (null != redisProperties.getMaxHeap()  && !redisProperties.getMaxHeap().isEmpty()) {
			
			sb.append(new StringBuilder("maxheap ").append(redisProperties.getMaxHeap()).toString());
			sb.append(LINE_SEPARATOR);
			// heapdir is set to the directory that contains the Redis executable.
			sb.append(new StringBuilder("heapdir ").append(redisExe.getParent()).toString());
		}
		// the password must not appear in the log output
		String loggedSettings = (null != redisPwd && !redisPwd.isEmpty())
				? sb.toString().replace(redisPwd, "******")
				: sb.toString();
		log.info(new StringBuilder("-----< embded redis server settings: ").append(loggedSettings)
				.append("default provider ")
				.append(redisExe.getName())
				.append("<-----").toString());
		log.info(new StringBuilder("-----< embded redis file ").append(redisExe.getAbsolutePath()).append(" <-----").toString());

		// The whole multi-line settings text is passed as a single setting.
		redisServer = redisServerBuilder.redisExecProvider(defaultProvider)
				.port(redisPort)
				.setting(sb.toString()).build();
		redisServer.start();
		log.info("-----< embedded redis server initialized with port : {} >-----", redisPort);
	}
	
	@PostConstruct
	public void init() {
	 	CoreThreadLocalUtil.initLog("embedded redis");
	}

	@PreDestroy
	public void stopRedis() {
		// redisServer stays null if startRedis failed before build, and then shutdown does
		// nothing.
		if (redisServer != null) {
	 		CoreThreadLocalUtil.destroyLog("embedded redis");
			redisServer.stop();
			FileUtils.deleteQuietly(redisExe);
		}
	}
}
