package com.renvazo.oms.model;

/**
 * The enum FulfilmentType represents the fulfillment types available for an
 * order and its members.
 * 
 */
public enum FulfilmentType {
    /**
     * Numbers are fixed explicitly, so reordering constants changes ordinal() but not getValue.
     */
    DIGITAL(0), PHYSICAL(1), INSTORE(2), RETURN(3);

    /**
     * Indicates the internal value corresponding to each individual enum.
     */
    private final int value;

    private FulfilmentType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
