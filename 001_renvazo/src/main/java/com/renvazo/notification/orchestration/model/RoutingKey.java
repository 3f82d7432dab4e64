/*
 * Parses a dot-separated routing key into service, action and optional sub-action parts, and
 * rebuilds the key from them; the notification processors look events up in their name maps with
 * getKey().
 */
package com.renvazo.notification.orchestration.model;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

public class RoutingKey implements Serializable {

	private static final long serialVersionUID = 1L;

	private static final Pattern PATTERN = Pattern.compile( "(\\S+?)\\.(\\S+?)(?:\\.(\\S+?))?$");
	private String serviceName;
	private String actionName;
	private String subActionName;
	

	/**
	 * Null, empty or unmatched input leaves all three fields null. The lazy groups split at the
	 * first two dots and later dots stay in the sub-action, so "a.b" gives a, b and null, and
	 * "a.b.c.d" gives a, b and "c.d"; group 3 is null when there is no third part.
	 */
	public RoutingKey(String routingKey) {
		if (StringUtils.isNotEmpty(routingKey)) {
			Matcher matcher = PATTERN.matcher(routingKey);
			final int GROUP1 = 1;
			final int GROUP2 = 2;
			final int GROUP3 = 3;
			if (matcher.find()) {
				this.serviceName = matcher.group(GROUP1);
				this.actionName = matcher.group(GROUP2);

				if (matcher.groupCount() == GROUP3) {
					this.subActionName = matcher.group(GROUP3);
				}
			}
		}
	}

	/**
	 * Returns null unless service and action are both non-empty.
	 */
	public String getKey() {
		String key = null;
		
		if (StringUtils.isNotEmpty(this.serviceName) && StringUtils.isNotEmpty(this.actionName)) {
			StringBuilder builder = new StringBuilder(this.serviceName).append(".").append(this.actionName);
			if (StringUtils.isNotEmpty(this.subActionName)) {
				builder.append(".").append(this.subActionName);
			}
			key = builder.toString();
		}
		return key;
	}

	public String getServiceName() {
		return this.serviceName;
	}

	public String getActionName() {
		return this.actionName;
	}

	public String getSubActionName() {
		return this.subActionName;
	}
}
