/*
 * Builds the reply for a cancelled order item. The DeleteItemInput from "requestDeleteOrderItem"
 * is echoed back as the reason, and the message is composed from the "id" and "itemid" headers
 * with response code "EO0014".
 */
package com.renvazo.oms.orchestration.processor;

import com.renvazo.oms.orchestration.model.DeleteItemInput;
import com.renvazo.oms.orchestration.model.DeleteItemOutput;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.springframework.stereotype.Service;

@Service("cancelOrderItemResponseProcessor")
public class CancelOrderItemResponseProcessor implements Processor {

  @Override
  public void process(Exchange exchange) {
    
    DeleteItemInput deleteOrderItemInput = exchange.getProperty("requestDeleteOrderItem",DeleteItemInput.class);
    DeleteItemOutput deleteItemOutput = new DeleteItemOutput();
    if(deleteOrderItemInput != null) {
      deleteItemOutput.setReason(deleteOrderItemInput);
    }
    // Absent headers stay empty strings, so with only itemid "A1" the message reads "Item A1 from
    // the order  has been cancelled".
    String orderId = "";
    if(exchange.getIn().getHeader("id") != null){
      orderId = exchange.getIn().getHeader("id").toString();
    }
    String itemid = "";
    if(exchange.getIn().getHeader("itemid") != null){
      itemid = exchange.getIn().getHeader("itemid").toString();
    }
    deleteItemOutput.setResponseMessage("Item "+itemid+" from the order " +orderId+ " has been cancelled");
    deleteItemOutput.setResponseCode("EO0014");
    exchange.getIn().setBody(deleteItemOutput);
  }
}
