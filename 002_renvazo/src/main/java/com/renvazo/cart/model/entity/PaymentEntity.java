/*
 * JPA entity for one row of the payment table: a payment recorded against a cart. It holds the
 * payment, item and transaction references, the type, amount and currency, and who created and
 * last updated it. The row has its own database-assigned id. The cart is linked through a plain
 * cartid column rather than a mapped relation, so any number of payment rows can point at one
 * cart.
 */
package com.renvazo.cart.model.entity;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity(name = "payment")
@Table(name = "payment")
public class PaymentEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * IDENTITY lets the database assign the id on insert. A new instance reads 0 until it has been
	 * persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "id")
	private long id;

	/**
	 * This is a primitive long, so a payment built without setCartId is saved against cart 0
	 * rather than failing.
	 */
	@Column(name = "cartid")
	private long cartId;

	@Column(name = "paymentid")
	private String paymentId;

	@Column(name = "paymentitemid")
	private String paymentItemId;

	@Column(name = "transactionid")
	private String transactionId;

	@Column(name = "paymenttype")
	private String paymentType;

	/**
	 * BigDecimal keeps the amount exact. Its equals compares scale as well as value (2.0 differs
	 * from 2.00), so compare amounts with compareTo.
	 */
	@Column(name = "amount")
	private BigDecimal amount;

	@Column(name = "currency")
	private String currency;

	@Column(name = "createdby")
	private String createdBy;

	@Column(name = "updatedby")
	private String updatedBy;

	public long getId() {
		return id;
	}

	public long getCartId() {
		return cartId;
	}

	public String getPaymentId() {
		return paymentId;
	}

	public String getPaymentItemId() {
		return paymentItemId;
	}

	public String getTransactionId() {
		return transactionId;
	}

	public String getPaymentType() {
		return paymentType;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public String getCurrency() {
		return currency;
	}

	public String getCreatedBy() {
		return createdBy;
	}

	public String getUpdatedBy() {
		return updatedBy;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setCartId(long cartId) {
		this.cartId = cartId;
	}

	public void setPaymentId(String paymentId) {
		this.paymentId = paymentId;
	}

	public void setPaymentItemId(String paymentItemId) {
		this.paymentItemId = paymentItemId;
	}

	public void setTransactionId(String transactionId) {
		this.transactionId = transactionId;
	}

	public void setPaymentType(String paymentType) {
		this.paymentType = paymentType;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}

	public void setUpdatedBy(String updatedBy) {
		this.updatedBy = updatedBy;
	}

}
