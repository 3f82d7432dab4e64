/*
 * Response wrapper holding a list of RenvazoSubscriptionModel entries, described for Swagger
 * documentation by its ApiModel annotation. It carries no Jackson annotations and is not
 * Serializable, unlike the other models here.
 */
package com.renvazo.subscription.orchestration.response;

import com.renvazo.subscription.orchestration.request.RenvazoSubscriptionModel;

import io.swagger.annotations.ApiModel;

import java.util.List;

@ApiModel(description = "RenvazoSubscriptionResponse model which contains the subscriptions.")
public class RenvazoSubscriptionResponse {
    private List<RenvazoSubscriptionModel> subscriptions;

    public List<RenvazoSubscriptionModel> getSubscriptions() {
        return subscriptions;
    }

    public void setSubscriptions(final List<RenvazoSubscriptionModel> subscriptions) {
        this.subscriptions = subscriptions;
    }
}
