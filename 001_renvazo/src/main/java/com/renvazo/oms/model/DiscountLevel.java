package com.renvazo.oms.model;

/**
 * DiscountLevel represents the level at which the discount applies. 
 * 
 */
public enum DiscountLevel {
    /**
     * Item discount level
     */
    
    ITEM(0), 
    /**
     * Order discount level
     */
    
    ORDER(1), 
    /**
     * Personalization discount level
     */
    
    PERSONALIZATION(2), 
    /**
     * Shipping discount level
     */
    
    SHIPPING(3);

    /**
     * Indicates the internal value corresponding to each individual enum.
     */
    private final int value;

    private DiscountLevel(int value) {
        this.value = value;
    }

    /**
     * Returns the explicit number, which matches declaration order today. Reordering the constants
     * changes ordinal() but not this value.
     */
    public int getValue() {
        return value;
    }
}
