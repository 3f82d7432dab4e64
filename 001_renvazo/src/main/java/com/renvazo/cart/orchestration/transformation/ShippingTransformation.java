/*
 * Converts cart and subscription models into request objects for the shipping service, and turns
 * the shipping methods that service returns back into delivery-method lists for carts and
 * subscriptions. Every method is static and stateless apart from the logger, so calls can come in
 * any order. Address and per-item conversion for carts is handed to the shipping orchestration
 * class that shares this simple name. Subscriptions get one synthetic item built here instead.
 */
package com.renvazo.cart.orchestration.transformation;

import com.renvazo.address.model.Address;
import com.renvazo.cart.orchestration.model.DeliveryMethod;
import com.renvazo.cart.orchestration.model.DeliveryStore;
import com.renvazo.cart.orchestration.model.DeliveryType;
import com.renvazo.cart.orchestration.model.SFCart;
import com.renvazo.cart.orchestration.model.SFItem;
import com.renvazo.orchestration.model.common.AddressOrchestration;
import com.renvazo.orchestration.utils.ObjectMapperUtil;
import com.renvazo.promotion.constants.PromotionConstants;
import com.renvazo.shipping.model.Items;
import com.renvazo.shipping.model.ItemsSKU;
import com.renvazo.shipping.model.ItemsSkuDimension;
import com.renvazo.shipping.model.ItemsSkuWeight;
import com.renvazo.shipping.model.Shipping;
import com.renvazo.shipping.model.ShippingDeliveryType;
import com.renvazo.shipping.model.ShippingMethod;
import com.renvazo.shipping.model.ShippingSkuType;
import com.renvazo.subscription.orchestration.model.SFSubscription;
import com.renvazo.subscription.orchestration.model.SFSubscriptionDeliveryMethod;
import com.renvazo.subscription.orchestration.model.SFSubscriptionDeliveryStore;
import com.renvazo.subscription.orchestration.model.SFSubscriptionDeliveryType;
import com.renvazo.subscription.orchestration.model.SFSubscriptionItem;
import com.renvazo.subscription.orchestration.model.SFSubscriptionSkuResponse;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * Registered as a Spring bean named "shippingTransformation" even though its methods are static;
 * convertToShippingRequest is inherited from the extension class.
 */
@Service("shippingTransformation")
public class ShippingTransformation extends ShippingTransformationExtension {

	private static final Logger LOGGER = LoggerFactory.getLogger(ShippingTransformation.class);

	/**
	 * Builds a shipping request from the cart's delivery details and items; the cart, its delivery
	 * details and its items list must be non-null.
	 */
	public static Shipping getShipping(SFCart cart) {
		LOGGER.debug("ShippingTransformation-->getShipping start.");

		AddressOrchestration deliveryAddress = cart.getDeliveryDetails().getAddress();
		DeliveryType delType = cart.getDeliveryDetails().getDeliveryType();
		DeliveryStore delstore = cart.getDeliveryDetails().getStore();

		List<Items> itemDetails = new ArrayList<>();
		Items items;

		Shipping shipping = new Shipping();
		// The cart value is always sent as zero, not derived from item prices.
		shipping.setCartValue(BigDecimal.ZERO);
		shipping.setShippingId(cart.getCartId());
		// The store is passed alongside the address, so the shared transformer decides which
		// address a store pickup ships to.
		shipping.setDeliveryAddress(com.renvazo.shipping.orchestration.transformation.ShippingTransformation
				.transformSFAddressToShippingAddress(deliveryAddress, delstore));
		// A null delivery address does not abort the request; it only switches on the item filter
		// below.
		boolean skipFlag = false;
		if (shipping.getDeliveryAddress() == null) {
			skipFlag = true;
		}
		// A missing delivery type defaults to physical delivery.
		if (delType != null && DeliveryType.PHYSICAL != delType) {
			// Any delivery type other than physical, digital or store pickup leaves the request's
			// delivery type unset.
			if (DeliveryType.DIGITAL == delType) {
				shipping.setDeliveryType(ShippingDeliveryType.DIGITAL);
			} else if (DeliveryType.STOREPICKUP == delType) {
				shipping.setDeliveryType(ShippingDeliveryType.STOREPICKUP);
			}
		} else {
			shipping.setDeliveryType(ShippingDeliveryType.PHYSICAL);
		}
		for (SFItem item : cart.getItems()) {
			// Without a cart-level address, only items carrying their own delivery address are
			// kept. For example, two items where just one has an address give a request with one
			// item.
			if (skipFlag && item.getDeliveryDetails().getAddress() == null) {
				continue;
			}
			items = com.renvazo.shipping.orchestration.transformation.ShippingTransformation
					.transformSFItemToShippingItem(item);
			itemDetails.add(items);
		}
		shipping.setItemDetails(itemDetails);
		LOGGER.debug("ShippingTransformation-->getShipping end.");
		return shipping;
	}

