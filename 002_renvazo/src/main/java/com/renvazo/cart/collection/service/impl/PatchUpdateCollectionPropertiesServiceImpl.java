/*
 * Applies a partial update to a collection's properties. The request's properties are built into a
 * name-keyed domain map, checked against the attribute definitions, and handed to the property
 * process with the request's collection and business ids. The map it returns is converted back
 * into the response properties. Unlike UpdateCollectionPropertiesServiceImpl, this path adds no
 * entries for omitted attributes.
 */
package com.renvazo.cart.collection.service.impl;

import com.renvazo.cart.collection.factory.CollectionPropertyFactory;
import com.renvazo.cart.collection.model.datatransferobjects.CollectionDataRequest;
import com.renvazo.cart.collection.model.datatransferobjects.CollectionPropertiesResponse;
import com.renvazo.cart.collection.model.domain.CollectionPropertyDomain;
import com.renvazo.cart.collection.process.CollectionAttributeProcess;
import com.renvazo.cart.collection.process.CollectionPropertyProcess;
import com.renvazo.cart.collection.service.PatchUpdateCollectionPropertyService;
import com.renvazo.cart.collection.validator.PatchUpdateCollectionPropertyValidator;
import com.renvazo.core.validation.ValidatorComponent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PatchUpdateCollectionPropertiesServiceImpl implements PatchUpdateCollectionPropertyService {

	@Autowired
	private CollectionPropertyFactory collectionPropertyFactory;

	@Autowired
	private CollectionPropertyProcess collectionPropertyProcess;
	
	@Autowired
	private CollectionAttributeProcess collectionAttributeProcess;

	@Autowired
	private PatchUpdateCollectionPropertyValidator validator;

	/**
	 * Builds a new one-element list on every call, holding only the patch validator.
	 */
	public List<ValidatorComponent> getValidator() {
		List<ValidatorComponent> validatorComponentList = new ArrayList<>();
		validatorComponentList.add(validator);
		return validatorComponentList;
	}

	@Override
	public CollectionPropertiesResponse process(CollectionDataRequest collectionDataRequest) {
		Map<String, CollectionPropertyDomain> collectionPropertiesDomainMap =  this.collectionPropertyFactory.buildCollectionDomainProperties(collectionDataRequest.getProperties());
		// Rejects unknown property names, and empty values for the non-nullable attributes that
		// were sent. Required attributes left out of the request pass this check.
		CollectionPropertyServiceImplHelper.validateCollectionAttribures(collectionPropertiesDomainMap, this.collectionAttributeProcess.getCollectionAttributeMap());
		// The response is built from the map that the process returns, not from the map that was
		// sent.
		collectionPropertiesDomainMap = collectionPropertyProcess.updateCollectionProperties(collectionDataRequest.getCollectionId(),collectionDataRequest.getBusinessId(), collectionPropertiesDomainMap);
		final CollectionPropertiesResponse collectionPropertiesResponse = new CollectionPropertiesResponse();	
		collectionPropertiesResponse.setProperties(collectionPropertyFactory.buildCollectionDataTransferProperties(collectionPropertiesDomainMap));
		return collectionPropertiesResponse;
	}
}
