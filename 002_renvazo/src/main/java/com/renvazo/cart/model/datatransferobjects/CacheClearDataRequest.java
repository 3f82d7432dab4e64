/*
 * Holds a cache name, an id, a version id and a locale, all set once in the constructor and
 * exposed only through getters.
 */
package com.renvazo.cart.model.datatransferobjects;

public class CacheClearDataRequest {

	private String cacheName;
	private String locale;
	private long id;
	private String versionId;

	public CacheClearDataRequest(String cacheName, Long id, String versionId, String locale) {
		if(cacheName!=null) {
			this.cacheName = cacheName;
		}
		// A null id is skipped because unboxing it would throw, so getId then returns 0.
		if(id!=null) {
			this.id = id;
		}
		this.versionId = versionId;
		this.locale = locale;
	}

	public String getCacheName() {
		return cacheName;
	}

	public long getId() {
		return id;
	}

	public String getVersionId() {
		return versionId;
	}
	
	public String getLocale() {
		return locale;
	}
}
