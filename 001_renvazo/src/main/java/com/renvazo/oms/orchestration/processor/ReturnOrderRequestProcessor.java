/*
 * Converts a whole-order return request into an OrderPatch with status "Return_Submitted", adding
 * the reason code and message from the "requestReturnOrder" property when it is present. It then
 * sets the patch as the body and copies the "orderId" property into the "id" header.
 */
package com.renvazo.oms.orchestration.processor;

import com.renvazo.oms.model.OrderPatch;
import com.renvazo.oms.orchestration.model.ReturnOrderInput;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.springframework.stereotype.Service;

@Service("returnOrderRequestProcessor")
public class ReturnOrderRequestProcessor implements Processor {
  @Override
  public void process(Exchange exchange) {  
    ReturnOrderInput orderPatch = exchange.getProperty("requestReturnOrder",ReturnOrderInput.class);
    OrderPatch patchRequest = new OrderPatch();   
    // Status is fixed before the null check, so the patch requests a return even without input.
    patchRequest.setStatus("Return_Submitted");
    if(orderPatch != null) {
      patchRequest.setReasoncode(orderPatch.getReasonCode());
      patchRequest.setReasonmessage(orderPatch.getReasonMessage());
    }
    exchange.getIn().setHeader("id", exchange.getProperty("orderId", String.class));
    exchange.getIn().setBody(patchRequest);
      
  }
}
