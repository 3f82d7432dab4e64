/*
 * Turns the category hierarchy in the message body into a category response. The body is converted
 * to CategoryHierarchyResponse and mapped to a Category by the search model mapper obtained from
 * ObjectMapperUtil. The Category is then wrapped with locale details and replaces the body.
 */
package com.renvazo.search.orchestration.processor;

import com.renvazo.catalog.orchestration.model.Category;
import com.renvazo.catalog.orchestration.model.CategoryResponse;
import com.renvazo.catalog.orchestration.model.ResponseProperty;
import com.renvazo.orchestration.utils.ObjectMapperUtil;
import com.renvazo.search.mapper.AbstractSearchModelMapper;
import com.renvazo.search.model.CategoryHierarchyResponse;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * This class is used to convert CategoryHierarchyResponse to SF Category Response.
 *
 */
@Service
public class SearchCategoryResponseProcessor implements Processor {

	private static final Logger LOGGER = LoggerFactory.getLogger(SearchCategoryResponseProcessor.class);

	@Override
	public void process(Exchange exchange) {
		LOGGER.debug("SearchCategoryResponseProcessor-->process start.");

		CategoryResponse categoryResponse = new CategoryResponse();

		// Camel's type conversion produces the hierarchy from whatever body arrived.
		CategoryHierarchyResponse categoryHierarchy = exchange.getIn().getBody(CategoryHierarchyResponse.class);
	

		Category category = ObjectMapperUtil.getModelMapper(AbstractSearchModelMapper.class).transformToSFCategory(categoryHierarchy);

		setResponsePropertyDetails(exchange, categoryResponse);

		categoryResponse.setCategory(category);

		// The hierarchy body is replaced, so later steps see only the category response.
		exchange.getIn().setBody(categoryResponse);

		LOGGER.debug("SearchCategoryResponseProcessor-->process ends.");
	}


	/**
	 * Sets the locale details on the category response.
	 */
	private static void setResponsePropertyDetails(Exchange exchange,
			CategoryResponse categoryResponse) {
		ResponseProperty responseProperty = new ResponseProperty();
		// The locale comes from a request header and the default locale from an exchange property.
		// Either one that is absent stays unset on the response.
		if(exchange.getIn().getHeader("locale")!=null){
			responseProperty.setLocale(exchange.getIn().getHeader("locale").toString());
		}
		if(exchange.getProperty("defaultLocale")!=null){
			responseProperty.setDefaultLocale(exchange.getProperty("defaultLocale").toString());
		}
		categoryResponse.setResponseProperty(responseProperty);
	}

}
