/*
 * Lists every collection attribute definition. The request argument is ignored, all attribute
 * domains come from the attribute process, and each is mapped one to one, in the order loaded, to
 * a CollectionAttribute. getValidator returns an empty list, so no validator component is declared
 * here.
 */
package com.renvazo.cart.collection.service.impl;

import com.renvazo.cart.collection.factory.CollectionFactory;
import com.renvazo.cart.collection.model.datatransferobjects.CollectionAttribute;
import com.renvazo.cart.collection.model.datatransferobjects.CollectionDataRequest;
import com.renvazo.cart.collection.model.domain.CollectionAttributeDomain;
import com.renvazo.cart.collection.process.CollectionAttributeProcess;
import com.renvazo.cart.collection.service.FindAllCollectionAttributesService;
import com.renvazo.core.validation.ValidatorComponent;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FindAllCollectionAttributesServiceImpl implements FindAllCollectionAttributesService {

	@Autowired
	private CollectionAttributeProcess collectionAttributeProcess;
	
	@Autowired
	public CollectionFactory collectionFactory;
	
	public List<ValidatorComponent> getValidator() {
		return new ArrayList<ValidatorComponent>();
	}

	@Override
	public List<CollectionAttribute> process(CollectionDataRequest collectionDataRequest) {
		List<CollectionAttributeDomain> collectionAttrDOList = collectionAttributeProcess.findAll();
		List<CollectionAttribute> collectionAttributesList = new ArrayList<>();
		// An empty result from findAll gives an empty list rather than null.
		for(CollectionAttributeDomain collectionAttributeDO : collectionAttrDOList) {
			collectionAttributesList.add(collectionFactory.createCollectionAttribute(collectionAttributeDO));
		}
		return collectionAttributesList;
	}

}
