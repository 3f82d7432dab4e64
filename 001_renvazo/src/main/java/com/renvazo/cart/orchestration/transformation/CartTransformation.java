/*
 * Converts cart data in both directions between the cart service model (Cart, Item, Sku, Address,
 * Shipping) and the orchestration model (SFCart, SFItem, SkuOrchestration, AddressOrchestration,
 * DeliveryDetails). transformToSFCart reads the first cart of a response and builds an SFCart. It
 * hands shipping, address and promotion mapping to SFCartTransformation, communication preferences
 * to the injected processor, and each item to convertToOrchestartionItem. In the other direction,
 * convertToMicroServiceItems maps SFItems to Items through static helpers for skus, addresses and
 * shipping. The two convertToMicroServiceSku overloads are the sku mappings for each direction,
 * converting between BigDecimal and int or float values.
 */
package com.renvazo.cart.orchestration.transformation;

import com.renvazo.cart.model.Address;
import com.renvazo.cart.model.Cart;
import com.renvazo.cart.model.CartAPIResponse;
import com.renvazo.cart.model.CheckoutSku;
import com.renvazo.cart.model.Item;
import com.renvazo.cart.model.Payment;
import com.renvazo.cart.model.Shipping;
import com.renvazo.cart.model.Sku;
import com.renvazo.cart.orchestration.model.DeliveryDetails;
import com.renvazo.cart.orchestration.model.DeliveryMethod;
import com.renvazo.cart.orchestration.model.PaymentType;
import com.renvazo.cart.orchestration.model.SFCart;
import com.renvazo.cart.orchestration.model.SFItem;
import com.renvazo.cart.orchestration.model.SkuType;
import com.renvazo.cart.orchestration.model.StoreDetails;
import com.renvazo.cart.orchestration.processor.CommunicationPreferenceProcessor;
import com.renvazo.orchestration.model.common.AddressOrchestration;
import com.renvazo.orchestration.model.common.PaymentItemOrchestration;
import com.renvazo.orchestration.model.common.PaymentOrchestration;
import com.renvazo.orchestration.model.common.SkuOrchestration;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("cartTransformation")
public class CartTransformation {

	private static final Logger LOGGER = LoggerFactory.getLogger(CartTransformation.class);

	/**
	 * Only transformToSFCart uses this injected processor, so the static helpers work without the
	 * Spring bean.
	 */
	@Autowired
	private CommunicationPreferenceProcessor communicationPreferenceProcessor;

