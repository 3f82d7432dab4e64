/*
 * Converts a whole-order cancel request into an OrderPatch with status "Cancelled", copying the
 * reason code and message from the "requestDeleteOrder" property when it is present. It then puts
 * the patch in the body and the "orderId" property into the "id" header.
 */
package com.renvazo.oms.orchestration.processor;

import com.renvazo.oms.model.OrderPatch;
import com.renvazo.oms.orchestration.model.DeleteOrderInput;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.springframework.stereotype.Service;

@Service("cancelOrderRequestProcessor")
public class CancelOrderRequestProcessor implements Processor {

  @Override
  public void process(Exchange exchange) {
    DeleteOrderInput deleteOrderInput = exchange.getProperty("requestDeleteOrder",DeleteOrderInput.class);
    OrderPatch patchRequest = new OrderPatch();   
    // Status is set before the null check, so a request without input still yields a cancel patch,
    // only with no reason.
    patchRequest.setStatus("Cancelled");
    if(deleteOrderInput != null) {
        patchRequest.setReasoncode(deleteOrderInput.getReasonCode());
        patchRequest.setReasonmessage(deleteOrderInput.getReasonMessage());
     }    
    // Camel's getProperty returns null when "orderId" is absent, so the header is then set to
    // null.
    exchange.getIn().setHeader("id", exchange.getProperty("orderId", String.class));
    exchange.getIn().setBody(patchRequest);
      
 }
}
