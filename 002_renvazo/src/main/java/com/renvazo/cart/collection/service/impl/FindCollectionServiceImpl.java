/*
 * Fetches one collection. The request becomes a domain object, the collection process loads it by
 * id, and the loaded domain is converted to a CollectionResponse. getValidator returns
 * FindCollectionValidator as the single validator.
 */
package com.renvazo.cart.collection.service.impl;

import com.renvazo.cart.collection.factory.CollectionFactory;
import com.renvazo.cart.collection.model.datatransferobjects.CollectionDataRequest;
import com.renvazo.cart.collection.model.datatransferobjects.CollectionResponse;
import com.renvazo.cart.collection.model.domain.CollectionDomain;
import com.renvazo.cart.collection.process.CollectionProcess;
import com.renvazo.cart.collection.service.FindCollectionService;
import com.renvazo.cart.collection.validator.FindCollectionValidator;
import com.renvazo.core.validation.ValidatorComponent;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FindCollectionServiceImpl implements FindCollectionService {

	@Autowired
	private CollectionProcess collectionProcess;

	@Autowired
	private CollectionFactory collectionFactory;

	@Autowired
	private FindCollectionValidator validator;

	/**
	 * Builds a new one-element list on every call, holding only the find validator.
	 */
	public List<ValidatorComponent> getValidator() {
		List<ValidatorComponent> validatorComponentList = new ArrayList<>();
		validatorComponentList.add(validator);
		return validatorComponentList;
	}

	@Override
	public CollectionResponse process(CollectionDataRequest collectionDataRequest) {
		CollectionDomain collectionDomain = collectionFactory.createCollectionDomain(collectionDataRequest);
		// Reassigns the variable to the loaded domain, so fields the request did not carry come
		// from the stored collection.
		collectionDomain = collectionProcess.findById(collectionDomain);
		return collectionFactory.createCollectionDTO(collectionDomain);
	}
}
