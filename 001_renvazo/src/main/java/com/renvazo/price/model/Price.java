/*
 * Holds one price record as a mutable bean: quantity bounds, several price amounts, a start and
 * end time, audit fields, a Status and a list of PriceValue entries. Jackson writes only the
 * non-null fields and ignores unknown properties on read. A list of these objects is carried
 * inside PricesAPIResponse, and Serializable lets the whole graph go through Java serialization.
 */
package com.renvazo.price.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.List;

/**
 * This model holds the price information.
 * 
 */

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Price implements Serializable {

  /**
   * The value is fixed at 1L. Changing it makes previously serialized instances fail to
   * deserialize with InvalidClassException.
   */
  private static final long serialVersionUID = 1L;

  /**
   * The amounts are boxed Double, so an absent amount is null and not 0.0. Code that unboxes one
   * into a double must check for null first, or it gets a NullPointerException.
   */
  private Double bundlePrice;
  private Long createdBy;
  /**
   * Timestamps here are plain strings. This class does no parsing or format checking on createdOn,
   * startTime, endTime or updatedOn.
   */
  private String createdOn;
  private String endTime;
  private Double floorPrice;
  private Long id;
  /**
   * The setters store whatever they are given, including null. Nothing here checks that minqty is
   * at most maxqty.
   */
  private Integer maxqty;
  private Integer minqty;
  private Long priceListId;
  private Long projectId;
  private String skuId;
  private String startTime;
  /**
   * Status is the enum ACTIVE, INACTIVE or DELETED. By default Jackson maps it by constant name,
   * so an input string that is not one of those three names does not bind to a constant.
   */
  private Status status;
  /**
   * Because this is an Integer, only whole percentages can be held. For example, 12.5 has no exact
   * representation here.
   */
  private Integer subscriptionPercentage;
  private Double transactionalPrice;
  private Long unitOfMeasureId;
  private Long updatedBy;
  private String updatedOn;

  /**
   * The list is stored and returned by reference. Changes made through getValues(), or to the list
   * passed to setValues, show up in this Price. It stays null until set.
   */
  private List<PriceValue> values;

  public Double getBundlePrice() {
    return bundlePrice;
  }

  public Long getCreatedBy() {
    return createdBy;
  }

  public String getCreatedOn() {
    return createdOn;
  }

  public String getEndTime() {
    return endTime;
  }

  public Double getFloorPrice() {
    return floorPrice;
  }

  public Long getId() {
    return id;
  }

  public Integer getMaxqty() {
    return maxqty;
  }

  public Integer getMinqty() {
    return minqty;
  }

  public Long getPriceListId() {
    return priceListId;
  }

  public Long getProjectId() {
    return projectId;
  }

  public String getSkuId() {
    return skuId;
  }

  public String getStartTime() {
    return startTime;
  }

  public Status getStatus() {
    return status;
  }

  public Integer getSubscriptionPercentage() {
    return subscriptionPercentage;
  }

  public Double getTransactionalPrice() {
    return transactionalPrice;
  }

  public Long getUnitOfMeasureId() {
    return unitOfMeasureId;
  }

  public Long getUpdatedBy() {
    return updatedBy;
  }

  public String getUpdatedOn() {
    return updatedOn;
  }

  public List<PriceValue> getValues() {
    return values;
  }

  public void setBundlePrice(final Double bundlePrice) {
    this.bundlePrice = bundlePrice;
  }

  public void setCreatedBy(final Long createdBy) {
    this.createdBy = createdBy;
  }

  public void setCreatedOn(final String createdOn) {
    this.createdOn = createdOn;
  }

  public void setEndTime(final String endTime) {
    this.endTime = endTime;
  }

  public void setFloorPrice(final Double floorPrice) {
    this.floorPrice = floorPrice;
  }

  public void setId(final Long id) {
    this.id = id;
  }

  public void setMaxqty(final Integer maxqty) {
    this.maxqty = maxqty;
  }

  public void setMinqty(final Integer minqty) {
    this.minqty = minqty;
  }

  public void setPriceListId(final Long priceListId) {
    this.priceListId = priceListId;
  }

  public void setProjectId(final Long projectId) {
    this.projectId = projectId;
  }

  public void setSkuId(final String skuId) {
    this.skuId = skuId;
  }

  public void setStartTime(final String startTime) {
    this.startTime = startTime;
  }

  public void setStatus(final Status status) {
    this.status = status;
  }

  public void setSubscriptionPercentage(final Integer subscriptionPercentage) {
    this.subscriptionPercentage = subscriptionPercentage;
  }

  public void setTransactionalPrice(final Double transactionalPrice) {
    this.transactionalPrice = transactionalPrice;
  }

  public void setUnitOfMeasureId(final Long unitOfMeasureId) {
    this.unitOfMeasureId = unitOfMeasureId;
  }

  public void setUpdatedBy(final Long updatedBy) {
    this.updatedBy = updatedBy;
  }

  public void setUpdatedOn(final String updatedOn) {
    this.updatedOn = updatedOn;
  }

  public void setValues(final List<PriceValue> values) {
    this.values = values;
  }

}
