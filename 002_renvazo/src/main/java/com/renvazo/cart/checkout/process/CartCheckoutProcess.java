/*
 * Picks the CheckoutStrategyService bean that handles checkout for a request's collection.
 * getStrategy first looks for a strategy class name cached under the collection id. On a miss it
 * reads the collection's "cartCheckoutPlugin" property. It then loads that class and takes the
 * matching bean from the Spring context held by CartStrategyWiredServices. If no bean results, the
 * default strategy class is used instead, and whichever class name resolved is written back to the
 * cache so later requests for the same collection skip the property read.
 */
package com.renvazo.cart.checkout.process;

import com.renvazo.cart.checkout.factory.CheckoutFactory;
import com.renvazo.cart.checkout.strategy.CheckoutStrategyService;
import com.renvazo.cart.collection.model.domain.CollectionDomain;
import com.renvazo.cart.model.datatransferobjects.CartCheckoutDataRequest;
import com.renvazo.cart.process.CartCommonProcess;
import com.renvazo.cart.service.impl.CacheImpl;
import com.renvazo.cart.service.impl.CartStrategyWiredServices;
import com.renvazo.core.ECommerceException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.MessageSource;
import org.springframework.stereotype.Service;

@Service("cartCheckoutProcess")
public class CartCheckoutProcess {
	
	@Autowired
    protected MessageSource messageSource;
	
	@Autowired
	protected CheckoutFactory checkoutFactory;
	
	@Autowired
	private CartCommonProcess cartCommonProcess;
	
	@Autowired
	private CartStrategyWiredServices cartStrategyWiredServices;
	
	@Autowired
	private CacheImpl cacheImpl;
		
	private static final Logger LOGGER = LoggerFactory.getLogger(CartCheckoutProcess.class);
    
    public CheckoutStrategyService getStrategy(final CartCheckoutDataRequest req) {
    	
    	LOGGER.debug("Checkout Service implementation action {} on entity {} has started. Collection identifier - {}, Cart identifier - {}, Request version - {}, Request locale - {}", "CHECKOUT STRATEGY", "CartCheckout", req.getCollectionId(), req.getCartCheckout().getCartId(), req.getVersion(), req.getLocale());
     	
     	// The collection is fetched on every call, although its property is only read when the
     	// cache has no entry.
     	CollectionDomain collection = cartCommonProcess.getCollection(req.getCollectionId(), req.getLocale());
     	String className = null;
		CheckoutStrategyService checkoutStrategyService = null;
      	
		// A null result means no cache entry. A cached empty string is not treated as a miss but
		// is rejected by the isEmpty check below, which leads to the default strategy.
		className = loadStrategyClassFromCache(req.getCollectionId());
		if(className == null) {
			className = cartCommonProcess.getCollectionProperty(collection, "cartCheckoutPlugin", req.getLocale());
		}
      	
     	try{
     		// A null or empty class name leaves checkoutStrategyService null, so the finally block
     		// falls back to the default class.
     		if(className!=null && !className.isEmpty()) {
     			checkoutStrategyService = getStrategyServiceByClassName(className);
     			// The name is cached only after the bean resolved; a ClassNotFoundException skips
     			// this line.
     			saveStrategyClassToCache(req.getCollectionId(),className);
     		}
      	} catch (ECommerceException ex) {
      		LOGGER.error("Error at @DefaultCheckoutStrategyServiceImpl#validate: ", ex);
      	} catch( ClassNotFoundException e) {
      		LOGGER.error("Couldn't able to load partner specfic strategy. ",e);
      	} finally {
      		// Fall back to the default strategy when no partner specific one could be loaded
      		if(checkoutStrategyService == null) {
      			// If even the default class cannot be loaded, the error is logged and getStrategy
      			// returns null.
      			try {
      				checkoutStrategyService = getStrategyServiceByClassName("com.renvazo.cart.checkout.strategyimpl.DefaultCheckoutStrategyServiceImpl");
      				// This overwrites any cached partner class name for the collection, so the
      				// next call resolves the default straight from the cache.
      				saveStrategyClassToCache(req.getCollectionId(),"com.renvazo.cart.checkout.strategyimpl.DefaultCheckoutStrategyServiceImpl");
      			} catch( ClassNotFoundException e) {
      	      		LOGGER.error("Couldn't able to load partner specfic strategy. ",e);
      	      	}
      		}
      		  		
      		
      		LOGGER.debug("Checkout Service implementation action {} on entity {} has started. Collection identifier - {}, Cart identifier - {}, Request version - {}, Request locale - {}", "CHECKOUT STRATEGY", "CartCheckout", req.getCollectionId(), req.getCartCheckout().getCartId(), req.getVersion(), req.getLocale());
      	}
      	return checkoutStrategyService;
    }
    
    /**
     * Class.forName loads the named class, and getBean returns the context's bean of that type.
     * ClassNotFoundException is passed up to getStrategy.
     */
    private CheckoutStrategyService getStrategyServiceByClassName(String className) throws ClassNotFoundException {
    	
    	return (CheckoutStrategyService)cartStrategyWiredServices.getContext().getBean(Class.forName(className));
    	
    }
    
    /**
     * The key is "cartcartcheckoutentity" followed by the collection id, with "cartcheckout" as
     * the first argument. For example, collection 42 uses key "cartcartcheckoutentity42".
     */
    public String loadStrategyClassFromCache(long collectionId) {
    	return cacheImpl.getStrategyClassFromCacheByKey("cartcheckout", "cartcartcheckoutentity"+collectionId);    	
    }
    
    /**
     * This builds the same key as loadStrategyClassFromCache, so a saved name is found by the next
     * lookup for that collection.
     */
    public void saveStrategyClassToCache(long collectionId, String className) {
    	cacheImpl.save("cartcheckout", "cartcartcheckoutentity"+collectionId,className);
    }

}
