/*
 * Sets the "id" header to the id of the first payment on the OrderOms body. When the body or its
 * payment list is missing, or the list is empty, the header is set to the integer 0 instead.
 */
package com.renvazo.oms.orchestration.processor;

import com.renvazo.oms.orchestration.model.OrderOms;
import com.renvazo.orchestration.model.common.PaymentOrchestration;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.springframework.stereotype.Service;

@Service("getPaymentIdByOmsOrderProcessor")
public class GetPaymentIdByOmsOrderProcessor implements Processor {

  @Override
  public void process(Exchange exchange) {
    OrderOms orderOms = exchange.getIn().getBody(OrderOms.class);
    if (orderOms != null && orderOms.getPayments() != null && !orderOms.getPayments().isEmpty()) {
      // Only the first payment is used, and the cast assumes the list elements are
      // PaymentOrchestration.
      exchange.getIn().setHeader("id", ((PaymentOrchestration) orderOms.getPayments().get(0)).getId());
    } else {
      exchange.getIn().setHeader("id", 0);
    }
  }
}
