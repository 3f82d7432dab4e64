/*
 * Produces the reply for a cancelled order. The "requestDeleteOrder" input is echoed back as the
 * reason, and the message is built from the "id" header with response code "EO0013".
 */
package com.renvazo.oms.orchestration.processor;

import com.renvazo.oms.orchestration.model.DeleteOrderInput;
import com.renvazo.oms.orchestration.model.DeleteOrderOutput;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.springframework.stereotype.Service;

@Service("cancelOrderResponseProcessor")
public class CancelOrderResponseProcessor implements Processor {

  @Override
  public void process(Exchange exchange) {
    DeleteOrderInput deleteOrderInput = exchange.getProperty("requestDeleteOrder",DeleteOrderInput.class);
    DeleteOrderOutput deleteOrderOutput = new DeleteOrderOutput();
    if(deleteOrderInput != null) {
      deleteOrderOutput.setReason(deleteOrderInput);
    }
    // An absent "id" header leaves an empty string, giving "Order  has been cancelled"; with "id"
    // 77 it reads "Order 77 has been cancelled".
    String orderId = "";
    if(exchange.getIn().getHeader("id") != null){
      orderId = exchange.getIn().getHeader("id").toString();
    }
    deleteOrderOutput.setResponseMessage("Order "+orderId+" has been cancelled");
    deleteOrderOutput.setResponseCode("EO0013");
    exchange.getIn().setBody(deleteOrderOutput);
  }
}
