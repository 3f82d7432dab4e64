/*
 * Lazily loads service credentials from a secrets store and caches them in one shared static
 * ServerCredentials. setSecretsDependencies must run before any getter misses the cache, because a
 * miss calls readSecret on the static component. On a miss, a getter reads the secret for its
 * service and replaces the cached reference with the parsed JSON. It then asserts that its field
 * is now present. A later getter whose field is absent from the newly cached object reads its own
 * secret again.
 */
package com.renvazo.core.util;

import com.renvazo.core.properties.SecretsProperties;
import com.renvazo.core.secrete.SecretsManagerComponent;
import com.renvazo.core.secrete.ServerCredentials;

import org.springframework.util.Assert;

public final class SecretsManagerUtil {

	/**
	 * Property names for the region and credentials; the last two hold the same strings as
	 * SecretsManagerConstants.ACCESSKEY and SECRETKEY.
	 */
	public static final String ENVIRONMENT_REGION = "region";
	public static final String ENVIRONMENT_ACCESSKEYID = "aws.accessKeyId";
	public static final String ENVIRONMENT_SECRETKEY = "aws.secretKey";

	/**
	 * Null until setSecretsDependencies runs, and isSecretEnabled reports false while it is null.
	 */
	protected static SecretsProperties secretsProperties;
	/**
	 * Null until setSecretsDependencies runs, so any cache miss before then throws a
	 * NullPointerException.
	 */
	private static SecretsManagerComponent secretsManagerComponent;
	/**
	 * Starts with every field null, so the first call to each getter triggers a secret read.
	 */
	private static ServerCredentials serverCredentials = new ServerCredentials();

	/**
	 * Replaces both dependencies, but credentials already cached are kept and not reloaded.
	 */
	public static void setSecretsDependencies(SecretsProperties secretsProperties,
			SecretsManagerComponent secretsManagerComponent) {

		SecretsManagerUtil.secretsProperties = secretsProperties;
		SecretsManagerUtil.secretsManagerComponent = secretsManagerComponent;
	}

	/**
	 * A null or empty result leaves the cache untouched, so the calling getter's assertion fails.
	 * For example, if readSecret("mysql") returns "", mysqlUname stays null and Assert.notNull
	 * throws IllegalArgumentException.
	 */
	private static void readSecretServerCredentials(String secretName) {
		String secretKV = secretsManagerComponent.readSecret(secretName);
		if (secretKV != null && !secretKV.isEmpty() && secretKV.length() > 0) {
			serverCredentials = (ServerCredentials) CastUtil.fromJSON(secretKV, ServerCredentials.class);
		}
	}

	/**
	 * Worked case: on the first call the field is null, so the "mysql" secret is read. If it holds
	 * {"mysqlUname":"a","mysqlPwd":"b"}, the call returns "a", and getMysqlPwd then returns "b"
	 * from the cache without another read.
	 */
	public static String getMysqlUname() {
		String secretValue = serverCredentials.getMysqlUname();
		if (secretValue == null) {
			readSecretServerCredentials(SecretsManagerConstants.MYSQL);
			secretValue = serverCredentials.getMysqlUname();
			Assert.notNull(secretValue, "secretKey mysqlUname can't be null");
		}
		return secretValue;
	}

	public static String getMysqlPwd() {
		String secretValue = serverCredentials.getMysqlPwd();
		if (secretValue == null) {
			readSecretServerCredentials(SecretsManagerConstants.MYSQL);
			secretValue = serverCredentials.getMysqlPwd();
			Assert.notNull(secretValue, "secretKey mysqlPwd can't be null");
		}
		return secretValue;
	}

	public static String getMongoUname() {
		String secretValue = serverCredentials.getMongoUname();
		if (secretValue == null) {
			readSecretServerCredentials(SecretsManagerConstants.MONGO);
			secretValue = serverCredentials.getMongoUname();
			Assert.notNull(secretValue, "secretKey mongoUname can't be null");
		}
		return secretValue;
	}

