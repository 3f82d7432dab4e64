/*
 * Checks each cart item's SKU quantity against that SKU's minimum and maximum purchase limits, as
 * one step of a Camel route. process first records the quantity of each SKU already in the bag,
 * taken from the cart response property when its first cart has items and otherwise from the
 * cached cart. It then acts by route: on the add-items route it drops failing items from the
 * "sfItem" list, and on the patch route it applies the new quantity to the matching cart item and
 * checks only that item. The results go into exchange properties for later steps to read.
 */
package com.renvazo.cart.orchestration.processor;

import com.renvazo.cart.model.CartAPIResponse;
import com.renvazo.cart.model.Item;
import com.renvazo.cart.orchestration.model.SFCart;
import com.renvazo.cart.orchestration.model.SFItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service(value = "validateSkuMinMaxQtyProcessor")
public class ValidateSkuMinMaxQtyProcessor implements Processor {

	/**
	 * Route ids compared with exchange.getFromRouteId(); on any other route process only builds
	 * the quantity maps.
	 */
	private static final String PATCH_BAG_ITEM_BY_ID = "updateBagItemById";

	private static final Logger LOGGER = LoggerFactory.getLogger(ValidateSkuMinMaxQtyProcessor.class);

	private static final String REST_ADD_ITEMS_TO_BAG = "addItemsToBagByType";
	
	private static final String SF_CART_CACHE = "sfcartcache";
	
	private static final String ITEM_TOTAL_QUANTITY = "itemTotalQtyMap";
	
	@SuppressWarnings("unchecked")
	public void process(Exchange exchange) {
		LOGGER.debug("ValidateSkuMinMaxQtyProcessor-->process start.");
		// Each call fills at most one of these two maps, the response branch the first and the
		// cache branch the second, so checkLimit adds at most one existing quantity. A SKU on
		// several items keeps the last item's quantity.
		Map<String, Integer> cartAddedItemsQtyMap = new HashMap<>();
		Map<String, Integer> cartItemsQtyMap = new HashMap<>();
		CartAPIResponse response = (CartAPIResponse) exchange.getProperty("cartResponse");
		if (response != null && response.getCarts().get(0).getItems() != null) {
			List<Item> cartItems = response.getCarts().get(0).getItems();
			cartItems.forEach(item -> {
				cartAddedItemsQtyMap.put(item.getSkus().get(0).getSkuId(), item.getQuantity());
			});
			
		}else{
			SFCart sfCartCache = (SFCart) exchange.getProperty(SF_CART_CACHE);
			if(sfCartCache!=null && sfCartCache.getItems()!=null && !sfCartCache.getItems().isEmpty() ) {
				List<SFItem> sfItemsCache=sfCartCache.getItems();
				sfItemsCache.forEach(item->{
					cartItemsQtyMap.put(item.getSkus().get(0).getSkuId(), item.getQuantity());
				});
			}
		}
		if (REST_ADD_ITEMS_TO_BAG.equals(exchange.getFromRouteId())) {
			List<SFItem> sfItems = (List<SFItem>) exchange.getProperty("sfItem");
			// Flagged items are removed from the request list in place, so later steps see only
			// items within their limits, while the errors stay on the exchange.
			sfItems.removeAll(getInvalidSFitems(cartItemsQtyMap, cartAddedItemsQtyMap, sfItems, exchange));
			exchange.setProperty("sfItem", sfItems);
		} else if (PATCH_BAG_ITEM_BY_ID.equals(exchange.getFromRouteId())) {
			SFCart sfCart = (SFCart) exchange.getProperty("sfcart");
			int qty = ((SFItem) exchange.getProperty("updateItemRequestPayload")).getQuantity();
			// String.valueOf accepts a header of any type; a non-numeric value makes
			// Long.parseLong throw NumberFormatException.
			Long itemId = Long.parseLong(String.valueOf(exchange.getIn().getHeader("itemId")));
			Map<Long, SFItem> sfItemsMap = new HashMap<>();
			List<SFItem> sfItem = sfCart.getItems();
			sfItem.forEach(item -> sfItemsMap.put(item.getItemId(), item));
			// An id not in the cart skips validation, leaving any earlier error properties as they
			// were.
			if (sfItemsMap.get(itemId) != null) {
				sfItemsMap.get(itemId).setQuantity(qty);
				validateSFitem(cartItemsQtyMap, cartAddedItemsQtyMap, sfItemsMap.get(itemId), exchange);
			}
		}
		LOGGER.debug("ValidateSkuMinMaxQtyProcessor-->process end.");
	}

