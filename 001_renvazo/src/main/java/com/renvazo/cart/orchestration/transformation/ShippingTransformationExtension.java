/*
 * Turns a shipping-service calculation response, together with an optional delivery-details
 * update, into the cart's shipping response. Only the first shipping method is read, at cart level
 * or for the given item, to choose the selected method and the delivery estimate.
 * ShippingTransformation extends this class, so both are reached through one entry point.
 */
package com.renvazo.cart.orchestration.transformation;

import com.renvazo.cart.model.Shipping;
import com.renvazo.cart.model.ShippingResponse;
import com.renvazo.cart.orchestration.model.DeliveryDetails;
import com.renvazo.shipping.model.ItemShippingDetails;
import com.renvazo.shipping.model.ShippingCalculation;
import com.renvazo.shipping.model.ShippingMethod;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ShippingTransformationExtension {

	private static final Logger LOGGER = LoggerFactory.getLogger(ShippingTransformationExtension.class);

	/**
	 * Protected so the class can be subclassed but is not created directly from unrelated code.
	 */
	protected ShippingTransformationExtension() {
	}

	/**
	 * The update request may be null; the calculation response may not, since its shipping part is
	 * read without a check.
	 */
	public static ShippingResponse convertToShippingRequest(com.renvazo.shipping.model.ShippingResponse shippingCalcResponse, DeliveryDetails updateRequest, Long itemId) {
		LOGGER.debug("ShippingTransformation-->convertToShippingRequest start.");
		Shipping shippingModel = new Shipping();
		if (updateRequest != null) {
			shippingModel.setDeliveryInstructions(updateRequest.getDeliveryInstructions());
			if (updateRequest.getDeliverOnOrBefore() != null) {
				// The deliver-on-or-before value goes through its string form, so it must print as
				// a plain integer to parse.
				shippingModel.setDeliveryOnOrBefore(Long.valueOf(updateRequest.getDeliverOnOrBefore().toString()));
			}
		}
		if (shippingCalcResponse.getShipping() != null) {
			if (shippingCalcResponse.getShipping().getShippingDetails() != null) {
				shippingModel.setSelectedMethod(updatedSelectedMethod(shippingCalcResponse.getShipping().getShippingDetails(), itemId));
			}
			if (shippingCalcResponse.getShipping().getDeliveryType() != null) {
				// The delivery type is stored by its enum name, e.g. PHYSICAL becomes "PHYSICAL".
				shippingModel.setType(shippingCalcResponse.getShipping().getDeliveryType().toString());
			}
			// Only the first cart-level method's day estimate is used; item-level methods are
			// never read here.
			if (shippingCalcResponse.getShipping().getShippingDetails() != null && shippingCalcResponse.getShipping().getShippingDetails().getCartShippingMethods() != null && !shippingCalcResponse.getShipping().getShippingDetails().getCartShippingMethods().isEmpty() && shippingCalcResponse.getShipping().getShippingDetails().getCartShippingMethods().get(0).getExpectedDaysForDelivery() != null) {
				shippingModel.setExpectedDaysForDelivery(shippingCalcResponse.getShipping().getShippingDetails().getCartShippingMethods().get(0).getExpectedDaysForDelivery());	
			}

		}
		ShippingResponse shippingRequest = new ShippingResponse();
		shippingRequest.setShipping(shippingModel);
		LOGGER.debug("ShippingTransformation-->convertToShippingRequest end.");
		return shippingRequest;
	}

	/**
	 * Picks the first method id at cart level, or, failing that, at item level for itemId; returns
	 * null if none applies.
	 */
	private static String updatedSelectedMethod(ShippingCalculation shippingDetails, Long itemId) {
		String selectedMethod = null;
		// A non-null cart-level list takes precedence even when empty, and then item-level details
		// are never consulted.
		if (shippingDetails.getCartShippingMethods() != null) {
			if (!shippingDetails.getCartShippingMethods().isEmpty()) {
				selectedMethod = shippingDetails.getCartShippingMethods().get(0).getShippingMethodId();
			}
		} else if (shippingDetails.getItemShippingDetails() != null && !shippingDetails.getItemShippingDetails().isEmpty()) {
			if(itemId != null) {
				for (ItemShippingDetails itemShippingDetails : shippingDetails.getItemShippingDetails()) {
					// Item ids are compared as strings, so itemId 7 matches "7"; the loop does not
					// stop, so the last matching item wins.
					if (itemShippingDetails.getItemId().equals(String.valueOf(itemId)) && !itemShippingDetails.getItemShippingMethods().isEmpty()) {
						selectedMethod = itemShippingDetails.getItemShippingMethods().get(0).getShippingMethodId();
					}
				}
			}
		}
		return selectedMethod;
	}
}
