/*
 * Creates one or more cart items for a request and sends an event for each new item. The request
 * is turned into a cart domain and its user id is filled in. The item process then creates the
 * items against the request's collection. Each returned item triggers a "cartitem.created" event
 * and is converted into an API item for the response. Under Hystrix, a ValidateException passes
 * through to the caller, while exceptions of any other type go to methodFallback.
 */
package com.renvazo.cart.service.impl;

import com.netflix.hystrix.contrib.javanica.annotation.HystrixCommand;
import com.netflix.hystrix.contrib.javanica.annotation.HystrixProperty;
import com.renvazo.cart.constant.CartLogConstants;
import com.renvazo.cart.constant.CartServiceResponseCode;
import com.renvazo.cart.event.CartEventPayload;
import com.renvazo.cart.model.datatransferobjects.CartDataRequest;
import com.renvazo.cart.model.datatransferobjects.Item;
import com.renvazo.cart.model.domain.CartDomain;
import com.renvazo.cart.model.domain.ItemDomain;
import com.renvazo.cart.model.domain.SkuDomain;
import com.renvazo.cart.model.responses.CartItemResponse;
import com.renvazo.cart.service.CreateCartItemService;
import com.renvazo.core.validation.ValidateException;
import com.renvazo.helper.CartPropertiesHelper;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CreateCartItemServiceImpl extends CartItemServiceImpl implements CreateCartItemService {

    private static final Logger LOGGER      = LoggerFactory.getLogger(CreateCartItemServiceImpl.class);

    @Autowired
    private CartPropertiesHelper cartPropertiesHelper;
    
    /**
     * Runs under Hystrix command key "item-key", the same key every create service here uses, so
     * they share one circuit breaker and one set of metrics. SEMAPHORE isolation runs the method
     * on the caller's thread instead of a Hystrix pool. methodFallback must keep this method's
     * parameter list for Hystrix to find it.
     */
    @Override
    @HystrixCommand(commandKey = "item-key", fallbackMethod = "methodFallback", commandProperties = {
        @HystrixProperty(name = "execution.isolation.strategy", value = "SEMAPHORE") }, ignoreExceptions = {ValidateException.class })
    public CartItemResponse process(CartDataRequest request) {
        LOGGER.debug("Service implementation action {} on entity {} has started. Collection identifier - {}, Cart identifier - {}, Item identifier - {}, Request version - {}, Request locale - {}", request.getAction(), "CartItem", request.getCollectionId(), request.getCartId(),
            request.getItemId(), request.getVersion(), request.getLocale());
        CartItemResponse cartItemAPIResponse = new CartItemResponse();
        try {
            // The user id is set on the domain before item creation, so createCartItem receives a
            // domain that already carries it.
            CartDomain cart = cartNewFactory.createCartDomain(request);
            cartPropertiesHelper.setUserId(request, cart);
            List<ItemDomain> itemDomains = cartItemProcess.createCartItem(cart, cartCommonProcess.getCollection(request));
            List<Item> itemList = new ArrayList<>();
            // One payload serves all items. The cart-level fields are set once here, while the
            // item id and sku ids are overwritten on each pass, so each triggerEvent call sees
            // only the current item's values.
            CartEventPayload cartPayload = new CartEventPayload();
            cartPayload.setUserId(String.valueOf(cart.getUserId()));
            cartPayload.setCartId(String.valueOf(cart.getId()));
            cartPayload.setCartType(cart.getType());
            // Example: two items, the first with skus A and B and the second with none, give two
            // events with skuIds [A, B] and then [], and an items list of size two. An empty
            // result sends no events and sets an empty list.
            for (ItemDomain itemDomain : itemDomains) {
                cartPayload.setCartItemId(String.valueOf(itemDomain.getId()));
                List<String> skuIds = new ArrayList<>();
                for(SkuDomain sku : itemDomain.getSkuDomains()){
                    skuIds.add(sku.getSkuId());
                }
                cartPayload.setSkuIds(skuIds);
                cartEventSender.triggerEvent(cartPayload, "cartitem.created", request, "createCartItem");
                itemList.add(cartFactory.createItems(itemDomain));
            }
            cartItemAPIResponse.setItems(itemList);
        } catch (ValidateException ve) {
            // Validation errors are handed to logAndThrowBack. Because ValidateException is listed
            // in ignoreExceptions, one leaving process skips the fallback and does not count as a
            // command failure.
            CartLogConstants.logAndThrowBack(request, "CartItem", ve);
        } catch (RuntimeException e) {
            // Any other runtime error goes to logAndThrowAsEcommerceException, which receives
            // messageSource for message lookup.
            CartLogConstants.logAndThrowAsEcommerceException(request, "CartItem", e, messageSource);
        } finally {
            // The finally block runs on success and on failure, so each call logs a completion
            // line even when an exception leaves the method.
            LOGGER.debug("Service implementation action {} on entity {} has completed. Collection identifier - {}, Cart identifier - {}, Item identifier - {}, Request version - {}, Request locale - {}", request.getAction(), "CartItem", request.getCollectionId(), request.getCartId(),
                request.getItemId(), request.getVersion(), request.getLocale());
        }

        return cartItemAPIResponse;
    }
    /**
     * Hystrix calls this when process fails with an exception it does not ignore, or when the
     * command is rejected or short-circuited. It returns nothing and throws a ValidateException
     * with code CREE9999, whose message is resolved for the request locale.
     */
    public CartItemResponse methodFallback(CartDataRequest request) {
        throw new ValidateException("CREE9999", new CartServiceResponseCode().getMessage("CREE9999", messageSource, request.getLocale()));
    }

}
