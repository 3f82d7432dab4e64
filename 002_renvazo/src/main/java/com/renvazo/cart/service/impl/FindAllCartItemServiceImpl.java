/*
 * Lists the items of one cart under a Hystrix command. process builds a cart domain from the
 * request, sets the user id on it and fetches one page of item entities. It converts each entity
 * to an ItemDomain and then to a response item, and copies the page totals. Validation failures
 * and other runtime failures go to separate CartLogConstants handlers. methodFallback answers any
 * failure that Hystrix does not ignore.
 */
package com.renvazo.cart.service.impl;

import com.netflix.hystrix.contrib.javanica.annotation.HystrixCommand;
import com.netflix.hystrix.contrib.javanica.annotation.HystrixProperty;
import com.renvazo.cart.constant.CartLogConstants;
import com.renvazo.cart.constant.CartServiceResponseCode;
import com.renvazo.cart.factory.CartDomainFactory;
import com.renvazo.cart.model.datatransferobjects.CartDataRequest;
import com.renvazo.cart.model.domain.CartDomain;
import com.renvazo.cart.model.domain.ItemDomain;
import com.renvazo.cart.model.entity.ItemEntity;
import com.renvazo.cart.model.responses.CartItemResponse;
import com.renvazo.cart.service.FindAllCartItemService;
import com.renvazo.core.ECommerceException;
import com.renvazo.core.validation.ValidateException;
import com.renvazo.helper.CartPropertiesHelper;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.stereotype.Service;

/**
 * <p>
 * A service implementation class for finding all cart item.
 * </p>
 */
@Service
public class FindAllCartItemServiceImpl extends CartItemServiceImpl implements FindAllCartItemService {

	private static final Logger LOGGER = LoggerFactory.getLogger(FindAllCartItemServiceImpl.class);

	@Autowired
	private CartDomainFactory cartDomainFactory;

	@Autowired
	private CartPropertiesHelper cartPropertiesHelper;

	/**
	 * SEMAPHORE isolation runs the command on the calling thread under a concurrency limit rather
	 * than on a Hystrix thread pool. Hystrix ignores a ValidateException: it reaches the caller
	 * without counting toward the circuit or calling methodFallback. The other cart find services
	 * use the same key, item-key, so they all share one circuit.
	 */
	@Override
	@HystrixCommand(commandKey = "item-key", fallbackMethod = "methodFallback", commandProperties = {
			@HystrixProperty(name = "execution.isolation.strategy", value = "SEMAPHORE") }, ignoreExceptions = {
					ValidateException.class })
	public CartItemResponse process(final CartDataRequest request) {
		LOGGER.debug(
				"Service implementation action {} on entity {} has started. Collection identifier - {}, Cart identifier - {}, Item identifier - {}, Request version - {}, Request locale - {}",
				request.getAction(), "CartItem", request.getCollectionId(), request.getCartId(),
				request.getItemId(), request.getVersion(), request.getLocale());
		CartItemResponse itemAPIResponse = new CartItemResponse();
		try {
			CartDomain cart = cartNewFactory.createCartDomain(request);
			cartPropertiesHelper.setUserId(request, cart);
			// Iterating a Spring Data Page yields only the rows of the current page, while its
			// totals cover the whole result.
			Page<ItemEntity> itemEntities = cartItemProcess.findCartItems(cart);
			List<ItemDomain> itemDomains = new ArrayList<>();
			for (ItemEntity item : itemEntities) {
				itemDomains.add(cartDomainFactory.createItemDomain(item));
			}
			// Installing the list first gives getItems() a list to append to, so an empty page
			// leaves an empty list rather than null.
			itemAPIResponse.setItems(new ArrayList<>());
			for (ItemDomain domain : itemDomains) {
				itemAPIResponse.getItems().add(cartFactory.createItems(domain));
			}
			// Example: 25 matching items with a page size of 10, on the third page, give 5 items,
			// a totalPage of 3 and a totalSize of 25.
			itemAPIResponse.setTotalPage(itemEntities.getTotalPages());
			itemAPIResponse.setTotalSize(itemEntities.getTotalElements());
		} catch (ValidateException ve) {
			CartLogConstants.logAndThrowBack(request, "CartItem", ve);
		} catch (RuntimeException e) {
			CartLogConstants.logAndThrowAsEcommerceException(request, "CartItem", e, messageSource);
		} finally {
			LOGGER.debug(
					"Service implementation action {} on entity {} has completed. Collection identifier - {}, Cart identifier - {}, Item identifier - {}, Request version - {}, Request locale - {}",
					request.getAction(), "CartItem", request.getCollectionId(), request.getCartId(),
					request.getItemId(), request.getVersion(), request.getLocale());
		}
		return itemAPIResponse;
	}

	/**
	 * The fall back method is for the eCommerceException when hystrix's call or
	 * circuit break open.
	 * 
	 * @param request
	 *            is an instance of CartDataRequest.
	 * @return will throws the ecommerce exception.
	 */
	public CartItemResponse methodFallback(CartDataRequest request) {
		// Reports code CREE9999 with status 503 (HTTP Service Unavailable) and a message looked up
		// in messageSource for the request's locale.
		throw new ECommerceException("CREE9999",
				new CartServiceResponseCode().getMessage("CREE9999", messageSource, request.getLocale()), null, 503);
	}
}
