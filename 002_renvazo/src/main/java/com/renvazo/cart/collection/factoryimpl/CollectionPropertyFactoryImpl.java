/*
 * Converts collection properties between three shapes: the request/response list, the domain map
 * keyed by property name, and the entity list whose composite key holds the name and the parent
 * collection. Incoming lists are trimmed and rejected when a name repeats. Stored entities become
 * a map in which a later name replaces an earlier one. updateCollectionEntityProperties merges a
 * domain map into a loaded entity: it updates values for names already present and builds new
 * entities for the rest through buildCollectionPropertiesEntity.
 */
package com.renvazo.cart.collection.factoryimpl;

import com.renvazo.cart.collection.factory.CollectionFactory;
import com.renvazo.cart.collection.factory.CollectionPropertyFactory;
import com.renvazo.cart.collection.model.datatransferobjects.CollectionDataRequest;
import com.renvazo.cart.collection.model.datatransferobjects.CollectionProperty;
import com.renvazo.cart.collection.model.domain.CollectionAttributeDomain;
import com.renvazo.cart.collection.model.domain.CollectionPropertyDomain;
import com.renvazo.cart.collection.model.entity.CollectionEntity;
import com.renvazo.cart.collection.model.entity.CollectionPropertyEntity;
import com.renvazo.cart.collection.model.entity.CollectionPropertyPK;
import com.renvazo.cart.constant.CollectionPropertiesResponseCode;
import com.renvazo.cart.exceptions.DuplicateCollectionPropKeyException;
import com.renvazo.core.auth.AuthTokenHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

@Component
public class CollectionPropertyFactoryImpl implements CollectionPropertyFactory {

	/**
	 * Supplies the user id that is set on property domains built from a request.
	 */
	@Autowired
	private AuthTokenHandler authTokenHandler;

	@Autowired
	public CollectionFactory collectionFactory;

	@Override
	public Map<String, CollectionPropertyDomain> buildCollectionPropertiesDomain(CollectionEntity collectionEntity) {
		Map<String, CollectionPropertyDomain> collectionPropertiesDomainMap = new HashMap<>();
		// The entity's property list must be non-null; if two entries share an attribute name, the
		// later one wins.
		for (CollectionPropertyEntity collectionProperty : collectionEntity.getCollectionProperties()) {
			collectionPropertiesDomainMap.put(collectionProperty.getAttributeName(),
					createCollectionPropertyDomain(collectionProperty));
		}
		return collectionPropertiesDomainMap;
	}

	@Override
	public Map<String, CollectionPropertyDomain> buildCollectionDomainProperties(List<CollectionProperty> properties) {

		Map<String, CollectionPropertyDomain> collectionPropertiesDomainMap = new HashMap<String, CollectionPropertyDomain>();
		Set<String> propKeys = new HashSet<String>();
		// A null or empty list yields an empty map rather than an error.
		if (properties != null && !properties.isEmpty()) {
			for (CollectionProperty property : properties) {
				// Set.add returns false for a name already seen, so ["size", "size"] throws on the
				// second entry with the COLLECTION_PROPERTIES_KEY_DUPLICATE code. The check uses
				// the name before trimming.
				if (propKeys.add(property.getName())) {
					CollectionPropertyDomain collectionPropertyDomain = new CollectionPropertyDomain();
					collectionPropertyDomain.setName(StringUtils.trimWhitespace(property.getName()));
					collectionPropertyDomain.setValue(StringUtils.trimWhitespace(property.getValue()));
					collectionPropertiesDomainMap.put(collectionPropertyDomain.getName(), collectionPropertyDomain);
				} else{
					throw new DuplicateCollectionPropKeyException(
							CollectionPropertiesResponseCode.COLLECTION_PROPERTIES_KEY_DUPLICATE.getCode());
				}
			}
		}
		return collectionPropertiesDomainMap;
	}

	@Override
	public List<CollectionProperty> buildCollectionDataTransferProperties(
			Map<String, CollectionPropertyDomain> propertiesMap) {
		List<CollectionProperty> collectionProperties = new ArrayList<CollectionProperty>();
		// Output order follows the map's iteration order, which is not defined for the HashMap
		// built in this class.
		if (propertiesMap != null && !propertiesMap.isEmpty()) {
			for (CollectionPropertyDomain property : propertiesMap.values()) {
				CollectionProperty collectionProperty = new CollectionProperty();
				collectionProperty.setName(property.getName());
				collectionProperty.setValue(property.getValue());

				collectionProperties.add(collectionProperty);
			}
		}
		return collectionProperties;
	}

