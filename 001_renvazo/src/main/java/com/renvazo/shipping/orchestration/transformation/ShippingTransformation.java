/*
 * Converts cart-side item, SKU and address models into the shipping service's request models,
 * using only static methods and no shared state. transformSFItemToShippingItem reads the item's
 * delivery details to set the address, delivery type and quantity. It then passes the SKU list to
 * transformSFSkuToShippingSku and getShippingClass, so that list must be non-null. Both address
 * overloads delegate to commonShippingTransform, which returns null for a null address, and attach
 * a store id only to a non-null result.
 */
package com.renvazo.shipping.orchestration.transformation;

import com.renvazo.cart.orchestration.model.DeliveryStore;
import com.renvazo.cart.orchestration.model.DeliveryType;
import com.renvazo.cart.orchestration.model.SFItem;
import com.renvazo.cart.orchestration.model.SkuType;
import com.renvazo.orchestration.model.common.AddressOrchestration;
import com.renvazo.orchestration.model.common.SkuOrchestration;
import com.renvazo.shipping.model.Items;
import com.renvazo.shipping.model.ItemsSKU;
import com.renvazo.shipping.model.ItemsSkuDimension;
import com.renvazo.shipping.model.ItemsSkuWeight;
import com.renvazo.shipping.model.ShippingAddress;
import com.renvazo.shipping.model.ShippingDeliveryType;
import com.renvazo.shipping.model.ShippingSkuType;
import com.renvazo.subscription.orchestration.model.SFSubscriptionDeliveryStore;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * This class will have transformation for ShippingDetails
 *
 *
 */
public final class ShippingTransformation {

	private ShippingTransformation() {

	}

	public static Items transformSFItemToShippingItem(SFItem sfItem) {
		Items item = new Items();

		// Without delivery details the item comes back empty, with no id, quantity, SKUs or
		// shipping class set.
		if (sfItem.getDeliveryDetails() != null) {
			item.setItemDeliveredAlone(sfItem.getDeliveryDetails().isDeliveredAlone());
			item.setItemDeliveryAddress(transformSFAddressToShippingAddress(sfItem.getDeliveryDetails().getAddress(),
					sfItem.getDeliveryDetails().getStore()));

			// A non-null address forces deliveredAlone to true, overriding the flag copied above;
			// a store with no address yields a null address and leaves the flag as copied.
			if (item.getItemDeliveryAddress() != null) {
				item.setItemDeliveredAlone(true);
			}
			DeliveryType itemDeliveryType = sfItem.getDeliveryDetails().getDeliveryType();
			// A missing delivery type is treated as PHYSICAL; a type matching none of the three
			// branches leaves the item's delivery type unset.
			if (itemDeliveryType == null || DeliveryType.PHYSICAL == itemDeliveryType) {
				item.setItemDeliveryType(ShippingDeliveryType.PHYSICAL);
			} else if (DeliveryType.DIGITAL == itemDeliveryType) {
				item.setItemDeliveryType(ShippingDeliveryType.DIGITAL);
			} else if (DeliveryType.STOREPICKUP == itemDeliveryType) {
				item.setItemDeliveryType(ShippingDeliveryType.STOREPICKUP);
			}
			if (sfItem.getItemId() != null) {
				item.setItemId(sfItem.getItemId().toString());
			}

			item.setItemProperties(sfItem.getProperties());
			if (sfItem.getQuantity() != null) {
				// Quantity is parsed from its string form, so 3 becomes 3L, while text that is not
				// a whole number makes Long.valueOf throw NumberFormatException.
				item.setItemQuantity(Long.valueOf((sfItem.getQuantity().toString())));
			}
			item.setSku(transformSFSkuToShippingSku(sfItem.getSkus()));
			item.setShippingClass(getShippingClass(sfItem.getSkus()));
		}
		return item;
	}

	/**
	 * Returns the shipping code of the first SKU that has both fulfilment properties and a code,
	 * else "DEFAULT"; for SKUs [no properties, null code, "EXP"] the loop skips two and returns
	 * "EXP".
	 */
	private static String getShippingClass(List<SkuOrchestration> skus) {
		String shippingClass = "DEFAULT";
		for (SkuOrchestration sfSku : skus) {
			if (sfSku.getFulfilmentProperties() == null)
				continue;
			if (sfSku.getFulfilmentProperties().getShippingCode() == null)
				continue;
			shippingClass = sfSku.getFulfilmentProperties().getShippingCode();
			break;
		}
		return shippingClass;
	}

