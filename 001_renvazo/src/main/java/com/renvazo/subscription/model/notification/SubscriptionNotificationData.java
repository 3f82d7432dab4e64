/*
 * Bundles the user, SKU and subscription sections of one notification; static factories create
 * empty parts and the fluent setters attach them, as in
 * of().setSku(sku().setTitle(t)).setSubscription(subscription().setId(id)).
 */
package com.renvazo.subscription.model.notification;

import java.io.Serializable;

public class SubscriptionNotificationData implements Serializable {

  private static final long serialVersionUID = -6119412540713689784L;

  private SubscriptionUser user;

  private SubscriptionSku sku;

  private Subscription subscription;


  /**
   * Each factory call returns a new instance, so separate calls never share state.
   */
  public static SubscriptionUser user() {
    return new SubscriptionUser();
  }

  public static SubscriptionSku sku() {
    return new SubscriptionSku();
  }

  public static Subscription subscription() {
    return new Subscription();
  }

  public static SubscriptionNotificationData of() {
    return new SubscriptionNotificationData();
  }

  public SubscriptionUser getUser() {
    return user;
  }

  public SubscriptionSku getSku() {
    return sku;
  }

  public Subscription getSubscription() {
    return subscription;
  }

  public SubscriptionNotificationData setUser(final SubscriptionUser user) {
    this.user = user;
    return this;
  }

  public SubscriptionNotificationData setSku(final SubscriptionSku sku) {
    this.sku = sku;
    return this;
  }

  public SubscriptionNotificationData setSubscription(final Subscription subscription) {
    this.subscription = subscription;
    return this;
  }
}