	/**
	 * Builds a shipping request for a subscription, representing all of its items as one item
	 * holding a single SKU.
	 */
	public static Shipping getSubscriptionShipping(SFSubscription subscription) {
		LOGGER.debug("ShippingTransformation-->getShipping start.");
		AddressOrchestration deliveryAddress = subscription.getDeliveryDetails().getAddress();
		String delType = subscription.getDeliveryDetails().getDeliveryType();
		SFSubscriptionDeliveryStore delstore = subscription.getDeliveryDetails().getStore();

		List<Items> itemDetails = new ArrayList<>();
		Items items;

		Shipping shipping = new Shipping();
		shipping.setCartValue(BigDecimal.ZERO);
		// The numeric delivery id becomes the shipping id as a string, e.g. 42 becomes "42".
		shipping.setShippingId(String.valueOf(subscription.getDeliveryDetails().getDeliveryId()));
		shipping.setDeliveryAddress(com.renvazo.shipping.orchestration.transformation.ShippingTransformation
				.transformSFAddressToShippingAddress(deliveryAddress, delstore));
		// A missing delivery type defaults to physical delivery.
		if (delType != null && !SFSubscriptionDeliveryType.PHYSICAL.toString().equals(delType)) {
			// Delivery types are compared by their enum string form; an unrecognised string leaves
			// the delivery type unset.
			if (SFSubscriptionDeliveryType.DIGITAL.toString().equals(delType)) {
				shipping.setDeliveryType(ShippingDeliveryType.DIGITAL);
			} else if (SFSubscriptionDeliveryType.STOREPICKUP.toString().equals(delType)) {
				shipping.setDeliveryType(ShippingDeliveryType.STOREPICKUP);
			}
		} else {
			shipping.setDeliveryType(ShippingDeliveryType.PHYSICAL);
		}
		// One item with the "DEFAULT" shipping class stands in for the whole subscription.
		items = new Items();
		items.setShippingClass("DEFAULT");

		// Add one dummy SKU item with empty weight and dimension.
		ItemsSKU skuItems = new ItemsSKU();
		if (subscription.getItems() != null && !subscription.getItems().isEmpty()) {
			// Only the first item's first SKU is used, so that item must have at least one SKU.
			skuItems.setSkuId(subscription.getItems().get(0).getSkus().get(0).getId());
			// Going through Float.toString keeps the short decimal form: 9.99f becomes 9.99 rather
			// than the long binary expansion that a float-to-double conversion would produce.
			skuItems.setSkuPrice(new BigDecimal(Float.toString(subscription.getItems().get(0).getPrice())));
		} else {
			// With no items, the SKU id is an empty string and the price is zero.
			skuItems.setSkuId("");
			skuItems.setSkuPrice(BigDecimal.ZERO);
		}

		// The SKU type is read from the literal "MAIN" through the object mapper, not through the
		// enum constant directly.
		skuItems.setSkuType(ObjectMapperUtil.convertToObjectWithOutException("MAIN", ShippingSkuType.class));
		skuItems.setSkuDimension(new ItemsSkuDimension());
		skuItems.setSkuWeight(new ItemsSkuWeight());
		items.setSku(Arrays.asList(skuItems));
		itemDetails.add(items);
		shipping.setItemDetails(itemDetails);
		LOGGER.debug("ShippingTransformation-->getShipping end.");
		return shipping;
	}

