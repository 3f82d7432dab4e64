/*
 * Checks client-supplied collection properties, held in a map keyed by name, against the attribute
 * definitions, also keyed by name. Both public checks first reject any property whose name has no
 * matching attribute, then enforce the required-value rule: a property sent for a non-nullable
 * attribute must have a non-null, non-empty value. The merge variant also adds an entry to the
 * caller's map, in place, for every attribute the caller left out, so that afterwards every
 * attribute name is a key.
 */
package com.renvazo.cart.collection.service.impl;

import com.renvazo.cart.collection.factory.CollectionPropertyFactory;
import com.renvazo.cart.collection.model.domain.CollectionAttributeDomain;
import com.renvazo.cart.collection.model.domain.CollectionPropertyDomain;
import com.renvazo.cart.constant.CollectionPropertiesResponseCode;
import com.renvazo.core.validation.ValidateException;

import java.util.Map;

import org.springframework.stereotype.Component;

@Component
public final class CollectionPropertyServiceImplHelper {
	
	/**
	 * The members are all static, so callers use the class name rather than an instance.
	 */
	private CollectionPropertyServiceImplHelper() {}
	
	/**
	 * Attributes missing from the properties map are skipped. For example, with non-nullable
	 * attribute color, color="" throws COLLECTION_PROPERTY_VALUE_NULL, while leaving color out
	 * passes.
	 */
	public static void validateCollectionAttribures(Map<String,CollectionPropertyDomain> collectionPropertiesDomainMap, Map<String,CollectionAttributeDomain> collectionAttributesMap) {
		CollectionPropertyServiceImplHelper.checkforInvalidCollectionPropertyName(collectionPropertiesDomainMap, collectionAttributesMap);
		for(CollectionAttributeDomain e : collectionAttributesMap.values()) {
			if(collectionPropertiesDomainMap.containsKey(e.getName()) && !e.isNullable() && (collectionPropertiesDomainMap.get(e.getName()).getValue() == null || collectionPropertiesDomainMap.get(e.getName()).getValue().isEmpty()))
				throw new ValidateException(CollectionPropertiesResponseCode.COLLECTION_PROPERTY_VALUE_NULL.getCode());
		}
	}

	public static void mergeMissingCollectionAttributes(Map<String,CollectionPropertyDomain> collectionPropertiesDomainMap, Map<String,CollectionAttributeDomain> collectionAttributesMap, CollectionPropertyFactory collectionPropertyFactory) {
		CollectionPropertyServiceImplHelper.checkforInvalidCollectionPropertyName(collectionPropertiesDomainMap, collectionAttributesMap);
		for(CollectionAttributeDomain e : collectionAttributesMap.values()) {
			if(!collectionPropertiesDomainMap.containsKey(e.getName())) {
				// The entry built here skips the required-value check, because that check runs
				// only in the else branch.
				collectionPropertiesDomainMap.put(e.getName(), collectionPropertyFactory.createCollectionPropertyDomain(e));
			} else if(!e.isNullable() && (collectionPropertiesDomainMap.get(e.getName()).getValue() == null || collectionPropertiesDomainMap.get(e.getName()).getValue().isEmpty())) {
				throw new ValidateException(CollectionPropertiesResponseCode.COLLECTION_PROPERTY_VALUE_NULL.getCode());
			}
		}
	}
	
	/**
	 * Compares the name stored on each property, not its map key, and throws
	 * COLLECTION_PROPERTIES_KEY_INVALID at the first unknown name, before any value check or
	 * merge.
	 */
	private static void checkforInvalidCollectionPropertyName(Map<String,CollectionPropertyDomain> collectionPropertiesDomainMap, Map<String,CollectionAttributeDomain> collectionAttributesMap) {
		for(CollectionPropertyDomain e : collectionPropertiesDomainMap.values()) {
			if(!collectionAttributesMap.containsKey(e.getName()))
				throw new ValidateException(CollectionPropertiesResponseCode.COLLECTION_PROPERTIES_KEY_INVALID.getCode());
		}
	}
	
}
