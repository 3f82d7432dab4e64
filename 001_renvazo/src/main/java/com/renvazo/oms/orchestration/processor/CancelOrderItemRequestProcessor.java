/*
 * Turns a cancel-one-item request into an order patch body. It reads the DeleteItemInput stored in
 * the "requestDeleteOrderItem" property and the "itemid" header, and builds one OrderItemPatch
 * with status "Cancelled". It also copies the "orderId" property into the "id" header, where the
 * next step finds the order.
 */
package com.renvazo.oms.orchestration.processor;

import com.renvazo.oms.model.OrderItemPatch;
import com.renvazo.oms.model.OrderPatch;
import com.renvazo.oms.orchestration.model.DeleteItemInput;

import java.util.Arrays;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.springframework.stereotype.Service;

@Service("cancelOrderItemRequestProcessor")
public class CancelOrderItemRequestProcessor implements Processor {
  @Override
  public void process(Exchange exchange) {
    DeleteItemInput deleteOrderItemInput = exchange.getProperty("requestDeleteOrderItem",DeleteItemInput.class);
    String orderItemId = (String) exchange.getIn().getHeader("itemid");
    
    OrderPatch patchRequest = new OrderPatch();
    OrderItemPatch itemPatchRequest = new OrderItemPatch();
    itemPatchRequest.setId(orderItemId);
    itemPatchRequest.setStatus("Cancelled");
    if(deleteOrderItemInput != null) {
      // Quantity arrives as text and is parsed here, so "2" becomes 2; a missing or non-numeric
      // value throws NumberFormatException before the body is set.
      itemPatchRequest.setQuantity(Integer.parseInt(deleteOrderItemInput.getQuantity()));
      itemPatchRequest.setReasoncode(deleteOrderItemInput.getReasonCode());
      itemPatchRequest.setReasonmessage(deleteOrderItemInput.getReasonMessage());
    }
    OrderItemPatch[] arrayItemPatch = {itemPatchRequest};
    // Arrays.asList over the one-element array yields a fixed-size list holding only this item.
    patchRequest.setOrderItemPatchDTO((Arrays.asList(arrayItemPatch)));
    
    exchange.getIn().setHeader("id", exchange.getProperty("orderId", String.class));
    exchange.getIn().setBody(patchRequest);
      
  }
}
