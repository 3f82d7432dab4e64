/*
 * Merges promotion coupon results into the promotion codes held by a PromotionDetails.
 * setPromoCodesFromCoupons walks the coupon list, drops any existing code with the same code
 * string and appends a new PromotionCode from getPromotionCodesFromCoupons. That method sets
 * validity from the coupon's error code, picks a message and sets a value through
 * setPromoCodeValue. With no coupons, the existing invalid codes instead get the shared error code
 * and a localized message. The list is written back only when it is non-empty.
 */
package com.renvazo.promotion.orchestration.utils;

import com.renvazo.cart.orchestration.model.Promotion;
import com.renvazo.cart.orchestration.model.PromotionCode;
import com.renvazo.cart.orchestration.model.PromotionDetails;
import com.renvazo.orchestration.constants.Constants;
import com.renvazo.promotion.model.dto.PromotionCoupon;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class PromotionUtils {
	
	private PromotionUtils() {

	}

	public static boolean isEmpty(Collection<?> collection) {
		// Null and empty both count as empty, so callers need no separate null check.
		return (collection == null || collection.isEmpty()) ;
	}

	/*
	 * Handled the Promotion Coupons and set the 
	 * Promotion Codes 
	 */
	
	public static void setPromoCodesFromCoupons(List<PromotionCoupon> promoCouponList,
			PromotionDetails promoDetails, PromotionDetails itemPromoDetails, String locale) {
		
		// Replaced by the existing list when there is one, so the removeIf and add calls below
		// change promoDetails' own list in place.
		List<PromotionCode> promoCodes = new ArrayList <> ();
		
		// A null promoDetails makes the whole method a no-op, while itemPromoDetails may be null.
		if (promoDetails != null) {
			
			if (!isEmpty(promoDetails.getCodes())) {
				promoCodes = promoDetails.getCodes();
			}
			
			if (promoCouponList != null && !promoCouponList.isEmpty()) {
				// Removing before adding keeps each code once, with the newest last: existing [A,
				// B] plus coupon B gives [A, B'].
				for (PromotionCoupon promoCoupon : promoCouponList) {
					
					/*
					 *  If PromotionCoupon and PromotionCode having the same code ,
					 *  remove from the Promotion codes and update with the Coupon
					 */
					
					promoCodes.removeIf (code -> code.getCode().equals(promoCoupon.getCode()));
					
					/*
					 * This method construct the Coupon to Codes 
					 */
					
					PromotionCode pCode = getPromotionCodesFromCoupons(promoCoupon, promoDetails, itemPromoDetails, locale);
						
					promoCodes.add(pCode);
				}
			} else {
				// Runs only when there are no coupons; with no existing codes the list is empty
				// and nothing changes.
				constructInvalidPromoCode(promoCodes, locale);
			}
			
			// Keeps an empty list from being set on promoDetails.
			if (!isEmpty(promoCodes)) {
				promoDetails.setCodes(promoCodes);
			}
		}
		
	}

	public static boolean isValidPromoCode(String code) {
		// True only for these two error codes; a null error code counts as invalid.
		return (code != null && (code.equals("PRPOAPY1013") || code.equals("EOPRO0000000")));
	}

	/*
	 * This method construct the Promotion codes from the Promotion Coupon 
 	 */
	
	public static PromotionCode getPromotionCodesFromCoupons (PromotionCoupon promoCoupon,
			PromotionDetails promoDetails, PromotionDetails itemPromoDetails, String locale) {
		
		
		PromotionCode promoCode = new PromotionCode();
		
		
		// Validity comes from the coupon's error code, not from its code.
		boolean isValid = isValidPromoCode(promoCoupon.getErrorCode());
			
		// Stays null for a valid coupon, so a valid coupon with no message of its own ends with a
		// null error message.
		String responseMessage = null;
			
		if (!isValid) {
			promoCode.setErrorCode("EOPRO0000001");
			responseMessage = Constants.getMessage("EOPRO0000001", Constants.getMessageSource(),
					locale);
		}
		
			promoCode.setCode(promoCoupon.getCode());
			promoCode.setConfirmationCode(promoCoupon.getConfirmationCode());
			
			setPromoCodeValue(promoDetails, promoCode);
			// This call overwrites the value from promoDetails whenever itemPromoDetails has a
			// first promotion, so the item-level value wins; the value stays unset when neither
			// has one.
			setPromoCodeValue(itemPromoDetails, promoCode);
			
			
			// If Promotion Coupon's Message is not null, set the same to the promotion code
			if (promoCoupon.getMessage() != null) {
				// The coupon's own message takes precedence over the localized one.
				promoCode.setErrorMessage(promoCoupon.getMessage());
			} else {
				promoCode.setErrorMessage(responseMessage);
			}
			
			promoCode.setValid(isValid);
			
			return promoCode;

		
	}

	public static void constructInvalidPromoCode(List<PromotionCode> promoCodes, String locale) {
		for (PromotionCode promoCode : promoCodes) {
			// Only invalid codes are changed; valid codes keep their existing fields.
			if (!promoCode.isValid()) {
				promoCode.setErrorCode("EOPRO0000001");
				String responseMessage = Constants.getMessage("EOPRO0000001", Constants.getMessageSource(), locale);
				promoCode.setErrorMessage(responseMessage);
				promoCode.setValid(false);
			}
			
		}
	}

	/*
	 * This method used to update the all applicable promotion value 
 	 */
		
	public static void setPromoCodeValue(PromotionDetails promoDetails, PromotionCode promoCode) {
				
		// Only the first promotion counts, and the value is its delivery charge plus its price,
		// e.g. 5 and 20 give 25.
		if (promoDetails != null && !isEmpty(promoDetails.getPromotions())
				&& promoDetails.getPromotions().get(0) != null) {
			
			Promotion promoVal = promoDetails.getPromotions().get(0);
			
			promoCode.setValue(promoVal.getTotalDeliveryCharge().add(promoVal.getTotalPrice()));
		}
	}
}
