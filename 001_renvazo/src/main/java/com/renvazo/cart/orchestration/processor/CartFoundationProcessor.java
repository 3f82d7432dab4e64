/*
 * Fills each cart item's store name and logo URL from the store responses, and sets the cart-level
 * store details when they are present. It then walks every store's associations and groups store
 * ids into three insertion-ordered maps: search, pricing and inventory. Each map is keyed by
 * collection id plus a property value, converted with SharedCartService.convertToList, and stored
 * as a list property. The pricing and inventory pre-processors read those lists by split index. It
 * consumes and removes "currentStoreDetails" and "storeResponses", so it has to run after the
 * store lookup has filled them.
 */
package com.renvazo.cart.orchestration.processor;

import com.renvazo.cart.orchestration.model.SFCart;
import com.renvazo.cart.orchestration.model.SFItem;
import com.renvazo.cart.orchestration.model.StoreDetails;
import com.renvazo.cart.orchestration.utils.SharedCartService;
import com.renvazo.foundation.model.Store;
import com.renvazo.foundation.model.StoreAssociation;
import com.renvazo.foundation.model.StoreAssociationProperty;
import com.renvazo.foundation.model.StoreJurisdiction;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * Processor class to iterate through store response and create a map of
 * collections to list of associated stores.
 * 
 *
 */
@Service
public class CartFoundationProcessor implements Processor {
	private static final Logger LOGGER = LoggerFactory.getLogger(CartFoundationProcessor.class);
	private static final String PRICING = "pricing";
	private static final String INVENTORY = "inventory";
	/**
	 * Joins collection id and property into a grouping key, so collection 12 with bin "east"
	 * becomes "12-east".
	 */
	public static final String DELIMITER_ASSOCIATION_MAP = "-";

	@Override
	public void process(Exchange exchange) {
		LOGGER.debug("CartFoundationProcessor-->process start.");

		@SuppressWarnings("unchecked")
		Map<String, Store> storeMap = (Map<String, Store>) exchange.getProperty("storeResponses");

		SFCart sfcart = exchange.getProperty("sfcart", SFCart.class);
		StoreDetails storeDetails = exchange.getProperty("currentStoreDetails", StoreDetails.class);
		// Runs before "currentStoreDetails" is removed below. Every item's store id must be a key
		// of storeMap, because the name and logo are read straight from the looked-up store.
		updateStoreDetailsInCart(sfcart, storeMap, storeDetails);
		exchange.removeProperty("currentStoreDetails");

		// used linkedHashMap to maintain order of insertion
		final Map<String, List<Long>> productAssociationMap = new LinkedHashMap<>();
		final Map<String, List<Long>> priceAssociationMap = new LinkedHashMap<>();
		final Map<String, List<Long>> inventoryAssociationMap = new LinkedHashMap<>();
		for (Store store : storeMap.values()) {

			for (StoreAssociation storeAssociation : store.getAssociations()) {

				// Search associations all use the fixed property "catalog", so every store sharing
				// a collection lands under one key such as "12-catalog".
				if ("search".equals(storeAssociation.getName())) {
					updateAssociation(productAssociationMap, store, storeAssociation, "catalog");
				} else if (PRICING.equals(storeAssociation.getName())) {
					// The pricing property is a jurisdiction document id chosen from the locale
					// header or the store's default shipping region. A null result leaves this
					// store out of the pricing map.
					updateAssociation(priceAssociationMap, store, storeAssociation,
							getPriceProperty(exchange.getIn().getHeader("locale", String.class),
									store.getDefaultShippingRegion(), storeAssociation));
				} else if (INVENTORY.equals(storeAssociation.getName())) {
					// Inventory groups are keyed by the association's "binName" property value.
					// Associations without that property are not added.
					updateAssociation(inventoryAssociationMap, store, storeAssociation,
							getProperty(storeAssociation, "binName"));
				}
			}
		}
		exchange.setProperty("searchAssociationList", SharedCartService.convertToList(productAssociationMap));
		exchange.setProperty("priceAssociationList", SharedCartService.convertToList(priceAssociationMap));
		exchange.setProperty("inventoryAssociationList", SharedCartService.convertToList(inventoryAssociationMap));
		// Removes the store responses once they have been copied into the cart and association
		// lists.
		exchange.removeProperties("storeResponses");
		LOGGER.debug("CartFoundationProcessor-->process end.");
	}

