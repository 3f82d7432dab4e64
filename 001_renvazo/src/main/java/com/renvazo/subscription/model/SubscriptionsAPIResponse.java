/*
 * Wraps one page of subscription results for the API, pairing paging data in pageableInfo with the
 * SubscriptionResponse items of that page, leaving nulls out of the JSON and skipping unknown keys
 * on input.
 */
package com.renvazo.subscription.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class SubscriptionsAPIResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    private PageableInfo pageableInfo;

    /**
     * Holds the caller's list reference as given.
     */
    private List<SubscriptionResponse> subscriptions;

    public PageableInfo getPageableInfo() {
        return pageableInfo;
    }

    public List<SubscriptionResponse> getSubscriptions() {
        return subscriptions;
    }

    public void setPageableInfo(final PageableInfo pageableInfo) {
        this.pageableInfo = pageableInfo;
    }

    public void setSubscriptions(final List<SubscriptionResponse> subscriptions) {
        this.subscriptions = subscriptions;
    }
}