	/**
	 * Builds one ItemsSKU per input SKU in the same order; the SKU quantity is set only when the
	 * optional quantity is present.
	 */
	private static List<ItemsSKU> transformSFSkuToShippingSku(List<SkuOrchestration> skus) {
		List<ItemsSKU> itemSkus = new ArrayList<>();
		for (SkuOrchestration sfSku : skus) {
			ItemsSKU itemSku = new ItemsSKU();
			itemSku.setProductId(sfSku.getProductId());
			itemSku.setSkuPrice(sfSku.getPrice());
			itemSku.setSkuId(sfSku.getSkuId());
			if (sfSku.getOptionalSkuQuantity() != null) {
				itemSku.setSkuQuantity(sfSku.getOptionalSkuQuantity().longValue());
			}

			// FIXED_BUNDLE needs its own case because the shipping enum spells it FIXEDBUNDLE;
			// other types are matched by name, valueOf throws IllegalArgumentException for a name
			// the shipping enum lacks, and a null type leaves the SKU type unset.
			if (SkuType.FIXED_BUNDLE.equals(sfSku.getType())) {
				itemSku.setSkuType(ShippingSkuType.FIXEDBUNDLE);
			} else if (sfSku.getType() != null) {
				itemSku.setSkuType(ShippingSkuType.valueOf(sfSku.getType().name()));
			}
			ItemsSkuWeight itemsSkuWeight = new ItemsSkuWeight();
			// When fulfilment properties are present their weight object must be non-null; without
			// them the weight defaults to zero KG.
			if (sfSku.getFulfilmentProperties() != null) {
				itemsSkuWeight.setUnit(sfSku.getFulfilmentProperties().getSkuWeight().getUnit());
				itemsSkuWeight.setValue(sfSku.getFulfilmentProperties().getSkuWeight().getValue());
			} else {
				itemsSkuWeight.setUnit("KG");
				itemsSkuWeight.setValue((BigDecimal.ZERO));
			}

			itemSku.setSkuWeight(itemsSkuWeight);
			// Every SKU gets an empty dimension object rather than null.
			ItemsSkuDimension itemsSkuDimension = new ItemsSkuDimension();
			itemSku.setSkuDimension(itemsSkuDimension);
			itemSkus.add(itemSku);
		}
		return itemSkus;
	}

	/**
	 * The store id is set only on a non-null address, so a store without an address returns null.
	 */
	public static ShippingAddress transformSFAddressToShippingAddress(AddressOrchestration deliveryAddress,
			DeliveryStore deliveryStore) {
		ShippingAddress shippingAddress = commonShippingTransform(deliveryAddress);
		if (shippingAddress != null && deliveryStore != null)
			shippingAddress.setStoreId(deliveryStore.getStoreId());

		return shippingAddress;
	}


	/**
	 * Same as the cart overload, but the store id comes from a subscription delivery store.
	 */
	public static ShippingAddress transformSFAddressToShippingAddress(AddressOrchestration deliveryAddress,
			SFSubscriptionDeliveryStore subscriptionDeliveryStore) {
		ShippingAddress subscriptionShippingAddress = commonShippingTransform(deliveryAddress);
		if (subscriptionShippingAddress != null && subscriptionDeliveryStore != null)
			subscriptionShippingAddress.setStoreId(subscriptionDeliveryStore.getStoreId());

		return subscriptionShippingAddress;
	}

	private static ShippingAddress commonShippingTransform(AddressOrchestration deliveryAddress) {
		ShippingAddress shippingAddress = null;
		if (deliveryAddress != null) {
			shippingAddress = new ShippingAddress();

			shippingAddress.setAddressLine1(deliveryAddress.getAddressLine1());
			shippingAddress.setAddressLine2(deliveryAddress.getAddressLine2());
			shippingAddress.setAddressLine3(deliveryAddress.getAddressLine3());
			shippingAddress.setCanReceiveSMS(deliveryAddress.isCanReceiveSMS());
			shippingAddress.setCity(deliveryAddress.getCity());
			shippingAddress.setCompanyName(deliveryAddress.getCompanyName());
			shippingAddress.setCountry(deliveryAddress.getCountry());
			shippingAddress.setCounty(deliveryAddress.getCounty());
			shippingAddress.setEmail(deliveryAddress.getEmail());
			shippingAddress.setFirstName(deliveryAddress.getFirstName());
			shippingAddress.setLastName(deliveryAddress.getLastName());
			shippingAddress.setMiddleName(deliveryAddress.getMiddleName());
			shippingAddress.setPhone(deliveryAddress.getPhone());
			shippingAddress.setMobile(deliveryAddress.getMobile());
			shippingAddress.setState(deliveryAddress.getState());
			shippingAddress.setZip(deliveryAddress.getZip());
			// The version is the current time in epoch milliseconds, so each call stamps a fresh
			// value instead of carrying over the source's version.
			shippingAddress.setAddressVersion(new Date().getTime());
		}
		return shippingAddress;
	}

}
