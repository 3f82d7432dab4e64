/*
 * Carries a full subscription request: the account, store and address it belongs to, its item list
 * and properties, its frequency fields and dates, its payment data and its shipping choices.
 * Jackson binds it from JSON and skips unknown properties. When a validator runs, Bean Validation
 * requires the frequency type, end type and period, the payment map, the shipping object, storeId
 * and type to be non-null.
 */
package com.renvazo.subscription.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import javax.validation.constraints.NotNull;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SubscriptionRequest implements Serializable {
    /**
     * Fixed at 1 to keep Java serialization of stored instances compatible.
     */
    private static final long    serialVersionUID = 1L;
    private String               accountId;
    /**
     * Optional, unlike shippingInfo, so a request can be valid with no address at all.
     */
    private AddressRequest       addressInfo;
    /**
     * The three dates are Long values; nothing in this class checks that the end date follows the
     * start or that the first delivery lies between them.
     */
    private Long                 firstDeliveryDate;
    private Long                 frequencyEndDate;
    @NotNull
    private String               frequencyEndType;
    @NotNull
    private Integer              frequencyPeriod;
    private Long                 frequencyStartDate;
    @NotNull
    private String               frequencyType;
    private List<ItemRequest>    itemInfo;
    @NotNull
    private Map<String, String>  paymentInfo;
    private Map<String, String>  properties;
    @NotNull
    private ShippingRequest      shippingInfo;
    /**
     * status has no constraint, so a request may omit it.
     */
    private String               status;
    @NotNull
    private String               storeId;
    @NotNull
    private String               type;

    public String getAccountId() {
        return accountId;
    }

    public AddressRequest getAddressInfo() {
        return addressInfo;
    }

    public Long getFirstDeliveryDate() {
        return firstDeliveryDate;
    }

    public Long getFrequencyEndDate() {
        return frequencyEndDate;
    }

    public String getFrequencyEndType() {
        return frequencyEndType;
    }

    public Integer getFrequencyPeriod() {
        return frequencyPeriod;
    }

    public Long getFrequencyStartDate() {
        return frequencyStartDate;
    }

    public String getFrequencyType() {
        return frequencyType;
    }

    public List<ItemRequest> getItemInfo() {
        return itemInfo;
    }

    public Map<String, String> getPaymentInfo() {
        return paymentInfo;
    }

    public Map<String, String> getProperties() {
        return properties;
    }

    public ShippingRequest getShippingInfo() {
        return shippingInfo;
    }

    public String getStatus() {
        return status;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getType() {
        return type;
    }

    public void setAccountId(final String accountId) {
        this.accountId = accountId;
    }

    public void setAddressInfo(final AddressRequest addressInfo) {
        this.addressInfo = addressInfo;
    }

    public void setFirstDeliveryDate(final Long firstDeliveryDate) {
        this.firstDeliveryDate = firstDeliveryDate;
    }

    public void setFrequencyEndDate(final Long frequencyEndDate) {
        this.frequencyEndDate = frequencyEndDate;
    }

    public void setFrequencyEndType(final String frequencyEndType) {
        this.frequencyEndType = frequencyEndType;
    }

    public void setFrequencyPeriod(final Integer frequencyPeriod) {
        this.frequencyPeriod = frequencyPeriod;
    }

    public void setFrequencyStartDate(final Long frequencyStartDate) {
        this.frequencyStartDate = frequencyStartDate;
    }

    public void setFrequencyType(final String frequencyType) {
        this.frequencyType = frequencyType;
    }

    public void setItemInfo(final List<ItemRequest> itemInfo) {
        this.itemInfo = itemInfo;
    }

    public void setPaymentInfo(final Map<String, String> paymentInfo) {
        this.paymentInfo = paymentInfo;
    }

    public void setProperties(final Map<String, String> properties) {
        this.properties = properties;
    }

    public void setShippingInfo(final ShippingRequest shippingInfo) {
        this.shippingInfo = shippingInfo;
    }

    public void setStatus(final String status) {
        this.status = status;
    }

    public void setStoreId(final String storeId) {
        this.storeId = storeId;
    }

    public void setType(final String type) {
        this.type = type;
    }
}
