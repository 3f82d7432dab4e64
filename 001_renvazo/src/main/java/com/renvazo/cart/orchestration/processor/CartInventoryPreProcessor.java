/*
 * Builds the inventory-check request for one split branch. It picks the shared-cart entry at the
 * current split index, exposes its store ids, collection id and bin name as exchange properties,
 * then turns the SKUs of cart items from those stores into CheckInventory entries under
 * "checkInventoryReq".
 */
package com.renvazo.cart.orchestration.processor;

import com.renvazo.cart.orchestration.model.SFCart;
import com.renvazo.cart.orchestration.model.SFItem;
import com.renvazo.cart.orchestration.model.SkuType;
import com.renvazo.cart.orchestration.utils.CartUtils;
import com.renvazo.cart.orchestration.utils.SharedCartService;
import com.renvazo.inventory.model.CheckInventory;
import com.renvazo.orchestration.model.common.SkuOrchestration;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * Pre processor to fill in the required properties to make call to inventory
 * service.
 * 
 *
 */
@Service("cartInventoryPreProcessor")
public class CartInventoryPreProcessor implements Processor {
	private static final Logger LOGGER = LoggerFactory.getLogger(CartInventoryPreProcessor.class);
	private static final String ITEM_TOTAL_QUANTITY = "itemTotalQtyMap";

	@Override
	public void process(Exchange exchange) {
		LOGGER.debug("CartInventoryPreProcessor-->process start.");
		SFCart sfCart = (SFCart) exchange.getProperty("sfcart");
		@SuppressWarnings("unchecked")
		List<SharedCartService> inventoryAssociationList = (List<SharedCartService>) exchange
				.getProperty("inventoryAssociationList");

		// Exchange.SPLIT_INDEX is set by Camel's splitter, so this processor must run inside a
		// split whose index lines up with this list.
		SharedCartService sharedCartService = inventoryAssociationList
				.get((int) exchange.getProperty(Exchange.SPLIT_INDEX));
		exchange.setProperty("inventoryStoreIds", sharedCartService.getStoreIds());
		exchange.setProperty("inventoryCollectionId", sharedCartService.getCollectionId());
		exchange.setProperty("binName", sharedCartService.getProperty());

		List<CheckInventory> checkInventories = new ArrayList<>();
		for (SFItem sfItem : sfCart.getItems()) {

			// Items without a store id are skipped, and the id is parsed with Long.valueOf, so a
			// non-numeric id throws NumberFormatException.
			if (sfItem.getStoreDetails().getStoreId() != null
					&& sharedCartService.getStoreIds().contains(Long.valueOf(sfItem.getStoreDetails().getStoreId()))) {
				updateSku(sharedCartService, checkInventories, sfItem, exchange);
			}
		}
		exchange.setProperty("checkInventoryReq", checkInventories);
		LOGGER.debug("CartInventoryPreProcessor-->process end.");
	}

	@SuppressWarnings("unchecked")
	private static void updateSku(SharedCartService sharedCartService, List<CheckInventory> checkInventories,
			SFItem sfItem, Exchange exchange) {
		for (SkuOrchestration sku : sfItem.getSkus()) {
			int sfQty = sfItem.getQuantity();
			Map<String, Integer> itemTotalMapQty = (Map<String, Integer>) exchange.getProperty(ITEM_TOTAL_QUANTITY);
			// A total keyed by SKU id in "itemTotalQtyMap" replaces the item quantity when
			// present.
			if (itemTotalMapQty != null && itemTotalMapQty.containsKey(sku.getSkuId())) {
				sfQty = itemTotalMapQty.get(sku.getSkuId());
			}
			// Bundle, fixed-bundle and kit SKUs get no entry of their own.
			if (!SkuType.BUNDLE.equals(sku.getType()) && !SkuType.FIXED_BUNDLE.equals(sku.getType())
					&& !SkuType.SKUKIT.equals(sku.getType())) {
				// An OPTIONAL SKU with skuQuantity 2 uses 2 here; optionalSkuQuantity applies only
				// when skuQuantity is null. DEFAULT SKUs keep the item or total quantity.
				if (sku.getSkuQuantity() != null && !SkuType.DEFAULT.equals(sku.getType())) {
					sfQty = sku.getSkuQuantity().intValue();
				} else if (SkuType.OPTIONAL.equals(sku.getType()) && sku.getOptionalSkuQuantity() != null) {
					sfQty = sku.getOptionalSkuQuantity().intValue();
				}
				int presaleQty = 0;
				// A pre-order quantity of 3 becomes sfQty 0 and presaleQty 3.
				if (CartUtils.isPreOrderSku(sku)) {
					presaleQty = sfQty;
					sfQty = 0;
				}
				// "quantityCheck" is overwritten for each SKU, so it ends up holding only the
				// result of the last SKU that reached this check.
				if (presaleQty > 0 || sfQty > 0) {
					exchange.setProperty("quantityCheck", "true");
					checkInventories.add(new CheckInventory(sharedCartService.getProperty(), sku.getSkuId(), sfQty,
							null, presaleQty));
				} else {
					exchange.setProperty("quantityCheck", "false");
				}
			}
		}
	}
}
