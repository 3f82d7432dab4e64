/*
 * Writes price-service results onto the SKUs of a cart and marks items and the cart whose SKUs
 * could not be priced. updatePriceInfoInSFCart splits each response key into store ids. For each
 * store it groups the response's prices by SKU id and hands that map to updateSFCartPrice, which
 * walks that store's items. For each priceable SKU, checkQuantity folds all prices of that SKU
 * into per-kind buckets through updatePriceValues. It then picks one bucket by a fixed priority,
 * or checks a variable-price range, and writes the price onto the SKU. Error codes set on items or
 * the cart are never cleared here, so a later successful store does not undo an earlier failure.
 */
package com.renvazo.cart.orchestration.transformation;

import com.renvazo.cart.orchestration.model.SFCart;
import com.renvazo.cart.orchestration.model.SFItem;
import com.renvazo.cart.orchestration.model.SkuType;
import com.renvazo.cart.orchestration.model.SkuVariablePriceLimit;
import com.renvazo.catalog.orchestration.util.PriceUtil;
import com.renvazo.orchestration.model.common.SkuOrchestration;
import com.renvazo.price.model.Price;
import com.renvazo.price.model.PricesAPIResponse;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CartPriceTransformation {

	private static final Logger LOGGER = LoggerFactory.getLogger(CartPriceTransformation.class);

	private static final String SCHEDULED_TIER_TRANSACTIONAL_PRICE = "scheduledTierTransactionalPrice";
	private static final String SCHEDULED_TRANSACTIONAL_PRICE = "scheduledTransactionalPrice";
	private static final String TRANSACTIONAL_PRICE = "transactionalPrice";
	private static final String EVER_GREEN_TRANSACTIONAL_PRICE = "everGreenTransactionalPrice";
	private static final String BUNDLE_PRICE = "bundlePrice";

	private CartPriceTransformation() {

	}

	public static void updatePriceInfoInSFCart(SFCart sfCart, Map<String, PricesAPIResponse> priceResponses) {

		LOGGER.debug("CartPriceTransformation-->updatePriceInfoInSFCart start.");

		// A key such as "S1-S2" means the same response is applied to stores S1 and S2 in turn.
		// The price map is rebuilt from that response for each store.
		priceResponses.forEach((key, pricesAPIResponse) -> {
			String[] storeIds = key.split("-");

			for (String storeId : storeIds) {

				Map<String, List<Price>> priceMap = new HashMap<>();

				if (pricesAPIResponse != null && pricesAPIResponse.getPrices() != null) {
					for (Price price : pricesAPIResponse.getPrices()) {
						filterPricesBySkuId(price, priceMap);
					}
				}

				int skuCount = updateSFCartPrice(sfCart, storeId, priceMap);

				// Compares the number of distinct SKU ids in the response with the number actually
				// priced for this store. Example: the response has prices for A and B, but the
				// store's items only priced A, so 1 != 2 and the cart error is set. A null
				// response gives an empty map and a count of 0, so no cart error is set, although
				// each SKU still fails and sets its item error.
				if (priceMap.keySet().size() != skuCount) {
					sfCart.setErrorCode("EOCA0000010");
					sfCart.setErrorMessage("Price not available");
				}
			}
		});
		LOGGER.debug("CartPriceTransformation-->updatePriceInfoInSFCart end.");
	}

	/**
	 * Groups prices by SKU id and keeps their response order within each list. The singleton is
	 * wrapped in an ArrayList because later prices for the same SKU are appended to it.
	 */
	private static void filterPricesBySkuId(Price price, Map<String, List<Price>> priceMap) {

		LOGGER.debug("CartPriceTransformation-->filterPricesBySkuId starts.");

		if (priceMap.get(price.getSkuId()) == null) {
			priceMap.put(price.getSkuId(), new ArrayList<>(Collections.singletonList(price)));
		} else {
			priceMap.get(price.getSkuId()).add(price);
		}

		LOGGER.debug("CartPriceTransformation-->filterPricesBySkuId end.");
	}

	/**
	 * Returns how many distinct SKU ids received a price. Each item's store details must be
	 * non-null, because items of other stores are skipped by comparing store ids.
	 */
	private static int updateSFCartPrice(SFCart sfCart, String storeId, Map<String, List<Price>> priceMap) {

		LOGGER.debug("CartPriceTransformation-->updateSFCartPrice start.");

		Set<String> countSet = new HashSet<>();

		for (SFItem item : sfCart.getItems()) {
            
            if (!storeId.equals(item.getStoreDetails().getStoreId()))
            
                continue ;
			
			boolean isFixedBundle = fixedBundleCheck(item);

			for (SkuOrchestration retSku : item.getSkus()) {

				// BUNDLE and SKUKIT SKUs are never priced. In a fixed-bundle item, only the
				// FIXED_BUNDLE SKU is priced; in any other item, every remaining SKU is priced.
				if (!(SkuType.BUNDLE.equals(retSku.getType())) && !(SkuType.SKUKIT.equals(retSku.getType()))) {

					if (!isFixedBundle || (SkuType.FIXED_BUNDLE.equals(retSku.getType()))) {
						boolean isPriceInfoAvailable = checkQuantity(priceMap, retSku, item.getQuantity());
						if (!isPriceInfoAvailable) {
							item.setErrorCode("EOCA0000010");
							item.setErrorMessage("Price not available");
						} else {
							countSet.add(retSku.getSkuId());
						}
					}
				}
			}
		}

		LOGGER.debug("CartPriceTransformation-->updateSFCartPrice end.");

		return countSet.size();
	}

	/**
	 * An item counts as a fixed bundle only if it has more than one SKU and one of them is
	 * FIXED_BUNDLE. A single FIXED_BUNDLE SKU alone does not count. A null SKU type throws
	 * NullPointerException here.
	 */
	private static boolean fixedBundleCheck(SFItem item) {
		boolean isFixedBundle = false;
		if (item.getSkus().size() > 1)
			for (SkuOrchestration retSku : item.getSkus()) {
				if (retSku.getType().equals(SkuType.FIXED_BUNDLE)) {
					isFixedBundle = true;
					break;
				}
			}
		return isFixedBundle;
	}

	/**
	 * Returns false at once when the SKU has no id or no prices. Prices are folded in response
	 * order, so a later price of the same kind overwrites an earlier one.
	 */
	private static boolean checkQuantity(Map<String, List<Price>> priceMap, SkuOrchestration retSku, Integer quantity) {

		LOGGER.debug("CartPriceTransformation-->checkQuantity start.");
		if (retSku.getSkuId() == null || priceMap.isEmpty() || !priceMap.containsKey(retSku.getSkuId())) {
			return false;
		}

		boolean priceAvailable = false;
		Map<String, Double> regularPriceValues = new HashMap<>();
		Map<String, BigDecimal> transactionalPriceValues = new HashMap<>();

		for (Price price : priceMap.get(retSku.getSkuId())) {

			updatePriceValues(quantity, regularPriceValues, transactionalPriceValues, price, retSku);

			// The loop stops at the first point where both variable bounds are known. The bounds
			// accumulate in the maps, so they may come from an earlier price, and prices after
			// that point are never folded in.
			if (regularPriceValues.get("variableMin") == null || regularPriceValues.get("variableMax") == null)
				continue;

			SkuVariablePriceLimit skuVariablePriceLimit = new SkuVariablePriceLimit();
			skuVariablePriceLimit.setIsVariablePriceSku(true);
			skuVariablePriceLimit.setMaxValue(regularPriceValues.get("variableMax").toString());
			skuVariablePriceLimit.setMinValue(regularPriceValues.get("variableMin").toString());
			retSku.setVariablePriceLimit(skuVariablePriceLimit);
			break;
		}

		// A bundle price wins even for a variable-price SKU. Otherwise, a non-variable SKU takes
		// the first present bucket in order: scheduled tier, then scheduled, then tier, then
		// evergreen. Example, quantity 5: a 1..10 tier at 9.00 without times and an evergreen at
		// 10.00 give 9.00. At quantity 12 the tier does not match, so 10.00 is used.
		if (transactionalPriceValues.get(BUNDLE_PRICE) != null) {
			updatePrice(retSku, transactionalPriceValues.get(BUNDLE_PRICE), regularPriceValues.get(BUNDLE_PRICE));
			priceAvailable = true;
		} else if (regularPriceValues.get("variableMin") == null || regularPriceValues.get("variableMax") == null) {

			if (transactionalPriceValues.get(SCHEDULED_TIER_TRANSACTIONAL_PRICE) != null) {
				updatePrice(retSku, transactionalPriceValues.get(SCHEDULED_TIER_TRANSACTIONAL_PRICE),
						regularPriceValues.get("scheduledTierRegularPrice"));
				priceAvailable = true;
			} else if (transactionalPriceValues.get(SCHEDULED_TRANSACTIONAL_PRICE) != null) {
				updatePrice(retSku, transactionalPriceValues.get(SCHEDULED_TRANSACTIONAL_PRICE),
						regularPriceValues.get("scheduledRegularPrice"));
				priceAvailable = true;
			} else if (transactionalPriceValues.get(TRANSACTIONAL_PRICE) != null) {
				updatePrice(retSku, transactionalPriceValues.get(TRANSACTIONAL_PRICE),
						regularPriceValues.get("regularPrice"));
				priceAvailable = true;
			} else if (transactionalPriceValues.get(EVER_GREEN_TRANSACTIONAL_PRICE) != null) {
				updatePrice(retSku, transactionalPriceValues.get(EVER_GREEN_TRANSACTIONAL_PRICE),
						regularPriceValues.get("everGreenRegularPrice"));
				priceAvailable = true;
			}
		} else {
			priceAvailable = isVariablePriceAvailable(retSku, regularPriceValues);
		}

		LOGGER.debug("CartPriceTransformation-->checkQuantity end.");

		return priceAvailable;
	}

	/**
	 * A SKU without a price takes variableMin and is accepted. An existing price must lie
	 * inclusively within the bounds: for example, with min 5 and max 50, a price of 50 passes and
	 * 60 fails. The regular price is not set on this path.
	 */
	private static boolean isVariablePriceAvailable(SkuOrchestration retSku, Map<String, Double> regularPriceValues) {
		if (retSku.getPrice() == null) {
			retSku.setPrice(BigDecimal.valueOf(regularPriceValues.get("variableMin")));
			return true;
		} else {
			return (regularPriceValues.get("variableMin")) <= retSku.getPrice().doubleValue()
					&& (regularPriceValues.get("variableMax")) >= retSku.getPrice().doubleValue();
		}
	}

	/**
	 * Each price fills at most one bucket, because the branches are an else-if chain. A price that
	 * matches none is ignored: for example, a tier not covering the quantity, or a price with only
	 * one of the two times. Scheduled kinds are recognised only by both start and end times being
	 * set. Every matching branch overwrites the variable bounds, even when they are null.
	 */
	private static void updatePriceValues(Integer quantity, Map<String, Double> regularPriceValues,
			Map<String, BigDecimal> transactionalPriceValues, Price price, SkuOrchestration sfSku) {

		// Bundle prices apply to any SKU type except DEFAULT. A null SKU type throws
		// NullPointerException.
		if (price.getBundlePrice() != null && !sfSku.getType().equals(SkuType.DEFAULT)) {

			transactionalPriceValues.put(BUNDLE_PRICE, BigDecimal.valueOf(price.getBundlePrice()));
			regularPriceValues.put(BUNDLE_PRICE,
					PriceUtil.getPrice(price.getValues(), "regularPrice"));
			regularPriceValues.put("variableMin", PriceUtil.getPrice(price.getValues(), "variableMin"));
			regularPriceValues.put("variableMax", PriceUtil.getPrice(price.getValues(), "variableMax"));

		} else if (checkTierPriceWithQuantity(price, quantity) && price.getStartTime() != null
				&& price.getEndTime() != null) {

			transactionalPriceValues.put(SCHEDULED_TIER_TRANSACTIONAL_PRICE,
					BigDecimal.valueOf(price.getTransactionalPrice()));
			regularPriceValues.put("scheduledTierRegularPrice",
					PriceUtil.getPrice(price.getValues(), "regularPrice"));
			regularPriceValues.put("variableMin", PriceUtil.getPrice(price.getValues(), "variableMin"));
			regularPriceValues.put("variableMax", PriceUtil.getPrice(price.getValues(), "variableMax"));

		} else if (price.getStartTime() != null && price.getEndTime() != null && price.getMinqty() == null
				&& price.getMaxqty() == null) {

			transactionalPriceValues.put(SCHEDULED_TRANSACTIONAL_PRICE,
					BigDecimal.valueOf(price.getTransactionalPrice()));
			regularPriceValues.put("scheduledRegularPrice",
					PriceUtil.getPrice(price.getValues(), "regularPrice"));
			regularPriceValues.put("variableMin", PriceUtil.getPrice(price.getValues(), "variableMin"));
			regularPriceValues.put("variableMax", PriceUtil.getPrice(price.getValues(), "variableMax"));

		} else if (checkTierPriceWithQuantity(price, quantity) && price.getStartTime() == null
				&& price.getEndTime() == null) {

			transactionalPriceValues.put(TRANSACTIONAL_PRICE, BigDecimal.valueOf(price.getTransactionalPrice()));
			regularPriceValues.put("regularPrice",
					PriceUtil.getPrice(price.getValues(), "regularPrice"));
			regularPriceValues.put("variableMin", PriceUtil.getPrice(price.getValues(), "variableMin"));
			regularPriceValues.put("variableMax", PriceUtil.getPrice(price.getValues(), "variableMax"));

		} else if (price.getMinqty() == null && price.getMaxqty() == null && price.getStartTime() == null
				&& price.getEndTime() == null) {

			transactionalPriceValues.put(EVER_GREEN_TRANSACTIONAL_PRICE,
					BigDecimal.valueOf(price.getTransactionalPrice()));
			regularPriceValues.put("everGreenRegularPrice",
					PriceUtil.getPrice(price.getValues(), "regularPrice"));
			regularPriceValues.put("variableMin", PriceUtil.getPrice(price.getValues(), "variableMin"));
			regularPriceValues.put("variableMax", PriceUtil.getPrice(price.getValues(), "variableMax"));
			
		}
	}

	/**
	 * When the regular price is null, the SKU keeps its previous regular price.
	 */
	private static void updatePrice(SkuOrchestration retSku, BigDecimal transactionalPrice, Double regularPrice) {
		retSku.setPrice(transactionalPrice);
		if (regularPrice != null)
			retSku.setRegularPrice(BigDecimal.valueOf(regularPrice));

	}

	/**
	 * Both bounds are inclusive: with min 1 and max 10, a quantity of 10 matches. A null quantity
	 * throws NullPointerException on unboxing when both bounds are present.
	 */
	private static boolean checkTierPriceWithQuantity(Price price, Integer quantity) {
		return (price.getMinqty() != null && price.getMaxqty() != null)
				&& (quantity >= price.getMinqty() && quantity <= price.getMaxqty());
	}
}
