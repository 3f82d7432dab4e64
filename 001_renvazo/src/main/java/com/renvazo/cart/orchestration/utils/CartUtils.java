/*
 * Holds stateless static helpers for the cart. They validate email and phone, throwing
 * ValidationException with a localized message looked up by error code and a cause carrying that
 * code, and they average promotion discounts per unit. They also supply a default for null strings
 * and decide from SKU properties whether an item is a pre-order. Null email or phone input skips
 * validation.
 */
package com.renvazo.cart.orchestration.utils;

import com.renvazo.cart.orchestration.model.Promotion;
import com.renvazo.cart.orchestration.model.PromotionBreakUpType;
import com.renvazo.cart.orchestration.model.PromotionDetails;
import com.renvazo.orchestration.constants.Constants;
import com.renvazo.orchestration.model.common.SkuOrchestration;
import com.renvazo.promotion.constants.PromotionConstants;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Pattern;

import javax.validation.ValidationException;

import org.apache.commons.validator.routines.EmailValidator;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public final class CartUtils {

	private static final Logger LOGGER = LoggerFactory.getLogger(CartUtils.class);

	/**
	 * Pre-order availability dates must match this pattern, with milliseconds and no zone, and are
	 * parsed in the default time zone.
	 */
	private static final String DATE_TIMESTAMP_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS";

	private CartUtils() {

	}

	/**
	 * This method is to validate the emailID
	 *
	 * @param email
	 * @param locale
	 */
	public static void checkEmail(String email, String locale) {
		LOGGER.debug("CartUtils-->checkEmail start.");
		if (email != null) {
			boolean valid = EmailValidator.getInstance().isValid(email);
			if (!valid) {
				Throwable t = new Throwable("EOCARCP0002");
				throw new ValidationException(Constants.getMessage("EOCARCP0002", Constants.getMessageSource(), locale),
						t);
			}
		}
		LOGGER.debug("CartUtils-->checkEmail end.");
	}

	/**
	 * This method is to validate the phoneNumber
	 *
	 * @param phone
	 * @param locale
	 */
	public static void checkPhone(String phone, String locale) {
		LOGGER.debug("CartUtils-->checkPhone start.");
		if (phone != null) {
			// Allows an optional leading plus and then 7 to 15 digits, each separated by at most
			// one space. For example "+1 234 5678" passes with 8 digits and "12345" fails with 5.
			Pattern pat = Pattern.compile("^\\+?(?:[0-9] ?){6,14}[0-9]$");
			if (!pat.matcher(phone).matches()) {
				Throwable t = new Throwable("EOCARCP0003");
				throw new ValidationException(Constants.getMessage("EOCARCP0003", Constants.getMessageSource(), locale),
						t);
			}
		}
		LOGGER.debug("CartUtils-->checkPhone end.");
	}
	
	/**
	 * Adds up each promotion's total for the requested type divided by quantity, at 2 decimal
	 * places with PromotionConstants.ROUNDING_MODE. Example: totals 10 and 2 with quantity 4 give
	 * 2.50 + 0.50 = 3.00. Null or empty promotions give zero, and a zero quantity makes divide
	 * throw ArithmeticException.
	 */
	public static BigDecimal calculateDiscount(PromotionDetails promotionDetails, PromotionBreakUpType type, BigDecimal quantity) {
		LOGGER.debug("CartOrderPromotionTransformation-->calculateDiscount start.");
		BigDecimal discount= BigDecimal.ZERO;
		if(promotionDetails!=null && promotionDetails.getPromotions()!=null && !promotionDetails.getPromotions().isEmpty()) {
			for(Promotion promotion: promotionDetails.getPromotions()) {
				if(promotion.getTotalPrice()!=null && type.equals(PromotionBreakUpType.SKU)) {
					discount=discount.add(promotion.getTotalPrice().divide(quantity, 2, PromotionConstants.ROUNDING_MODE));
				}
				if(promotion.getTotalDeliveryCharge()!=null && type.equals(PromotionBreakUpType.DELIVERYCHARGE)) {
					discount=discount.add(promotion.getTotalDeliveryCharge().divide(quantity, 2, PromotionConstants.ROUNDING_MODE));
				}
			}
			LOGGER.debug("CartOrderPromotionTransformation-->calculateDiscount end.");
			return discount;
		}
		return discount;
	}
	
	/**
	 * this method is to check or to assign a default value if the value doesn't exist
	 *
	 * @param checkAttribute
	 * @param defaultValue
	 * @return String
	 */
	public static String checkValueOrUpdateDefault(String checkAttribute, String defaultValue) {
		// Only null triggers the default; an empty string is returned as is.
		if (checkAttribute != null) {
			return checkAttribute;
		}
		else {
			return defaultValue;
		}
	}
	
	public static boolean isPreOrderSku(SkuOrchestration sku) {
		// True only when isPreOrder is the string "true" and dateOfAvailablity parses to a time
		// later than now. A parse failure is logged and the result is false.
		Long curTime = System.currentTimeMillis();
		if(sku.getSkuProperties() != null) {
			if(sku.getSkuProperties().get("isPreOrder") != null && "true".equals(sku.getSkuProperties().get("isPreOrder"))) {
				if(sku.getSkuProperties().get("dateOfAvailablity") != null) {
					// SimpleDateFormat is not thread-safe, so a new instance is made for each call
					// instead of sharing one.
					DateFormat format = new SimpleDateFormat(DATE_TIMESTAMP_PATTERN);
					Date availabilityDate = null;
					try {
						availabilityDate = format.parse((String)sku.getSkuProperties().get("dateOfAvailablity"));
					} catch (ParseException e) {
						LOGGER.error("Date ParseException : ", e);
					}
					if(availabilityDate != null && availabilityDate.getTime() > curTime) {
						return true;
					}
				}
			}
		}
		return false;
	}

}
