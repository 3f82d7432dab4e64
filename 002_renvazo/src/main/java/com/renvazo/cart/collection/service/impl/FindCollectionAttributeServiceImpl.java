/*
 * Looks up one collection property by name. The request becomes a property domain, the property
 * process resolves it by name, and the found domain is converted to a CollectionProperty wrapped
 * in a CollectionPropertyResponse. getValidator supplies FindAllCollectionPropertyValidator as the
 * single validator.
 */
package com.renvazo.cart.collection.service.impl;

import com.renvazo.cart.collection.factory.CollectionPropertyFactory;
import com.renvazo.cart.collection.model.datatransferobjects.CollectionDataRequest;
import com.renvazo.cart.collection.model.datatransferobjects.CollectionProperty;
import com.renvazo.cart.collection.model.datatransferobjects.CollectionPropertyResponse;
import com.renvazo.cart.collection.model.domain.CollectionPropertyDomain;
import com.renvazo.cart.collection.process.CollectionPropertyProcess;
import com.renvazo.cart.collection.service.FindCollectionAttributeService;
import com.renvazo.cart.collection.validator.FindAllCollectionPropertyValidator;
import com.renvazo.core.validation.ValidatorComponent;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FindCollectionAttributeServiceImpl implements FindCollectionAttributeService {
	@Autowired
	private CollectionPropertyFactory collectionPropertyFactory;

	@Autowired
	private CollectionPropertyProcess collectionPropertyProcess;

	@Autowired
	private FindAllCollectionPropertyValidator validator;

	@Override
	public CollectionPropertyResponse process(CollectionDataRequest collectionDataRequest) {
		 // The response object is created first, but is filled only after the lookup and the
		 // conversion both return.
		 CollectionPropertyResponse response = new CollectionPropertyResponse();
		 CollectionPropertyDomain collectionPropertyDomain = collectionPropertyFactory.createCollectionPropertyDomain(collectionDataRequest);
		 // The returned domain replaces the request-built one, so the response carries what the
		 // process found, not what the caller sent.
		 collectionPropertyDomain = collectionPropertyProcess.findByName(collectionPropertyDomain);
		 CollectionProperty collectionProperty = collectionPropertyFactory.createCollectionPropertyDTO(collectionPropertyDomain);
		 response.setProperty(collectionProperty);
		 return  response;
	}

	/**
	 * Builds a new one-element list on every call.
	 */
	public List<ValidatorComponent> getValidator() {
		List<ValidatorComponent> validatorComponentList = new ArrayList<>();
		validatorComponentList.add(validator);
		return validatorComponentList;
	}
}
