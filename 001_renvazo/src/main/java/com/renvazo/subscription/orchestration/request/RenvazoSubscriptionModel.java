package com.renvazo.subscription.orchestration.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

/**
 * In this bean class we have declared all the attributes for Subscription related requests
 */
@ApiModel(value = "RenvazoSubscriptionModel", description = "RenvazoSubscriptionModel object - This model contains the Orchestration Subscription model")
@JsonIgnoreProperties(ignoreUnknown = true)
public class RenvazoSubscriptionModel implements Serializable {
    /**
     * Changing this value stops earlier serialized instances from deserializing. Unknown JSON keys
     * are dropped, so a misspelled field is lost silently rather than rejected.
     */
    private static final long serialVersionUID = 3082257655418635863L;
    /**
     * The required flags on these fields only mark the API docs; nothing in this class rejects
     * null, so any field may be null after binding.
     */
    @ApiModelProperty(value = "Details of SubscriptionId and it is auto generated", required = false)
    private Long subscriptionId;

    @ApiModelProperty(value = "Details of collectionId", required = false)
    private Long collectionId;

    /**
     * The ids are plain strings and go unchecked here, so an empty or blank value passes through.
     */
    @ApiModelProperty(value = "Represnts user identifier", required = true)
    private String userId;

    @ApiModelProperty(value = "Details of storeId", required = true)
    private String storeId;

    @ApiModelProperty(value = "Details of skuId", required = true)
    private String skuId;

    /**
     * Boxed so an absent value stays null instead of 0; there is no range check, so zero or
     * negative quantities are kept as given.
     */
    @ApiModelProperty(value = "Details of quantity", required = true)
    private Integer quantity;

    /**
     * Same as quantity: null when absent and unchecked; this class does not fix the unit of the
     * interval.
     */
    @ApiModelProperty(value = "Details of frequency", required = true)
    private Integer frequency;

    @ApiModelProperty(value = "Details of shippingAddressId", required = true)
    private String shippingAddressId;
    
    @ApiModelProperty(value = "Details of billingAddressId", required = true)
    private String billingAddressId;

    @ApiModelProperty(value = "Details of paymentMethodId", required = true)
    private String paymentMethodId;

    /**
     * The Date fields hold whatever instance the setter got, and the getter hands out that same
     * instance, so mutating it changes this model.
     */
    @ApiModelProperty(value = "Details of created date", required = false)
    private Date created;

    @ApiModelProperty(value = "Details of who created the subscription", required = false)
    private Long createdBy;

    @ApiModelProperty(value = "Details of when the subscription is modfied", required = false)
    private Date modified;

    @ApiModelProperty(value = "Details of who modified the subscription", required = false)
    private Long modifiedBy;

    /**
     * Status and lastOrderStatus are bare integers; this class keeps no mapping of codes to
     * meaning and accepts any value.
     */
    @ApiModelProperty(value = "Details of status", required = true)
    private Integer status;

    /**
     * No ordering between the last order, next order, notification and delivery dates is kept
     * here; any combination, including nulls, is stored as given.
     */
    @ApiModelProperty(value = "Details of last Order Date", required = true)
    private Date lastOrderDate;

    @ApiModelProperty(value = "Details of nextOrderDate", required = true)
    private Date nextOrderDate;

    @ApiModelProperty(value = "Details of notificationDate", required = true)
    private Date notificationDate;

    @ApiModelProperty(value = "Details of lastOrderStatus", required = true)
    private Integer lastOrderStatus;

    @ApiModelProperty(value = "Details of nextDeliveryDate", required = true)
    private Date nextDeliveryDate;

    /**
     * Get the subscription id
     * 
     * @return subscriptionId
     */
    public Long getSubscriptionId() {
        return subscriptionId;
    }

    /**
     * Get the collectionId
     * 
     * @return collectionId
     */
    public Long getCollectionId() {
        return collectionId;
    }

    /**
     * Get the user id
     * 
     * @return userId
     */
    public String getUserId() {
        return userId;
    }
    
    /**
     * Get the store id
     * 
     * @return storeId
     */
    public String getStoreId() {
        return storeId;
    }

    /**
     * Get the sku id
     * 
     * @return skuId
     */
    public String getSkuId() {
        return skuId;
    }

    /**
     * Get the quantity
     * 
     * @return quantity
     */
    public Integer getQuantity() {
        return quantity;
    }

    /**
     * Get the frequency
     * 
     * @return frequency
     */
    public Integer getFrequency() {
        return frequency;
    }

    /**
     * Get the shipping address id
     * 
     * @return shippingAddressId
     */
    public String getShippingAddressId() {
        return shippingAddressId;
    }
    
    /**
     * Get the billing address id
     * 
     * @return billingAddressId
     */
    public String getBillingAddressId() {
        return billingAddressId;
    }
    /**
     * Get the payment method id
     * 
     * @return paymentMethodId
     */
    public String getPaymentMethodId() {
        return paymentMethodId;
    }

    /**
     * Get the created
     * 
     * @return created
     */
    public Date getCreated() {
        // Same instance as stored; copy it before changing it if this model must stay as it was.
        return created;
    }

    /**
     * Get the created by
     * 
     * @return createdBy
     */
    public Long getCreatedBy() {
        return createdBy;
    }

    /**
     * Get the modified
     * 
     * @return modified
     */
    public Date getModified() {
        return modified;
    }

