/*
 * Holds a shared-cart association: a composite key, the collection id and property parsed from it,
 * and the list of store ids. convertToList builds one instance per map entry, in the map's
 * iteration order.
 */
package com.renvazo.cart.orchestration.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SharedCartService {

	private static final Logger LOGGER = LoggerFactory.getLogger(SharedCartService.class);

	public static List<SharedCartService> convertToList(Map<String, List<Long>> associationMap) {
		LOGGER.debug("SharedCartService-->convertToList start.");
		List<SharedCartService> sharedCartServices = new ArrayList<>();

		associationMap.forEach((key, value) -> {
			SharedCartService sharedCartService = new SharedCartService();
			// Keys are expected as "<number>-<property>": "42-color" gives collection id 42 and
			// property "color". A key without "-" throws ArrayIndexOutOfBoundsException, a
			// non-numeric first part throws NumberFormatException, and segments after the second
			// are ignored.
			String[] keySplit = key.split("-");
			sharedCartService.setKey(key);
			sharedCartService.setCollectionId(Long.valueOf(keySplit[0]));
			sharedCartService.setProperty(keySplit[1]);
			// The map's list is assigned directly, not wrapped in a new list.
			sharedCartService.setStoreIds(value);

			sharedCartServices.add(sharedCartService);
		});
		LOGGER.debug("SharedCartService-->convertToList end.");
		return sharedCartServices;
	}

	public String getKey() {
		return key;
	}

	private String key;

	public long getCollectionId() {
		return collectionId;
	}

	private long collectionId;

	public String getProperty() {
		return property;
	}

	private String property;

	public List<Long> getStoreIds() {
		return storeIds;
	}

	private List<Long> storeIds;
	
	public void setKey(final String key) {
		this.key = key;
	}
	
	public void setCollectionId(final long collectionId) {
		this.collectionId = collectionId;
	}
	
	public void setProperty(final String property) {
		this.property = property;
	}
	
	public void setStoreIds(final List<Long> storeIds) {
		this.storeIds = storeIds;
	}

}
