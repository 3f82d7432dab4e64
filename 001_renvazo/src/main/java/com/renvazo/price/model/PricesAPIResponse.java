/*
 * Wraps the reply to a price search. It carries a list of Price records, the PageableInfo for the
 * page returned, a currency code, and a response code, message and timestamp. Every field is null
 * until set and is then omitted from JSON, and unknown incoming properties are ignored.
 */
package com.renvazo.price.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.List;

/**
 * This model contains the products and paging resultset information for user request.
 * 
 */

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class PricesAPIResponse implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * The reply has a single currencyCode, and Price itself has no currency field, so this one code
   * applies to every amount in the prices list.
   */
  private String currencyCode;
  private PageableInfo pageableInfo;
  /**
   * The list is kept by reference: whatever list setPrices receives is the one getPrices returns.
   */
  private List<Price> prices;
  /**
   * The response code and timestamp are plain strings with no format check here.
   */
  private String responseCode;
  private String responseMessage;
  private String timeStamp;

  public String getCurrencyCode() {
    return currencyCode;
  }

  public PageableInfo getPageableInfo() {
    return pageableInfo;
  }

  public List<Price> getPrices() {
    return prices;
  }

  public String getResponseCode() {
    return responseCode;
  }

  public String getResponseMessage() {
    return responseMessage;
  }

  public String getTimeStamp() {
    return timeStamp;
  }

  public void setCurrencyCode(final String currencyCode) {
    this.currencyCode = currencyCode;
  }

  public void setPageableInfo(final PageableInfo pageableInfo) {
    this.pageableInfo = pageableInfo;
  }

  public void setPrices(final List<Price> prices) {
    this.prices = prices;
  }

  public void setResponseCode(final String responseCode) {
    this.responseCode = responseCode;
  }

  public void setResponseMessage(final String responseMessage) {
    this.responseMessage = responseMessage;
  }

  public void setTimeStamp(final String timeStamp) {
    this.timeStamp = timeStamp;
  }

}
