/*
 * Starts an embedded Qpid AMQP broker, but only when RabbitMQ properties are present, enabled and
 * marked embedded, and the "dev" profile is active. embeddedMQ picks a port, creates a temporary
 * work directory and builds a JSON-backed SystemConfig. That config comes from the classpath file
 * qpid-config.json plus context values for the directory, port and virtual host. The bean itself
 * is a plain Object; the running broker is held in the systemConfig field, and stopBroker closes
 * it and deletes workDir when the context shuts down.
 */
package com.renvazo.orchestration.configuration.rabbitmq;

import com.google.common.io.Files;
import com.renvazo.core.properties.RabbitMQProperties;
import com.renvazo.orchestration.utils.NetworkUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import javax.annotation.PreDestroy;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.qpid.server.configuration.updater.TaskExecutor;
import org.apache.qpid.server.configuration.updater.TaskExecutorImpl;
import org.apache.qpid.server.logging.EventLogger;
import org.apache.qpid.server.logging.LoggingMessageLogger;
import org.apache.qpid.server.logging.MessageLogger;
import org.apache.qpid.server.model.SystemConfig;
import org.apache.qpid.server.plugin.PluggableFactoryLoader;
import org.apache.qpid.server.plugin.SystemConfigFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Primary;
import org.springframework.core.env.Environment;

@Configuration
public class EmbeddedMQConfiguration {

	private static final Logger LOGGER = LoggerFactory.getLogger(EmbeddedMQConfiguration.class);

	@Autowired
	private Environment environment;

	@Autowired
	private RabbitMQProperties rabbitMQProperties;

	private File workDir;

	private SystemConfig<?> systemConfig;

	@Primary
	@Bean(value = "embeddedMQ")
	public Object embeddedMQ() {

		// All four checks must pass; otherwise workDir and systemConfig stay null and the method
		// only returns the placeholder object.
		if (null != rabbitMQProperties && rabbitMQProperties.isEnabled() && rabbitMQProperties.isEmbedded()
				&& ArrayUtils.contains(environment.getActiveProfiles(), "dev")) {
			String port = String.valueOf(rabbitMQProperties.getPort());
			// If the configured port, e.g. 5672, is already taken, a free port from NetworkUtil is
			// used instead.
			boolean isPortAvailable = NetworkUtil.checkPortAvailablity(String.valueOf(port));
			if (!isPortAvailable) {
				port = NetworkUtil.findFreePort();
			}
			// Fails fast when neither the configured port nor a free one yielded a value.
			Objects.requireNonNull(port, "embeddedmq port must not be null");
			String virtualHost = rabbitMQProperties.getVhost();
			Objects.requireNonNull(virtualHost, "embeddedmq virtualHost must not be null");
			// The temporary directory becomes qpid.work_dir and is removed again in stopBroker.
			workDir = Files.createTempDir();
			systemConfig = createSystemConfig(workDir, port, virtualHost);
		}
		return new Object();
	}

	private static SystemConfig<?> createSystemConfig(final File workDir, final String port,
			final String virtualHost) {
		TaskExecutor taskExecutor = new TaskExecutorImpl();
		MessageLogger messageLogger = new LoggingMessageLogger();
		EventLogger eventLogger = new EventLogger();
		eventLogger.setMessageLogger(messageLogger);

		// The SystemConfigFactory is looked up through the plugin loader by its type name "JSON".
		SystemConfigFactory configFactory = new PluggableFactoryLoader<>(SystemConfigFactory.class).get("JSON");
		// getResource returns null when qpid-config.json is not on the classpath, so startup then
		// fails with a NullPointerException.
		String initialConfigurationUrl = EmbeddedMQConfiguration.class.getClassLoader().getResource("qpid-config.json")
				.toExternalForm();
		Map<String, String> context = new HashMap<>();
		context.put("qpid.work_dir", workDir.getAbsolutePath());
		context.put("qpid.amqp_port", port);
		context.put("qpid.vhost", virtualHost);
		context.put("qpid.broker.defaultPreferenceStoreAttributes", "{\"type\": \"Noop\"}}");

		Map<String, Object> attributes = new HashMap<>();
		attributes.put("initialConfigurationLocation", initialConfigurationUrl);
		attributes.put("context", context);
		// The storePath placeholders resolve through the context map, so the broker's config store
		// ends up as workDir/config.json.
		attributes.put("storePath", "${json:qpid.work_dir}${file.separator}config.json");
		attributes.put("startupLoggedToSystemOut", "false");

		@SuppressWarnings("unchecked")
		SystemConfig<?> sysConfig = configFactory.newInstance(taskExecutor, eventLogger, () -> "system", attributes);
		// open() brings the broker up synchronously during bean creation.
		sysConfig.open();
		LOGGER.info("qpid broker system config initialized");
		return sysConfig;

	}

	@PreDestroy
	public void stopBroker() {
		// systemConfig is null when embeddedMQ skipped startup, so nothing is closed or deleted in
		// that case.
		if (systemConfig != null) {
			systemConfig.close();
			boolean isDeleted = FileUtils.deleteQuietly(workDir);
			if (isDeleted) {
				LOGGER.info("working directory for embedded queue deleted {}", isDeleted);
			}
			LOGGER.info("destroyed embedded qpid broker");
		}
	}

}
