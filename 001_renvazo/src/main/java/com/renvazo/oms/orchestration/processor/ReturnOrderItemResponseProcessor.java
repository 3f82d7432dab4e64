/*
 * Builds the reply for an item return. The "requestReturnOrderItem" input is echoed back as the
 * reason, and the message names the "itemid" and "id" headers with response code "EO0014".
 */
package com.renvazo.oms.orchestration.processor;

import com.renvazo.oms.orchestration.model.ReturnItemInput;
import com.renvazo.oms.orchestration.model.ReturnItemOutput;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.springframework.stereotype.Service;

@Service("returnOrderItemResponseProcessor")
public class ReturnOrderItemResponseProcessor implements Processor {

	@Override
	public void process(Exchange exchange) {
		
		ReturnItemInput returnOrderItem = exchange.getProperty("requestReturnOrderItem",ReturnItemInput.class);
		ReturnItemOutput returnItemOutput = new ReturnItemOutput();
		if(returnOrderItem != null) {
			returnItemOutput.setReason(returnOrderItem);
		}
		String orderId = "";
		if(exchange.getIn().getHeader("id") != null){
			orderId = exchange.getIn().getHeader("id").toString();
		}
		// Missing headers become empty strings; with itemid "A1" and id "77" the message reads
		// "Item A1 from the order 77 has been submitted for return".
		String itemid = "";
		if(exchange.getIn().getHeader("itemid") != null){
			itemid = exchange.getIn().getHeader("itemid").toString();
		}
		returnItemOutput.setResponseMessage("Item "+itemid+" from the order " +orderId+ " has been submitted for return");
		returnItemOutput.setResponseCode("EO0014");
		exchange.getIn().setBody(returnItemOutput);
	}
}
