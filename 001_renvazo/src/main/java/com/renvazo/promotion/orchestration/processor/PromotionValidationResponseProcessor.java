/*
 * Applies the offers returned by the promotion service to the cart held on the exchange, then puts
 * the updated cart back in the body. process converts the response's coupon maps to
 * PromotionCoupon objects. Depending on the first rule type, it builds either an item-level
 * Promotion for each SKU with offers or a cart-level Promotion for each cart entry, and stores it
 * in the matching item's or the cart's promotion details. After each store, coupon confirmation
 * codes are copied onto breakups whose code is equal. Finally
 * PromotionUtils.setPromoCodesFromCoupons receives the coupons, the cart's earlier details, the
 * last item-level details and the locale header.
 */
package com.renvazo.promotion.orchestration.processor;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.renvazo.cart.orchestration.model.Promotion;
import com.renvazo.cart.orchestration.model.PromotionBreakUp;
import com.renvazo.cart.orchestration.model.PromotionBreakUpType;
import com.renvazo.cart.orchestration.model.PromotionDetails;
import com.renvazo.cart.orchestration.model.PromotionType;
import com.renvazo.cart.orchestration.model.SFCart;
import com.renvazo.cart.orchestration.model.SFItem;
import com.renvazo.cart.orchestration.model.ValueType;
import com.renvazo.orchestration.utils.ObjectMapperUtil;
import com.renvazo.promotion.constants.PromotionConstants;
import com.renvazo.promotion.model.dto.PromotionCart;
import com.renvazo.promotion.model.dto.PromotionCartOffer;
import com.renvazo.promotion.model.dto.PromotionCoupon;
import com.renvazo.promotion.model.dto.PromotionOffer;
import com.renvazo.promotion.model.dto.PromotionSku;
import com.renvazo.promotion.model.response.PromotionOfferResponse;
import com.renvazo.promotion.orchestration.utils.PromotionUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("promotionValidationResponseProcessor")
public class PromotionValidationResponseProcessor implements Processor {

	private static final Logger LOGGER = LoggerFactory.getLogger(PromotionValidationResponseProcessor.class);

	private ObjectMapper mapper = ObjectMapperUtil.getInstance();

	@Override
	public void process(Exchange exchange) {
		String locale=exchange.getIn().getHeader("locale", String.class);
		PromotionOfferResponse promotionAPIResponse = exchange.getIn().getBody(PromotionOfferResponse.class);
		PromotionDetails itemPromotionDetails = null;
		LOGGER.debug("Promotion Validaiton Response Processor");
		SFCart sfCart = exchange.getProperty("sfcart", SFCart.class);
		// Captured before the cart branch runs: if the cart had no promotion details, this stays
		// null even when setCartLevelPromotion creates new ones below.
		PromotionDetails promoDetails = sfCart.getPromotionDetails();
		List<Map<String, Object>> coupons = promotionAPIResponse.getItems().get("coupon");
		// Stays empty when the response has no coupon list, and then the later confirmation-code
		// updates do nothing.
		List<PromotionCoupon> promoCouponList = new ArrayList<>();
		if (!PromotionUtils.isEmpty(coupons)) {

			for (Map<String, Object> coupon : coupons) {
				PromotionCoupon promoCoupon = mapper.convertValue(coupon, PromotionCoupon.class);
				promoCouponList.add(promoCoupon);
			}
		}
		String[] ruleType = exchange.getProperty("ruleType", String[].class);

		// Only the first rule type decides the branch. "item" and "cart" exclude each other, and
		// any other value skips both, so only the final promo-code step runs.
		if (ruleType[0].equals("item")) {
			List<Map<String, Object>> skus = promotionAPIResponse.getItems().get("sku");
			for (Map<String, Object> sku : skus) {
				PromotionSku promotionSku = mapper.convertValue(sku, PromotionSku.class);
				List<Promotion> promotions = new ArrayList<>();
				if (!PromotionUtils.isEmpty(promotionSku.getOffers())) {
					promotions.add(getPromotionsFromPromotionSku(promotionSku));
					// Overwritten for each SKU with offers, so after the loop it holds the details
					// of the last matched item, or null if the last such SKU matched no item.
					itemPromotionDetails = setItemLevelPromotion(sfCart, promotions, promotionSku.getItemId());
					updatePromoCoupon(promoCouponList, itemPromotionDetails);

				}
			}
		}

		if (ruleType[0].equals("cart")) {
			List<Map<String, Object>> carts = promotionAPIResponse.getItems().get("cart");
			for (Map<String, Object> cart : carts) {
				PromotionCart promotionCart = mapper.convertValue(cart, PromotionCart.class);
				List<Promotion> promotions = new ArrayList<>();
				if (!PromotionUtils.isEmpty(promotionCart.getOffers())) {
					promotions.add(getPromotionsFromPromotionCart(promotionCart));
					// Each cart entry with offers replaces the cart's promotion list, so when
					// there are several entries the last one wins.
					setCartLevelPromotion(sfCart, promotions);
					updatePromoCoupon(promoCouponList, sfCart.getPromotionDetails());
				}
			}
		}
		PromotionUtils.setPromoCodesFromCoupons(promoCouponList, promoDetails, itemPromotionDetails,locale);
		exchange.getIn().setBody(sfCart);
	}

