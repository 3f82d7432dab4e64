/*
 * Lists the two states a collection can have, active or inactive.
 */
package com.renvazo.cart.collection.model.datatransferobjects;

public enum CollectionStatus {
    ACTIVE,
    INACTIVE
}
