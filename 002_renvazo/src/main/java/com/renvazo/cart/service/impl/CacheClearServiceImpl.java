package com.renvazo.cart.service.impl;

import com.renvazo.cart.model.datatransferobjects.CacheClearDataRequest;
import com.renvazo.cart.service.CacheClearService;

import java.util.HashSet;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @Description this class for clear the cache
 * @input String cacheNameRequest is cache name
 * @input String cacheName is cache name<br>
 * 			which will pass the cacheName parameter in the cartcollection, cartcollectionattributes,
 *			cartcart and cartcheckout
 * @input String cacheKey is key name<br>
 * 			which will pass the cacheKey parameter in the collection, attribute, cart and checkout
 * @input long id of  cacheKey<br>
 * 			which will pass the id of cacheKey in number format
 */
@Service
public class CacheClearServiceImpl implements CacheClearService{
	/**
	 * The request's cache name is one of "collection", "attribute", "cart" or "checkout"; anything
	 * else, or null, clears all four cart caches.
	 */
	private final static Logger LOGGER = LoggerFactory.getLogger(CacheClearServiceImpl.class);
	@Autowired
	private CacheImpl cacheImpl;
	@Override
	public Boolean process(CacheClearDataRequest request) {
		LOGGER.debug("Cart Cache Service implementation action {} on entity {} has started. Cache identifier - {}, Request version - {}, Request locale - {}", request.getCacheName(), "cart", request.getId(), request.getVersionId(), request
				.getLocale());
		String cacheNameRequest = request.getCacheName();
		String cacheName = null;
		String cacheKey = null;
		// An id of 0 means "no single entry", so the request falls through to clearing whole
		// caches.
		long id = 0;
		if(cacheNameRequest != null){
			id = request.getId();
			if(cacheNameRequest.equals("collection")){
				cacheName = "cartcollection";
				cacheKey = "collection";
			}else if(cacheNameRequest.equals("attribute")){
				cacheName = "cartcollectionattributes";
				cacheKey = "attribute";
			}else if(cacheNameRequest.equals("cart")){
				cacheName = "cartcart";
				cacheKey = "cartentity";
			}else if(cacheNameRequest.equals("checkout")){
				cacheName = "cartcheckout";
				cacheKey = "cartcheckoutentity";
			}
		}
		// Evicting one key needs a recognised cache name and a non-zero id; otherwise every cart
		// cache is cleared.
		if(cacheName!=null && cacheKey!=null && id!=0 ){
			// The key is "cart" + cacheKey + id, e.g. name "cart" with id 42 evicts
			// "cartcartentity42" from cache "cartcart".
			cacheImpl.deleteCacheWithKey(cacheName, "cart" + cacheKey + id);
		}else{
			cacheImpl.clearCache(cacheNames());
		}
		LOGGER.debug("Cart Cache Service implementation action {} on entity {} has Completed. Cache identifier - {}, Request version - {}, Request locale - {}", request.getCacheName(), "cart", request.getId(), request.getVersionId(),
				request.getLocale());
		// Always returns true; failures surface only as exceptions from CacheImpl.
		return true;
	}
	/**
	 * These must stay in step with the cache names mapped in process().
	 */
	private static Set<String> cacheNames() {
		Set<String> cacheNames = new HashSet<String>();
		cacheNames.add("cartcollection");
		cacheNames.add("cartcollectionattributes");
		cacheNames.add("cartcart");
		cacheNames.add("cartcheckout");
		return cacheNames;
	}
}