	/**
	 * A coupon is matched only when the details hold at least one promotion; null or empty details
	 * leave every breakup unchanged.
	 */
	private static void updatePromoCoupon(List<PromotionCoupon> promoCouponList, PromotionDetails promotionDetails) {
		for (PromotionCoupon promotionCoupon : promoCouponList) {
			if (promotionDetails != null && promotionDetails.getPromotions() != null && !promotionDetails.getPromotions().isEmpty()) {
				updateConfirmationCode(promotionDetails, promotionCoupon);
			}
		}		
		
	}

	private static void updateConfirmationCode(PromotionDetails promotionDetails, PromotionCoupon promotionCoupon) {
		// Looks only at the first promotion's breakups. Matching is exact equality, so a breakup
		// whose codes were joined as "A,B" is not matched by coupon "A".
		for (PromotionBreakUp promotionBreakUp : promotionDetails.getPromotions().get(0).getBreakup()) {
			if (promotionCoupon.getCode().equals(promotionBreakUp.getCode())) {			
				promotionBreakUp.setConfirmationCode(promotionCoupon.getConfirmationCode());
			}
		}
	}

	/**
	 * Builds one ITEM promotion with a breakup per offer: rule types below 3 are price discounts
	 * and rule type 3 is a delivery discount.
	 */
	private static Promotion getPromotionsFromPromotionSku(PromotionSku promoSku) {
		Promotion promotion = new Promotion();
		promotion.setType(PromotionType.ITEM);
		List<PromotionBreakUp> promotionBreakups = new ArrayList<>();
		double totalDiscount = 0;
		double totalShippingDiscount = 0;

		for (PromotionOffer offer : promoSku.getOffers()) {
			PromotionBreakUp promotionBreakup = new PromotionBreakUp();
			promotionBreakup.setApplyBeforeTaxation(true);
			promotionBreakup.setDisplayMessage(offer.getMessage());
			promotionBreakup.setIdentifier(offer.getOfferId());
			// Several codes are joined with commas into one breakup code; otherwise the offer's
			// single code is used.
			if(offer.getCodes() != null && !offer.getCodes().isEmpty()) {
				promotionBreakup.setCode(String.join(",",offer.getCodes()));
			} else {
				promotionBreakup.setCode(offer.getCode());
			}
			
			promotionBreakup.setDescription(offer.getDescription());
			promotionBreakup.setTitle(offer.getOfferName());
			promotionBreakup.setValueType(ValueType.PRICE);
			// The breakup quantity is the SKU quantity and serves as the divisor for the unit
			// value below.
			promotionBreakup.setQuantity(BigDecimal.valueOf(promoSku.getQuantity()));
			if (offer.getRuleType() < 3) {
				promotionBreakup.setType(PromotionBreakUpType.SKU);
				// Sums the discount of every quantity entry. For example, discounts 3.00 and 2.00
				// with SKU quantity 3 give a total of 5.00 and a unit value of 5.00/3 = 1.67
				// (half-up); a quantity of 0 makes divide throw ArithmeticException.
				double discount = offer.getQuantity().stream().map(q -> q.getDiscount()).mapToDouble(Double::doubleValue)
						.sum();
				totalDiscount = totalDiscount + discount;
				promotionBreakup.setTotalValue(BigDecimal.valueOf(discount).setScale(2, BigDecimal.ROUND_HALF_UP));
				promotionBreakup.setUnitValue(
						BigDecimal.valueOf(discount).divide(promotionBreakup.getQuantity(), 2, BigDecimal.ROUND_HALF_UP));
			}
			if (offer.getRuleType() == 3) {
				promotionBreakup.setType(PromotionBreakUpType.DELIVERYCHARGE);
				double shippingDiscount = offer.getQuantity().stream().map(q -> q.getShippingDiscount())
						.mapToDouble(Double::doubleValue).sum();
				totalShippingDiscount = totalShippingDiscount + shippingDiscount;
				// The shipping discount is stored unscaled, unlike the price discount, which is
				// scaled to two places.
				promotionBreakup.setTotalValue(BigDecimal.valueOf(shippingDiscount));
				promotionBreakup.setUnitValue(BigDecimal.valueOf(shippingDiscount));
			}
			// Offers with a rule type above 3 are still added, with no type or value set.
			promotionBreakups.add(promotionBreakup);
		}
		// Unit and total fields get the same sums, each scaled to two places with
		// PromotionConstants.ROUNDING_MODE.
		promotion.setTotalDeliveryCharge(BigDecimal.valueOf(totalShippingDiscount).setScale(2, PromotionConstants.ROUNDING_MODE));
		promotion.setUnitDeliveryCharge(BigDecimal.valueOf(totalShippingDiscount).setScale(2, PromotionConstants.ROUNDING_MODE));
		promotion.setTotalPrice(BigDecimal.valueOf(totalDiscount).setScale(2, PromotionConstants.ROUNDING_MODE));
		promotion.setUnitPrice(BigDecimal.valueOf(totalDiscount).setScale(2, PromotionConstants.ROUNDING_MODE));

		promotion.setBreakup(promotionBreakups);
		return promotion;

	}

