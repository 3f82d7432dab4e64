/*
 * Prepares query headers for an order search. The incoming "filter" header is rewritten into OMS
 * field paths and stored as "filters", and "sort" is rewritten in place. When an "accountId"
 * header is present, an account condition is appended to "filters".
 */
package com.renvazo.oms.orchestration.processor;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.springframework.stereotype.Service;

@Service("getAllOrderProcessor")
public class GetAllOrderProcessor implements Processor {

  private static final String ACCOUNT_ID = "accountId";
  private static final String SET_FILTER_KEY = "filters";
  private static final String GET_FILTER_KEY = "filter";
  private static final String SORT_KEY = "sort";


  @Override
  public void process(Exchange exchange) {
    // updateFilter must run before the account step, because that step reads "filters" whenever
    // "filter" exists and relies on it having just been copied.
    updateFilter(exchange,GET_FILTER_KEY,SET_FILTER_KEY);
    updateFilter(exchange,SORT_KEY,SORT_KEY);
    if (exchange.getIn().getHeader(ACCOUNT_ID) != null) {
      if (exchange.getIn().getHeader(GET_FILTER_KEY) != null) {
        String filter = exchange.getIn().getHeader(SET_FILTER_KEY).toString();
        // For filter "lastname:Lee" and accountId 42 the result is
        // "usertracking.lastname:Lee,usertracking.accountid:42".
        exchange.getIn().setHeader(SET_FILTER_KEY, filter + ",usertracking.accountid:" + exchange.getIn().getHeader(ACCOUNT_ID));
      } else {
        exchange.getIn().setHeader(SET_FILTER_KEY, "usertracking.accountid:" + exchange.getIn().getHeader(ACCOUNT_ID));
      }
    }
  }

  /**
   * Acts only when the source header exists; an empty value is copied to the target unchanged,
   * without mapping.
   */
  private void updateFilter(Exchange exchange, String getKey, String setKey) {
    if (exchange.getIn().getHeader(getKey) != null) {
      String searchResult = exchange.getIn().getHeader(getKey).toString();
      if (searchResult != null && !searchResult.isEmpty()) {
        searchResult = constructFilter(searchResult);
      }
      exchange.getIn().setHeader(setKey, searchResult);
    }
  }

  // Maps request field names to the OMS field paths
  public String constructFilter(String filter) {
    String[][] replacements = new String[][]{{"firstname", "usertracking.firstname"},
        {"lastname", "usertracking.lastname"}, {"zipcode", "usertracking.zip"}, {"createdTime", "orderinfo.createdtime"}, {"updatedTime", "orderinfo.updatedtime"}};
    // Replacements are plain substring swaps applied in list order, so "zipcode:123" becomes
    // "usertracking.zip:123".
    for (String[] replacement : replacements) {
      filter = filter.replace(replacement[0], replacement[1]);
    }
    return filter;
  }
}
