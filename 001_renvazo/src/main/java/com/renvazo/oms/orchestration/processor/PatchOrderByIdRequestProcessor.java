/*
 * Builds an OrderPatch from the OrderUpdate in the "requestPatchOrder" property, copying the
 * status and, when a reason is given, its code and message. It then sets the patch as the body and
 * copies the "orderId" property into the "id" header.
 */
package com.renvazo.oms.orchestration.processor;

import com.renvazo.oms.model.OrderPatch;
import com.renvazo.oms.orchestration.model.OrderUpdate;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.springframework.stereotype.Service;

@Service("patchOrderByIdRequestProcessor")
public class PatchOrderByIdRequestProcessor implements Processor {

 @Override
 public void process(Exchange exchange) {
   OrderUpdate orderPatch = exchange.getProperty("requestPatchOrder",OrderUpdate.class);
    OrderPatch patchRequest = new OrderPatch();   
    // Without input the patch goes out empty, carrying no status at all.
    if(orderPatch != null) {
      patchRequest.setStatus(orderPatch.getStatus());
      if(orderPatch.getReason() != null) {
        patchRequest.setReasoncode(orderPatch.getReason().getReasonCode());
        patchRequest.setReasonmessage(orderPatch.getReason().getReasonMessage());
     }
    }
    exchange.getIn().setHeader("id", exchange.getProperty("orderId", String.class));
    exchange.getIn().setBody(patchRequest);
      
  }
}
