package com.renvazo.subscription.model.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.renvazo.subscription.model.request.SubscriptionServiceModel;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Java Bean that is used to represent subscription related attributes for renvazo
 * platform
 */
public class SubscriptionServiceResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    @JsonProperty("subscriptions")
    private List<SubscriptionServiceModel> subscriptions;

    /**
     * 
     * @return List<SubscriptionServiceModel> subscription data
     */
    @ApiModelProperty("subscriptions")
    public List<SubscriptionServiceModel> getSubscriptions() {
        // Null yields a fresh empty list so callers never get null; a set list comes back as a
        // read-only view.
        if (subscriptions != null) {
            return Collections.unmodifiableList(subscriptions);
        } else {
            return new ArrayList<SubscriptionServiceModel>();
        }
    }

    /**
     * 
     * @param subscriptions
     *            sets the subscription to the subscriptionResponse
     */
    public void setSubscriptions(List<SubscriptionServiceModel> subscriptions) {
        // Null is ignored and keeps the earlier value.
        if (subscriptions != null) {
            // A view, not a copy: later changes to the caller's list show through here.
            this.subscriptions = Collections.unmodifiableList(subscriptions);
        }
    }


}
