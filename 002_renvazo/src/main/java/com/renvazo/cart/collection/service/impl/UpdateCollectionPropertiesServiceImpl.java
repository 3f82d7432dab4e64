/*
 * Updates a collection's properties as a complete set. The request's properties become a
 * name-keyed domain map, every attribute the request omitted gets an entry built by the property
 * factory, names and required values are checked, and the completed map goes to the property
 * process with the request's collection and business ids. The returned map is then converted into
 * the response properties.
 */
package com.renvazo.cart.collection.service.impl;

import com.renvazo.cart.collection.factory.CollectionPropertyFactory;
import com.renvazo.cart.collection.model.datatransferobjects.CollectionDataRequest;
import com.renvazo.cart.collection.model.datatransferobjects.CollectionPropertiesResponse;
import com.renvazo.cart.collection.model.domain.CollectionPropertyDomain;
import com.renvazo.cart.collection.process.CollectionAttributeProcess;
import com.renvazo.cart.collection.process.CollectionPropertyProcess;
import com.renvazo.cart.collection.service.UpdateCollectionPropertyService;
import com.renvazo.cart.collection.validator.UpdateCollectionPropertyValidator;
import com.renvazo.core.validation.ValidatorComponent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UpdateCollectionPropertiesServiceImpl implements UpdateCollectionPropertyService {

	@Autowired
	private CollectionPropertyFactory collectionPropertyFactory;

	@Autowired
	private CollectionPropertyProcess collectionPropertyProcess;
	
	@Autowired
	private CollectionAttributeProcess collectionAttributeProcess;

	@Autowired
	private UpdateCollectionPropertyValidator validator;

	/**
	 * Builds a new one-element list on every call, holding only the update validator.
	 */
	public List<ValidatorComponent> getValidator() {
		List<ValidatorComponent> validatorComponentList = new ArrayList<>();
		validatorComponentList.add(validator);
		return validatorComponentList;
	}

	@Override
	public CollectionPropertiesResponse process(CollectionDataRequest collectionDataRequest) {
		Map<String, CollectionPropertyDomain> collectionPropertiesDomainMap =  this.collectionPropertyFactory.buildCollectionDomainProperties(collectionDataRequest.getProperties());
		// Mutates the map in place before the process call. For example, with attributes color and
		// size and a request sending only color=red, the map passed on holds color=red plus a
		// factory-built size entry. An unknown name, or an empty value for a non-nullable
		// attribute that was sent, throws first.
		CollectionPropertyServiceImplHelper.mergeMissingCollectionAttributes(collectionPropertiesDomainMap, this.collectionAttributeProcess.getCollectionAttributeMap(), this.collectionPropertyFactory);
		// Reassigned to the process result, so the response shows what the process returned rather
		// than what the request sent.
		collectionPropertiesDomainMap = collectionPropertyProcess.updateCollectionProperties(collectionDataRequest.getCollectionId(),collectionDataRequest.getBusinessId(), collectionPropertiesDomainMap);
		final CollectionPropertiesResponse collectionPropertiesResponse = new CollectionPropertiesResponse();	
		collectionPropertiesResponse.setProperties(this.collectionPropertyFactory.buildCollectionDataTransferProperties(collectionPropertiesDomainMap));
		return collectionPropertiesResponse;
	}
}