	public static String getMongoPwd() {
		String secretValue = serverCredentials.getMongoPwd();
		if (secretValue == null) {
			readSecretServerCredentials(SecretsManagerConstants.MONGO);
			secretValue = serverCredentials.getMongoPwd();
			Assert.notNull(secretValue, "secretKey mongoPwd can't be null");
		}
		return secretValue;
	}

	public static String getRabbitMqUsername() {
		String secretValue = serverCredentials.getRabbitMQUname();
		if (secretValue == null) {
			readSecretServerCredentials(SecretsManagerConstants.RABBITMQ);
			secretValue = serverCredentials.getRabbitMQUname();
			Assert.notNull(secretValue, "secretKey rabbitMQUname can't be null");
		}
		return secretValue;
	}

	public static String getRabbitMqPassword() {
		String secretValue = serverCredentials.getRabbitMQPwd();
		if (secretValue == null) {
			readSecretServerCredentials(SecretsManagerConstants.RABBITMQ);
			secretValue = serverCredentials.getRabbitMQPwd();
			Assert.notNull(secretValue, "secretKey rabbitMQPwd can't be null");
		}
		return secretValue;
	}

	/**
	 * Reads the separate "rabbitmqroot" secret, whose JSON must carry the rabbitMQRootUname key
	 * for the assertion to pass.
	 */
	public static String getRabbitMqRootUsername() {
		String secretValue = serverCredentials.getRabbitMQRootUname();
		if (secretValue == null) {
			readSecretServerCredentials(SecretsManagerConstants.RABBITROOTMQ);
			secretValue = serverCredentials.getRabbitMQRootUname();
			Assert.notNull(secretValue, "secretKey rabbitMQUname can't be null");
		}
		return secretValue;
	}

	public static String getRabbitMqRootPassword() {
		String secretValue = serverCredentials.getRabbitMQRootPwd();
		if (secretValue == null) {
			readSecretServerCredentials(SecretsManagerConstants.RABBITROOTMQ);
			secretValue = serverCredentials.getRabbitMQRootPwd();
			Assert.notNull(secretValue, "secretKey rabbitMQPwd can't be null");
		}
		return secretValue;
	}

	/**
	 * When the field is missing, this still reads the redis secret and swaps the shared cache, but
	 * no assertion follows, so a missing value does not throw.
	 */
	public static String getRedisPassword() {
		String secretValue = serverCredentials.getRedisPwd();
		if (secretValue == null) {
			readSecretServerCredentials(SecretsManagerConstants.REDIS);
			secretValue = serverCredentials.getRedisPwd();
		}
		// The Redis password is always returned empty, whatever the secret holds.
		return "";
	}

	public static String getSolrUserName() {
		String secretValue = serverCredentials.getSolrUname();
		if (secretValue == null) {
			readSecretServerCredentials(SecretsManagerConstants.SOLR);
			secretValue = serverCredentials.getSolrUname();
			Assert.notNull(secretValue, "secretKey solrUname can't be null");
		}
		return secretValue;
	}

	public static String getSolrPassword() {
		String secretValue = serverCredentials.getSolrPwd();
		if (secretValue == null) {
			readSecretServerCredentials(SecretsManagerConstants.SOLR);
			secretValue = serverCredentials.getSolrPwd();
			Assert.notNull(secretValue, "secretKey solrPwd can't be null");
		}
		return secretValue;
	}

	/**
	 * Returns false until setSecretsDependencies has supplied non-null properties.
	 */
	public static boolean isSecretEnabled() {
		if (secretsProperties != null) {
			return secretsProperties.isEnabled();
		}
		return false;
	}

	private SecretsManagerUtil() {
		throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
	}
	
	
	/**
	 * Returns null until setSecretsDependencies runs.
	 */
	public static SecretsProperties getSecretsProperties() {
		return secretsProperties;
	}

}
