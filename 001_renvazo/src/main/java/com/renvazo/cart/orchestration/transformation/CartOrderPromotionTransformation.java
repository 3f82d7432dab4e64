/*
 * Turns promotion breakups from a cart or an item into order discount records for one requested
 * discount level. constructDiscountDTO walks every breakup of every promotion in order.
 * createDiscountDTO keeps a breakup only when its type fits the level: DELIVERYCHARGE breakups for
 * SHIPPING, SKU breakups for ITEM or ORDER. Kept amounts are negated so discounts carry negative
 * values. The constructor is protected so the class can be extended but not instantiated directly.
 */
package com.renvazo.cart.orchestration.transformation;

import com.renvazo.cart.model.ProrationLevelDomain;
import com.renvazo.cart.orchestration.model.PaymentValueType;
import com.renvazo.cart.orchestration.model.Promotion;
import com.renvazo.cart.orchestration.model.PromotionBreakUp;
import com.renvazo.cart.orchestration.model.PromotionBreakUpType;
import com.renvazo.cart.orchestration.model.PromotionDetails;
import com.renvazo.oms.model.Discount;
import com.renvazo.oms.model.DiscountLevel;
import com.renvazo.oms.model.DiscountPriceInfo;
import com.renvazo.oms.model.TaxInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @Purpose:For constructing list of discount DTO
 *
 */

public class CartOrderPromotionTransformation {

	private static final Logger LOGGER = LoggerFactory.getLogger(CartOrderPromotionTransformation.class);
	
	protected CartOrderPromotionTransformation() {
		// Prevent instantiation
	}

	/**
	 * Returns null rather than an empty list when nothing qualifies, including null or empty
	 * promotions, so callers must test for null. Each promotion's breakup list must be non-null.
	 */
	public static List<Discount> constructDiscountDTO(PromotionDetails promoDetails, DiscountLevel discountLevel) {
		LOGGER.debug("CartOrderPromotionTransformation-->iterateDiscountDTO start.");
		List<Discount> discountDTOList = new ArrayList<>();
		if(promoDetails != null && promoDetails.getPromotions() != null && !promoDetails.getPromotions().isEmpty()) {
			for (Promotion eachPromo : promoDetails.getPromotions()) {
				for (PromotionBreakUp breakup : eachPromo.getBreakup()) {					
					setNonNullDiscountDTO(discountLevel, discountDTOList, breakup);
				
				}
			}
		}
		if (discountDTOList.isEmpty()) {
			discountDTOList = null;
		}
		LOGGER.debug("CartOrderPromotionTransformation-->iterateDiscountDTO end.");
		return discountDTOList;
	}

	private static void setNonNullDiscountDTO(DiscountLevel discountLevel, List<Discount> discountDTOList,
			PromotionBreakUp breakup) {
		LOGGER.debug("CartOrderPromotionTransformation-->setDiscountDTO start.");
		Discount discountDTO = createDiscountDTO(discountLevel, breakup);
		if (discountDTO != null) {
			discountDTOList.add(discountDTO);
		}
		LOGGER.debug("CartOrderPromotionTransformation-->setDiscountDTO end.");
	}

	private static Discount createDiscountDTO(DiscountLevel discountLevel, PromotionBreakUp breakup) {
		LOGGER.debug("CartOrderPromotionTransformation-->createDiscountDTO start.");
		Discount discountDTO = null;
		// For example, level SHIPPING with a SKU breakup yields null and is skipped, while level
		// ITEM with a SKU breakup produces a discount.
		if (isShippingLevelPromotion(discountLevel, breakup)
				|| isSkuLevelPromotion(discountLevel, breakup)) {
			discountDTO = new Discount();
			// The confirmation code is copied only when a code is present.
			if (breakup.getCode() != null) {
				discountDTO.setCode(breakup.getCode());
				discountDTO.setConfirmationcode(breakup.getConfirmationCode());
			}
			discountDTO.setLevel(discountLevel);
			discountDTO.setMode(PaymentValueType.CURRENCY.toString());
			// A SKU breakup prorated at ORDER level is relabelled ORDER even when ITEM was
			// requested. Such a breakup therefore appears as ORDER in both the item-level and the
			// order-level lists.
			if (breakup.getProRationLevel() != null
					&& breakup.getProRationLevel().equals(ProrationLevelDomain.ORDER)
					&& breakup.getType().equals(PromotionBreakUpType.SKU)) {
				discountDTO.setLevel(DiscountLevel.ORDER);
			}
			DiscountPriceInfo discountPriceInfoDTO = new DiscountPriceInfo().addTo(new DiscountPriceInfo());
			TaxInfo taxDiscountInfo = new TaxInfo().addTo(new TaxInfo());
			discountPriceInfoDTO.setTaxinfo(taxDiscountInfo);
			// Both values must be non-null. They are negated, so a total of 5.00 is stored as
			// -5.00.
			BigDecimal unitDiscount = breakup.getUnitValue();
			BigDecimal totalDiscount = breakup.getTotalValue();
			discountPriceInfoDTO.setUnitdiscount(unitDiscount.negate());
			discountPriceInfoDTO.setTotaldiscount(totalDiscount.negate());
			discountDTO.setPriceinfo(discountPriceInfoDTO);
			discountDTO.setOfferid(breakup.getIdentifier());

		}
		LOGGER.debug("CartOrderPromotionTransformation-->createDiscountDTO end.");
		return discountDTO;
	}

	private static boolean isSkuLevelPromotion(DiscountLevel discountLevel, PromotionBreakUp breakup) {
		// The breakup type must be non-null because equals is called on it. Level SHIPPING never
		// matches here.
		return breakup.getType().equals(PromotionBreakUpType.SKU) && (discountLevel.equals(DiscountLevel.ITEM) || discountLevel.equals(DiscountLevel.ORDER));
	}

	private static boolean isShippingLevelPromotion(DiscountLevel discountLevel, PromotionBreakUp breakup) {
		return breakup.getType().equals(PromotionBreakUpType.DELIVERYCHARGE)
				&& discountLevel.equals(DiscountLevel.SHIPPING);
	}
}
