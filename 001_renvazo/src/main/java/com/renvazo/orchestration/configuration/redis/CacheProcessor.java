/*
 * Camel Processor that runs one cache command, chosen by message headers, against a Spring
 * CacheManager. Cache.Name and Cache.Command are required. GET copies the cached value into the
 * message body, and SET stores the Cache.Value header under Cache.Key. DEL passes the name, key
 * and optional Cache.Pattern to CacheUtil.clearCache. A name that the CacheManager cannot resolve
 * raises IllegalArgumentException.
 */
package com.renvazo.orchestration.configuration.redis;

import com.renvazo.core.cache.model.CacheClearRequest;
import com.renvazo.core.util.CacheUtil;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.apache.commons.lang3.StringUtils;
import org.junit.Assert;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.Cache;
import org.springframework.cache.CacheManager;
import org.springframework.stereotype.Service;

@Service
public class CacheProcessor implements Processor {

	private static final Logger LOGGER = LoggerFactory.getLogger(CacheProcessor.class);

	@Autowired
	private CacheManager cacheManager;

	@Autowired
	private CacheUtil cacheUtil;

	/**
	 * Header text must match these names exactly; "get" or "PUT" makes valueOf throw
	 * IllegalArgumentException.
	 */
	enum CacheCommand {
		GET, SET, DEL
	}

	@Override
	public void process(Exchange exchange) throws Exception {
		LOGGER.debug("Cache processor initiated");
		String cacheName = (String) exchange.getIn().getHeader("Cache.Name");
		// String.valueOf turns a missing Cache.Key header into the text "null", which is not
		// blank.
		String cacheKey = String.valueOf(exchange.getIn().getHeader("Cache.Key"));
		String command = (String) exchange.getIn().getHeader("Cache.Command");

		// JUnit's Assert throws AssertionError, an Error rather than an Exception, so handlers
		// that catch only Exception will not see it.
		Assert.assertTrue("Cache.Name shouldn't be blank", StringUtils.isNotBlank(cacheName));
		Assert.assertTrue("Cache.Command shouldn't be blank", StringUtils.isNotBlank(command));

		CacheCommand cmd = CacheCommand.valueOf(command);
		Cache cache = cacheManager.getCache(cacheName);

		if (cache != null) {
			if (cmd == CacheCommand.GET) {
				Assert.assertTrue("Cache.Key shouldn't be blank", StringUtils.isNotBlank(cacheKey));
				Cache.ValueWrapper value = cache.get(cacheKey);
				// A cache miss still replaces the body with null.
				if (value != null) {
					exchange.getIn().setBody(value.get());
				} else {
					exchange.getIn().setBody(null);
				}
			} else if (cmd == CacheCommand.SET) {
				Assert.assertTrue("Cache.Key shouldn't be blank", StringUtils.isNotBlank(cacheKey));
				// The stored value comes from a header, not from the message body.
				Object value = exchange.getIn().getHeader("Cache.Value");
				cache.put(cacheKey, value);
			} else if (cmd == CacheCommand.DEL) {
				// DEL does no key check; key and pattern are passed as given, and how they combine
				// is decided by CacheUtil.
				String pattern = (String) exchange.getIn().getHeader("Cache.Pattern");
				CacheClearRequest cacheClearRequest = new CacheClearRequest().setCacheNames(new String[] { cacheName })
						.setCacheKey(cacheKey).setPattern(pattern);
				cacheUtil.clearCache(cacheClearRequest);
			}
			LOGGER.debug("Cache processor completed");
		} else {
			throw new IllegalArgumentException("Invalid cache name");
		}

	}

}
