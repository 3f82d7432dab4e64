/*
 * Turns a return-one-item request into an order patch. The "itemid" header and the ReturnItemInput
 * from "requestReturnOrderItem" fill one OrderItemPatch with status "Return_Submitted", which
 * becomes the patch's item list. The "orderId" property becomes the "id" header.
 */
package com.renvazo.oms.orchestration.processor;

import com.renvazo.oms.model.OrderItemPatch;
import com.renvazo.oms.model.OrderPatch;
import com.renvazo.oms.orchestration.model.ReturnItemInput;

import java.util.Collections;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.springframework.stereotype.Service;

@Service("returnOrderItemRequestProcessor")
public class ReturnOrderItemRequestProcessor implements Processor {
  @Override
  public void process(Exchange exchange) {
    ReturnItemInput returnItemInput = exchange.getProperty("requestReturnOrderItem",ReturnItemInput.class);
    String orderItemId = (String) exchange.getIn().getHeader("itemid");
    
    OrderPatch patchRequest = new OrderPatch();
    OrderItemPatch itemPatchRequest = new OrderItemPatch();
    itemPatchRequest.setId(orderItemId);
    itemPatchRequest.setStatus("Return_Submitted");
    if(returnItemInput != null) {
      // Quantity is passed on as the input returns it, without the text parsing the cancel-item
      // path does.
      itemPatchRequest.setQuantity(returnItemInput.getQuantity());
      itemPatchRequest.setReasoncode(returnItemInput.getReasonCode());
      itemPatchRequest.setReasonmessage(returnItemInput.getReasonMessage());
    }
    // Collections.singletonList gives an immutable one-element list, so later steps cannot add
    // items to it.
    patchRequest.setOrderItemPatchDTO(Collections.singletonList(itemPatchRequest));

    exchange.getIn().setHeader("id", exchange.getProperty("orderId", String.class));
    exchange.getIn().setBody(patchRequest);  
  }
}
