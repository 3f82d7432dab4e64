package com.renvazo.subscription.orchestration.request;

import io.swagger.annotations.ApiModel;

/**
 * Thin wrapper holding one model; unlike that model it is not Serializable.
 */
@ApiModel(description = "RenvazoSubscriptionRequest model which contains about the subscription information.")
public class RenvazoSubscriptionRequest {
    private RenvazoSubscriptionModel subscriptionModel;

    /**
     * Gets the subscription model.
     *
     * @return the subscriptionModel
     */
    public RenvazoSubscriptionModel getSubscriptionModel() {
        return subscriptionModel;
    }

    /**
     * Sets the subscription model.
     *
     * @param subscriptionModel the subscriptionModel to set
     */
    public void setSubscriptionModel(final RenvazoSubscriptionModel subscriptionModel) {
        // Stores the given model itself, not a copy; null is accepted.
        this.subscriptionModel = subscriptionModel;
    }
}
