/*
 * Carries four long-valued dates for a subscription's first delivery cycle as a plain serializable
 * bean, filled through its setters and written to JSON by Jackson. It holds no logic: each getter
 * returns exactly what the matching setter stored, and a field that was never set reads as 0.
 */
package com.renvazo.subscription.orchestration.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * NON_NULL has no effect on these fields because primitive longs cannot be null, so all four keys
 * are always written, with 0 for any date that was never set.
 */
@ApiModel(description = "This model represents the subscription item delivery dates.")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SFSubscriptionItemDeliveryDate implements Serializable {

    /**
     * Fixes the Java serialization identity of the class; changing it makes data serialized under
     * the old value unreadable by this class.
     */
    private static final long serialVersionUID = 2863550745826013560L;

    @ApiModelProperty(value = "Represents the revised date of a subscription delivery.")
    @JsonProperty("firstDeliveryDate")
    private long firstDeliveryDate;

    @ApiModelProperty(value = "Indicates the first order creation date of the subscription.")
    @JsonProperty("firstOrderCreationDate")
    private long firstOrderCreationDate;

    @ApiModelProperty(value = "Indicates the first notification date of the subscription.")
    @JsonProperty("firstNotificationDate")
    private long firstNotificationDate;

    /**
     * The JSON key is firstDeliveryEditFreeze while the field and its accessors end in Date, so
     * JSON clients must use the shorter name; renaming either side alone changes the wire format.
     */
    @ApiModelProperty(value = "Indicates the edit freezed date for the first delivery.")
    @JsonProperty("firstDeliveryEditFreeze")
    private long firstDeliveryEditFreezeDate;

    /**
     * @return the firstDeliveryDate
     */
    public long getFirstDeliveryDate() {
        return firstDeliveryDate;
    }

    /**
     * @return the firstOrderCreationDate
     */
    public long getFirstOrderCreationDate() {
        return firstOrderCreationDate;
    }

    /**
     * @return the firstNotificationDate
     */
    public long getFirstNotificationDate() {
        return firstNotificationDate;
    }

    /**
     * @return the firstDeliveryEditFreezeDate
     */
    public long getFirstDeliveryEditFreezeDate() {
        return firstDeliveryEditFreezeDate;
    }

    /**
     * @param firstDeliveryDate the firstDeliveryDate to set
     */
    public void setFirstDeliveryDate(final long firstDeliveryDate) {
        this.firstDeliveryDate = firstDeliveryDate;
    }

    /**
     * @param firstOrderCreationDate the firstOrderCreationDate to set
     */
    public void setFirstOrderCreationDate(final long firstOrderCreationDate) {
        this.firstOrderCreationDate = firstOrderCreationDate;
    }

    /**
     * @param firstNotificationDate the firstNotificationDate to set
     */
    public void setFirstNotificationDate(final long firstNotificationDate) {
        this.firstNotificationDate = firstNotificationDate;
    }

    /**
     * @param firstDeliveryEditFreezeDate the firstDeliveryEditFreezeDate to set
     */
    public void setFirstDeliveryEditFreezeDate(final long firstDeliveryEditFreezeDate) {
        this.firstDeliveryEditFreezeDate = firstDeliveryEditFreezeDate;
    }

}