	/**
	 * Builds one CART promotion: rule type 4 is a price discount and rule type 5 a delivery
	 * discount, each using the offer's total as both unit and total value.
	 */
	private static Promotion getPromotionsFromPromotionCart(PromotionCart promoCart) {
		Promotion promotion = new Promotion();
		promotion.setType(PromotionType.CART);
		List<PromotionBreakUp> promotionBreakups = new ArrayList<>();
		double deliveryDiscount = 0;
		double offerDiscount = 0;
		for (PromotionCartOffer offer : promoCart.getOffers()) {
			PromotionBreakUp promotionBreakup = new PromotionBreakUp();
			promotionBreakup.setIdentifier(offer.getOfferId());
			promotionBreakup.setDisplayMessage(offer.getMessage());
			promotionBreakup.setApplyBeforeTaxation(true);
			promotionBreakup.setTitle(offer.getOfferName());
			promotionBreakup.setDescription(offer.getDescription());
			promotionBreakup.setValueType(ValueType.PRICE);
			if(offer.getCodes() != null && !offer.getCodes().isEmpty()) {
				promotionBreakup.setCode(String.join(",",offer.getCodes()));
			} else {
				promotionBreakup.setCode(offer.getCode());
			}
			if (offer.getRuleType() == 4) {
				promotionBreakup.setType(PromotionBreakUpType.SKU);
				promotionBreakup.setUnitValue(BigDecimal.valueOf(offer.getTotalDiscount()).setScale(2, BigDecimal.ROUND_HALF_UP));
				promotionBreakup.setTotalValue(BigDecimal.valueOf(offer.getTotalDiscount()).setScale(2, BigDecimal.ROUND_HALF_UP));
			}
			if (offer.getRuleType() == 5) {
				promotionBreakup.setType(PromotionBreakUpType.DELIVERYCHARGE);
				promotionBreakup.setUnitValue(BigDecimal.valueOf(offer.getTotalShippingDiscount()));
				promotionBreakup.setTotalValue(BigDecimal.valueOf(offer.getTotalShippingDiscount()));
			}
			// Both totals add every offer's discounts whatever its rule type; for example, a type
			// 4 offer with a shipping discount of 1.50 still adds 1.50 to the delivery total.
			deliveryDiscount = deliveryDiscount + offer.getTotalShippingDiscount();
			offerDiscount = offerDiscount + offer.getTotalDiscount();
			promotionBreakups.add(promotionBreakup);

		}
		promotion.setBreakup(promotionBreakups);
		promotion.setTotalDeliveryCharge(BigDecimal.valueOf(deliveryDiscount).setScale(2, PromotionConstants.ROUNDING_MODE));
		promotion.setUnitDeliveryCharge(BigDecimal.valueOf(deliveryDiscount).setScale(2, PromotionConstants.ROUNDING_MODE));
		promotion.setTotalPrice(BigDecimal.valueOf(offerDiscount).setScale(2, PromotionConstants.ROUNDING_MODE));
		promotion.setUnitPrice(BigDecimal.valueOf(offerDiscount).setScale(2, PromotionConstants.ROUNDING_MODE));
		return promotion;

	}

	/**
	 * Finds the cart item whose id equals itemId and replaces its promotion list, creating details
	 * if it has none. Returns those details, or null when no item matches.
	 */
	private static PromotionDetails setItemLevelPromotion(SFCart cart, List<Promotion> promotions, long itemId) {
		PromotionDetails promoDetails = null;
		SFItem matchedItem = cart.getItems().stream().filter(item -> item.getItemId() == itemId).findAny().orElse(null);
		if (matchedItem != null) {
			if (matchedItem.getPromotionDetails() == null) {
				promoDetails = new PromotionDetails();
				promoDetails.setPromotions(promotions);
				matchedItem.setPromotionDetails(promoDetails);
			} else {
				matchedItem.getPromotionDetails().setPromotions(promotions);
				matchedItem.setPromotionDetails(matchedItem.getPromotionDetails());
			}
			return matchedItem.getPromotionDetails();
		} else {
			return promoDetails;
		}

	}

	/**
	 * Replaces the cart's promotion list rather than appending to it, and creates the details when
	 * the cart has none.
	 */
	private static void setCartLevelPromotion(SFCart cart, List<Promotion> promotions) {
		PromotionDetails promoDetails = cart.getPromotionDetails();
		if (promoDetails != null) {
			promoDetails.setPromotions(promotions);
		} else {
			PromotionDetails promotionDetails = new PromotionDetails();
			promotionDetails.setPromotions(promotions);
			cart.setPromotionDetails(promotionDetails);
		}

	}

}
