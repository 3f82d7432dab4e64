/*
 * Produces the reply for an order return. The "requestReturnOrder" input is echoed back as the
 * reason, and the message is built from the "id" header with response code "EO0015".
 */
package com.renvazo.oms.orchestration.processor;

import com.renvazo.oms.orchestration.model.ReturnOrderInput;
import com.renvazo.oms.orchestration.model.ReturnOrderOutput;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.springframework.stereotype.Service;

@Service("returnOrderResponseProcessor")
public class ReturnOrderResponseProcessor implements Processor {
	@Override
	public void process(Exchange exchange) {
		ReturnOrderInput returnOrderInput = exchange.getProperty("requestReturnOrder",ReturnOrderInput.class);
		ReturnOrderOutput returnOrderOutput = new ReturnOrderOutput();
		if(returnOrderInput != null) {
			returnOrderOutput.setReason(returnOrderInput);
		}
		// An absent header leaves an empty string, so the message becomes "Order  has been
		// submitted for return"; with "id" 77 it reads "Order 77 has been submitted for return".
		String orderId = "";
		if(exchange.getIn().getHeader("id") != null){
			orderId = exchange.getIn().getHeader("id").toString();
		}
		returnOrderOutput.setResponseMessage("Order "+orderId+" has been submitted for return");
		returnOrderOutput.setResponseCode("EO0015");
		exchange.getIn().setBody(returnOrderOutput);
	}
}
