/*
 * Holds the subscription section of a notification payload: identifier, street address, dates and
 * frequency, all as strings, with setters that return this so values can be chained in one
 * expression. Each field's @JsonProperty fixes its JSON key, so Jackson reads and writes names
 * such as subscriptionid and address_Street1 rather than the Java field names.
 */
package com.renvazo.subscription.model.notification;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class Subscription implements Serializable {

  private static final long serialVersionUID = 1616956303605714549L;

  /**
   * The annotation on the field renames the whole property, so the value from getId is written
   * under subscriptionid, and incoming JSON must use that key to set it.
   */
  @JsonProperty("subscriptionid") private String id;

  @JsonProperty("address_Street1") private String addressStreet1;

  @JsonProperty("address_Street2") private String addressStreet2;

  @JsonProperty("city") private String city;

  @JsonProperty("state") private String state;

  @JsonProperty("zipcode") private String zipcode;

  /**
   * Dates and the frequency period are plain strings, so their format is whatever the caller
   * supplies; nothing here parses or checks them.
   */
  @JsonProperty("subscriptionDate") private String subscriptionDate;

  @JsonProperty("firstDeliveryDate") private String firstDeliveryDate;

  @JsonProperty("frequencyType") private String frequencyType;

  @JsonProperty("frequencyPeriod") private String frequencyPeriod;

  public String getId() {
    return id;
  }

  public String getAddressStreet1() {
    return addressStreet1;
  }

  public String getAddressStreet2() {
    return addressStreet2;
  }

  public String getCity() {
    return city;
  }

  public String getState() {
    return state;
  }

  public String getZipcode() {
    return zipcode;
  }

  public String getSubscriptionDate() {
    return subscriptionDate;
  }

  public String getFirstDeliveryDate() {
    return firstDeliveryDate;
  }

  public String getFrequencyType() {
    return frequencyType;
  }

  public String getFrequencyPeriod() {
    return frequencyPeriod;
  }

  /**
   * Each setter returns this, so a call such as subscription().setId(id).setCity(city) builds one
   * object in a single chain, using the factory in SubscriptionNotificationData.
   */
  public Subscription setId(final String id) {
    this.id = id;
    return this;
  }

  public Subscription setAddressStreet1(final String addressStreet1) {
    this.addressStreet1 = addressStreet1;
    return this;
  }

  public Subscription setAddressStreet2(final String addressStreet2) {
    this.addressStreet2 = addressStreet2;
    return this;
  }

  public Subscription setCity(final String city) {
    this.city = city;
    return this;
  }

  public Subscription setState(final String state) {
    this.state = state;
    return this;
  }

  public Subscription setZipcode(final String zipcode) {
    this.zipcode = zipcode;
    return this;
  }

  public Subscription setSubscriptionDate(final String subscriptionDate) {
    this.subscriptionDate = subscriptionDate;
    return this;
  }

  public Subscription setFirstDeliveryDate(final String firstDeliveryDate) {
    this.firstDeliveryDate = firstDeliveryDate;
    return this;
  }

  public Subscription setFrequencyType(final String frequencyType) {
    this.frequencyType = frequencyType;
    return this;
  }

  public Subscription setFrequencyPeriod(final String frequencyPeriod) {
    this.frequencyPeriod = frequencyPeriod;
    return this;
  }
}
