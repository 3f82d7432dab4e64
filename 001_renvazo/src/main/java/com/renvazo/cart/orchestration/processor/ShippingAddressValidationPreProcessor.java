/*
 * Prepares a physical address validation call. It sets the request type and override headers, then
 * replaces the body with the address details of the first address it finds. It looks in the
 * update-cart payload first and then in the update-item payload.
 */
package com.renvazo.cart.orchestration.processor;

import com.renvazo.cart.orchestration.model.SFCart;
import com.renvazo.cart.orchestration.model.SFItem;
import com.renvazo.cart.orchestration.transformation.ShippingTransformation;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class ShippingAddressValidationPreProcessor implements Processor{
	private static final Logger LOGGER = LoggerFactory.getLogger(ShippingAddressValidationPreProcessor.class);
	public static final String PROP_REQUEST_UPDATE_CART = "updateCartRequestPayload";
	@Override
	public void process(Exchange exchange) {
		LOGGER.debug("ShippingAddressValidationPreProcessor-->process start.");
		
		// Both headers are set on every call, even when no address is found and the body is left
		// as it was.
		exchange.getIn().setHeader("requestType", "physicaladdressvalidation");
		exchange.getIn().setHeader("overrideValidation", false);
		// The typed getProperty returns the given default, null, when the property is absent.
		SFCart sfcart = exchange.getProperty(PROP_REQUEST_UPDATE_CART,null,SFCart.class);
		SFItem sfItem = exchange.getProperty("updateItemRequestPayload",null,SFItem.class);
		// Priority is fixed: the cart's delivery address, then the cart's estimation address, then
		// the item's delivery address. The first one present wins, so a cart delivery address
		// hides an estimation address sent in the same request.
		if(sfcart != null && sfcart.getDeliveryDetails() != null && sfcart.getDeliveryDetails().getAddress() != null){
			exchange.getIn().setBody(ShippingTransformation.getAddressDetails(sfcart.getDeliveryDetails().getAddress()));
		}else if(sfcart != null && sfcart.getEstimationAddress() != null){
			exchange.getIn().setBody(ShippingTransformation.getAddressDetails(sfcart.getEstimationAddress()));
		}else if(sfItem != null && sfItem.getDeliveryDetails() != null && sfItem.getDeliveryDetails().getAddress() != null){
			exchange.getIn().setBody(ShippingTransformation.getAddressDetails(sfItem.getDeliveryDetails().getAddress()));
		}
		LOGGER.debug("ShippingAddressValidationPreProcessor-->process end.");
	}

}
