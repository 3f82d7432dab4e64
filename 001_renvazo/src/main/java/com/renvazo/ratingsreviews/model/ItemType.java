/*
 * Kinds of item a rating or review can target.
 */
package com.renvazo.ratingsreviews.model;

public enum ItemType {
    SKU,
    PRODUCT
}
