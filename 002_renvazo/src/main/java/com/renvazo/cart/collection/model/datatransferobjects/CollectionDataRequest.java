/*
 * Gathers what one collection operation needs into a single input object: the caller's auth token
 * and locale, the business and collection ids, the collection's name, description, status and
 * properties, a property name, and filter text, sort, page and size. It is built either empty and
 * then filled through chained setters, or from a CollectionRequest, whose four body fields it
 * copies. Filter text passes through setFilters, which normalizes it before storing it.
 */
package com.renvazo.cart.collection.model.datatransferobjects;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.renvazo.core.qdsl.filter.EcomFilters;
import com.renvazo.core.qdsl.filter.EcomPredicatesBuilder;
import com.renvazo.core.qdsl.sort.EcomSorts;
import com.renvazo.core.validation.InputModel;

import java.io.IOException;
import java.util.List;

import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CollectionDataRequest extends InputModel {

	private static final long serialVersionUID = -7085827381593595560L;
	private static final Logger LOGGER = LoggerFactory.getLogger(CollectionDataRequest.class);
	
	/**
	 * Auth token and locale are marked JsonIgnore, so they never come from or go into JSON and can
	 * only be set in code.
	 */
	@JsonIgnore
	private String					authToken;
	@JsonIgnore
	private String					locale;
	private	long					businessId;
	private	long					collectionId;
	private String					name;
	private String					propertyName;
	private String					description;
	private CollectionStatus		status;
	/**
	 * Valid makes bean validation descend into each CollectionProperty when this request is
	 * validated.
	 */
	@Valid
	private List<CollectionProperty> properties;
	private String					filters;
	private EcomSorts				sort;
	private int						page;
	private int						size;
	

	/**
	 * Copies only name, description, status and properties; ids, page and size stay at 0 and the
	 * other fields at null, and a null request throws NullPointerException.
	 */
	@JsonIgnore
	public CollectionDataRequest(CollectionRequest request) {
		setName(request.getName())
		.setDescription(request.getDescription())
		.setStatus(request.getStatus())
		.setProperties(request.getProperties());
	}
	
	/**
	 * Parses the text as JSON into EcomFilters and stores the string that EcomPredicatesBuilder
	 * builds from it. A null argument changes nothing, so an earlier value stays. Unlike the other
	 * setters this returns void and cannot be chained.
	 */
	@JsonIgnore
	public void setFilters(String filters) {
		try {
			if(filters != null) {
				EcomFilters ecomFilters = new ObjectMapper().readValue(filters, EcomFilters.class);
				this.filters = EcomPredicatesBuilder.ecomFiltersToString(ecomFilters);
			}
		} catch (IOException e) {
			LOGGER.debug("Filter parsing exception - {}", e);
			// When parsing fails, the raw text is kept as given instead of being dropped.
			this.filters = filters;
		}
	}

	public String getAuthToken() {
		return authToken;
	}

	public String getLocale() {
		return locale;
	}

	public long getBusinessId() {
		return businessId;
	}

	public long getCollectionId() {
		return collectionId;
	}

	public String getName() {
		return name;
	}

	public String getPropertyName() {
		return propertyName;
	}

	public String getDescription() {
		return description;
	}

	public CollectionStatus getStatus() {
		return status;
	}

	public List<CollectionProperty> getProperties() {
		return properties;
	}


	public EcomSorts getSort() {
		return sort;
	}

	public CollectionDataRequest setAuthToken(String authToken) {
		this.authToken = authToken;
		return this;
	}

	public CollectionDataRequest setLocale(String locale) {
		this.locale = locale;
		return this;
	}

	public CollectionDataRequest setBusinessId(long businessId) {
		this.businessId = businessId;
		return this;
	}

	public CollectionDataRequest setCollectionId(long collectionId) {
		this.collectionId = collectionId;
		return this;
	}

	public CollectionDataRequest setName(String name) {
		this.name = name;
		return this;
	}
	
	public CollectionDataRequest setPropertyName(String propertyName) {
		this.propertyName = propertyName;
		return this;
	}

	public CollectionDataRequest setDescription(String description) {
		this.description = description;
		return this;
	}

	public CollectionDataRequest setStatus(CollectionStatus status) {
		this.status = status;
		return this;
	}

	public CollectionDataRequest setProperties(List<CollectionProperty> properties) {
		this.properties = properties;
		return this;
	}

	public CollectionDataRequest setSort(EcomSorts sort) {
		this.sort = sort;
		return this;
	}

	public CollectionDataRequest setPage(int page) {
		this.page = page;
		return this;
	}

	public CollectionDataRequest setSize(int size) {
		this.size = size;
		return this;
	}

	public CollectionDataRequest() {
		
	}

	public String getFilters() {
		return filters;
	}

	public int getPage() {
		return page;
	}

	public int getSize() {
		return size;
	}
}
