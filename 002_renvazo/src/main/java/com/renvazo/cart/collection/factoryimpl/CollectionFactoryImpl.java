/*
 * Maps a collection between its request, domain, entity and response forms, and maps attribute
 * definitions to their domain and transfer forms. Request-to-domain mapping trims the name and
 * description, records the caller's user id from the auth token handler, and copies the paging,
 * sort and filter values. That domain then feeds either a new entity or an in-place update of a
 * loaded one. Every method that touches properties hands them to the injected property factory,
 * whose implementation holds a reference back to this factory.
 */
package com.renvazo.cart.collection.factoryimpl;

import com.renvazo.cart.collection.factory.CollectionFactory;
import com.renvazo.cart.collection.factory.CollectionPropertyFactory;
import com.renvazo.cart.collection.model.datatransferobjects.CollectionAttribute;
import com.renvazo.cart.collection.model.datatransferobjects.CollectionDataRequest;
import com.renvazo.cart.collection.model.datatransferobjects.CollectionResponse;
import com.renvazo.cart.collection.model.domain.CollectionAttributeDomain;
import com.renvazo.cart.collection.model.domain.CollectionDomain;
import com.renvazo.cart.collection.model.entity.CollectionEntity;
import com.renvazo.cart.collection.model.entity.CollectionPropertyAttribute;
import com.renvazo.cart.collection.model.entity.CollectionPropertyEntity;
import com.renvazo.core.auth.AuthTokenHandler;

import java.util.Arrays;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

@Component
public class CollectionFactoryImpl implements CollectionFactory {

	/**
	 * Source of the current user id, which is recorded as userId on domains built from requests.
	 */
	@Autowired
	private AuthTokenHandler authTokenHandler;

	@Autowired
	public CollectionPropertyFactory collectionPropertyFactory;

	@Override
	public CollectionDomain createCollectionDomain(CollectionDataRequest collectionDataRequest) {
		CollectionDomain collectionDomain = new CollectionDomain();
		collectionDomain.setBusinessId(collectionDataRequest.getBusinessId());
		collectionDomain.setDescription(StringUtils.trimWhitespace(collectionDataRequest.getDescription()));
		collectionDomain.setId(collectionDataRequest.getCollectionId());
		collectionDomain.setName(StringUtils.trimWhitespace(collectionDataRequest.getName()));
		collectionDomain.setStatus(collectionDataRequest.getStatus());
		// Throws DuplicateCollectionPropKeyException when the request repeats a property name; a
		// null or empty list gives an empty map.
		collectionDomain.setPropertiesMap(
				collectionPropertyFactory.buildCollectionDomainProperties(collectionDataRequest.getProperties()));
		collectionDomain.setPage(collectionDataRequest.getPage());
		collectionDomain.setSize(collectionDataRequest.getSize());
		collectionDomain.setSort(collectionDataRequest.getSort());
		collectionDomain.setFilters(collectionDataRequest.getFilters());
		collectionDomain.setUserId(authTokenHandler.getUserIdAsString());
		return collectionDomain;
	}

	/**
	 * Builds the domain from a stored entity, carrying over the audit fields and turning the
	 * property list into a name-keyed map; userId, paging, sort and filters are not set here.
	 */
	@Override
	public CollectionDomain createCollectionDomain(CollectionEntity collectionEntity) {
		CollectionDomain collectionDomain = new CollectionDomain();
		collectionDomain.setId(collectionEntity.getId());
		collectionDomain.setBusinessId(collectionEntity.getBusinessId());
		collectionDomain.setName(collectionEntity.getName());
		collectionDomain.setDescription(collectionEntity.getDescription());
		collectionDomain.setStatus(collectionEntity.getStatus());
		collectionDomain.setCreatedBy(collectionEntity.getCreatedBy());
		collectionDomain.setCreatedOn(collectionEntity.getCreatedOn());
		collectionDomain.setUpdatedBy(collectionEntity.getUpdatedBy());
		collectionDomain.setUpdatedOn(collectionEntity.getUpdatedOn());
		collectionDomain.setPropertiesMap(collectionPropertyFactory.buildCollectionPropertiesDomain(collectionEntity));
		return collectionDomain;
	}