    /**
     * Get the modified by
     * 
     * @return modified by
     */
    public Long getModifiedBy() {
        return modifiedBy;
    }

    /**
     * Get the status
     * 
     * @return status
     */
    public Integer getStatus() {
        return status;
    }

    /**
     * Get the last order date
     * 
     * @return lastOrderDate
     */
    public Date getLastOrderDate() {
        return lastOrderDate;
    }

    /**
     * Get the next order date
     * 
     * @return nextOrderDate
     */
    public Date getNextOrderDate() {
        return nextOrderDate;
    }

    /**
     * Get the notification date
     * 
     * @return notificationDate
     */
    public Date getNotificationDate() {
        return notificationDate;
    }

    /**
     * Get the last order status
     * 
     * @return lastOrderStatus
     */
    public Integer getLastOrderStatus() {
        return lastOrderStatus;
    }

    /**
     * Get the next delivery date
     * 
     * @return nextDeliveryDate
     */
    public Date getNextDeliveryDate() {
        return nextDeliveryDate;
    }
    
    /**
     * Set the subscriptionId
     * 
     * @param subscriptionId
     *            used to set the subscriptionId
     */
    public void setSubscriptionId(final Long subscriptionId) {
        // Takes any value, including null; nothing here checks that the id is unique or positive.
        this.subscriptionId = subscriptionId;
    }
    
    /**
     * Set the collectionId
     * 
     * @param collectionId
     *            used to set the collectionId
     */
    public void setCollectionId(final Long collectionId) {
        this.collectionId = collectionId;
    }
    
    /**
     * Set the userId
     * 
     * @param userId
     *            used to set the userId
     */
    public void setUserId(final String userId) {
        this.userId = userId;
    }
    /**
     * Set the storeId
     * 
     * @param storeId
     *            used to set the storeId
     */
    public void setStoreId(final String storeId) {
        this.storeId = storeId;
    }

    /**
     * Set the skuId
     * 
     * @param skuId
     *            used to set the skuId
     */
    public void setSkuId(final String skuId) {
        this.skuId = skuId;
    }

    /**
     * Set the quantity
     * 
     * @param quantity
     *            used to set the quantity
     */
    public void setQuantity(final Integer quantity) {
        // Null, zero or negative values are stored unchanged.
        this.quantity = quantity;
    }

    /**
     * Set the frequency
     * 
     * @param frequency
     *            used to set the frequency
     */
    public void setFrequency(final Integer frequency) {
        this.frequency = frequency;
    }

    /**
     * Set the shippingAddressId
     * 
     * @param shippingAddressId
     *            used to set the shippingAddressId
     */
    public void setShippingAddressId(final String shippingAddressId) {
        this.shippingAddressId = shippingAddressId;
    }
    /**
     * Set the billingAddressId
     * 
     * @param billingAddressId
     *            used to set the billingAddressId
     */
    public void setBillingAddressId(final String billingAddressId) {
        this.billingAddressId = billingAddressId;
    }
    /**
     * Set the paymentMethodId
     * 
     * @param paymentMethodId
     *            used to set the paymentMethodId
     */
    public void setPaymentMethodId(final String paymentMethodId) {
        this.paymentMethodId = paymentMethodId;
    }

    /**
     * Set the created
     * 
     * @param created
     *            used to set the created
     */
    public void setCreated(final Date created) {
        // Stores the reference itself, so later edits to the caller's Date show up here.
        this.created = created;
    }

    /**
     * Set the createdBy
     * 
     * @param createdBy
     *            used to set the createdBy
     */
    public void setCreatedBy(final Long createdBy) {
        this.createdBy = createdBy;
    }

    /**
     * Set the modified
     * 
     * @param modified
     *            used to set the modified
     */
    public void setModified(final Date modified) {
        this.modified = modified;
    }

    /**
     * Set the modifiedBy
     * 
     * @param modifiedBy
     *            used to set the modifiedBy
     */
    public void setModifiedBy(final Long modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    /**
     * Set the status
     * 
     * @param status
     *            used to set the status
     */
    public void setStatus(final Integer status) {
        // Any integer or null is kept; callers own the meaning of the code.
        this.status = status;
    }

    /**
     * Set the last order date
     * 
     * @param lastOrderDate
     *            used to set the lastOrderDate
     */
    public void setLastOrderDate(final Date lastOrderDate) {
        // As with created, the reference is stored; the same holds for the other date setters
        // below.
        this.lastOrderDate = lastOrderDate;
    }

    /**
     * Set the nextOrderDate
     * 
     * @param nextOrderDate
     *            used to set the nextOrderDate
     */
    public void setNextOrderDate(final Date nextOrderDate) {
        this.nextOrderDate = nextOrderDate;
    }

    /**
     * Set the notificationDate
     * 
     * @param notificationDate
     *            used to set the notificationDate
     */
    public void setNotificationDate(final Date notificationDate) {
        this.notificationDate = notificationDate;
    }

    /**
     * Set the lastOrderStatus
     * 
     * @param lastOrderStatus
     *            used to set the lastOrderStatus
     */
    public void setLastOrderStatus(final Integer lastOrderStatus) {
        this.lastOrderStatus = lastOrderStatus;
    }

    /**
     * Set the nextDeliveryDate
     * 
     * @param nextDeliveryDate
     *            used to set the nextDeliveryDate
     */
    public void setNextDeliveryDate(final Date nextDeliveryDate) {
        this.nextDeliveryDate = nextDeliveryDate;
    }

}