	/**
	 * Turns a locale such as "en_us" into "US" and returns the document id of the first
	 * jurisdiction with that country code. Failing that, it returns the first jurisdiction
	 * matching defaultShippingRegion, and otherwise null. A locale with no "_" (for example "en")
	 * becomes null, so only the default region is tried. defaultShippingRegion must be non-null
	 * whenever the first lookup misses, since equals is called on it.
	 */
	private static String getPriceProperty(String locale, String defaultShippingRegion,
			StoreAssociation storeAssociation) {
		LOGGER.debug("CartFoundationProcessor-->getPriceProperty start.");

		if (locale != null && !locale.isEmpty()) {
			String[] localeParts = locale.split("_");
			locale = localeParts.length > 1 ? localeParts[1].toUpperCase(Locale.ENGLISH) : null;
		}
		// Copies the reassigned locale into an effectively final variable so the lambda below can
		// capture it.
		String shippingRegion = locale;
		Optional<StoreJurisdiction> storeJurisdiction = storeAssociation.getJurisdiction().stream()
				.filter(s -> shippingRegion != null && shippingRegion.equals(s.getCountryCode())).findFirst();
		if (storeJurisdiction.isPresent()) {
			return storeJurisdiction.get().getDocumentId();
		}
		Optional<StoreJurisdiction> storeJurisdictionlocale = storeAssociation.getJurisdiction().stream()
				.filter(s -> defaultShippingRegion.equals(s.getCountryCode())).findFirst();
		if (storeJurisdictionlocale.isPresent()) {
			return storeJurisdictionlocale.get().getDocumentId();
		}

		LOGGER.debug("CartFoundationProcessor-->getPriceProperty end.");
		return null;
	}

	/**
	 * Copies name and logo from each item's store onto the item's own store details. The
	 * cart-level store details are replaced only when a non-null value was supplied.
	 */
	private static void updateStoreDetailsInCart(SFCart sfcart, Map<String, Store> storeMap,
			StoreDetails storeDetails) {
		LOGGER.debug("CartFoundationProcessor-->updateStoreDetailsInCart start.");
		for (SFItem sfItem : sfcart.getItems()) {

			final Store store = storeMap.get(sfItem.getStoreDetails().getStoreId());
			sfItem.getStoreDetails().setName(store.getName());
			sfItem.getStoreDetails().setLogoUrl(store.getLogoUrl());
		}
		if (storeDetails != null) {
			sfcart.setStoreDetails(storeDetails);
		}
		LOGGER.debug("CartFoundationProcessor-->updateStoreDetailsInCart end.");
	}

	/**
	 * computeIfPresent with an identity function simply fetches the existing list, or null when
	 * the key is new. The list is then appended to and put back. For example, stores 5 and 7 in
	 * collection 12 give "12-catalog" -> [5, 7]. A store with two matching associations of the
	 * same collection and property is added twice. A null property adds nothing.
	 */
	private static void updateAssociation(Map<String, List<Long>> catalogAssociationMap, final Store store,
			final StoreAssociation storeAssociation, String property) {
		LOGGER.debug("CartFoundationProcessor-->updateAssociation start.");
		if (property != null) {
			String key = storeAssociation.getCollectionId() + DELIMITER_ASSOCIATION_MAP + property;
			List<Long> storeIds = catalogAssociationMap.computeIfPresent(key, (t, v) -> v);
			if (storeIds == null) {
				storeIds = new ArrayList<>();
			}
			storeIds.add(store.getId());
			catalogAssociationMap.put(key, storeIds);
		}
		LOGGER.debug("CartFoundationProcessor-->updateAssociation end.");
	}

	/**
	 * Returns the value of the first property whose name equals propertyName, or null when none
	 * matches.
	 */
	private static String getProperty(StoreAssociation storeAssociationDTO, final String propertyName) {

		LOGGER.debug("CartFoundationProcessor-->getProperty start.");
		for (StoreAssociationProperty storeAssociationProperty : storeAssociationDTO.getProperties()) {

			if (storeAssociationProperty.getName() != null && propertyName.equals(storeAssociationProperty.getName())) {
				return storeAssociationProperty.getValue();
			}
		}

		LOGGER.debug("CartFoundationProcessor-->getProperty end.");
		return null;

	}
}
