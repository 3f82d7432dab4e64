/*
 * Collects the string keys that name core and optional components, such as crypto, mongo, redis,
 * solr and the embedded servers, in a class that cannot be instantiated.
 */
package com.renvazo.core.constant;

public final class CoreConstants {
	
	/**
	 * Throwing here blocks instances even through reflection, not just outside calls.
	 */
	private CoreConstants(){
		throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
	}
	
	/**
	 * Keys are lowercase words without separators, apart from hibernate_c3p0, hibernate_hikari and
	 * the embedded ones.
	 */
	public static final String ALLCOMPONENTS = "allcomponents";
	public static final String APIVERSIONING = "apiversioning";
	public static final String AUTHORIZATION = "authorization";
	public static final String BPM = "bpm";
	public static final String CAMEL = "camel";
	public static final String CONTENTREPOSITORY = "contentrepository";
	public static final String CORE = "core"; 
	public static final String CRYPTO = "crypto";
	public static final String KEYPROVIDER ="keyprovider";
	public static final String EVENT = "event";	
	public static final String HIBERNATE_C3PO ="hibernate_c3p0";
	public static final String HIBERNATE_HIKARI = "hibernate_hikari";
	public static final String LOCALIZATION = "localization";
	public static final String LOG = "log";
	public static final String MONGO = "mongo";
	public static final String QUERYDSL = "querydsl";
	public static final String REDIS = "redis";
	public static final String REGISTRYSERVICE = "registryservice";
	public static final String RESTTEMPLATE = "resttemplate";
	public static final String RULEENGINE = "ruleengine";
	public static final String SOLR = "solr";
	public static final String CORE_CORS = "cors";
	public static final String SECRETMANAGER = "secretmanager";
	/**
	 * These four embedded keys contain a space, so any comparison against them has to include it.
	 */
	public static final String EMBEDDED_SOLR = "embedded solr";
	public static final String EMBEDDED_HIBERNATE = "embedded hibernate";
	public static final String EMBEDDED_REDIS = "embedded redis";
	public static final String EMBEDDED_MONGO= "embedded mongo";

}