	/**
	 * Only the first cart in the response is mapped, so getCarts() must be non-null and non-empty
	 * or get(0) throws.
	 */
	public SFCart transformToSFCart(CartAPIResponse cartAPIResponse) {
		LOGGER.debug("CartTransformation-->transformToSFCart start.");

		Cart cart = cartAPIResponse.getCarts().get(0);
		SFCart sfCart = new SFCart();

		sfCart.setCartId(String.valueOf(cart.getId()));
		sfCart.setCartType(cart.getType());
		sfCart.setUserId(cart.getUserId());
		sfCart.setUpdatedTime(cart.getUpdatedTime());
		sfCart.setProperties(cart.getCustomProperties());
		// The update time is copied as-is and, when present, again as epoch milliseconds through
		// getTime(); a null time leaves the millisecond field unset.
		if (cart.getUpdatedTime() != null) {
			sfCart.setLastUpdatedTime(cart.getUpdatedTime().getTime());
		}
		if (cart.getCreatedTime() != null) {
			sfCart.setCreatedTime(cart.getCreatedTime().getTime());
		}

		// Accounts fields are filled only for a positive accounts id. Type and rep come from
		// custom properties and are cast to String, so a non-String value there throws
		// ClassCastException.
		if (cart.getAccountsId() > 0) {
			sfCart.setAccountsId(String.valueOf(cart.getAccountsId()));
			if (cart.getCustomProperties() != null && cart.getCustomProperties().get("accountsType") != null) {
				sfCart.setAccountsType((String) cart.getCustomProperties().get("accountsType"));
			}
			if (cart.getCustomProperties() != null && cart.getCustomProperties().get("accountsRep") != null) {
				sfCart.setAccountsRep((String) cart.getCustomProperties().get("accountsRep"));
			}
		}

		sfCart.setCostCenterId(cart.getCostCentre());
		sfCart.setEffectiveOrderDate(cart.getEffectiveOrderDate());
		// The property is written into the source cart's Shipping before transformCartShipping
		// reads it, so it overrides the stored value; for example "3" becomes 3L. getShipping()
		// must be non-null when the property is set, and a non-numeric string throws
		// NumberFormatException.
		if (cart.getCustomProperties() != null && cart.getCustomProperties().get("expectedDaysForDelivery") != null) {
			cart.getShipping().setExpectedDaysForDelivery(
					Long.parseLong((String) cart.getCustomProperties().get("expectedDaysForDelivery")));
		}
		sfCart.setDeliveryDetails(SFCartTransformation.transformCartShipping(cart.getAddress(), cart.getShipping()));
		// transformCartShipping marks details as delivered alone whenever an address exists; at
		// cart level the flag is forced back to false here.
		sfCart.getDeliveryDetails().setDeliveredAlone(false);

		if (cart.getItems() != null) {
			sfCart.setItems(cart.getItems().stream().map(this::convertToOrchestartionItem).collect(Collectors.toList()));
		}

		if (cart.getCommunicationPreference() != null) {
			sfCart.setCommunicationPreference(communicationPreferenceProcessor
					.transformToSFCommunicationPreference(cart.getCommunicationPreference()));
		}

		SFCartTransformation.transformCartPromotion(cart, sfCart);
		// Each payment becomes one PaymentOrchestration whose single payment item carries the
		// reference, item and transaction ids.
		if (cart.getPayments() != null && !cart.getPayments().isEmpty()) {
			List<PaymentOrchestration> cartPayments = new ArrayList<>();
			cart.getPayments().forEach((payment) -> {
				PaymentOrchestration cartPayment = new PaymentOrchestration();
				cartPayment.setId(String.valueOf(payment.getId()));
				// singletonList is fixed-size, so the fields of its one element can be set below,
				// but more items cannot be added to it.
				if (cartPayment.getPaymentItems() == null || cartPayment.getPaymentItems().isEmpty()) {
					cartPayment.setPaymentItems(Collections.singletonList(new PaymentItemOrchestration()));
				}
				cartPayment.getPaymentItems().get(0).setPaymentRefId(payment.getPaymentId());
				cartPayment.getPaymentItems().get(0).setPaymentItemId(payment.getPaymentItemId());
				cartPayment.getPaymentItems().get(0).setTransactionId(payment.getTransactionId());
				// The payment type string must match a PaymentType constant name exactly, or
				// valueOf throws and the whole transformation fails.
				cartPayment.setType(PaymentType.valueOf(payment.getPaymentType()).toString());
				cartPayment.setAmount(payment.getAmount());
				cartPayment.setFormat(payment.getCurrency());
				cartPayments.add(cartPayment);
			});
			sfCart.setPayments(cartPayments);
		}

		LOGGER.debug("CartTransformation-->transformToSFCart end.");
		return sfCart;
	}

	/**
	 * A null list throws NullPointerException; the output keeps the input order.
	 */
	public List<Item> convertToMicroServiceItems(List<SFItem> sfItems) {
		return sfItems.stream().map(CartTransformation::convertToMicroServiceItem).collect(Collectors.toList());
	}

