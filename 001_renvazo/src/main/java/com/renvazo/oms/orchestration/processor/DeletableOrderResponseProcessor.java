/*
 * Decides whether all previously fetched orders may be deleted. It reads the OrderOms list from
 * the "getAllOrderResponse" property and replaces the body with the Boolean that
 * checkDeletableOrders returns.
 */
package com.renvazo.oms.orchestration.processor;

import com.renvazo.oms.orchestration.model.OrderOms;

import java.util.List;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("deletableOrderResponseProcessor")
public class DeletableOrderResponseProcessor implements Processor 
{
  private static final Logger LOGGER = LoggerFactory.getLogger(DeletableOrderResponseProcessor.class);

  private static final String PROP_GET_ORDERS = "getAllOrderResponse";

  @Override
  public void process(Exchange exchange) 
  {
    LOGGER.debug("DeletableOrderResponseProcessor Log");
    List<OrderOms> orderLists = (List<OrderOms>) exchange.getProperty(PROP_GET_ORDERS);
    exchange.getIn().setBody(checkDeletableOrders(orderLists));
    LOGGER.debug("DeletableOrderResponseProcessor Log Terminated");
  }

  /**
   * Starts from true and turns false at the first order whose details are not deletable, stopping
   * the scan there. A null or empty list gives true; orders flagged true, false, true give false
   * after two checks.
   */
  public boolean checkDeletableOrders(List<OrderOms> orders)
  {
    boolean deletable = true;
    if(orders!=null) 
    {
      for (OrderOms order : orders) 
      {
          if(!order.getOrderInfo().getOrderDetails().isDeletable()) {
            deletable = false;
            break;
          }
      }
    }
    
    return deletable;
  }
}
