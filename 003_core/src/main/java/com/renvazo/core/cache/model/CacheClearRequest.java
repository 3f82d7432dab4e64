package com.renvazo.core.cache.model;

import java.io.Serializable;

import lombok.Data;
import lombok.experimental.Accessors;

/** Names the cache entries to evict: a key, or keys matching a pattern, in the given caches */
@Data
@Accessors(chain = true)
public class CacheClearRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    private String[] cacheNames;
    private String cacheKey;
    private String pattern;
}
