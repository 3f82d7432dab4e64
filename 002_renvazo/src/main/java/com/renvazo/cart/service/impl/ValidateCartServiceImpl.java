/*
 * Runs only the validation step of checkout. It builds a checkout domain object from the request,
 * copies the user identifier onto it, and asks the checkout process for the strategy matching the
 * request. That strategy then validates the domain object against the request. The method returns
 * null on success, so the outcome is signalled only by whether an exception escapes. It runs as a
 * Hystrix command under key 'item-key' with semaphore isolation. ValidateException bypasses the
 * fallback; other failures end in a CREE9999 error with status 503.
 */
package com.renvazo.cart.service.impl;

import com.netflix.hystrix.contrib.javanica.annotation.HystrixCommand;
import com.netflix.hystrix.contrib.javanica.annotation.HystrixProperty;
import com.renvazo.cart.checkout.factory.CheckoutFactory;
import com.renvazo.cart.checkout.model.domain.CartCheckoutDomain;
import com.renvazo.cart.checkout.process.CartCheckoutProcess;
import com.renvazo.cart.checkout.strategy.CheckoutStrategyService;
import com.renvazo.cart.constant.CartServiceResponseCode;
import com.renvazo.cart.model.datatransferobjects.CartCheckoutDataRequest;
import com.renvazo.cart.model.responses.CartCheckoutResponse;
import com.renvazo.cart.service.ValidateCartService;
import com.renvazo.core.ECommerceException;
import com.renvazo.core.validation.ValidateException;
import com.renvazo.helper.CartPropertiesHelper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.MessageSource;
import org.springframework.stereotype.Service;

  /**
   * Registered under an explicit bean name so it can be injected or looked up by that name.
   */
  @Service("validateCartServiceImpl")
  public class ValidateCartServiceImpl implements ValidateCartService{
	  	
	  	/**
	  	 * Used only by methodFallback, to resolve the localized CREE9999 message.
	  	 */
	  	@Autowired
	    protected MessageSource messageSource;
	  	
	  	@Autowired
	  	protected CheckoutFactory checkoutFactory;
	  	
	  	@Autowired 
	  	protected CartCheckoutProcess cartCheckoutProcess;
	  	
	  	@Autowired
		private CartPropertiesHelper cartPropertiesHelper ;
		
	    private static final Logger LOGGER = LoggerFactory.getLogger(ValidateCartServiceImpl.class);

		@Override
		@HystrixCommand(commandKey = "item-key", fallbackMethod = "methodFallback", commandProperties = {
				@HystrixProperty(name = "execution.isolation.strategy", value = "SEMAPHORE") },
				ignoreExceptions = { ValidateException.class })
		public CartCheckoutResponse process(CartCheckoutDataRequest request){
			
			LOGGER.debug("Checkout Service implementation action {} on entity {} has started. Collection identifier - {}, Cart identifier - {}, Request version - {}, Request locale - {}",
					request.getAction(), "CartCheckout", request.getCollectionId(),
					request.getCartCheckout().getCartId(), request.getVersion(), request.getLocale());
			
			// There is no try/catch in this method, so every exception from these steps goes
			// straight to Hystrix: ValidateException is passed on to the caller, and anything else
			// leads to methodFallback.
			CartCheckoutDomain cartCheckoutDomain = checkoutFactory.checkoutDomain(request);
			 
			cartPropertiesHelper.setUserId(request, cartCheckoutDomain);
			
			// The strategy is picked per request, so which checks run depends on the request being
			// validated.
			CheckoutStrategyService checkoutStrategyService = cartCheckoutProcess.getStrategy(request);
			
			checkoutStrategyService.validate(cartCheckoutDomain, request);
			// Not in a finally block, so this completed line is written only when validation
			// passed.
			LOGGER.debug("Checkout Service implementation action {} on entity {} has Completed. Collection identifier - {}, Cart identifier - {}, Request version - {}, Request locale - {}",
					request.getAction(), "CartCheckout", request.getCollectionId(),
					request.getCartCheckout().getCartId(), request.getVersion(), request.getLocale());
			return null;
		}
		
		/**
		 * Fallback for any failure other than ValidateException, including a rejected or
		 * short-circuited command; it always throws and never returns a response.
		 */
		public CartCheckoutResponse methodFallback(CartCheckoutDataRequest request) {
			// Handle error scenario.
			throw new ECommerceException("CREE9999",
					new CartServiceResponseCode().getMessage("CREE9999", messageSource,
							request.getLocale()),
					null, 503);
		}
	

  }
