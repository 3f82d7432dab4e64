/*
 * Copies inventory check results onto the SKUs of a cart and flags items that cannot be supplied.
 * The public entry takes a map whose keys hold one or more store ids joined by hyphens and whose
 * values are inventory lists. For each store id, the list is indexed by SKU id and applied to the
 * cart items of that store. Each SKU that is not a bundle or kit gets a new SkuInventoryLimit
 * derived from its availability status. A missing record or an unusable status writes an error
 * code and message to both the item and the cart, so the cart keeps the last error written.
 */
package com.renvazo.cart.orchestration.transformation;

import com.renvazo.cart.orchestration.model.SFCart;
import com.renvazo.cart.orchestration.model.SFItem;
import com.renvazo.cart.orchestration.model.SkuInventoryLimit;
import com.renvazo.cart.orchestration.model.SkuType;
import com.renvazo.cart.orchestration.utils.CartUtils;
import com.renvazo.inventory.model.CheckInventory;
import com.renvazo.orchestration.model.common.SkuOrchestration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CartInventoryTransformation {

	private static final Logger LOGGER = LoggerFactory.getLogger(CartInventoryTransformation.class);
	
	private CartInventoryTransformation(){
		//Prevent class from being Instantiated
	}

	/**
	 * The map itself must not be null. A key such as "101-102" applies the same inventory list
	 * first to the items of store 101, then to the items of store 102.
	 */
	public static void updateInventoryInfoInSFCart(final SFCart sfCart,final Map<String, List<CheckInventory>> inventoryResponses) {
		
		LOGGER.debug("CartInventoryTransformation-->updateInventoryInfoInSFCart start.");
		inventoryResponses.forEach((key,checkInventoryResponse)->{
			String []storeIds = key.split("-");
			for(String storeId: storeIds) {
				
				// The index depends only on the list, so every store id in one key sees the same
				// SKU-to-record mapping.
				Map<String, CheckInventory> checkInventories = getCheckInventoryDTOToMap(checkInventoryResponse);
				updateSFCartInventoryInfo(sfCart, storeId, checkInventories);
			}
		});
		LOGGER.debug("CartInventoryTransformation-->updateInventoryInfoInSFCart end.");

	}
	
	/**
	 * Only items whose store id equals the given id are touched; each item must have non-null
	 * store details, since the id is read from them.
	 */
	private static void updateSFCartInventoryInfo(final SFCart sfCart, final String storeId, final Map<String, CheckInventory> checkInventories) {

		LOGGER.debug("CartInventoryTransformation-->updateSFCartInventoryInfo start.");
		for (final SFItem sfItem : sfCart.getItems()) {
			if (storeId.equals(sfItem.getStoreDetails().getStoreId())) {
				for (final SkuOrchestration retSku : sfItem.getSkus()) {
					setInventoryDetails(retSku, checkInventories, sfItem, sfCart);
				}
			}
		}
		LOGGER.debug("CartInventoryTransformation-->updateSFCartInventoryInfo end.");
	}
	
	// Bundles and kits are skipped; other SKUs get their inventory state from the availability status.
	private static void setInventoryDetails(final SkuOrchestration retSku, final Map<String, CheckInventory> checkInventories, final SFItem sfItem, final SFCart sfCart) {

		LOGGER.debug("CartInventoryTransformation-->setInventoryDetails start.");
		if(!SkuType.BUNDLE.equals(retSku.getType()) && !SkuType.SKUKIT.equals(retSku.getType()) && !SkuType.FIXED_BUNDLE.equals(retSku.getType()) ) {
			// A HashMap accepts a null key, so a record stored under a null SKU id could match
			// here; the null check on the next line stops such a match.
			CheckInventory checkInventory = checkInventories.get(retSku.getSkuId());
			if (retSku.getSkuId() != null && checkInventory != null) {

				// A new object replaces any earlier properties, so a SKU reached through several
				// store ids keeps the result of the last one.
				SkuInventoryLimit inventoryProperty = new SkuInventoryLimit();
				inventoryProperty.setBinName(checkInventory.getBinName());

				// Statuses are compared ignoring case, so "In Stock" matches; a null status
				// matches none of them and falls to the final else.
				if ("IN STOCK".equalsIgnoreCase(checkInventory.getAvailableStatus())) {
					inventoryProperty.setAvailable(true);
				} else if ("BACKORDER".equalsIgnoreCase(checkInventory.getAvailableStatus())) {
					inventoryProperty.setAvailable(true);
					inventoryProperty.setBackOrdered(true);
				} else if ("PREORDER".equalsIgnoreCase(checkInventory.getAvailableStatus())) {
					inventoryProperty.setAvailable(true);
					inventoryProperty.setPreOrdered(true);
				} else if ("LOW STOCK".equalsIgnoreCase(checkInventory.getAvailableStatus())) {
					inventoryProperty.setAvailable(true);
					inventoryProperty.setLowStock(true);
					if(CartUtils.isPreOrderSku(retSku)) {
						inventoryProperty.setPreOrdered(true);
					}
				} else if ("OUT OF STOCK".equalsIgnoreCase(checkInventory.getAvailableStatus())) {
					// Out of stock still attaches properties, with available false and the bin
					// name, and also records error EOCA0000013 on the item and cart.
					inventoryProperty.setAvailable(false);
					updateErrorToSFCartAndSFItem("EOCA0000013","Out of stock",sfCart,sfItem);								
					
				} else {
					// An unrecognised status records the error but still attaches properties that
					// carry only the bin name.
					updateErrorToSFCartAndSFItem("EOCA0000011","Inventory not available",sfCart,sfItem);

				}
				retSku.setInventoryProperties(inventoryProperty);
	
			} else {
				// With no matching record, the SKU gets no inventory properties at all, only the
				// error.
				updateErrorToSFCartAndSFItem("EOCA0000011","Inventory not available",sfCart,sfItem);

			}
			LOGGER.debug("CartInventoryTransformation-->setInventoryDetails end.");
		} 
	}
	/**
	 * A null list yields an empty map, so every SKU of that store then reports "Inventory not
	 * available". If SKU ids repeat, the later record overwrites the earlier one.
	 */
	private static Map<String, CheckInventory> getCheckInventoryDTOToMap(final List<CheckInventory>  checkInventories) {
		LOGGER.debug("CartInventoryTransformation-->getCheckInventoryDTOToMap start.");
		final Map<String, CheckInventory> toRet = new HashMap<>();
		if (checkInventories != null) {
			for (CheckInventory  checkInventory : checkInventories) {
				toRet.put(checkInventory.getSkuId(), checkInventory);
			}
		}
		LOGGER.debug("CartInventoryTransformation-->getCheckInventoryDTOToMap end.");
		return toRet;
	}
	
	/**
	 * The cart copies the item's values, so across all items the cart holds whichever error was
	 * written last.
	 */
	private static void updateErrorToSFCartAndSFItem(final String errorCode,final String errorMessage,final SFCart sfCart,final SFItem sfItem) {

		sfItem.setErrorCode(errorCode);
		sfItem.setErrorMessage(errorMessage);
		sfCart.setErrorCode(sfItem.getErrorCode());
		sfCart.setErrorMessage(sfItem.getErrorMessage());
	}
}