	/**
	 * Quantity is always copied, while store id, id, skus and delivery data are copied only when
	 * present. Custom properties are copied only when skus are non-null, so an item without skus
	 * loses its properties.
	 */
	public static Item convertToMicroServiceItem(SFItem sfItem) {
		LOGGER.debug("CartTransformation-->convertToMicroServiceItem start.");

		Item item = new Item();
		item.setQuantity(sfItem.getQuantity());
		if (sfItem.getStoreDetails() != null) {
			item.setStoreId(sfItem.getStoreDetails().getStoreId());
		}

		if (sfItem.getItemId() != null) {
			item.setId(sfItem.getItemId());
		}
		if (sfItem.getSkus() != null) {
			item.setSkus(
					sfItem.getSkus().stream().map(CartTransformation::convertToMicroServiceSku).collect(Collectors.toList()));
			if (sfItem.getProperties() != null) {
				item.setCustomProperties(sfItem.getProperties());
			}
		}
		// Address and shipping are set only when the delivery details carry an address; shipping
		// data without an address is not passed on.
		if (sfItem.getDeliveryDetails() != null && sfItem.getDeliveryDetails().getAddress() != null) {
			DeliveryDetails deliveryDetails = sfItem.getDeliveryDetails();
			AddressOrchestration address = deliveryDetails.getAddress();
			Address deliveryAddress = convertToMicroServiceAddress(address);
			item.setAddress(deliveryAddress);
			Shipping shipping = constructShipping(deliveryDetails);
			if (deliveryDetails.getMethods() != null && !deliveryDetails.getMethods().isEmpty()) {

				shipping.setExpectedDaysForDelivery(deliveryDetails.getMethods().get(0).getDeliveryPeriod());
			}

			item.setShipping(shipping);

		}
		LOGGER.debug("CartTransformation-->convertToMicroServiceItem end.");

		return item;
	}

	/**
	 * Copies only the non-null optional fields. Only the first delivery method supplies the
	 * selected method id and the expected days for delivery.
	 */
	private static Shipping constructShipping(DeliveryDetails deliveryDetails) {
		Shipping shipping = new Shipping();
		if (deliveryDetails.getDeliveryInstructions() != null) {
			shipping.setDeliveryInstructions(deliveryDetails.getDeliveryInstructions());
		}
		if (deliveryDetails.getDeliverOnOrBefore() != null) {
			// The value goes through its string form into a Long, so it must print as a plain
			// integer: 42 becomes 42L, but a decimal string such as "1.5" throws
			// NumberFormatException.
			shipping.setDeliveryOnOrBefore(Long.valueOf(deliveryDetails.getDeliverOnOrBefore().toString()));
		}
		if (deliveryDetails.getDeliveryType() != null) {
			shipping.setType(deliveryDetails.getDeliveryType().toString());
		}
		if (deliveryDetails.getMethods() != null && !deliveryDetails.getMethods().isEmpty()
				&& deliveryDetails.getMethods().get(0).getId() != null) {
			shipping.setSelectedMethod(deliveryDetails.getMethods().get(0).getId());
		}
		if (deliveryDetails.getMethods() != null && !deliveryDetails.getMethods().isEmpty()) {
			shipping.setExpectedDaysForDelivery(deliveryDetails.getMethods().get(0).getDeliveryPeriod());
		}
		return shipping;
	}

	/**
	 * The id is copied only when non-null; every other field is copied as-is, nulls included. No
	 * address version is set in this direction.
	 */
	public static Address convertToMicroServiceAddress(AddressOrchestration address) {
		LOGGER.debug("CartTransformation-->convertToMicroServiceAddress start.");
		Address deliveryAddress = new Address();
		if (address.getAddressId() != null) {
			deliveryAddress.setId(address.getAddressId());
		}
		deliveryAddress.setAddressLine1(address.getAddressLine1());
		deliveryAddress.setAddressLine2(address.getAddressLine2());
		deliveryAddress.setAddressLine3(address.getAddressLine3());
		deliveryAddress.setCanReceiveSMS(address.isCanReceiveSMS());
		deliveryAddress.setCity(address.getCity());
		deliveryAddress.setCompanyName(address.getCompanyName());
		deliveryAddress.setCountry(address.getCountry());
		deliveryAddress.setCounty(address.getCounty());
		deliveryAddress.setEmail(address.getEmail());
		deliveryAddress.setFirstName(address.getFirstName());
		deliveryAddress.setLastName(address.getLastName());
		deliveryAddress.setMiddleName(address.getMiddleName());
		deliveryAddress.setMobile(address.getMobile());
		deliveryAddress.setPhone(address.getPhone());
		deliveryAddress.setState(address.getState());
		deliveryAddress.setZip(address.getZip());
		LOGGER.debug("CartTransformation-->convertToMicroServiceAddress end.");
		return deliveryAddress;
	}

