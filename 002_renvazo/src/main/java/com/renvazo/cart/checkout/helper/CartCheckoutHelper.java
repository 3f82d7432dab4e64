/*
 * Provides static checkout utilities: per-unit promotion discounts and pattern checks for phone
 * numbers and email addresses. Every method is static, and the private constructor prevents
 * instances, even though Spring is still told to manage it as a service.
 */
package com.renvazo.cart.checkout.helper;

import com.renvazo.cart.checkout.model.parent.CheckoutPromotion;
import com.renvazo.cart.checkout.model.parent.PromotionBreakUpType;
import com.renvazo.cart.checkout.model.parent.PromotionDetails;
import com.renvazo.cart.constant.CartConstants;
import com.renvazo.cart.constant.PromotionConstants;

import java.math.BigDecimal;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public final class CartCheckoutHelper {

	private static final Logger LOGGER = LoggerFactory.getLogger(CartCheckoutHelper.class);

	// hides default constructor
	private CartCheckoutHelper() {

	}

	/**
	 * This method returns the discount split per unit for entries having qty more than 1.
	 * 
	 * @param promotionDetails
	 * @param percentageBreakUpType
	 * @param quantity
	 * @return the per-unit discount
	 */

	public static BigDecimal calculateDiscount(PromotionDetails promotionDetails,
			PromotionBreakUpType percentageBreakUpType, BigDecimal quantity) {

		LOGGER.debug("CartOrderPromotionTransformation-->calculateDiscount start.");

		// Zero is the answer when there are no promotions.
		BigDecimal discount = BigDecimal.ZERO;

		if (promotionDetails != null && promotionDetails.getCheckoutPromotions() != null
				&& !promotionDetails.getCheckoutPromotions().isEmpty()) {
			// Each promotion is divided and rounded on its own before being added, so rounding
			// happens per promotion and not on the total.
			for (CheckoutPromotion promotionDomain : promotionDetails.getCheckoutPromotions()) {

				// For SKU break-ups the promotion's total price is spread over the quantity, e.g.
				// 9.00 over quantity 3 gives 3.00. A zero quantity makes divide throw
				// ArithmeticException.
				if (promotionDomain.getTotalPrice() != null && percentageBreakUpType.equals(PromotionBreakUpType.SKU)) {
					discount = discount.add(promotionDomain.getTotalPrice().divide(quantity, 2,
							PromotionConstants.ROUNDING_MODE));

				}
				// DELIVERYCHARGE break-ups spread the delivery discount in the same way, at two
				// decimals.
				if (promotionDomain.getTotalDeliveryCharge() != null
						&& percentageBreakUpType.equals(PromotionBreakUpType.DELIVERYCHARGE)) {

					discount = discount.add(promotionDomain.getTotalDeliveryCharge().divide(quantity, 2,
							PromotionConstants.ROUNDING_MODE));
				}

			}
		} else {

			// This early return skips the closing debug log.
			return discount;
		}

		LOGGER.debug("CartOrderPromotionTransformation-->calculateDiscount end.");
		return discount;
	}

	public static boolean isValidNumber(String number) {
		try {

			// The pattern accepts an optional leading plus, then 7 to 15 digits with at most one
			// space between neighbours, e.g. "+44 20 7946 0000" matches.
			String phoneNumberPatternStr = "^\\+?(?:[0-9] ?){6,14}[0-9]$";
			Pattern phoneNumberPattern = Pattern.compile(phoneNumberPatternStr);
			// A null number throws NullPointerException here, and that exception is not caught.
			Matcher phoneNumberMatch = phoneNumberPattern.matcher(number);
			return phoneNumberMatch.matches();
		} catch (PatternSyntaxException exception) {
			LOGGER.error("CartCheckoutHelper.isValidNumber", exception);
		}
		return false;
	}

	public static boolean isValidEmail(String email) {
		try {

			// The pattern is compiled on each call. Only a malformed EMAIL_REGEX reaches the
			// catch, which then gives false.
			Pattern emailPattern = Pattern.compile(CartConstants.EMAIL_REGEX);
			Matcher emailMatch = emailPattern.matcher(email);
			return emailMatch.matches();
		} catch (PatternSyntaxException exception) {
			LOGGER.error("CartCheckoutHelper.isValidEmail", exception);
		}
		return false;
	}
}
