package com.renvazo.account.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.List;

/**
 * This class holds the contract details of a contract. The details includes
 * id, account id details.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Contracts implements Serializable {

	/**
	 * Generated serial ID.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Contract Id which is created during account creation by server.
	 */
	private long id;

	/**
	 * Refers the unique id of the account associated with the contract.
	 */
	private long accountId;

	/**
	 * Refers the unique id of the catalog associated with the contract. It is a
	 * mandatory field.
	 */
	private String catalogId;

	/**
	 * Indicates the credit limit for the contract applied to an account. There is
	 * no specific range occurs on the value, It can be empty , negative or 0 or
	 * positive values. It holds the double value.
	 */
	private Double creditLimit;

	/**
	 * Documents attached to the contract.
	 */
	private List<Documents> documents;

	/**
	 * Indicates the end time of contract. This time will be in UNIX time format
	 * (milliseconds).
	 */
	private Long endTime;

	/**
	 * Indicates the name of the contract. It is an optional field.
	 */
	private String name;

	/**
	 * Indicates the payment method associated with the contract. It is an optional
	 * field.
	 */
	private String paymentMethod;

	/**
	 * Indicates the payment term ID associated with the contract. It is an optional
	 * field.
	 */
	private Long paymentTermId;

	/**
	 * Indicates the payment term name associated with the contract. This field is
	 * populated with payment term ID. It is an optional field.
	 */
	@JsonInclude(JsonInclude.Include.NON_NULL)
	private String paymentTermName;

	/**
	 * Indicates the pricelist ID associated with the contract. It is an optional
	 * field.
	 */
	private String priceListId;

	/**
	 * Indicates the merch navigation ID associated with the contract. It is an
	 * optional field.
	 */
	private String merchNavigationId;

	/**
	 * Indicates the start time of contract. This time will be in UNIX time format
	 * (milliseconds).
	 */
	private Long startTime;

	/**
	 * Indicates the status of the contract. The values are UNKNOWN, ACTIVE,
	 * INACTIVE.
	 */
	private String status;
	
	/**
	 * Get contract ID.
	 * @return
	 */
	public long getId() {
		// Primitive id: it reads 0 when the server has not assigned one, and it is always written
		// to JSON because NON_NULL skips only nulls.
		return id;
	}

	/**
	 * Get account ID.
	 * @return
	 */
	public long getAccountId() {
		// Same rule as id: 0 stands for an unset account, since a primitive cannot be null.
		return accountId;
	}

	/**
	 * Get catalog ID.
	 * @return
	 */
	public String getCatalogId() {
		return catalogId;
	}

	/**
	 * Get credit limit.
	 * @return
	 */
	public Double getCreditLimit() {
		// Null, zero and negative values are all kept. Callers that compare the limit must handle
		// null before unboxing.
		return creditLimit;
	}

	/**
	 * Get documents.
	 * @return
	 */
	public List<Documents> getDocuments() {
		// Returns the stored list itself, so edits by the caller change this contract.
		return documents;
	}

	/**
	 * Get contract end time.
	 * @return
	 */
	public Long getEndTime() {
		return endTime;
	}

	/**
	 * Get contract name.
	 * @return
	 */
	public String getName() {
		return name;
	}

	/**
	 * Get payment method.
	 * @return
	 */
	public String getPaymentMethod() {
		return paymentMethod;
	}

	/**
	 * Get payment term id.
	 * @return
	 */
	public Long getPaymentTermId() {
		return paymentTermId;
	}

	/**
	 * Get payment term name.
	 * @return
	 */
	public String getPaymentTermName() {
		return paymentTermName;
	}

	/**
	 * Get price list id.
	 * @return
	 */
	public String getPriceListId() {
		return priceListId;
	}

	/**
	 * Get merch navigation id.
	 * @return
	 */
	public String getMerchNavigationId() {
		return merchNavigationId;
	}

	/**
	 * Get contract start time.
	 * @return
	 */
	public Long getStartTime() {
		return startTime;
	}

	/**
	 * Get contract status.
	 * @return
	 */
	public String getStatus() {
		// Any string is accepted. Nothing here limits it to UNKNOWN, ACTIVE or INACTIVE, so the
		// raw text is what gets compared.
		return status;
	}

	/**
	 * Set contract id.
	 * @param id
	 */
	public void setId(final long id) {
		this.id = id;
	}

	/**
	 * Set account id.
	 * @param accountId
	 */
	public void setAccountId(final long accountId) {
		this.accountId = accountId;
	}

	/**
	 * Set catalog id.
	 * @param catalogId
	 */
	public void setCatalogId(final String catalogId) {
		this.catalogId = catalogId;
	}

	/**
	 * Set credit limit.
	 * @param creditLimit
	 */
	public void setCreditLimit(final Double creditLimit) {
		this.creditLimit = creditLimit;
	}

	/**
	 * Set documents.
	 * @param documents
	 */
	public void setDocuments(final List<Documents> documents) {
		// Stores the passed list reference. Passing null removes documents from the JSON output.
		this.documents = documents;
	}

	/**
	 * Set contract end time.
	 * @param endTime
	 */
	public void setEndTime(final Long endTime) {
		// No check against the start time is made, so an end earlier than the start is stored as
		// given.
		this.endTime = endTime;
	}

	/**
	 * Set name.
	 * @param name
	 */
	public void setName(final String name) {
		this.name = name;
	}

	/**
	 * Set payment method.
	 * @param paymentMethod
	 */
	public void setPaymentMethod(final String paymentMethod) {
		this.paymentMethod = paymentMethod;
	}

	/**
	 * Set payment term id.
	 * @param paymentTermId
	 */
	public void setPaymentTermId(final Long paymentTermId) {
		// Setting the term id neither fills nor clears the payment term name. The two fields are
		// set independently here.
		this.paymentTermId = paymentTermId;
	}

	/**
	 * Set payment term name.
	 * @param paymentTermName
	 */
	public void setPaymentTermName(final String paymentTermName) {
		this.paymentTermName = paymentTermName;
	}

	/**
	 * Set pricelist id.
	 * @param priceListId
	 */
	public void setPriceListId(final String priceListId) {
		this.priceListId = priceListId;
	}

	/**
	 * Set merch navigation id.
	 * @param merchNavigationId
	 */
	public void setMerchNavigationId(final String merchNavigationId) {
		this.merchNavigationId = merchNavigationId;
	}

	/**
	 * Set contract start time.
	 * @param startTime
	 */
	public void setStartTime(final Long startTime) {
		this.startTime = startTime;
	}

	/**
	 * Set contract status
	 * @param status
	 */
	public void setStatus(final String status) {
		this.status = status;
	}

}
