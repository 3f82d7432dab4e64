/*
 * Returns one page of collections that match the request. The request becomes a domain filter, the
 * collection process returns a PageableDO, and each domain on that page is converted to a
 * Collections entry inside a CollectionsResponse that also carries the paging info.
 */
package com.renvazo.cart.collection.service.impl;

import com.renvazo.cart.collection.factory.CollectionFactory;
import com.renvazo.cart.collection.model.datatransferobjects.CollectionDataRequest;
import com.renvazo.cart.collection.model.datatransferobjects.Collections;
import com.renvazo.cart.collection.model.datatransferobjects.CollectionsResponse;
import com.renvazo.cart.collection.model.domain.CollectionDomain;
import com.renvazo.cart.collection.process.CollectionProcess;
import com.renvazo.cart.collection.service.FindAllCollectionService;
import com.renvazo.cart.collection.validator.FindAllCollectionValidator;
import com.renvazo.cart.model.domain.PageableDO;
import com.renvazo.core.validation.ValidatorComponent;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FindAllCollectionServiceImpl implements FindAllCollectionService {

	@Autowired
	private CollectionProcess collectionProcess;

	@Autowired
	private CollectionFactory collectionFactory;

	@Autowired
	private FindAllCollectionValidator validator;

	/**
	 * Builds a new one-element list on every call, holding only FindAllCollectionValidator.
	 */
	public List<ValidatorComponent> getValidator() {
		List<ValidatorComponent> validatorComponentList = new ArrayList<>();
		validatorComponentList.add(validator);
		return validatorComponentList;
	}

	@Override
	public CollectionsResponse process(CollectionDataRequest collectionDataRequest) {
		CollectionDomain collectionDomain = collectionFactory.createCollectionDomain(collectionDataRequest);
		PageableDO<CollectionDomain> collectionsDO = collectionProcess.findAll(collectionDomain);
		CollectionsResponse collectionsAPIResponse = new CollectionsResponse();
		// A null page returns an empty response with neither collections nor paging info set.
		if (collectionsDO != null) {
			// An empty page still copies its paging info, but leaves the collections list unset
			// rather than set to an empty list.
			if (!collectionsDO.isEmpty()) {
				ArrayList<Collections> collectionResponseList = new ArrayList<Collections>();
				// Keeps the page's order, and builds each entry with fromDomainObject on a fresh
				// Collections instance.
				for (CollectionDomain collectionDOtemp : collectionsDO.getResponseData()) {
					Collections collectionResponse = new Collections().fromDomainObject(collectionDOtemp);
					collectionResponseList.add(collectionResponse);
				}
				collectionsAPIResponse.setCollections(collectionResponseList);
			}
			collectionsAPIResponse.setPageableInfo(collectionsDO.getPageableInfo());
		}
		return collectionsAPIResponse;
	}
}
