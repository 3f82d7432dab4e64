/*
 * Builds the storefront response for a SKU list by mapping the list in the body to SFList. For
 * each item it attaches the catalog SKU whose identifier equals the item key, from the getAllSkus
 * property, along with the getAllPrice prices and the currency properties. The result replaces the
 * body.
 */
package com.renvazo.list.orchestration.processor;

import com.renvazo.catalog.model.Sku;
import com.renvazo.catalog.model.SkusAPIResponse;
import com.renvazo.list.model.ListAPIResponse;
import com.renvazo.list.orchestration.model.SFList;
import com.renvazo.list.orchestration.model.SFListItem;
import com.renvazo.list.orchestration.utils.ListUtils;
import com.renvazo.price.model.PricesAPIResponse;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.apache.camel.RuntimeCamelException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("listResponseSkuProcessor")
public class ListResponseSkuProcessor implements Processor {

	private static final Logger LOGGER = LoggerFactory.getLogger(ListResponseSkuProcessor.class);

	@Override
	public void process(Exchange exchange) throws Exception {
		SFList list = attachSkusToListResponse(exchange);
		exchange.getIn().setBody(list);
	}

	public SFList attachSkusToListResponse(Exchange exchange) {
		// The currency code and symbol are passed unchanged to every item's conversion, and either
		// may be null.
		String currencyCode = (String) exchange.getProperty("currencyCode");
		String currencySymbol = (String) exchange.getProperty("currencySymbol");
		ListAPIResponse transformedList = exchange.getIn().getBody(ListAPIResponse.class);
		SkusAPIResponse skuResponse = null;
		PricesAPIResponse pricesAPIResponse = null;
		if (transformedList.getList() != null && transformedList.getList().getListItems() != null
				&& !transformedList.getList().getListItems().isEmpty()) {
			// The SKU and price responses are read only when the list has items.
			skuResponse = exchange.getProperty("getAllSkus", null, SkusAPIResponse.class);
			pricesAPIResponse = exchange.getProperty("getAllPrice", null, PricesAPIResponse.class);
		}
		SFList responseList = new SFList();
		try {
			responseList = ListUtils.getListMapper().listToSFList(transformedList.getList());
			// Matching runs only when the SKU response has entries, so prices alone never trigger
			// it. pricesAPIResponse may still be null when passed on.
			if (skuResponse != null && skuResponse.getSkus() != null && !skuResponse.getSkus().isEmpty()
					&& responseList.getListItems() != null) {
				for (SFListItem item : responseList.getListItems()) {
					Sku catalogSku = skuResponse.getSkus().stream()
							.filter(x -> item.getKey().equals(x.getIdentifier())).findFirst().orElse(null);
					ListUtils.convertToSFCatalogSkuAndSet(catalogSku, pricesAPIResponse, item, currencyCode,
							currencySymbol);
				}
			}
		} catch (RuntimeCamelException e) {
			// The empty SFList created above is returned when mapping fails.
			LOGGER.error("Exception on mapstruct mapping", e);
		}
		return responseList;
	}
}
