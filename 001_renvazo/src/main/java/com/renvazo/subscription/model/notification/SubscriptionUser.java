/*
 * Names and email of a subscription user, with setters that return this so calls chain, as in new
 * SubscriptionUser().setFirstName(a).setEmail(b).
 */
package com.renvazo.subscription.model.notification;

import java.io.Serializable;

public class SubscriptionUser implements Serializable {

  /**
   * Fixed explicitly, so changing it makes previously serialized instances fail to deserialize.
   */
  private static final long serialVersionUID = 3260834329148107552L;

  private String firstName;

  private String lastName;

  private String email;

  public String getFirstName() {
    return firstName;
  }

  public String getLastName() {
    return lastName;
  }

  public String getEmail() {
    return email;
  }

  public SubscriptionUser setFirstName(final String firstName) {
    this.firstName = firstName;
    return this;
  }

  public SubscriptionUser setLastName(final String lastName) {
    this.lastName = lastName;
    return this;
  }

  public SubscriptionUser setEmail(final String email) {
    this.email = email;
    return this;
  }
}
