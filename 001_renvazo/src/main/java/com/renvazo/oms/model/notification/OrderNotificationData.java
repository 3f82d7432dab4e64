/*
 * Bundles the customer and the order that an order notification is built from. Its setters return
 * the object itself, so the data can be filled in a single chain of calls, and the nested User
 * holds only the name and email fields.
 */
package com.renvazo.oms.model.notification;

import java.io.Serializable;

public class OrderNotificationData implements Serializable {

	private static final long serialVersionUID = 2519707046338616212L;

	private User user;

	private NotificationOrder order;

	public User getUser() {
		return user;
	}

	public NotificationOrder getOrder() {
		return order;
	}

	/**
	 * Returns this so calls chain, e.g. new OrderNotificationData().setUser(user).setOrder(order).
	 */
	public OrderNotificationData setUser(final User user) {
		this.user = user;
		return this;
	}

	public OrderNotificationData setOrder(final NotificationOrder order) {
		this.order = order;
		return this;
	}

	/**
	 * Name and email of the customer; its setters also return this for chaining.
	 */
	public static class User implements Serializable {

		private static final long serialVersionUID = -1865478042377351862L;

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

		public User setFirstName(final String firstName) {
			this.firstName = firstName;
			return this;
		}

		public User setLastName(final String lastName) {
			this.lastName = lastName;
			return this;
		}

		public User setEmail(final String email) {
			this.email = email;
			return this;
		}
	}
}
