package com.renvazo.cart.service.impl;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.renvazo.cart.collection.model.domain.CollectionAttributeDomain;
import com.renvazo.cart.collection.model.domain.CollectionDomain;
import com.renvazo.cart.model.entity.CartEntity;

import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.Cache;
import org.springframework.cache.CacheManager;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;

/**
 * Wraps the Spring CacheManager. Every operation resolves the cache by name first, so an unknown
 * name fails with an exception instead of acting on nothing.
 */
@Service
public class CacheImpl {

	/**
	 * Debug instance for show up the all debug messages
	 */
	private static final Logger LOGGER =  LoggerFactory.getLogger(CacheImpl.class);

	/** The cache manager. */
	@Autowired(required = false)
	private CacheManager cacheManager;

	/** The object mapper. */
	@Autowired
	private ObjectMapper objectMapper;

	/**
	 * Save.
	 *
	 * @param cacheName the cache name
	 * @param cacheKey the cache key
	 * @param cacheObject the cache object
	 */
	public void save(String cacheName, String cacheKey, Object cacheObject) {
		Cache redisCache = getCache(cacheName);
		redisCache.put(cacheKey, cacheObject);
	}

	/**
	 * Gets the collection.
	 *
	 * @param cacheName the cache name
	 * @param cacheKey the cache key
	 * @return the collection
	 */
	public CollectionDomain getCollection(String cacheName, String cacheKey) {
		Cache redisCache = getCache(cacheName);
		CollectionDomain collection = null;
		Cache.ValueWrapper valueFromCache = redisCache.get(cacheKey);
		// A miss (null wrapper) and a stored null both return null; the inner check also keeps
		// covertObj from receiving null, which it cannot handle.
		if (valueFromCache != null && valueFromCache.get() != null) {
			collection = (CollectionDomain) covertObj(valueFromCache.get());
		}
		return collection;
	}

	/**
	 * Gets the collection attributes.
	 *
	 * @param cacheName the cache name
	 * @param cacheKey the cache key
	 * @return the collection attributes
	 */
	@SuppressWarnings("unchecked")
	public List<CollectionAttributeDomain> getCollectionAttributes(String cacheName, String cacheKey) {
		Cache redisCache = getCache(cacheName);
		List<CollectionAttributeDomain> attributes = null;
		Cache.ValueWrapper valueFromCache = redisCache.get(cacheKey);
		if (valueFromCache != null && valueFromCache.get() != null) {
			attributes = (List<CollectionAttributeDomain>) covertObj(valueFromCache.get());
		}
		return attributes;
	}

	/**
	 * Gets the cart.
	 *
	 * @param cacheName the cache name
	 * @param cacheKey the cache key
	 * @return the cart
	 */
	public CartEntity getCart(String cacheName, String cacheKey) {
		Cache redisCache = getCache(cacheName);
		CartEntity cart = null;
		Cache.ValueWrapper valueFromCache = redisCache.get(cacheKey);
		if (valueFromCache != null && valueFromCache.get() != null) {
			cart = (CartEntity) covertObj(valueFromCache.get());
		}
		return cart;
	}

	/**
	 * Gets the cache.
	 *
	 * @param cacheName the cache name
	 * @return the cache
	 */
	private Cache getCache(String cacheName) {
		Cache redisCache = cacheManager.getCache(cacheName);
		// Assert.notNull throws IllegalArgumentException when the manager has no cache of that
		// name.
		Assert.notNull(redisCache, "rediscache must not be null");
		return (Cache) covertObj(redisCache);
	}

	/**
	 * Covert obj.
	 *
	 * @param <T> the generic type
	 * @param value the value
	 * @return the object
	 */
	private <T> Object covertObj(T value) {
		// With FAIL_ON_EMPTY_BEANS off, values that expose no serialisable properties convert
		// instead of throwing.
		objectMapper.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false);
		// Converts to the value's own runtime class, so value must be non-null.
		return objectMapper.convertValue(value, value.getClass());
	}

	/**
	 * Delete cache with key.
	 *
	 * @param cacheName the cache name
	 * @param cacheKey the cache key
	 * @return the object
	 */
	public Object deleteCacheWithKey(String cacheName, String cacheKey) {
		Cache redisCache = getCache(cacheName);
		// Evicting a key that is not present leaves the cache unchanged.
		redisCache.evict(cacheKey);
		return redisCache;
	}

	/**
	 * Returns the class name stored under the key, or null when nothing is cached there.
	 */
	public String getStrategyClassFromCacheByKey(String cacheName,
			String cacheKey) {
		String className = null;
		Cache redisCache = getCache(cacheName);
		Cache.ValueWrapper valueFromCache = redisCache.get(cacheKey);
		if (valueFromCache != null && valueFromCache.get() != null) {
			className = (String) covertObj(valueFromCache.get());
		}
		return className;
	}
	
	/**
	 * deleteCache() used to clear all entries of the named cache
	 * @param cacheName the cache name
	 * @return the cleared cache
	 */
	public Object deleteCache(String cacheName) {
		LOGGER.info("CacheImpl deleteCache started");
		Cache redisCache = getCache(cacheName);
		redisCache.clear();
		LOGGER.info("CacheImpl deleteCache finished");
		return redisCache;
	}
	
	/**
	 * clearCache() use to clear cache 
	 * @param cacheNames the names of the caches to clear
	 */
	public void clearCache(Set<String> cacheNames) {
		LOGGER.info("CacheImpl clearCache started ");
		// Clears in set order and stops at the first failure, so caches after an unknown name stay
		// untouched.
		for(String cacheName:cacheNames) {
			deleteCache(cacheName); 
		}
		
		LOGGER.info("CacheImpl clearCache finished ");
	}
}
