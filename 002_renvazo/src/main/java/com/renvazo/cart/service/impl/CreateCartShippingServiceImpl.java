/*
 * Creates shipping for either a whole cart or a single item, chosen by the request's action level,
 * and returns it mapped for the API. The request becomes a cart domain with its user id filled in,
 * and the shipping process creates the shipping. cartFactory then converts the result for the
 * response. Validation errors are logged here and rethrown unchanged, while other runtime errors
 * are handed to CartLogConstants.
 */
package com.renvazo.cart.service.impl;

import com.netflix.hystrix.contrib.javanica.annotation.HystrixCommand;
import com.netflix.hystrix.contrib.javanica.annotation.HystrixProperty;
import com.renvazo.cart.constant.CartLogConstants;
import com.renvazo.cart.constant.CartServiceResponseCode;
import com.renvazo.cart.model.datatransferobjects.CartDataRequest;
import com.renvazo.cart.model.domain.CartDomain;
import com.renvazo.cart.model.domain.ShippingDomain;
import com.renvazo.cart.model.responses.ShippingResponse;
import com.renvazo.cart.service.CreateCartShippingService;
import com.renvazo.core.validation.ValidateException;
import com.renvazo.helper.CartPropertiesHelper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CreateCartShippingServiceImpl extends CartShippingServiceImpl implements CreateCartShippingService {

    private static final Logger LOGGER = LoggerFactory.getLogger(CreateCartShippingServiceImpl.class);

    @Autowired
    private CartPropertiesHelper cartPropertiesHelper;
    
    @Override
    @HystrixCommand(commandKey = "item-key", fallbackMethod = "methodFallback", commandProperties = {
        @HystrixProperty(name = "execution.isolation.strategy", value = "SEMAPHORE") }, ignoreExceptions = {ValidateException.class })
    public ShippingResponse process(CartDataRequest request) {
        LOGGER.debug("Service implementation action {} on entity {} has started. Collection identifier - {}, Cart identifier - {}, Item identifier - {}, Request version - {}, Request locale - {}", request.getAction(), "Shipping", request.getCollectionId(), request.getCartId(),
            request.getItemId(), request.getVersion(), request.getLocale());
        ShippingResponse shippingAPIResponse = new ShippingResponse();
        try {
            CartDomain cartDomain = cartNewFactory.createCartDomain(request);
            cartPropertiesHelper.setUserId(request, cartDomain);
            ShippingDomain shipping=null;
            // The comparison is exact and case-sensitive, and putting the literal first makes a
            // null action level safe. "CART" selects cart shipping; null, "cart" or any other
            // value selects item shipping.
            if("CART".equals(request.getActionLevel())){
            	shipping = cartShippingProcess.createCartShipping(cartDomain);
            }else {
            	shipping = cartShippingProcess.createItemShipping(cartDomain);
            }
            // The domain returned by either branch is mapped through cartFactory.createShipping
            // before it is set on the response.
            shippingAPIResponse.setShipping(cartFactory.createShipping(shipping));
        } catch (ValidateException ve) {
            // This error is logged inline rather than through logAndThrowBack. The eight
            // placeholders take the first eight arguments, and SLF4J treats the trailing exception
            // as the throwable, so the stack trace is logged too.
            LOGGER.error("Service implementation action {} on entity {} has failed. Collection identifier - {}, Cart identifier - {}, Item identifier - {}, Request version - {}, Request locale - {}, Response Message - {}.",
                request.getAction(), "Shipping", request.getCollectionId(), request.getCartId(),
                request.getItemId(), request.getVersion(), request.getLocale(), ve.getErrorMessage(), ve);
            // The exception is rethrown as is. Since Hystrix ignores ValidateException, it reaches
            // the caller without invoking methodFallback.
            throw ve;
        } catch (RuntimeException e) {
            CartLogConstants.logAndThrowAsEcommerceException(request, "Shipping", e, messageSource);
        } finally {
            LOGGER.debug("Service implementation action {} on entity {} has completed. Collection identifier - {}, Cart identifier - {}, Item identifier - {}, Request version - {}, Request locale - {}", request.getAction(), "Shipping", request.getCollectionId(), request.getCartId(),
                request.getItemId(), request.getVersion(), request.getLocale());
        }

        return shippingAPIResponse;
    }
    
    /**
     * Throws a ValidateException with code CREE9999 and the message for the request locale, so the
     * caller gets an exception instead of a ShippingResponse.
     */
    public ShippingResponse methodFallback(CartDataRequest request) {
        throw new ValidateException("CREE9999", new CartServiceResponseCode().getMessage("CREE9999", messageSource, request.getLocale()));
    }
}
