/*
 * Provides string-to-enum lookups for discount level and preferred contact.
 * OMSTransactionReturnShipping inherits them, so callers can reach them through that subclass
 * name.
 */
package com.renvazo.oms.orchestration.transformation;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.renvazo.oms.orchestration.model.DiscountLevelEnum;
import com.renvazo.oms.orchestration.model.PreferredContactEnum;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OMSTransactionReturnShippingEx implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Compares text with each constant's toString exactly. No match, or a null text, gives null
     * rather than an exception.
     */
    public static DiscountLevelEnum getDiscountLevelEnumfromValue(String text) {
        for (DiscountLevelEnum b : DiscountLevelEnum.values()) {
            if (String.valueOf(b).equals(text)) {
                return b;
            }
        }
        return null;
    }
    
    /**
     * Same lookup for preferred contact: an exact, case-sensitive toString comparison that returns
     * null when nothing matches.
     */
    public static PreferredContactEnum getPreferredContactEnumfromValue(String text) {
        for (PreferredContactEnum b : PreferredContactEnum.values()) {
            if (String.valueOf(b).equals(text)) {
                return b;
            }
        }
        return null;
    }
}