	/**
	 * getSkus() must be non-null. Store details are always created, even when the store id is
	 * null, and delivery details are never null because transformCartShipping always returns a new
	 * object.
	 */
	public SFItem convertToOrchestartionItem(Item item) {
		LOGGER.debug("CartTransformation-->convertToOrchestartionItem start.");

		SFItem sfItem = new SFItem();
		sfItem.setItemId(item.getId());
		sfItem.setQuantity(item.getQuantity());

		sfItem.setStoreDetails(new StoreDetails());
		sfItem.getStoreDetails().setStoreId(item.getStoreId());
		sfItem.setSkus(item.getSkus().stream().map(this::convertToMicroServiceSku).collect(Collectors.toList()));

		if (item.getCustomProperties() != null) {
			sfItem.setProperties(item.getCustomProperties());
		}
		sfItem.setDeliveryDetails(SFCartTransformation.transformCartShipping(item.getAddress(), item.getShipping()));

		LOGGER.debug("CartTransformation-->convertToOrchestartionItem end.");
		return sfItem;
	}

	/**
	 * BigDecimal quantities are truncated by intValue (2.7 becomes 2), and the price is narrowed
	 * to float, which can lose precision. The type is stored as its getValue() string.
	 */
	public static Sku convertToMicroServiceSku(SkuOrchestration sfSku) {
		LOGGER.debug("CartTransformation-->convertToMicroServiceSku start.");

		Sku sku = new Sku();
		sku.setSkuId(sfSku.getSkuId());
		sku.setProductId(sfSku.getProductId());
		if (sfSku.getSkuQuantity() != null) {
			sku.setSkuQuantity(sfSku.getSkuQuantity().intValue());
		}
		if (sfSku.getOptionalSkuQuantity() != null) {
			sku.setOptionalSkuQuantity(sfSku.getOptionalSkuQuantity().intValue());
		}

		if (sfSku.getPrice() != null) {
			sku.setPrice(sfSku.getPrice().floatValue());
		}
		if (sfSku.getType() != null) {
			sku.setBundleSkuType(sfSku.getType().getValue());
		}

		LOGGER.debug("CartTransformation-->convertToMicroServiceSku end.");
		return sku;

	}

	/**
	 * The price goes through the float's toString, so the BigDecimal gets its shortest decimal
	 * form, for example 9.99f gives 9.99 rather than the long binary expansion.
	 */
	public SkuOrchestration convertToMicroServiceSku(Sku sku) {
		LOGGER.debug("CartTransformation-->convertToMicroServiceSku start.");

		SkuOrchestration sfSku = new SkuOrchestration();
		sfSku.setSkuId(sku.getSkuId());
		sfSku.setProductId(sku.getProductId());
		if (sku.getPrice() != null) {
			sfSku.setPrice(new BigDecimal(sku.getPrice().toString()));
		}
		if (sku.getSkuQuantity() != null) {
			sfSku.setSkuQuantity(BigDecimal.valueOf(sku.getSkuQuantity().intValue()));
		}
		if (sku.getOptionalSkuQuantity() != null) {
			sfSku.setOptionalSkuQuantity(BigDecimal.valueOf(sku.getOptionalSkuQuantity().intValue()));
		}
		if (sku.getBundleSkuType() != null) {
			String bundleType = sku.getBundleSkuType();
			// the checkout type name FIXEDBUNDLE is spelled FIXED_BUNDLE in SkuType
			if (sku.getBundleSkuType().equalsIgnoreCase(CheckoutSku.TypeEnum.FIXEDBUNDLE.name()))
				bundleType = SkuType.FIXED_BUNDLE.name();
			// English-locale uppercasing keeps the name from being altered by locale-specific case
			// rules; a name with no matching SkuType constant throws IllegalArgumentException.
			sfSku.setType(SkuType.valueOf(bundleType.toUpperCase(Locale.ENGLISH)));
		}
		LOGGER.debug("CartTransformation-->convertToMicroServiceSku end.");
		return sfSku;

	}
}
