/*
 * Patches one cart item as a Hystrix command, announces the change as a cartitem.updated event and
 * returns the patched item in a CartItemResponse. The request becomes a cart domain with the user
 * id, the collection is read, and cartItemProcess.patchCartItem uses both. The event payload is
 * filled from the cart domain and the returned item, including every SKU id. The event is sent
 * before the response is built, so the item is added only after the send returns.
 */
package com.renvazo.cart.service.impl;

import com.netflix.hystrix.contrib.javanica.annotation.HystrixCommand;
import com.netflix.hystrix.contrib.javanica.annotation.HystrixProperty;
import com.renvazo.cart.constant.CartLogConstants;
import com.renvazo.cart.constant.CartServiceResponseCode;
import com.renvazo.cart.event.CartEventPayload;
import com.renvazo.cart.model.datatransferobjects.CartDataRequest;
import com.renvazo.cart.model.domain.CartDomain;
import com.renvazo.cart.model.domain.ItemDomain;
import com.renvazo.cart.model.domain.SkuDomain;
import com.renvazo.cart.model.responses.CartItemResponse;
import com.renvazo.cart.service.PatchUpdateCartItemService;
import com.renvazo.core.ECommerceException;
import com.renvazo.core.validation.ValidateException;
import com.renvazo.helper.CartPropertiesHelper;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PatchUpdateCartItemServiceImpl extends CartItemServiceImpl implements PatchUpdateCartItemService {
	
	/** The Constant LOGGER : LOGGER variable. */
	private static final Logger LOGGER = LoggerFactory.getLogger(PatchUpdateCartItemServiceImpl.class);
	
	@Autowired
	private CartPropertiesHelper cartPropertiesHelper;
	
	

	/**
	 * Update cart item service implementation with patch method.
	 *
	 * @param cartRequest the cart request :: {@link CartDataRequest}
	 * @return CartItemResponse :: {@link CartItemResponse}
	 */
	@Override
	@HystrixCommand(commandKey = "item-key", fallbackMethod = "methodFallback", commandProperties={@HystrixProperty(name = "execution.isolation.strategy", value = "SEMAPHORE")}, ignoreExceptions = ValidateException.class)		
	public CartItemResponse process(CartDataRequest cartRequest) {

		LOGGER.debug(
				"Service implementation action {} on entity {} has started. Collection identifier - {}, Cart identifier - {}, Item identifier - {}, Request version - {}, Request locale - {}",
				cartRequest.getAction(), "CartItem", cartRequest.getCollectionId(), cartRequest.getCartId(), cartRequest.getItemId(),
				cartRequest.getVersion(), cartRequest.getLocale());
		CartItemResponse cartItemAPIResponse = new CartItemResponse();
		try {
			CartDomain cartDO = cartNewFactory.createCartDomain(cartRequest);
			// Needed before the patch and before the payload is built, since both read the user id
			// from the domain.
			cartPropertiesHelper.setUserId(cartRequest, cartDO);
			// getCollection is evaluated as an argument before patchCartItem runs, so a failure
			// there stops the call before any patch.
			ItemDomain itemDO = cartItemProcess.patchCartItem(cartDO,cartCommonProcess.getCollection(cartRequest));
			CartEventPayload cartPayload = new CartEventPayload();
			// String.valueOf turns the ids into text, so a null object id becomes the text null
			// rather than failing.
			cartPayload.setUserId(String.valueOf(cartDO.getUserId()));
			cartPayload.setCartId(String.valueOf(cartDO.getId()));
			cartPayload.setCartType(cartDO.getType());
			cartPayload.setCartItemId(String.valueOf(itemDO.getId()));
			List<String> skuIds = new ArrayList<>();
			// SKU ids are copied in the item's order. An item with no SKU domains yields an empty
			// list, while a null collection throws NullPointerException into the RuntimeException
			// branch.
			for (SkuDomain skuDO : itemDO.getSkuDomains()) {
				skuIds.add(skuDO.getSkuId());
			}
			cartPayload.setSkuIds(skuIds);

			// This runs after patchCartItem has returned, so an exception from the send reaches
			// the RuntimeException branch after the patch call has completed.
			cartEventSender.triggerEvent(cartPayload, "cartitem.updated", cartRequest, "updateCartItem");
			// A fresh list is set and then read back, so adding the converted item relies on
			// getItems returning that same list.
			cartItemAPIResponse.setItems(new ArrayList<>());
			cartItemAPIResponse.getItems().add(cartFactory.createItems(itemDO));
		} catch (ValidateException ve) {
			CartLogConstants.logAndThrowBack(cartRequest, "CartItem", ve);
		} catch (RuntimeException e) {
			CartLogConstants.logAndThrowAsEcommerceException(cartRequest, "CartItem", e, messageSource);
		} finally {
			LOGGER.debug(
					"Service implementation action {} on entity {} has completed. Collection identifier - {}, Cart identifier - {}, Item identifier - {}, Request version - {}, Request locale - {}",
					cartRequest.getAction(), "CartItem", cartRequest.getCollectionId(), cartRequest.getCartId(), cartRequest.getItemId(),
					cartRequest.getVersion(), cartRequest.getLocale());
		}
		return cartItemAPIResponse;
	}

	/**
	 * A fallback with the same parameter as process. It throws ECommerceException CREE9999
	 * localized to the request, so no event is sent on this path.
	 */
	public CartItemResponse methodFallback(CartDataRequest cartRequest) { throw new ECommerceException("CREE9999",
			(new CartServiceResponseCode()).getMessage("CREE9999", messageSource, cartRequest.getLocale()),null,503);
	}

}