	@Override
	public CollectionPropertyEntity createCollectionPropertyEntity(CollectionPropertyDomain collectionPropertyDomain,
			CollectionEntity collectionEntity) {
		CollectionPropertyEntity collectionPropertyEntity = new CollectionPropertyEntity();
		// The key pairs the property name with the parent entity, which ties the property to that
		// collection.
		collectionPropertyEntity.setCollectionPropertyPK(
				new CollectionPropertyPK(collectionPropertyDomain.getName(), collectionEntity));
		collectionPropertyEntity.setValue(collectionPropertyDomain.getValue());
		return collectionPropertyEntity;
	}

	@Override
	public CollectionPropertyDomain createCollectionPropertyDomain(CollectionPropertyEntity collectionPropertyEntity) {
		CollectionPropertyDomain collectionPropertyDomain = new CollectionPropertyDomain();
		collectionPropertyDomain.setName(collectionPropertyEntity.getAttributeName());
		collectionPropertyDomain.setValue(collectionPropertyEntity.getValue());
		return collectionPropertyDomain;
	}

	/**
	 * Seeds a property from an attribute definition, using the attribute's default value as the
	 * property value.
	 */
	@Override
	public CollectionPropertyDomain createCollectionPropertyDomain(CollectionAttributeDomain collectionAttribute) {
		CollectionPropertyDomain collectionPropertyDomain = new CollectionPropertyDomain();
		collectionPropertyDomain.setName(collectionAttribute.getName());
		collectionPropertyDomain.setValue(collectionAttribute.getDefaultValue());
		return collectionPropertyDomain;
	}

	/**
	 * Fills only the identifying fields and the caller's user id; the value is not set here.
	 */
	@Override
	public CollectionPropertyDomain createCollectionPropertyDomain(CollectionDataRequest collectionDataRequest) {
		CollectionPropertyDomain collectionPropertyDomain = new CollectionPropertyDomain();
		collectionPropertyDomain.setName(collectionDataRequest.getName());
		collectionPropertyDomain.setBusinessId(collectionDataRequest.getBusinessId());
		collectionPropertyDomain.setCollectionId(collectionDataRequest.getCollectionId());
		collectionPropertyDomain.setUserId(authTokenHandler.getUserIdAsString());
		return collectionPropertyDomain;
	}

	@Override
	public CollectionProperty createCollectionPropertyDTO(CollectionPropertyDomain collectionPropertyDomain) {
		CollectionProperty collectionProperty = new CollectionProperty();
		collectionProperty.setName(collectionPropertyDomain.getName());
		collectionProperty.setValue(collectionPropertyDomain.getValue());
		return collectionProperty;
	}

	/**
	 * Mutates the given map. Each name that matches an existing property has its value copied and
	 * is then removed, so only new names remain. Example: stored {color, size} with map {size: L,
	 * weight: 2} updates size to L, leaves color unchanged, and appends one new entity for weight.
	 */
	@Override
	public CollectionEntity updateCollectionEntityProperties(CollectionEntity collectionEntity,
			Map<String, CollectionPropertyDomain> collectionPropertiesDomainMap) {
		if (collectionEntity.getCollectionProperties() != null && !collectionEntity.getCollectionProperties().isEmpty()) {
			for (CollectionPropertyEntity property : collectionEntity.getCollectionProperties()) {
				// The loop walks the entity list, not the map, so removing map keys here does not
				// disturb the iteration.
				if (collectionPropertiesDomainMap.containsKey(property.getAttributeName())) {
					property.setValue(collectionPropertiesDomainMap.get(property.getAttributeName()).getValue());
					collectionPropertiesDomainMap.remove(property.getAttributeName());
				}
			}
		}
		// The map must be non-null, and the property list must be non-null whenever unmatched
		// names remain.
		if (!collectionPropertiesDomainMap.isEmpty()) {
			collectionEntity.getCollectionProperties()
					.addAll(buildCollectionPropertiesEntity(collectionEntity, collectionPropertiesDomainMap));
		}
		return collectionEntity;
	}

	/**
	 * Builds one entity per map value, each with its key tied to the given collection; a null or
	 * empty map gives an empty list.
	 */
	@Override
	public List<CollectionPropertyEntity> buildCollectionPropertiesEntity(CollectionEntity collectionEntity,
			Map<String, CollectionPropertyDomain> collectionPropertiesDomainMap) {
		List<CollectionPropertyEntity> collectionPropertiesEntity = new ArrayList<CollectionPropertyEntity>();
		if (collectionPropertiesDomainMap != null && !collectionPropertiesDomainMap.isEmpty()) {
			for (CollectionPropertyDomain property : collectionPropertiesDomainMap.values()) {
				CollectionPropertyEntity collectionPropertyEntity = createCollectionPropertyEntity(property,
						collectionEntity);
				collectionPropertiesEntity.add(collectionPropertyEntity);
			}
		}
		return collectionPropertiesEntity;
	}
}