	/**
	 * The error list returned here is discarded; callers read the outcome from the
	 * "sfItemValidationErrors" property.
	 */
	private static void validateSFitem(Map<String, Integer> cartItemsQtyMap, Map<String, Integer> cartAddedItemsQtyMap,
			SFItem sfItem, Exchange exchange) {

		LOGGER.debug("ValidateSkuMinMaxQtyProcessor-->validateSFitem start.");
		List<SFItem> item = new ArrayList<>();
		item.add(sfItem);
		getInvalidSFitems(cartItemsQtyMap, cartAddedItemsQtyMap, item, exchange);
		LOGGER.debug("ValidateSkuMinMaxQtyProcessor-->validateSFitem end.");
	}

	private static List<SFItem> getInvalidSFitems(Map<String, Integer> cartItemsQtyMap,
			Map<String, Integer> cartAddedItemsQtyMap, List<SFItem> sfItems, Exchange exchange) {

		LOGGER.debug("ValidateSkuMinMaxQtyProcessor-->getInvalidSFitems start.");
		List<SFItem> sfItemValidationErrors = new ArrayList<>();
		Map<String, Integer> itemTotalQtyMap = new HashMap<>();
		for (SFItem sfitem : sfItems) {
			checkLimit(cartItemsQtyMap, cartAddedItemsQtyMap, itemTotalQtyMap, exchange, sfItemValidationErrors, sfitem);

		}
		// Both properties are overwritten on each call, and setting null clears errors left by an
		// earlier run on this exchange.
		exchange.setProperty(ITEM_TOTAL_QUANTITY, itemTotalQtyMap);
		if (!sfItemValidationErrors.isEmpty()) {
			exchange.setProperty("sfItemValidationErrors", sfItemValidationErrors);
		} else {
			exchange.setProperty("sfItemValidationErrors", null);
		}
		LOGGER.debug("ValidateSkuMinMaxQtyProcessor-->getInvalidSFitems end.");
		return sfItemValidationErrors;
	}

	private static void checkLimit(Map<String, Integer> cartItemsQtyMap, Map<String, Integer> cartAddedItemsQtyMap, Map<String, Integer> itemTotalQtyMap,
			Exchange exchange, List<SFItem> sfItemValidationErrors, SFItem sfitem) {
		LOGGER.debug("ValidateSkuMinMaxQtyProcessor-->checkLimit start.");
		// On the patch route the new quantity is checked as is, with no existing quantity added.
		int sumQty = sfitem.getQuantity();
		if (REST_ADD_ITEMS_TO_BAG.equals(exchange.getFromRouteId())) {
			if (cartItemsQtyMap.get(sfitem.getSkus().get(0).getSkuId()) == null) {
				sumQty = sfitem.getQuantity();
			} else {
				// Example: asking for 3 of a SKU already held 4 times gives 7, which fails a
				// maximum of 6. Other items of the same SKU in this request are not added in.
				sumQty += cartItemsQtyMap.get(sfitem.getSkus().get(0).getSkuId());
			}

			if (cartAddedItemsQtyMap.get(sfitem.getSkus().get(0).getSkuId()) != null) {
				sumQty += cartAddedItemsQtyMap.get(sfitem.getSkus().get(0).getSkuId());
			}
			itemTotalQtyMap.put(sfitem.getSkus().get(0).getSkuId(), sumQty);

		}
		// Only the item's first SKU is checked, and a null bound is ignored. Bounds are inclusive:
		// with min 2 and max 6, both 2 and 6 pass.
		if (sfitem.getSkus().get(0).getQuantityLimit() != null) {
			Float max = sfitem.getSkus().get(0).getQuantityLimit().getMaxValue();
			Float min = sfitem.getSkus().get(0).getQuantityLimit().getMinValue();
			if ((min != null && sumQty < min) || (max != null && sumQty > max)) {
				// When several items fail, this property keeps only the last one's message.
				exchange.setProperty("sfItemValidationQuantityErrors",
						String.format("SKU %s quantity must be less than %s and greater than %s.",
								sfitem.getSkus().get(0).getSkuId(), max, min));
				sfitem.setErrorCode("EOCA0000004");
				sfitem.setErrorMessage(String.format("SKU %s quantity must be less than %s and greater than %s.",
						sfitem.getSkus().get(0).getSkuId(), max, min));
				sfItemValidationErrors.add(sfitem);
			}
		}
		LOGGER.debug("ValidateSkuMinMaxQtyProcessor-->checkLimit end.");
	}
}
