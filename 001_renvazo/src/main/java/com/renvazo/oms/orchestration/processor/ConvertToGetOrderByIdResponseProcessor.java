/*
 * Replaces the message body, expected to be a single model Order, with the OrderOms that
 * OMSTransformation builds from it, and writes debug log lines before and after the work.
 */
package com.renvazo.oms.orchestration.processor;

import com.renvazo.oms.model.Order;
import com.renvazo.oms.orchestration.model.OrderOms;
import com.renvazo.oms.orchestration.transformation.OMSTransformation;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("convertToGetOrderByIdResponseProcessor")
public class ConvertToGetOrderByIdResponseProcessor implements Processor {

  private static final Logger LOGGER = LoggerFactory.getLogger(ConvertToGetOrderByIdResponseProcessor.class);

  @Override
  public void process(Exchange exchange) {
    LOGGER.debug("ConvertToGetOrderByIdResponseProcessor Log");
    // The cast throws ClassCastException if an earlier step left another type in the body; a null
    // body passes the cast and goes into the transformation as null.
    Order orderDTO = (com.renvazo.oms.model.Order)exchange.getIn().getBody();
    OrderOms orderOms = OMSTransformation.convertToOrchestartionOrder(orderDTO);
    exchange.getIn().setBody(orderOms);
    LOGGER.debug("ConvertToGetOrderByIdResponseProcessor Log Terminated");
  }
}
