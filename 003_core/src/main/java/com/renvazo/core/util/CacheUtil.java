package com.renvazo.core.util;

import com.renvazo.core.cache.model.CacheClearRequest;

import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.Cache;
import org.springframework.cache.CacheManager;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Component;

/** Evicts entries of the Redis backed caches by cache name, key and key pattern */
@Component
public class CacheUtil {

    private static final String KEY_SEPARATOR = "::";

    @Autowired
    private CacheManager cacheManager;

    @Autowired
    private StringRedisTemplate redisTemplate;

    /**
     * Evicts the request's key, or the keys matching its pattern, from each named
     * cache; clears the whole cache when neither is given.
     */
    public void clearCache(CacheClearRequest request) {
	for (String cacheName : request.getCacheNames()) {
	    Cache cache = cacheManager.getCache(cacheName);
	    if (cache == null) {
		continue;
	    }
	    if (request.getPattern() != null && !request.getPattern().isEmpty()) {
		Set<String> keys = redisTemplate.keys(cacheName + KEY_SEPARATOR + request.getPattern());
		if (keys != null && !keys.isEmpty()) {
		    redisTemplate.delete(keys);
		}
	    } else if (request.getCacheKey() != null && !request.getCacheKey().isEmpty()) {
		cache.evict(request.getCacheKey());
	    } else {
		cache.clear();
	    }
	}
    }
}
