/*
 * Builds the shipping update sent on a cart or item update. When the request carries delivery
 * methods, the selected method and its delivery period go into a cart-model Shipping. When the
 * cart request carries only an estimation address, a shipping-model Shipping is built from the
 * cart held in the "sfcart" property instead. It reads the same payload properties as the address
 * validation preprocessor, in the same priority order.
 */
package com.renvazo.cart.orchestration.processor;

import com.renvazo.cart.model.Shipping;
import com.renvazo.cart.orchestration.model.DeliveryDetails;
import com.renvazo.cart.orchestration.model.DeliveryMethod;
import com.renvazo.cart.orchestration.model.DeliveryType;
import com.renvazo.cart.orchestration.model.SFCart;
import com.renvazo.cart.orchestration.model.SFItem;
import com.renvazo.cart.orchestration.transformation.ShippingTransformation;
import com.renvazo.orchestration.model.common.AddressOrchestration;
import com.renvazo.shipping.model.ShippingCalculation;

import java.util.List;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("shippingResponseProcessor")
public class ShippingResponseProcessor implements Processor{
	private static final Logger LOGGER = LoggerFactory.getLogger(ShippingResponseProcessor.class);
	public static final String PROP_REQUEST_UPDATE_CART = "updateCartRequestPayload";

	@Override
	public void process(Exchange exchange) {
		LOGGER.debug("ShippingResponseProcessor-->process start.");
		SFCart sfcart = exchange.getProperty(PROP_REQUEST_UPDATE_CART,null,SFCart.class);
		SFCart sfsrccart = exchange.getProperty("sfcart",null,SFCart.class);
		SFItem sfItem = exchange.getProperty("updateItemRequestPayload",null,SFItem.class);
		String shippingObject = exchange.getProperty("applyShippingObject",null,String.class);
		
		// Cart delivery methods take precedence over the cart's estimation address, which takes
		// precedence over item delivery methods. If none apply, the body is left unchanged.
		if(sfcart != null && sfcart.getDeliveryDetails() != null && sfcart.getDeliveryDetails().getMethods() != null){
			exchange.getIn().setBody(updateShipping(sfcart.getDeliveryDetails().getMethods()));
		}else if(sfcart != null && sfcart.getEstimationAddress() != null){
			// The cart passed on is the one held in "sfcart", not the update payload. Only the
			// estimation address is taken from the payload.
			exchange.getIn().setBody(calculateShippingFromEstimatedAddress(sfsrccart,sfcart.getEstimationAddress(),shippingObject));
		}else if(sfItem != null && sfItem.getDeliveryDetails() != null && sfItem.getDeliveryDetails().getMethods() != null){
			exchange.getIn().setBody(updateShipping(sfItem.getDeliveryDetails().getMethods()));
		}
		LOGGER.debug("ShippingResponseProcessor-->process end.");
	}

	/**
	 * Scans every method. If several are marked selected, the last one's id and non-zero period
	 * win, and an empty list yields an empty Shipping. For example, A unselected and B selected
	 * with period 3 give selected method B with 3 expected days.
	 */
	public Shipping updateShipping(List<DeliveryMethod> deliveryMethods){
		LOGGER.debug("ShippingResponseProcessor-->updateShipping start.");
		Shipping shippingMethod = new Shipping();
		for(DeliveryMethod deliveryMethod : deliveryMethods){
			if(deliveryMethod.isSelected()){
				shippingMethod.setSelectedMethod(deliveryMethod.getId());
			}
			// A delivery period of 0 is treated as not set, so expected days keep their default.
			if(deliveryMethod.isSelected() && deliveryMethod.getDeliveryPeriod() != 0){
				shippingMethod.setExpectedDaysForDelivery(deliveryMethod.getDeliveryPeriod());
			}
		}
		LOGGER.debug("ShippingResponseProcessor-->updateShipping end.");
		return shippingMethod;
	}
	
	public static com.renvazo.shipping.model.Shipping calculateShippingFromEstimatedAddress(SFCart sfCart, AddressOrchestration estimatedAddress, String shippingObject){
		LOGGER.debug("ShippingResponseProcessor-->calculateShippingFromEstimatedAddress start.");
		DeliveryDetails deliverydetails = new DeliveryDetails();
		// Only when the shipping object is "cart", ignoring case, are the cart's delivery details
		// replaced by new ones. These hold the estimated address with PHYSICAL type. Otherwise the
		// cart's existing delivery details feed getShipping.
		if(estimatedAddress != null && "cart".equalsIgnoreCase(shippingObject)){
			sfCart.setDeliveryDetails(deliverydetails);
			sfCart.getDeliveryDetails().setAddress(estimatedAddress);
			sfCart.getDeliveryDetails().setDeliveryType(DeliveryType.PHYSICAL);
		}
		com.renvazo.shipping.model.Shipping shipping = ShippingTransformation.getShipping(sfCart);
		
			// Replaces whatever shipping details getShipping put in with an empty
			// ShippingCalculation.
			shipping.setShippingDetails(new ShippingCalculation());
		 
		LOGGER.debug("ShippingResponseProcessor-->calculateShippingFromEstimatedAddress end.");
		return shipping;
	}
	
}
