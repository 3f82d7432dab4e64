/*
 * Holds usernames and passwords for the data stores and message broker, parsed from one secret's
 * JSON text; unknown JSON keys are ignored, and Lombok generates the accessors.
 */
package com.renvazo.core.secrete;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public final class ServerCredentials {
	private String mysqlUname;
	private String mysqlPwd;
	private String mongoUname;
	private String mongoPwd;
	private String redisPwd;
	private String rabbitMQUname;
	private String rabbitMQPwd;
	private String rabbitMQRootUname;
	private String rabbitMQRootPwd;
	private String solrUname;
	private String solrPwd;
}
