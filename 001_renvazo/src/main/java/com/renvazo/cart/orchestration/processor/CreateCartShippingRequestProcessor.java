/*
 * Turns a shipping service response in the body into a cart service update that applies a selected
 * shipping method. The "applyShippingObject" property chooses the scope. For "cart", matched
 * case-insensitively, it builds a Cart with shipping, address and an expected-days property, and
 * records the delivery methods on the storefront cart. For any other value it finds the item whose
 * id matches the "itemId" header, builds an Item update, and saves the updated SFItem as the
 * "sfItem" property.
 */
package com.renvazo.cart.orchestration.processor;

import com.renvazo.cart.model.Cart;
import com.renvazo.cart.model.Item;
import com.renvazo.cart.model.Shipping;
import com.renvazo.cart.orchestration.model.DeliveryDetails;
import com.renvazo.cart.orchestration.model.SFCart;
import com.renvazo.cart.orchestration.model.SFItem;
import com.renvazo.cart.orchestration.transformation.CartTransformation;
import com.renvazo.cart.orchestration.transformation.ShippingTransformation;
import com.renvazo.shipping.model.ItemShippingDetails;
import com.renvazo.shipping.model.ShippingResponse;

import java.util.HashMap;
import java.util.Map;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("createCartShippingRequestProcessor")
public class CreateCartShippingRequestProcessor implements Processor {

	private static final Logger LOGGER = LoggerFactory.getLogger(CreateCartShippingRequestProcessor.class);

	@Override
	public void process(Exchange exchange) {
		LOGGER.debug("CreateCartShippingRequestProcessor-->process start.");
		ShippingResponse shippingResponse = exchange.getIn().getBody(ShippingResponse.class);
		SFCart sfCart = (SFCart) exchange.getProperty("sfcart");
		DeliveryDetails deliveryDetails = (DeliveryDetails) exchange.getProperty("deliveryDetails");
		Cart cart;
		// The property must be present, because toString is called on it. Any value other than
		// "cart", such as "item", takes the per-item branch.
		if ("cart".equalsIgnoreCase(exchange.getProperty("applyShippingObject").toString())){
			cart = new Cart();
			com.renvazo.cart.model.ShippingResponse shippingRequest = ShippingTransformation.convertToShippingRequest(shippingResponse,
					deliveryDetails, null);
			Shipping shipping = ShippingMethodProcessor.assignShippingDeliveryDetails(shippingRequest);
			cart.setShipping(shipping);
			cart.setAddress(CartTransformation.convertToMicroServiceAddress(deliveryDetails.getAddress()));
			Map<String, String> properties = sfCart.getProperties();
			if(properties == null){
				properties = new HashMap<String, String>();
			}
			// The expected delivery days are stored as a string custom property, so 3 days becomes
			// the text "3".
			properties.put("expectedDaysForDelivery", shipping.getExpectedDaysForDelivery().toString());
			cart.setCustomProperties(properties);
			exchange.getIn().setBody(cart);

			// The delivery methods offered for the whole cart are recorded against the chosen
			// method. The storefront cart is updated with them after the request body has been
			// built.
			deliveryDetails.setMethods(ShippingTransformation.getDeliveryMethods(shipping.getSelectedMethod(), shippingResponse.getShipping().getShippingDetails().getCartShippingMethods()));
			sfCart.setDeliveryDetails(deliveryDetails);
		} else {
			for (SFItem sfItem:sfCart.getItems()){
				// Ids are compared as strings, so the header "42" matches an item whose id is 42.
				// When no item matches, the body stays the shipping response and no "sfItem"
				// property is set.
				if (exchange.getIn().getHeader("itemId", String.class).equals(sfItem.getItemId().toString())){
					com.renvazo.cart.model.ShippingResponse shippingRequest = ShippingTransformation.convertToShippingRequest(shippingResponse,
							sfItem.getDeliveryDetails(), sfItem.getItemId());

					Item updateItemShipping = new Item();
					updateItemShipping.setQuantity(sfItem.getQuantity());
					updateItemShipping.setStoreId(sfItem.getStoreDetails().getStoreId());
					Shipping shipping = ShippingMethodProcessor.assignShippingDeliveryDetails(shippingRequest);
					updateItemShipping.setShipping(shipping);
					// The address is taken from the cart-level "deliveryDetails" property, while
					// the shipping request above uses the item's own delivery details.
					updateItemShipping.setAddress(CartTransformation.convertToMicroServiceAddress(deliveryDetails.getAddress()));
					exchange.getIn().setBody(updateItemShipping);

					updateSFItemResponse(shippingResponse, sfItem, shipping);
					exchange.setProperty("sfItem", sfItem);
				}
			}
		}
		LOGGER.debug("CreateCartShippingRequestProcessor-->process end.");
	}

	/**
	 * Finds the shipping response entry whose string item id equals this item's id. It replaces
	 * the item's delivery methods with that entry's methods, marked against the chosen method.
	 * With no matching entry the item's methods are left unchanged.
	 */
	private static void updateSFItemResponse(ShippingResponse shippingResponse, SFItem sfItem, Shipping shipping) {
		LOGGER.debug("CreateCartShippingRequestProcessor-->updateSFItemResponse start.");
		for (ItemShippingDetails itemShippingDetails : shippingResponse.getShipping().getShippingDetails().getItemShippingDetails()) {
			if (itemShippingDetails.getItemId().equals(sfItem.getItemId().toString())) {
				sfItem.getDeliveryDetails().setMethods(ShippingTransformation.getDeliveryMethods(shipping.getSelectedMethod(), itemShippingDetails.getItemShippingMethods()));
			}
		}
		LOGGER.debug("CreateCartShippingRequestProcessor-->updateSFItemResponse end.");
	}
}
