/*
 * Builds the storefront response for a product list by mapping the list in the body to SFList. For
 * each item it attaches the catalog product whose identifier equals the item key, taken from the
 * listPDPResponse property. The result replaces the body.
 */
package com.renvazo.list.orchestration.processor;

import com.renvazo.catalog.orchestration.model.PLPResponse;
import com.renvazo.catalog.orchestration.model.SFProduct;
import com.renvazo.list.model.ListAPIResponse;
import com.renvazo.list.orchestration.model.SFList;
import com.renvazo.list.orchestration.model.SFListItem;
import com.renvazo.list.orchestration.utils.ListUtils;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.apache.camel.RuntimeCamelException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("listResponseProductProcessor")
public class ListResponseProductProcessor implements Processor {

	private static final Logger LOGGER = LoggerFactory.getLogger(ListResponseProductProcessor.class);

	@Override
	public void process(Exchange exchange) throws Exception {
		SFList list = attachProductsToListResponse(exchange);
		exchange.getIn().setBody(list);
	}

	public SFList attachProductsToListResponse(Exchange exchange) {
		ListAPIResponse transformedList = exchange.getIn().getBody(ListAPIResponse.class);
		PLPResponse plpResponse = null;
		// The stored catalog response is read only when the list has items, so an empty or missing
		// list is mapped without product data.
		if (transformedList.getList() != null && transformedList.getList().getListItems() != null
				&& !transformedList.getList().getListItems().isEmpty()) {
			plpResponse = exchange.getProperty("listPDPResponse", null, PLPResponse.class);
		}
		SFList responseList = new SFList();
		try {
			// A RuntimeCamelException from mapping is logged, and the empty SFList created above
			// is returned instead.
			responseList = ListUtils.getListMapper().listToSFList(transformedList.getList());
			if (plpResponse != null && plpResponse.getProduct() != null && !plpResponse.getProduct().isEmpty()
					&& responseList.getListItems() != null) {
				for (SFListItem item : responseList.getListItems()) {
					// The first match wins, and an item with no match passes null to the
					// converter. Each item scans the whole product list, so cost grows with items
					// times products.
					SFProduct catalogProduct = plpResponse.getProduct().stream()
							.filter(x -> item.getKey().equals(x.getIdentifier())).findFirst().orElse(null);
					ListUtils.convertToSFCatalogProductAndSet(catalogProduct, item);
				}
			}
		} catch (RuntimeCamelException e) {
			LOGGER.error("Exception on mapstruct mapping", e);
		}
		return responseList;
	}
}
