/*
 * Validates whole-cart requests and, on create and update, the child data they carry. preProcess
 * runs the guest access check and then dispatches on the action. CREATE requires a cart type, FIND
 * and DELETE require a positive cart id, UPDATE requires the id, and FINDALL requires a positive
 * page and size. CREATE and UPDATE both go on to validateChildEntities. That method delegates to
 * the property, item, other-charge, shipping and communication-preference validators, using their
 * static checks or the injected item and other-charge beans.
 */
package com.renvazo.cart.validator;

import com.renvazo.cart.constant.CartServiceResponseCode;
import com.renvazo.cart.model.datatransferobjects.CartDataRequest;
import com.renvazo.cart.service.impl.CreateCartServiceImpl;
import com.renvazo.core.validation.InputModel;
import com.renvazo.core.validation.ValidateException;
import com.renvazo.core.validation.ValidatorComponent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class CartValidator extends CartValidatorAutowire implements ValidatorComponent {
	private static final Logger LOGGER = LoggerFactory.getLogger(CreateCartServiceImpl.class);

	@Autowired
	private CartItemValidator cartItemValidator;

	@Autowired
	private CartOtherChargesValidator cartOtherChargesValidator;

	private static final String ENTITY = "Cart";

	@Override
	public void preProcess(InputModel inputModel) {
		CartDataRequest cartDataRequest = (CartDataRequest) inputModel;
		LOGGER.debug(
				"Validation Started for action {} on entity {}. Collection identifier - {}, Cart identifier - {}, Item identifier - {}, Request version - {}, Request locale - {}",
				cartDataRequest.getAction(), ENTITY, cartDataRequest.getCollectionId(), cartDataRequest.getCartId(), cartDataRequest.getItemId(),
				cartDataRequest.getVersion(), cartDataRequest.getLocale());


		try {
			cartCommonProcess.canGuestAccess("allowGuest",cartDataRequest);
			// The action tests are separate ifs, but an exact action string matches at most one of
			// them. Any unlisted action passes after the guest check alone.
			if ("CREATE".equals(cartDataRequest.getAction())) {
				validateCartForCreation(cartDataRequest);
			}

			if ("FIND".equals(cartDataRequest.getAction())||"DELETE".equals(cartDataRequest.getAction())) {
				validateCartForFind(cartDataRequest);
			}

			if ("UPDATE".equals(cartDataRequest.getAction())) {
				validateCartForUpdation(cartDataRequest);	
			}

			if ("FINDALL".equals(cartDataRequest.getAction())) {
				validatePageAndSize(cartDataRequest);

			}
		}catch(ValidateException ve) {
			LOGGER.debug(
					"Validation Started for action {} on entity {}. Collection identifier - {}, Cart identifier - {}, Item identifier - {}, Request version - {}, Request locale - {} Response Message - {}.",
					cartDataRequest.getAction(), ENTITY, cartDataRequest.getCollectionId(), cartDataRequest.getCartId(), cartDataRequest.getItemId(),
					cartDataRequest.getVersion(), cartDataRequest.getLocale(), ve.getMessage());
			throw ve;
		}finally {
			LOGGER.debug(
					"Validation Completed for action {} on entity {}. Collection identifier - {}, Cart identifier - {}, Item identifier - {}, Request version - {}, Request locale - {}",
					cartDataRequest.getAction(), ENTITY, cartDataRequest.getCollectionId(), cartDataRequest.getCartId(), cartDataRequest.getItemId(),
					cartDataRequest.getVersion(), cartDataRequest.getLocale());
		}
	}

	// method for validate cart
	private void validateCartForFind(CartDataRequest cart) {

		// This check runs only for FIND, DELETE and UPDATE, so CREATE accepts a cart id of 0.
		if (cart.getCartId() <= 0) {
			throw new ValidateException("CRCRVAL0006",
					new CartServiceResponseCode().getMessage("CRCRVAL0006", messageSource, cart.getLocale()));
		} 		
	}

	private void validateCartForUpdation(CartDataRequest cart) {
		// The id is checked before the child entities, so a request with cartId 0 and bad items
		// reports only CRCRVAL0006.
		validateCartForFind(cart);
		validateChildEntities(cart);
	}

	// method for validate cart for creation
	private void validateCartForCreation(CartDataRequest cart) {
		// A type of "  " counts as missing, and child entities are validated only after the type
		// passes.
		if (cart.getType() == null || cart.getType().trim().isEmpty()) {
			throw new ValidateException("CRCRVAL0006TYPE",
					new CartServiceResponseCode().getMessage("CRCRVAL0006TYPE", messageSource, cart.getLocale()));
			
		}
		validateChildEntities(cart);
	}

	// method for validate cart properties,items,other charges,shipping,communication preference
	public void validateChildEntities(CartDataRequest cart) {

		// Each child is checked only when it is present, so a create or update with no properties,
		// items, charges, shipping or preference passes this method.
		if (cart.getProperties() != null) {
			CartPropertiesValidator.checkPropertyName(cart.getProperties(),messageSource,cart.getLocale());
		}
		if (cart.getItems() != null) {
			// Items are validated through a new request that copies the auth token, collection id,
			// cart id and locale and is marked CREATE at CART level. This means item rules for
			// creation apply even when the outer action is UPDATE.
			CartDataRequest cart1 = new CartDataRequest(cart.getAuthToken(),cart.getCollectionId(),cart.getCartId(),cart.getLocale(),0L);
			cart1.setItems(cart.getItems());
			cart1.setAction("CREATE");
			cart1.setActionLevel("CART");		
			// The item validator gets the collection that cartCommonProcess resolves from the
			// original request, not from the new one.
			cart1.setCollection(cartCommonProcess.getCollection(cart));
			cartItemValidator.validateItems(cart1,messageSource);
		}
		if (cart.getOtherCharges() != null) {
			// Other charges are validated against the original request, unlike items.
			cartOtherChargesValidator.validateOtherCharges(cart);
		}
		if(cart.getShipping() != null) {
			CartShippingValidator.validateShippingData(cart.getShipping(),messageSource,cart.getLocale());
		} 
		if(cart.getCommunicationPreference() != null) {
			CartCommunicationPreferenceValidator.validateCommunicationPreference(cart.getCommunicationPreference(),messageSource,cart.getLocale());
		} 
	}
}
