/*
 * Copies catalog product data onto the SKUs of cart items and flags items whose SKUs the catalog
 * cannot back. updateCatalogInfoInSFCart matches each catalog response to cart items by store id,
 * then updateSFCartSku handles each SKU by type. Plain SKUs must be found in their product and
 * take that SKU's properties, while bundle and kit SKUs take the product's properties and have
 * their component SKUs checked against lists held in those properties. Both paths derive the
 * title, age limit, quantity limits and fulfilment details from the properties. A failure puts an
 * error code and message on the item and the cart, translated with a locale held in a static field
 * shared by all callers.
 */
package com.renvazo.cart.orchestration.transformation;

import com.renvazo.cart.orchestration.model.FulfillmentType;
import com.renvazo.cart.orchestration.model.SFCart;
import com.renvazo.cart.orchestration.model.SFItem;
import com.renvazo.cart.orchestration.model.SkuAgeLimit;
import com.renvazo.cart.orchestration.model.SkuFulfillmentDetails;
import com.renvazo.cart.orchestration.model.SkuFulfillmentWeight;
import com.renvazo.cart.orchestration.model.SkuQuantityLimit;
import com.renvazo.cart.orchestration.model.SkuType;
import com.renvazo.cart.orchestration.utils.CartUtils;
import com.renvazo.orchestration.constants.Constants;
import com.renvazo.orchestration.model.common.SkuOrchestration;
import com.renvazo.search.model.Product;
import com.renvazo.search.model.ProductLoadResponse;
import com.renvazo.search.model.ProductProperty;
import com.renvazo.search.model.Sku;
import com.renvazo.search.model.SkuProperty;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CartCatalogTransformation {

	private static final String ERR_SKU_NOT_AVAILABLE = "EOCA0000012";

	private static final Logger LOGGER = LoggerFactory.getLogger(CartCatalogTransformation.class);

	private CartCatalogTransformation() {
	}

	/**
	 * Static, so one value serves every caller; getLocale returns null until updateLocale has run.
	 */
	private static String locale;

	public static void updateLocale(String locale) {
		CartCatalogTransformation.locale = locale;
	}

	public static void updateCatalogInfoInSFCart(SFCart sfCart, Map<String, ProductLoadResponse> catalogResponses) {
		LOGGER.debug("CartCatalogTransformation-->updateCatalogInfoInSFCart start.");

		catalogResponses.forEach((key, productLoadResponse) -> {
			// A response key may hold several store ids joined by "-"
			String[] storeIds = key.split("-");
			for (String storeId : storeIds) {

				// Products are indexed by identifier, and a repeated identifier keeps the last
				// product.
				Map<String, Product> productMap = new HashMap<>();

				for (Product productRequest : productLoadResponse.getProducts()) {
					productMap.put(productRequest.getIdentifier(), productRequest);
				}

				for (SFItem item : sfCart.getItems()) {
					// Only items of this store are updated from this response; an item whose store
					// appears in no key is left untouched.
					if (storeId.equals(item.getStoreDetails().getStoreId())) {
						updateSFCartSku(sfCart, productMap, item);
					}
				}
			}
		});
		LOGGER.debug("CartCatalogTransformation-->updateCatalogInfoInSFCart end.");
	}

	private static void updateSFCartSku(SFCart sfCart, Map<String, Product> productMap, SFItem item) {
		for (SkuOrchestration retSku : item.getSkus()) {
			boolean isCatalogInfoAvailable = true;
			// Types other than BUNDLE, FIXED_BUNDLE and SKUKIT are looked up as single SKUs. The
			// case-insensitive map lets the lower-case lookups in updateSkuProperties and
			// featuredProductCheck match catalog attribute ids written in any case.
			if (!retSku.getType().equals(SkuType.BUNDLE) && !retSku.getType().equals(SkuType.FIXED_BUNDLE)
					&& !retSku.getType().equals(SkuType.SKUKIT)) {
				retSku.setSkuProperties(
						new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER));

				isCatalogInfoAvailable = checkSkuAndUpdateSkuProperties(productMap, retSku);
			} else if (productMap.containsKey(retSku.getProductId())) {
				retSku.setSkuProperties(
						new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER));

				updateProductPropertiesIntoSku(productMap, retSku);
				updateSkuFulfilmentProperties(retSku, retSku.getSkuProperties());
				isCatalogInfoAvailable = featuredProductCheck(retSku, item);
			}

			// The first failing SKU marks the item and the cart, and break skips the item's
			// remaining SKUs; the cart ends up holding the error of the last failing item.
			if (!isCatalogInfoAvailable) {
				item.setErrorCode(ERR_SKU_NOT_AVAILABLE);
				item.setErrorMessage(Constants.getMessage(ERR_SKU_NOT_AVAILABLE, Constants.getMessageSource(), getLocale()));
				sfCart.setErrorCode(item.getErrorCode());
				sfCart.setErrorMessage(item.getErrorMessage());
				break;
			}
		}
	}

	private static boolean checkSkuAndUpdateSkuProperties(Map<String, Product> productMap, SkuOrchestration retSku) {
		LOGGER.debug("CartCatalogTransformation-->checkSkuAndUpdateSkuProperties start.");
		// Returns false when the SKU id is null, the map is empty, the product is missing, or,
		// further down, no SKU of the product has the cart SKU's identifier.
		if (retSku.getSkuId() == null || productMap.isEmpty() || !productMap.containsKey(retSku.getProductId())) {
			LOGGER.debug("CartCatalogTransformation-->checkSkuAndUpdateSkuProperties end.");
			return false;
		}
		Sku cartSku = null;
		for (Sku sku : productMap.get(retSku.getProductId()).getSkus()) {
			if (sku.getIdentifier().equals(retSku.getSkuId())) {
				cartSku = sku;
				break;
			}
		}

		if (cartSku == null) {
			return false;
		}

		for (SkuProperty properties : cartSku.getProperties()) {
			if (properties.getAttributeId() != null) {
				retSku.getSkuProperties().put(properties.getAttributeId(), properties.getValue());
			}
		}
		updateSkuProperties(retSku);
		// Here fulfilment settings come only from product-level properties in a case-sensitive
		// HashMap, while the weight still comes from the SKU's own properties.
		updateSkuFulfilmentProperties(retSku,
				convertProductpropertiesIntoMap(productMap.get(retSku.getProductId()).getProperties()));
		return true;
	}

	private static Map<String, String> convertProductpropertiesIntoMap(List<ProductProperty> productPropertyList) {
		Map<String, String> productProperties = new HashMap<>();
		for (ProductProperty productProperty : productPropertyList) {
			if (productProperty.getAttributeId() != null) {
				productProperties.put(productProperty.getAttributeId(), productProperty.getValue());
			}
		}
		return productProperties;
	}

	private static void updateSkuFulfilmentProperties(SkuOrchestration retSku,
			Map<String, String> productProperties) {
		// Each field reads one property, with the second argument to
		// CartUtils.checkValueOrUpdateDefault as its default: physical fulfilment, shipping class
		// "DEFAULT", no special shipping, returnable, and a weight of 0 KG.
		// FulfillmentType.valueOf throws IllegalArgumentException for a name not in the enum, and
		// new BigDecimal throws NumberFormatException for a non-numeric weight.
		SkuFulfillmentDetails skuFulfillmentDetails = new SkuFulfillmentDetails();
		skuFulfillmentDetails.setFulfillmentType(FulfillmentType.valueOf(
				CartUtils.checkValueOrUpdateDefault(productProperties.get("fulfillmentType"), FulfillmentType.PHYSICAL.name())));
		skuFulfillmentDetails
				.setShippingCode(CartUtils.checkValueOrUpdateDefault(productProperties.get("shippingClass"), "DEFAULT"));
		skuFulfillmentDetails.setSpecialShipping(Boolean.valueOf(
				CartUtils.checkValueOrUpdateDefault(productProperties.get("specialShipping"), "false")));
		skuFulfillmentDetails
				.setSpecialShippingCode(CartUtils.checkValueOrUpdateDefault(productProperties.get("specialShippingCode"), null));
		skuFulfillmentDetails.setReturnable(
				Boolean.valueOf(CartUtils.checkValueOrUpdateDefault(productProperties.get("returnable"), "true")));

		SkuFulfillmentWeight skuFulfillmentWeight = new SkuFulfillmentWeight();
		skuFulfillmentWeight.setUnit(CartUtils.checkValueOrUpdateDefault((String) retSku.getSkuProperties().get("skuWeightUnit"),
				"KG"));
		skuFulfillmentWeight
				.setValue(new BigDecimal(CartUtils.checkValueOrUpdateDefault((String) retSku.getSkuProperties().get("skuWeightValue"), "0")));

		skuFulfillmentDetails.setSkuWeight(skuFulfillmentWeight);

		retSku.setFulfilmentProperties(skuFulfillmentDetails);
	}

	private static void updateProductPropertiesIntoSku(Map<String, Product> productMap, SkuOrchestration retSku) {
		// Bundle and kit SKUs take every product property, so the later fulfilment lookup reads
		// the product's values through the case-insensitive map.
		for (ProductProperty properties : productMap.get(retSku.getProductId()).getProperties()) {
			if (properties.getAttributeId() != null) {
				retSku.getSkuProperties().put(properties.getAttributeId(), properties.getValue());
			}
		}
		updateSkuProperties(retSku);
	}

	private static void updateSkuProperties(SkuOrchestration retSku) {
		// The title is set even when "name" is absent, which leaves it null.
		retSku.setTitle((String) retSku.getSkuProperties().get("name"));

		if (retSku.getSkuProperties().get("agelimit") != null) {
			if (retSku.getAgeLimit() == null) {
				retSku.setAgeLimit(new SkuAgeLimit());
			}
			// Example: "18" becomes BigDecimal 18, while a non-integer value throws
			// NumberFormatException. Required is set whenever a limit is present.
			retSku.getAgeLimit().setLimit(BigDecimal.valueOf(
					Long.valueOf((String) retSku.getSkuProperties().get("agelimit")).longValue()));
			retSku.getAgeLimit().setRequired(true);
		}

		// These bounds, parsed as Float so that "5" becomes 5.0, are the ones the min/max quantity
		// processor compares with an item's first SKU. An existing limit object is reused, so a
		// bound missing here keeps any earlier value.
		if (retSku.getSkuProperties().get("minpurchasequantity") != null
				|| retSku.getSkuProperties().get("maxpurchasequantity") != null) {
			if (retSku.getQuantityLimit() == null) {
				retSku.setQuantityLimit(new SkuQuantityLimit());
			}
			String minQuantity = (String) retSku.getSkuProperties().get("minpurchasequantity");
			String maxQuantity = (String) retSku.getSkuProperties().get("maxpurchasequantity");
			// Either limit may be missing on its own
			if (minQuantity != null) {
				retSku.getQuantityLimit().setMinValue(Float.valueOf(minQuantity));
			}
			if (maxQuantity != null) {
				retSku.getQuantityLimit().setMaxValue(Float.valueOf(maxQuantity));
			}
		}
	}

	private static boolean featuredProductCheck(SkuOrchestration bundleMainSku, SFItem item) {
		// The catalog names "fixedpricebundle" and "kit" are mapped to enum names; any other value
		// must equal the SKU type's name ignoring case, and a null product type always fails.
		String productType = (String) bundleMainSku.getSkuProperties().get("producttype");
		if ("fixedpricebundle".equals(productType)) {
			productType = SkuType.FIXED_BUNDLE.name();
		} else if ("kit".equals(productType)) {
			productType = SkuType.SKUKIT.name();
		}
		if (!bundleMainSku.getType().name().equalsIgnoreCase(productType)) {
			return false;
		}

		boolean isValid = true;
		if (SkuType.SKUKIT.equals(bundleMainSku.getType())) {
			Map<String, String> mandatorySkuIDs = getProductIds(bundleMainSku, "skukits");
			// Kit components are matched by SKU id, and the item must hold exactly one SKU per
			// listed component plus the main SKU, so "S1,S2" needs 3 SKUs.
			if (mandatorySkuIDs.size() + 1 != item.getSkus().size()
					|| !isAllValidSkuIds(item, mandatorySkuIDs)) {
				isValid = false;
			}

		} else if (SkuType.FIXED_BUNDLE.equals(bundleMainSku.getType())) {
			Map<String, String> mandatorySkuIDs = getProductIds(bundleMainSku,
					"bundlemandatoryproductids");
			// Fixed bundle components are matched by product id under the same count rule.
			if (mandatorySkuIDs.size() + 1 != item.getSkus().size()
					|| !isAllSkuValid(SkuType.MANDATORY, item, mandatorySkuIDs)) {
				isValid = false;
			}

		} else if (SkuType.BUNDLE.equals(bundleMainSku.getType())) {
			Map<String, String> mandatorySkuIDs = getProductIds(bundleMainSku,
					"bundlemandatoryproductids");
			Map<String, String> optionalProductIDs = getProductIds(bundleMainSku,
					"bundleoptionalproductids");

			// Every MANDATORY SKU must be in the mandatory list and every OPTIONAL SKU in the
			// optional list. Any number of optional SKUs is allowed, but mandatorySizeCheck
			// requires the MANDATORY SKU count to equal the mandatory list size.
			if (!isAllSkuValid(SkuType.MANDATORY, item, mandatorySkuIDs)
					|| !isAllSkuValid(SkuType.OPTIONAL, item, optionalProductIDs)) {
				isValid = false;
			}

			isValid = mandatorySizeCheck(item, isValid, mandatorySkuIDs);
		}
		return isValid;
	}

	private static boolean mandatorySizeCheck(SFItem item, boolean isValid, Map<String, String> mandatorySkuIDs) {
		List<SkuOrchestration> mandatoryInputSkus = item.getSkus().stream()
				.filter(e -> e.getType().equals(SkuType.MANDATORY)).collect(Collectors.toList());
		// A false passed in stays false; this check can only turn true into false.
		isValid = isValid && mandatoryInputSkus.size() == mandatorySkuIDs.size();
		return isValid;
	}

	/**
	 * Example: "P1~2,P2" gives {P1=2, P2=1}, and a repeated id keeps its last quantity.
	 */
	private static Map<String, String> getProductIds(SkuOrchestration bundleMainSku, String productType) {
		Map<String, String> skuIds = new HashMap<>();
		String productIdsValue = (String) bundleMainSku.getSkuProperties().get(productType);
		if (productIdsValue == null) {
			return skuIds;
		}
		// Entries are comma-separated, each "id" or "id~quantity"
		for (String productIdWithQty : productIdsValue.split(",")) {
			String[] productIdAndQty = productIdWithQty.split("~");
			String quantity = "1";
			if (productIdAndQty.length > 1) {
				quantity = productIdAndQty[1];
			}
			skuIds.put(productIdAndQty[0], quantity);
		}
		return skuIds;
	}

	private static boolean isAllSkuValid(SkuType skuType, com.renvazo.cart.orchestration.model.SFItem item,
			Map<String, String> productIds) {
		boolean isValid = true;
		for (SkuOrchestration retSku : item.getSkus()) {
			// The loop stops at the first unlisted SKU of the given type, so SKUs after it get no
			// quantity.
			if (skuType.equals(retSku.getType()) && !productIds.containsKey(retSku.getProductId())) {
				isValid = false;
				break;
			}
			if (productIds.containsKey(retSku.getProductId())) {
				// Any SKU whose product is listed gets that quantity, whatever its type, and a
				// non-integer quantity throws NumberFormatException. An optional SKU's own
				// quantity is defaulted only when unset.
				retSku.setSkuQuantity(BigDecimal.valueOf(Integer.parseInt(productIds.get(retSku.getProductId()))));
				if (retSku.getOptionalSkuQuantity() == null && SkuType.OPTIONAL.equals(retSku.getType())) {
					retSku.setOptionalSkuQuantity(retSku.getSkuQuantity());
				}
			}
		}
		return isValid;
	}

	private static boolean isAllValidSkuIds(com.renvazo.cart.orchestration.model.SFItem item,
			Map<String, String> productIds) {
		boolean isValid = true;
		for (SkuOrchestration retSku : item.getSkus()) {
			// Works like isAllSkuValid but is keyed by SKU id and checks only MANDATORY SKUs.
			if (SkuType.MANDATORY.equals(retSku.getType()) && !productIds.containsKey(retSku.getSkuId())) {
				isValid = false;
				break;
			}
			if (productIds.containsKey(retSku.getSkuId())) {
				retSku.setSkuQuantity(BigDecimal.valueOf(Integer.parseInt(productIds.get(retSku.getSkuId()))));
				if (retSku.getOptionalSkuQuantity() == null && SkuType.OPTIONAL.equals(retSku.getType())) {
					retSku.setOptionalSkuQuantity(retSku.getSkuQuantity());
				}
			}
		}
		return isValid;
	}

	public static String getLocale() {
		return locale;
	}

}
