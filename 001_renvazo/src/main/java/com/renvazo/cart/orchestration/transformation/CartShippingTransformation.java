/*
 * Copies a shipping-service response onto a cart. The cart-level delivery methods are rebuilt
 * first, then those of each item matched by id. Each rebuild passes
 * ShippingTransformation.getDeliveryMethods the id of the first method already on the cart or
 * item, together with the methods from the response. The two steps touch separate delivery
 * details, so their order only affects logging.
 */
package com.renvazo.cart.orchestration.transformation;

import com.renvazo.cart.orchestration.model.DeliveryDetails;
import com.renvazo.cart.orchestration.model.DeliveryMethod;
import com.renvazo.cart.orchestration.model.SFCart;
import com.renvazo.cart.orchestration.model.SFItem;
import com.renvazo.shipping.model.ItemShippingDetails;
import com.renvazo.shipping.model.ShippingResponse;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CartShippingTransformation {

	private static final Logger LOGGER = LoggerFactory.getLogger(CartShippingTransformation.class);

	private CartShippingTransformation() {
		
	}
	
	public static void updateShippingInfoInSFCart(SFCart sfCart, ShippingResponse calculatedShipping) {

		LOGGER.debug("CartShippingTransformation-->updateShippingInfoInSFCart start.");

		updateCartShipping(sfCart.getDeliveryDetails(), calculatedShipping);

		updateItemShipping(sfCart.getItems(), calculatedShipping);

		LOGGER.debug("CartShippingTransformation-->updateShippingInfoInSFCart end.");

	}

	private static void updateCartShipping(DeliveryDetails deliveryDetails, ShippingResponse shippingResponse) {

		LOGGER.debug("CartShippingTransformation-->updateCartShipping start.");

		// A cart with no existing delivery methods is left untouched, because there is no selected
		// method id to pass on. shippingResponse.getShipping() must be non-null past this point.
		if (deliveryDetails == null || deliveryDetails.getMethods() == null || deliveryDetails.getMethods().isEmpty())
			return;

		// When the response carries no cart shipping methods, the existing cart methods are kept
		// unchanged.
		if (shippingResponse.getShipping().getShippingDetails() != null
				&& shippingResponse.getShipping().getShippingDetails().getCartShippingMethods() != null
				&& !shippingResponse.getShipping().getShippingDetails().getCartShippingMethods()
				.isEmpty()) {

			List<DeliveryMethod> deliveryMethods = ShippingTransformation
					.getDeliveryMethods(deliveryDetails.getMethods().get(0).getId(), shippingResponse
							.getShipping().getShippingDetails().getCartShippingMethods());
			deliveryDetails.setMethods(deliveryMethods);
		}

		LOGGER.debug("CartShippingTransformation-->updateCartShipping end.");

	}

	private static void updateItemShipping(List<SFItem> items, ShippingResponse calculatedShipping) {

		LOGGER.debug("CartShippingTransformation-->updateItemShipping start.");

		// Returns early when the response has no item details. Items that the response does not
		// mention keep their methods.
		if (calculatedShipping.getShipping().getShippingDetails() == null
				|| calculatedShipping.getShipping().getShippingDetails().getItemShippingDetails() == null)
			return;

		for (ItemShippingDetails itemShippingDetails : calculatedShipping.getShipping().getShippingDetails().getItemShippingDetails()) {
			for (SFItem sfItem : items) {

				// The cart item id is compared by its string form with the response's item id.
				// Every matching item is updated, and a matched item must have non-null delivery
				// details for the write that follows.
				if (sfItem.getItemId().toString().equals(itemShippingDetails.getItemId())) {
					List<DeliveryMethod> deliveryMethods = ShippingTransformation.getDeliveryMethods(
							checkSelectedMethod(sfItem.getDeliveryDetails()),
							itemShippingDetails.getItemShippingMethods());
					sfItem.getDeliveryDetails().setMethods(deliveryMethods);
				}
			}
		}

		LOGGER.debug("CartShippingTransformation-->updateItemShipping end.");

	}

	/**
	 * Returns the id of the first delivery method, or an empty string when the details or the
	 * method list are null or empty.
	 */
	private static String checkSelectedMethod(DeliveryDetails deliveryDetails) {

		LOGGER.debug("CartShippingTransformation-->checkSelectedMethod start.");

		String selectedMethod = "";
		if (deliveryDetails != null && deliveryDetails.getMethods() != null && !deliveryDetails.getMethods().isEmpty()) {

			selectedMethod = deliveryDetails.getMethods().get(0).getId();
		}

		LOGGER.debug("CartShippingTransformation-->checkSelectedMethod end.");

		return selectedMethod;
	}

}
