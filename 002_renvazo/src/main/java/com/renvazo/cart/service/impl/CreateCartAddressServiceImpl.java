/*
 * Creates an address on a cart or on one of its items as a Hystrix command. process builds a
 * CartDomain from the request with the inherited cartNewFactory and sets the user id on it through
 * CartPropertiesHelper. It then calls the inherited cartAddressProcess at cart or item level and
 * maps the resulting AddressDomain into the response through cartFactory. The command runs with
 * semaphore isolation; ValidateException is listed in ignoreExceptions, so Hystrix passes it on
 * instead of counting it as a failure, while other failures route to methodFallback.
 */
package com.renvazo.cart.service.impl;

import com.netflix.hystrix.contrib.javanica.annotation.HystrixCommand;
import com.netflix.hystrix.contrib.javanica.annotation.HystrixProperty;
import com.renvazo.cart.constant.CartLogConstants;
import com.renvazo.cart.constant.CartServiceResponseCode;
import com.renvazo.cart.model.datatransferobjects.CartDataRequest;
import com.renvazo.cart.model.domain.AddressDomain;
import com.renvazo.cart.model.domain.CartDomain;
import com.renvazo.cart.model.responses.AddressResponse;
import com.renvazo.cart.service.CreateCartAddressService;
import com.renvazo.core.ECommerceException;
import com.renvazo.core.validation.ValidateException;
import com.renvazo.helper.CartPropertiesHelper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CreateCartAddressServiceImpl extends CartAddressServiceImpl implements CreateCartAddressService 
{	
    private static final Logger LOGGER  = LoggerFactory.getLogger(CreateCartAddressServiceImpl.class);
	
	@Autowired
	private CartPropertiesHelper cartPropertiesHelper;
		
	/* (non-Javadoc)
	 * @see com.renvazo.cart.service.CreateCartAddressService#process(com.renvazo.cart.model.datatransferobjects.CartDataRequest)
	 */
	@Override
	@HystrixCommand(commandKey="create-address-key", fallbackMethod="methodFallback", commandProperties = { 
			   @HystrixProperty(name = "execution.isolation.strategy", value = "SEMAPHORE") 
			}, ignoreExceptions= { ValidateException.class })
	public AddressResponse process(CartDataRequest request) 
	{
		LOGGER.debug("Service implementation action {} on entity {} has started. Collection identifier - {}, Cart identifier - {}, Item identifier - {}, Request version - {}, Request locale - {}",
				request.getAction(), "Address", request.getCollectionId(),
				request.getCartId(), request.getItemId(), request.getVersion(), request.getLocale());

		AddressResponse createAddressAPIResponse = new AddressResponse();
		try 
		{ 
			AddressDomain address = null;
			// Creating Domain objects from the Data request
			CartDomain cart = cartNewFactory.createCartDomain(request);
			
			// Set the user id on the cart.
			cartPropertiesHelper.setUserId(request, cart);
			
			// Only the exact value CART selects a cart-level address; any other action level, null
			// included, creates an item address. The literal is on the left so a null action level
			// does not throw.
			if ("CART".equals(request.getActionLevel()))
			{
				address = cartAddressProcess.createCartAddress(cart);
			} 
			else 
			{
				address = cartAddressProcess.createItemAddress(cart);
			}
			
			// configure the response model.
			createAddressAPIResponse.setAddress(cartFactory.createAddressFromAddressDomain(address));
		}
		catch (ValidateException ve) 
		{
			// ValidateException is caught ahead of the RuntimeException branch, so validation
			// errors get their own handling instead of the generic conversion to
			// ECommerceException.
			CartLogConstants.logAndThrowBack(request, "Address", ve);
		}
		catch (RuntimeException e) 
		{
			CartLogConstants.logAndThrowAsEcommerceException(request, "Address", e, messageSource);
		}finally {
			// Runs on success and on every exception, so each start log gets a matching completion
			// log.
			LOGGER.debug("Service implementation action {} on entity {} has completed. Collection identifier - {}, Cart identifier - {}, Item identifier - {}, Request version - {}, Request locale - {}",
					request.getAction(), "Address", request.getCollectionId(),
					request.getCartId(), request.getItemId(), request.getVersion(), request.getLocale());
		}
		return createAddressAPIResponse;
	}

	
	/**
	 * Fallback named in the HystrixCommand annotation; it takes the same CartDataRequest parameter
	 * as process. It answers with error code CREE9999, its message localized through
	 * messageSource, and status 503.
	 */
	public AddressResponse methodFallback(CartDataRequest request) {
		throw new ECommerceException("CREE9999",
				new CartServiceResponseCode().getMessage("CREE9999", messageSource, request.getLocale()),
				null, 503, new Object[0]);
	}
}
