/*
 * Handles a collection update. The factory turns the request into a domain. If the domain has
 * properties, the helper gets them along with the attribute map and the property factory. The
 * collection process then updates the domain, and the domain it returns is converted into the
 * response. The validator list reuses the create validator, so update requests pass the same
 * checks as creation.
 */
package com.renvazo.cart.collection.service.impl;

import com.renvazo.cart.collection.factory.CollectionFactory;
import com.renvazo.cart.collection.factory.CollectionPropertyFactory;
import com.renvazo.cart.collection.model.datatransferobjects.CollectionDataRequest;
import com.renvazo.cart.collection.model.datatransferobjects.CollectionResponse;
import com.renvazo.cart.collection.model.domain.CollectionDomain;
import com.renvazo.cart.collection.process.CollectionAttributeProcess;
import com.renvazo.cart.collection.process.CollectionProcess;
import com.renvazo.cart.collection.service.UpdateCollectionService;
import com.renvazo.cart.collection.validator.CreateCollectionValidator;
import com.renvazo.core.validation.ValidatorComponent;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UpdateCollectionServiceImpl implements UpdateCollectionService {

	@Autowired
	private CollectionProcess collectionProcess;

	@Autowired
	private CollectionPropertyFactory collectionPropertyFactory;

	@Autowired
	private CollectionFactory collectionFactory;

	@Autowired
	private CreateCollectionValidator validator;

	@Autowired
	private CollectionAttributeProcess collectionAttributeProcess;

	/**
	 * Updates the collection and returns it as a response
	 */
	@Override
	public CollectionResponse process(CollectionDataRequest collectionDataRequest) {
		// Creating collection domain
		CollectionDomain collectionDomain = collectionFactory.createCollectionDomain(collectionDataRequest);

		// A null or empty property map skips the helper, so the domain reaches the update exactly
		// as the factory built it.
		if (collectionDomain.getPropertiesMap() != null && !collectionDomain.getPropertiesMap().isEmpty()) {
			CollectionPropertyServiceImplHelper.mergeMissingCollectionAttributes(collectionDomain.getPropertiesMap(),
					collectionAttributeProcess.getCollectionAttributeMap(),
					collectionPropertyFactory);
		}
		// The returned domain replaces the local one, so the response is built from what the
		// update gives back, not from the request.
		collectionDomain = collectionProcess.update(collectionDomain);
		return collectionFactory.createCollectionDTO(collectionDomain);
	}

	/**
	 * Returns the validators applied to the request
	 */
	public List<ValidatorComponent> getValidator() {
		// A new list is built on each call and holds only the create validator.
		List<ValidatorComponent> validatorComponentList = new ArrayList<ValidatorComponent>();
		validatorComponentList.add(validator);
		return validatorComponentList;
	}

}
