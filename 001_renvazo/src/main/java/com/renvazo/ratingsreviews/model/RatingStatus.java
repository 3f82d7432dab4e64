/*
 * Moderation states a rating and review can be in.
 */
package com.renvazo.ratingsreviews.model;

public enum RatingStatus {
    APPROVED,
    PENDING,
    REJECTED
}