	/**
	 * Copies an orchestration address field by field into an address model; a null input gives an
	 * empty address rather than null.
	 */
	public static Address getAddressDetails(AddressOrchestration deliveryAddress) {
		LOGGER.debug("ShippingTransformation-->getAddressDetails start.");
		Address address = new Address();
		if (deliveryAddress != null) {
			address.setAddressLine1(deliveryAddress.getAddressLine1());
			address.setAddressLine2(deliveryAddress.getAddressLine2());
			address.setAddressLine3(deliveryAddress.getAddressLine3());
			address.setCanReceiveSMS(deliveryAddress.isCanReceiveSMS());
			address.setCity(deliveryAddress.getCity());
			address.setCompanyName(deliveryAddress.getCompanyName());
			address.setCountry(deliveryAddress.getCountry());
			address.setCounty(deliveryAddress.getCounty());
			address.setEmail(deliveryAddress.getEmail());
			address.setFirstName(deliveryAddress.getFirstName());
			address.setLastName(deliveryAddress.getLastName());
			address.setMiddleName(deliveryAddress.getMiddleName());
			address.setPhone(deliveryAddress.getPhone());
			address.setMobileNumber(deliveryAddress.getMobile());
			address.setId(deliveryAddress.getAddressId());
			address.setProperties(deliveryAddress.getProperties());
			address.setState(deliveryAddress.getState());
			address.setZip(deliveryAddress.getZip());
			// A null or empty first or last name is replaced with a fixed placeholder, so a
			// non-null input always yields both names.
			if (address.getFirstName() == null || address.getFirstName().isEmpty()) {
				address.setFirstName("testFirstName");
			}
			if (address.getLastName() == null || address.getLastName().isEmpty()) {
				address.setLastName("testLastName");
			}
		}
		LOGGER.debug("ShippingTransformation-->getAddressDetails end.");
		return address;

	}

	/**
	 * Maps shipping-service methods to cart delivery methods and marks the ones whose id matches
	 * selectedMethod.
	 */
	public static List<DeliveryMethod> getDeliveryMethods(String selectedMethod,
			List<ShippingMethod> shippingMethods) {

		LOGGER.debug("ShippingTransformation-->getDeliveryMethods start.");
		List<DeliveryMethod> methods = new ArrayList<>();
		if (shippingMethods != null && !shippingMethods.isEmpty()) {
			DeliveryMethod modal;
			for (ShippingMethod method : shippingMethods) {
				modal = new DeliveryMethod();
				// Cost is rounded to two decimals with the promotion rounding mode, e.g. 4.5
				// becomes 4.50.
				modal.setCost(method.getCost().setScale(2, PromotionConstants.ROUNDING_MODE));
				modal.setDeliveryTime(method.getExpectedDeliveryTime());

				// Without a day estimate, the delivery period keeps whatever default
				// DeliveryMethod holds.
				if (method.getExpectedDaysForDelivery() != null) {
					modal.setDeliveryPeriod(method.getExpectedDaysForDelivery());
				}
				modal.setId(method.getShippingMethodId());
				modal.setIsTaxIncluded(method.getTaxIncluded());
				modal.setName(method.getName());
				modal.setTaxationId(method.getTaxationId());
				modal.setSelected(false);
				
				// The match ignores case, so "STD" selects method "std"; duplicate ids would each
				// be marked selected.
				if (selectedMethod.equalsIgnoreCase(method.getShippingMethodId())) {
					modal.setSelected(true);
				}
				methods.add(modal);
			}
			LOGGER.debug("ShippingTransformation-->getDeliveryMethods end.");
			return methods;
		}
		// A null or empty method list gives an empty list, never null.
		return methods;
	}

	/**
	 * Same mapping as getDeliveryMethods, but producing subscription delivery method models.
	 */
	public static List<SFSubscriptionDeliveryMethod> getSubscriptionDeliveryMethods(String selectedMethod,
			List<ShippingMethod> shippingMethods) {

		LOGGER.debug("ShippingTransformation-->getSubscriptionDeliveryMethods start.");

		List<SFSubscriptionDeliveryMethod> methods = new ArrayList<>();
		if (shippingMethods != null && !shippingMethods.isEmpty()) {
			SFSubscriptionDeliveryMethod modal;
			for (ShippingMethod method : shippingMethods) {
				modal = new SFSubscriptionDeliveryMethod();
				// Uses the same two-decimal rounding as the cart methods, so both lists show
				// matching prices.
				modal.setCost(method.getCost().setScale(2, PromotionConstants.ROUNDING_MODE));
				modal.setDeliveryTime(method.getExpectedDeliveryTime());
				modal.setId(method.getShippingMethodId());
				modal.setIsTaxIncluded(method.getTaxIncluded());
				modal.setName(method.getName());
				modal.setTaxationId(method.getTaxationId());
				modal.setSelected(false);
				
				if (selectedMethod.equalsIgnoreCase(method.getShippingMethodId())) {
					modal.setSelected(true);
				}

				if (method.getExpectedDaysForDelivery() != null) {
					modal.setDeliveryPeriod(method.getExpectedDaysForDelivery());
				}
				methods.add(modal);
			}
			LOGGER.debug("ShippingTransformation-->getSFSubscriptionDeliveryMethods end.");
			return methods;
		}
		return methods;
	}

}
