/*
 * Names passed as secret names to readSecret, one secret per service, with the RabbitMQ root login
 * kept in its own secret apart from the ordinary one.
 */
package com.renvazo.core.util;

public final class SecretsManagerConstants {
	public static final String ACCESSKEY = "aws.accessKeyId";
	public static final String SECRETKEY = "aws.secretKey";
	public static final String USERNAME = "username";
	public static final String PASSWORD = "password";
	public static final String MYSQL = "mysql";
	public static final String MONGO = "mongo";
	public static final String SOLR = "solr";
	public static final String RABBITMQ = "rabbitmq";
	public static final String REDIS = "redis";
	public static final String RABBITROOTMQ = "rabbitmqroot";

	/**
	 * Throwing here also stops instantiation through reflection, not just through the private
	 * access.
	 */
	private SecretsManagerConstants() {
		throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
	}
}
