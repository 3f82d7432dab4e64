/*
 * Turns a ShippingResponse body into the cart from the "sfcart" property with its delivery methods
 * filled in. The response is first converted to the cart shipping model. The fields of that result
 * are copied into a new Shipping, and its selected method is used with the response's cart
 * shipping methods to build the delivery method list.
 */
package com.renvazo.cart.orchestration.processor;

import com.renvazo.cart.model.Shipping;
import com.renvazo.cart.orchestration.model.SFCart;
import com.renvazo.cart.orchestration.transformation.ShippingTransformation;
import com.renvazo.shipping.model.ShippingResponse;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("shippingMethodProcessor")
public class ShippingMethodProcessor implements Processor{
	private static final Logger LOGGER = LoggerFactory.getLogger(ShippingMethodProcessor.class);

	public void process(Exchange exchange) {
		LOGGER.debug("ShippingMethodProcessor-->process start.");
		
		SFCart sfcart = exchange.getProperty("sfcart",null,SFCart.class);
		ShippingResponse shippingResponse = exchange.getIn().getBody(ShippingResponse.class);
		
		if(sfcart != null){
			// Without an "sfcart" property the body stays the ShippingResponse.
			exchange.getIn().setBody(getShippingMethodsForEstimatedAddress(shippingResponse,sfcart));
		}
		LOGGER.debug("ShippingMethodProcessor-->process end.");
	}
	
	/**
	 * Mutates and returns the same cart instance. It dereferences the cart's delivery details and
	 * the response's shipping and shipping details, so all of these must be non-null.
	 */
	public static SFCart getShippingMethodsForEstimatedAddress(ShippingResponse shippingResponse,SFCart sfCart){
		LOGGER.debug("ShippingMethodProcessor-->getShippingMethodsForEstimatedAddress start.");
		
		com.renvazo.cart.model.ShippingResponse shippingRequest = ShippingTransformation.convertToShippingRequest(shippingResponse,sfCart.getDeliveryDetails(),null);
		Shipping shipping = assignShippingDeliveryDetails(shippingRequest);
		// Only the selected method from the converted request is used here. The list of methods
		// offered comes from the original response.
		sfCart.getDeliveryDetails().setMethods(ShippingTransformation.getDeliveryMethods(shipping.getSelectedMethod(), shippingResponse.getShipping().getShippingDetails().getCartShippingMethods()));
		
		LOGGER.debug("ShippingMethodProcessor-->getShippingMethodsForEstimatedAddress end.");
		return sfCart;
	}
	
	/**
	 * Builds a fresh Shipping from the request's shipping. Delivery instructions, selected method
	 * and type are copied as they are, including null. Expected days, deliver-on-or-before date,
	 * id and version are copied only when non-null, so otherwise they keep Shipping's defaults.
	 */
	public static Shipping assignShippingDeliveryDetails(com.renvazo.cart.model.ShippingResponse shippingRequest){
		LOGGER.debug("ShippingMethodProcessor-->assignShippingDeliveryDetails start.");
		
		Shipping shipping = new Shipping();
		
		if(shippingRequest.getShipping().getExpectedDaysForDelivery() != null){
			shipping.setExpectedDaysForDelivery(shippingRequest.getShipping().getExpectedDaysForDelivery());
		}
		shipping.setDeliveryInstructions(shippingRequest.getShipping().getDeliveryInstructions());
		shipping.setSelectedMethod(shippingRequest.getShipping().getSelectedMethod());
		shipping.setType(shippingRequest.getShipping().getType());
		
		if(shippingRequest.getShipping().getDeliveryOnOrBefore() != null){
			shipping.setDeliveryOnOrBefore(shippingRequest.getShipping().getDeliveryOnOrBefore());
		}
		
		if(shippingRequest.getShipping().getId() != null){
			shipping.setId(shippingRequest.getShipping().getId());
		}
		
		if(shippingRequest.getShipping().getShippingVersion() != null){
			shipping.setShippingVersion(shippingRequest.getShipping().getShippingVersion());
		}

		LOGGER.debug("ShippingMethodProcessor-->assignShippingDeliveryDetails end.");
		return shipping;
	}
}
