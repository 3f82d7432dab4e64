/*
 * Describes the purchased item in a notification, namely title, quantity, amount and image URL,
 * with setters that return this for chaining.
 */
package com.renvazo.subscription.model.notification;

import java.io.Serializable;

public class SubscriptionSku implements Serializable {

  private static final long serialVersionUID = -4385187514467776522L;

  private String title;

  /**
   * Quantity and amount are kept as strings, so any number formatting is left to whoever sets
   * them; no arithmetic happens here.
   */
  private String quantity;

  private String subscriptionAmount;

  private String imageUrl;


  public String getTitle() {
    return title;
  }

  public String getQuantity() {
    return quantity;
  }

  public String getSubscriptionAmount() {
    return subscriptionAmount;
  }

  public String getImageUrl() {
    return imageUrl;
  }


  public SubscriptionSku setTitle(final String title) {
    this.title = title;
    return this;
  }

  public SubscriptionSku setQuantity(final String quantity) {
    this.quantity = quantity;
    return this;
  }

  public SubscriptionSku setSubscriptionAmount(final String subscriptionAmount) {
    this.subscriptionAmount = subscriptionAmount;
    return this;
  }

  public SubscriptionSku setImageUrl(final String imageUrl) {
    this.imageUrl = imageUrl;
    return this;
  }
}
