/*
 * Builds the cart service create-cart request from a storefront cart. The cart comes from the body
 * when "createCartRequestPayload" is set, otherwise from the "sfcart" property. A fresh SFCart is
 * filled from request headers and the "costCenterId" property, then saved as "sfcart" for the
 * response processors. It is then converted into a service Cart, with items converted by
 * CartTransformation and the preference by CommunicationPreferenceProcessor.
 */
package com.renvazo.cart.orchestration.processor;

import com.renvazo.cart.model.Cart;
import com.renvazo.cart.orchestration.model.SFCart;
import com.renvazo.cart.orchestration.transformation.CartTransformation;

import java.util.HashMap;
import java.util.Map;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("createCartRequestProcessor")
public class CreateCartRequestProcessor implements Processor{

	private static final Logger LOGGER = LoggerFactory.getLogger(CreateCartRequestProcessor.class);

	@Autowired
	private CartTransformation cartTransformation;

	@Autowired
	private CommunicationPreferenceProcessor communicationPreferenceProcessor;

	@Override
	public void process(Exchange exchange) {
		LOGGER.debug("CreateCartRequestProcessor-->process start.");

		SFCart sfCart = null;
		// Only the presence of the property matters; its value is never read, and the cart itself
		// is taken from the body.
		if(exchange.getProperty("createCartRequestPayload") != null) {
			sfCart = exchange.getIn().getBody(SFCart.class);
		}else {
			sfCart = exchange.getProperty("sfcart", null, SFCart.class);
		}

		String userId = exchange.getIn().getHeader("userId", String.class);
		String cartType = exchange.getIn().getHeader("cartType", String.class);
		String locale = exchange.getIn().getHeader("locale", String.class);
		String accountId = exchange.getIn().getHeader("accountId", String.class);
		String costCenterId = (String) exchange.getProperty("costCenterId");
		String accountType = exchange.getIn().getHeader("accountType", String.class);
		String accountRep = exchange.getIn().getHeader("accountRep", String.class);
		Cart cart = null;
		LOGGER.debug("inside create cart Processor");
		// With no items nothing is stored under "sfcart" and the body is set to null, so the
		// downstream call receives an empty body.
		if(sfCart.getItems() != null && !sfCart.getItems().isEmpty()) {
			// set user id to sf cart and set in property
			SFCart sfcart = new SFCart();
			sfcart.setUserId(userId);
			sfcart.setItems(sfCart.getItems());
			sfcart.setCartType(cartType);
			sfcart.setAccountsId(accountId);
			sfcart.setAccountsType(accountType);
			sfcart.setAccountsRep(accountRep);
			sfcart.setCostCenterId(costCenterId);
			sfcart.setEffectiveOrderDate(sfCart.getEffectiveOrderDate());;
			sfcart.setCommunicationPreference(sfCart.getCommunicationPreference());
			sfcart.setProperties(sfCart.getProperties());
			exchange.setProperty("sfcart", sfcart);
			// convert to cart microservice object
			cart = convertToCart(sfcart, locale);
		}else {
			LOGGER.error("Items are empty so unable to create cart");
		}

		exchange.getIn().setBody(cart);
		LOGGER.debug("CreateCartRequestProcessor-->process end.");

	}

	/**
	 * The properties are copied into a new HashMap, so adding the account entries does not change
	 * the storefront cart's map. Account data goes in only when an accounts id is present.
	 * Long.valueOf throws NumberFormatException for an id such as "abc", while "1001" becomes
	 * 1001L. The map set later replaces the one set first.
	 */
	private Cart convertToCart(SFCart sfCart, String locale) {
		LOGGER.debug("CreateCartRequestProcessor-->convertToCart start.");
		Cart cart = new Cart();
		Map<String, String> customProperties = sfCart.getProperties() != null ? new HashMap<String,String>(sfCart.getProperties()) : new HashMap<String,String>();
		cart.setUserId(sfCart.getUserId());
		cart.setItems(cartTransformation.convertToMicroServiceItems(sfCart.getItems()));
		cart.setCustomProperties(sfCart.getProperties());
		// Email or phone validation in this call can throw ValidationException, which ends the
		// whole conversion.
		cart.setCommunicationPreference(communicationPreferenceProcessor.transformToCommunicationPreference(sfCart.getCommunicationPreference(), locale));
		cart.setType(sfCart.getCartType());
		// The updating user is set to the same value as the cart's owner.
		cart.setUpdatedBy(sfCart.getUserId());
		if (sfCart.getAccountsId() != null) {
			cart.setAccountsId(Long.valueOf(sfCart.getAccountsId()));
			customProperties.put("accountsType", sfCart.getAccountsType());
			customProperties.put("accountsRep", sfCart.getAccountsRep());
		}
		cart.setCustomProperties(customProperties);
		cart.setCostCentre(sfCart.getCostCenterId());
		cart.setEffectiveOrderDate(sfCart.getEffectiveOrderDate());
		LOGGER.debug("CreateCartRequestProcessor-->convertToCart end.");
		return cart;
	}
}
