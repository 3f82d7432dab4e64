/*
 * Holds one entry in a Price's values list: a price facet id and name, the amount in value, and
 * fields for who created and updated the entry and when. Like the other price models, it leaves
 * null fields out of its JSON and ignores unknown incoming properties.
 */
package com.renvazo.price.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

/**
 * This model contains the pricevalue information that should holds the intended price information.
 * 
 */

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class PriceValue implements Serializable {

  /**
   * The fixed value 1L must stay unchanged for previously serialized instances to deserialize.
   */
  private static final long serialVersionUID = 1L;

  private Long createdBy;
  /**
   * Created and updated times are kept as raw strings, with no parsing or format check.
   */
  private String createdOn;
  private Long priceFacetId;
  private String priceFacetName;
  /**
   * priceId holds a Long exactly as given. Nothing here checks it against the id of the Price
   * whose list holds this entry.
   */
  private Long priceId;
  private Long updatedBy;
  private String updatedOn;
  /**
   * value is a boxed Double. An unset amount is null rather than 0.0 and is dropped from the JSON
   * output.
   */
  private Double value;

  public Long getCreatedBy() {
    return createdBy;
  }

  public String getCreatedOn() {
    return createdOn;
  }

  public Long getPriceFacetId() {
    return priceFacetId;
  }

  public String getPriceFacetName() {
    return priceFacetName;
  }

  public Long getPriceId() {
    return priceId;
  }

  public Long getUpdatedBy() {
    return updatedBy;
  }

  public String getUpdatedOn() {
    return updatedOn;
  }

  public Double getValue() {
    return value;
  }

  public void setCreatedBy(final Long createdBy) {
    this.createdBy = createdBy;
  }

  public void setCreatedOn(final String createdOn) {
    this.createdOn = createdOn;
  }

  public void setPriceFacetId(final Long priceFacetId) {
    this.priceFacetId = priceFacetId;
  }

  public void setPriceFacetName(final String priceFacetName) {
    this.priceFacetName = priceFacetName;
  }

  public void setPriceId(final Long priceId) {
    this.priceId = priceId;
  }

  public void setUpdatedBy(final Long updatedBy) {
    this.updatedBy = updatedBy;
  }

  public void setUpdatedOn(final String updatedOn) {
    this.updatedOn = updatedOn;
  }

  public void setValue(final Double value) {
    this.value = value;
  }

}
