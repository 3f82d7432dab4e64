/*
 * Merges the results of several lookups into one cart object. Each incoming exchange is checked
 * for catalog, price, inventory, shipping, user and payment properties, and whichever are present
 * are applied to the cart held in the sfcart property. The cart is read from the earlier aggregate
 * when there is one, so all updates accumulate on a single object that is passed forward on the
 * returned exchange.
 */
package com.renvazo.cart.orchestration.aggregation;

import com.renvazo.cart.orchestration.model.SFCart;
import com.renvazo.cart.orchestration.transformation.CartCatalogTransformation;
import com.renvazo.cart.orchestration.transformation.CartInventoryTransformation;
import com.renvazo.cart.orchestration.transformation.CartPriceTransformation;
import com.renvazo.cart.orchestration.transformation.CartShippingTransformation;
import com.renvazo.cart.orchestration.transformation.CartUserTransformation;
import com.renvazo.shipping.model.ShippingResponse;
import com.renvazo.user.model.Users;

import java.util.List;
import java.util.Map;

import org.apache.camel.Exchange;
import org.apache.camel.processor.aggregate.AggregationStrategy;
import org.springframework.stereotype.Component;

@Component("cartGetItemsAggregationStrategy")
public class CartGetItemsAggregationStrategy implements AggregationStrategy {
	
	/**
	 * These values match the map property names set by the catalog, inventory and price
	 * aggregation strategies, so their merged maps are read here.
	 */
	private static final String GET_ALL_SKUS = "catalogResponses";
	private static final String CHECK_INVENTORY_RES = "inventoryResponses";
	private static final String GET_ALL_PRICE = "priceResponses";
	private static final String CALCULATE_SHIPPING = "calculatedShipping";
	private static final String GET_USER = "getUser";
	private static final String PAYMENT = "restAllPatchPayment";

	@Override
	public Exchange aggregate(Exchange oldExchange, Exchange exchange) {
		
		SFCart sfCart = null;
		// On the first call the cart comes from the incoming exchange itself; later it comes from
		// the running aggregate.
		if(oldExchange == null) {
			sfCart = (SFCart) exchange.getProperty("sfcart");
		}else {
			sfCart = (SFCart) oldExchange.getProperty("sfcart");
		}
		if(exchange.getProperty(GET_ALL_SKUS)!=null) {
			String locale = exchange.getIn().getHeader("locale",String.class);

			// The locale header is handed to the transformation first, ahead of the catalog merge.
			// A missing header gives null here.
			CartCatalogTransformation.updateLocale(locale);
			CartCatalogTransformation.updateCatalogInfoInSFCart(sfCart, (Map) exchange.getProperty(GET_ALL_SKUS));
		}
		
		if(exchange.getProperty(GET_ALL_PRICE)!=null) {
			
			CartPriceTransformation.updatePriceInfoInSFCart(sfCart, (Map) exchange.getProperty(GET_ALL_PRICE));
			
		}
		
		if(exchange.getProperty(CHECK_INVENTORY_RES)!=null) {
			
			CartInventoryTransformation.updateInventoryInfoInSFCart(sfCart, (Map) exchange.getProperty(CHECK_INVENTORY_RES));
			
		}
		if(exchange.getProperty(CALCULATE_SHIPPING)!=null) {
			CartShippingTransformation.updateShippingInfoInSFCart(sfCart, exchange.getProperty(CALCULATE_SHIPPING,ShippingResponse.class));
		}
		
		if(exchange.getProperty(GET_USER)!=null) {
			CartUserTransformation.updateUserInfoInSFCart(sfCart, (Users) exchange.getProperty(GET_USER));
		}
		
		if(exchange.getProperty(PAYMENT)!=null) {
			sfCart.setPayments((List) exchange.getProperty(PAYMENT));
		}
		
		exchange.setProperty("sfcart", sfCart);
		return exchange;
	}

}
