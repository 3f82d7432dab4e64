/*
 * Camel processor that turns a failed exchange into a fixed error reply by overwriting the
 * in-message body and setting HTTP status 500.
 */
package com.renvazo.orchestration.transformation;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;

@Service("orchestrationErrorHandler")
public class OrchestrationErrorHandler implements Processor {
	
	
	@Override
	public void process(Exchange exchange) {
		exchange.getIn().setBody("Exception occurred");
		exchange.getIn().setHeader(Exchange.HTTP_RESPONSE_CODE, HttpStatus.INTERNAL_SERVER_ERROR.value());
	}
	
	
}