	/**
	 * Requires createdOn and updatedOn to be non-null, because getTime() is called on both. The
	 * entity-based createCollectionDomain copies these fields; the request-based one does not set
	 * them.
	 */
	@Override
	public CollectionResponse createCollectionDTO(CollectionDomain collectionDomain) {
		CollectionResponse collectionResponse = new CollectionResponse();
		collectionResponse.setId(collectionDomain.getId());
		collectionResponse.setBusinessId(collectionDomain.getBusinessId());
		collectionResponse.setName(collectionDomain.getName());
		collectionResponse.setDescription(collectionDomain.getDescription());
		collectionResponse.setStatus(collectionDomain.getStatus());
		// Property order in the response follows the iteration order of the domain map.
		collectionResponse.setProperties(
				collectionPropertyFactory.buildCollectionDataTransferProperties(collectionDomain.getPropertiesMap()));
		collectionResponse.setCreatedBy(collectionDomain.getCreatedBy());
		collectionResponse.setUpdatedBy(collectionDomain.getUpdatedBy());
		collectionResponse.setCreatedOn(collectionDomain.getCreatedOn().getTime());
		collectionResponse.setUpdatedOn(collectionDomain.getUpdatedOn().getTime());
		return collectionResponse;
	}

	/**
	 * Builds a new entity with no id set, using the domain's userId as both creator and updater.
	 */
	@Override
	public CollectionEntity createCollectionEntity(CollectionDomain collectionDomain) {
		CollectionEntity collectionEntity = new CollectionEntity();
		collectionEntity.setBusinessId(collectionDomain.getBusinessId());
		collectionEntity.setName(collectionDomain.getName());
		collectionEntity.setDescription(collectionDomain.getDescription());
		collectionEntity.setStatus(collectionDomain.getStatus());
		collectionEntity.setCreatedBy(collectionDomain.getUserId());
		collectionEntity.setUpdatedBy(collectionDomain.getUserId());
		// The new entity is passed in so that each built property's key points back to it.
		collectionEntity.setCollectionProperties(collectionPropertyFactory
				.buildCollectionPropertiesEntity(collectionEntity, collectionDomain.getPropertiesMap()));
		return collectionEntity;
	}

	/**
	 * Splits a non-null rule on commas without trimming, so "S,M, L" gives "S", "M" and " L". The
	 * list from Arrays.asList is fixed-size. When the rule is null, possible values are not set.
	 */
	@Override
	public CollectionAttributeDomain createCollectionAttributeDomain(CollectionPropertyAttribute collectionAttribute) {
		CollectionAttributeDomain collectionAttributeDomain = new CollectionAttributeDomain();
		if(collectionAttribute.getRule() != null) {
			String[] possibleValuesFromRules = collectionAttribute.getRule().split(",");
			collectionAttributeDomain.setPossibleValues(Arrays.asList(possibleValuesFromRules));
		}
		collectionAttributeDomain.setName(collectionAttribute.getName());
		collectionAttributeDomain.setDescription(collectionAttribute.getDescription());
		collectionAttributeDomain.setDefaultValue(collectionAttribute.getDefaultValue());
		collectionAttributeDomain.setNullable(collectionAttribute.isNullable());
		collectionAttributeDomain.setType(collectionAttribute.getType());
		return collectionAttributeDomain;
	}

	/**
	 * Overwrites the scalar fields on the loaded entity in place; the id and the creator fields
	 * are not touched.
	 */
	@Override
	public CollectionEntity updateCollectionEntity(CollectionEntity collectionEntity,
			CollectionDomain collectionDomain) {
		collectionEntity.setBusinessId(collectionDomain.getBusinessId());
		collectionEntity.setName(collectionDomain.getName());
		collectionEntity.setDescription(collectionDomain.getDescription());
		collectionEntity.setStatus(collectionDomain.getStatus());
		collectionEntity.setUpdatedBy(collectionDomain.getUserId());
		// Clears the parent collection in the key of each existing property. Those entries stay in
		// the list, and the properties built from the domain map are appended after them.
		if(collectionEntity.getCollectionProperties() != null && ! collectionEntity.getCollectionProperties().isEmpty()) {
			for(CollectionPropertyEntity property : collectionEntity.getCollectionProperties()) {
				property.getCollectionPropertyPK().setCollection(null);
			}
		}
		// The property list must be non-null here, because addAll is called on it even when the
		// check above was skipped.
		collectionEntity.getCollectionProperties().addAll(collectionPropertyFactory
				.buildCollectionPropertiesEntity(collectionEntity, collectionDomain.getPropertiesMap()));
		return collectionEntity;
	}

	/**
	 * Copies each attribute field across to the transfer form, including the possible values that
	 * were split from the rule.
	 */
	@Override
	public CollectionAttribute createCollectionAttribute(CollectionAttributeDomain collectionAttributeDomain) {
		CollectionAttribute collectionAttribute = new CollectionAttribute();
		collectionAttribute.setName(collectionAttributeDomain.getName());
		collectionAttribute.setDescription(collectionAttributeDomain.getDescription());
		collectionAttribute.setDefaultValue(collectionAttributeDomain.getDefaultValue());
		collectionAttribute.setNullable(collectionAttributeDomain.isNullable());
		collectionAttribute.setType(collectionAttributeDomain.getType());
		collectionAttribute.setPossibleValues(collectionAttributeDomain.getPossibleValues());
		return collectionAttribute;
	}
}
