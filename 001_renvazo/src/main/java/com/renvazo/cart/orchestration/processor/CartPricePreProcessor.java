/*
 * Runs once per split element and selects the pricing association group at the current split
 * index. It collects SKU ids of cart items whose store belongs to that group and exposes the
 * group's store ids, collection id and price list id. It sets the filter, exactPrice and size
 * headers for the pricing call. For B2B requests, the price list id is replaced by
 * "accountPriceListId".
 */
package com.renvazo.cart.orchestration.processor;

import com.renvazo.cart.orchestration.model.SFCart;
import com.renvazo.cart.orchestration.model.SFItem;
import com.renvazo.cart.orchestration.model.SkuType;
import com.renvazo.cart.orchestration.utils.SharedCartService;
import com.renvazo.orchestration.model.common.SkuOrchestration;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * Pre processor to fill in the required properties to make call to pricing
 * service.
 * 
 *
 */
@Service("cartPricePreProcessor")
public class CartPricePreProcessor implements Processor {
	private static final Logger LOGGER = LoggerFactory.getLogger(CartPricePreProcessor.class);
	private static final String PRICING_COLLECTION_ID = "pricingCollectionId";

	@Override
	public void process(Exchange exchange) {
		LOGGER.debug("CartPricePreProcessor-->process start.");
		SFCart sfCart = (SFCart) exchange.getProperty("sfcart");
		@SuppressWarnings("unchecked")
		List<SharedCartService> priceAssociationList = (List<SharedCartService>) exchange
				.getProperty("priceAssociationList");

		Set<String> skuIds = new HashSet<>();
		String skuIdStr = null;
		// SPLIT_INDEX must be set and within priceAssociationList, since it is unboxed to int and
		// used as an index.
		SharedCartService sharedCartService = priceAssociationList
				.get((int) exchange.getProperty(Exchange.SPLIT_INDEX));

		for (SFItem sfItem : sfCart.getItems()) {
			if (sfItem.getStoreDetails().getStoreId() != null
					&& sharedCartService.getStoreIds().contains(Long.valueOf(sfItem.getStoreDetails().getStoreId()))) {
				getAllRequiredSkuIDs(skuIds, sfItem);
			}
		}
		
		exchange.setProperty("pricingStoreIds", sharedCartService.getStoreIds());
		exchange.setProperty(PRICING_COLLECTION_ID, sharedCartService.getCollectionId());
		exchange.setProperty("priceListId", sharedCartService.getProperty());

		// Treated as false when the "B2B" property is absent.
		boolean isB2B = exchange.getProperty("B2B", Boolean.FALSE, boolean.class);
		if (isB2B) {
			exchange.setProperty("priceListId", exchange.getProperty("accountPriceListId", String.class));
		}

		if (!skuIds.isEmpty()) {

			// The set is joined with "||", so {"A", "B"} gives "A||B" in whatever order the
			// HashSet yields.
			skuIdStr = String.join("||", skuIds);

		}

		// Produces a filter such as skuId IN "A||B". When no SKU was collected, skuIdStr stays
		// null and the text becomes skuId IN "null".
		exchange.getIn().setHeader("filter", "skuId IN " + "\"" + skuIdStr + "\"");
		exchange.getIn().setHeader("exactPrice", true);
		// Requests at most 50 prices per call.
		exchange.getIn().setHeader("size", 50);
		LOGGER.debug("CartPricePreProcessor-->process end.");
	}

	/**
	 * A FIXED_BUNDLE SKU adds its own id and stops the scan of that item, so SKUs listed after it
	 * are not added. BUNDLE and SKUKIT add nothing, but the scan continues. Every other type adds
	 * its id, and the set drops duplicates across items.
	 */
	private static void getAllRequiredSkuIDs(Set<String> skuIds, SFItem sfItem) {
		for (SkuOrchestration sku : sfItem.getSkus()) {
			if (SkuType.FIXED_BUNDLE.equals(sku.getType())) {
				skuIds.add(sku.getSkuId());
				break;
			} else if (!SkuType.BUNDLE.equals(sku.getType()) && !SkuType.SKUKIT.equals(sku.getType())) {
				skuIds.add(sku.getSkuId());
			}
		}
	}

}
