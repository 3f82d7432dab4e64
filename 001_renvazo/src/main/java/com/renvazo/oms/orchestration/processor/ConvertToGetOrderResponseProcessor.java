/*
 * Maps a collection of model Orders in the body to a list of OrderOms, one per order and in the
 * collection's iteration order. Each element goes through the same OMSTransformation call that the
 * single-order processor uses.
 */
package com.renvazo.oms.orchestration.processor;

import com.renvazo.oms.model.Order;
import com.renvazo.oms.orchestration.model.OrderOms;
import com.renvazo.oms.orchestration.transformation.OMSTransformation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("convertToGetOrderResponseProcessor")
public class ConvertToGetOrderResponseProcessor implements Processor {

  private static final Logger LOGGER = LoggerFactory.getLogger(ConvertToGetOrderResponseProcessor.class);

  @Override
  public void process(Exchange exchange) {
    LOGGER.debug("ConvertToGetOrderResponseProcessor Log");
    // Unchecked cast: element types are not verified here. A null body makes the loop below throw
    // NullPointerException, while an empty collection yields an empty list.
    Collection<Order> orderList = (Collection<Order>)exchange.getIn().getBody();
    List<OrderOms> orderLists = new ArrayList<OrderOms>();
    for (Order orderDTO: orderList) 
    {
     OrderOms orderOms = OMSTransformation.convertToOrchestartionOrder(orderDTO);
      orderLists.add(orderOms);
    }
    exchange.getIn().setBody(orderLists);
    LOGGER.debug("ConvertToGetOrderResponseProcessor Log Terminated");
  }
}
