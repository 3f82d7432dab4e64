/*
 * Builds the request body for creating or updating cart items. It picks one of three sources in a
 * fixed priority. A property patch sends only the item's property map. A single update payload in
 * "updateItemRequestPayload" sends one service Item. Otherwise every item of the "sfcart" cart is
 * converted. If none applies, an error is logged and the body stays as it was.
 */
package com.renvazo.cart.orchestration.processor;

import com.renvazo.cart.model.Item;
import com.renvazo.cart.orchestration.model.SFCart;
import com.renvazo.cart.orchestration.model.SFItem;
import com.renvazo.cart.orchestration.model.StoreDetails;
import com.renvazo.cart.orchestration.transformation.CartTransformation;

import java.util.HashMap;
import java.util.Map;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("createCartItemsRequestProcessor")
public class CreateCartItemsRequestProcessor implements Processor{

	private static final Logger LOGGER = LoggerFactory.getLogger(CreateCartItemsRequestProcessor.class);

	private static final String PROP_PROPERTY_PATCH = "propertyPatch";
	
	@Autowired
	private CartTransformation cartTransformation;

	@Override
	public void process(Exchange exchange) {
		LOGGER.debug("CreateCartItemsRequestProcessor-->process start.");
		SFCart sfCart = exchange.getProperty("sfcart", null, SFCart.class);
		SFItem sfItem = exchange.getProperty("updateItemRequestPayload", null, SFItem.class);
		// The patch flag wins over the other sources: when it is true the item comes from the
		// body, even if "updateItemRequestPayload" is also set.
		boolean propertyPatch = exchange.getProperty(PROP_PROPERTY_PATCH, false, boolean.class);
		
		if(propertyPatch) {
			sfItem = exchange.getIn().getBody(SFItem.class);
			exchange.getIn().setBody(this.transformToMapProperty(sfItem));
		}else if(sfItem != null) {
			exchange.getIn().setBody(CartTransformation.convertToMicroServiceItem(sfItem));
		}else if(sfCart.getItems() != null && !sfCart.getItems().isEmpty()){
			exchange.getIn().setBody(cartTransformation.convertToMicroServiceItems(sfCart.getItems()));
		}else {
			LOGGER.error("Items are empty so unable to create cart");
		}
		LOGGER.debug("CreateCartItemsRequestProcessor-->process end.");
	}

	/**
	 * Returns the item's own properties map when there is one, not a copy, so changes to the
	 * result show up on the item. Otherwise it returns a new empty HashMap, so the patch body is
	 * never null.
	 */
	public Map<String, String> transformToMapProperty(SFItem item){
		LOGGER.debug("CartTransformation-->transformToMapProperty start.");
		Map<String, String> properties = new HashMap<String, String>();
		if (item.getProperties() != null) {
			properties = item.getProperties();
		}
		LOGGER.debug("CartTransformation-->transformToMapProperty end.");
		return properties;
	}
	
	/**
	 * Sets the given store id as the item's store details on the caller's SFItem, then converts
	 * it. The argument is therefore changed as well as converted.
	 */
	public Item convertToMicroServiceItemEx(String storeId, SFItem sfItem) {
		LOGGER.debug("CartTransformation-->convertToMicroServiceItemEx start.");
		StoreDetails storeDetails = new StoreDetails();
		storeDetails.setStoreId(storeId);
		sfItem.setStoreDetails(storeDetails);
		LOGGER.debug("CartTransformation-->convertToMicroServiceItemEx end.");
		return CartTransformation.convertToMicroServiceItem(sfItem);
	}

}
