/*
 * Turns a list service response into storefront list items enriched with catalog product data.
 * process picks the single-item or multi-item response out of the body. getListItems then matches
 * each item to a product in the listPDPResponse exchange property, which an earlier step must have
 * set. The result replaces the body, and multi-item paging data goes to paginationInfo.
 */
package com.renvazo.list.orchestration.processor;

import com.renvazo.catalog.orchestration.model.PLPResponse;
import com.renvazo.catalog.orchestration.model.SFProduct;
import com.renvazo.list.model.ListItem;
import com.renvazo.list.model.ListItemAPIResponse;
import com.renvazo.list.model.ListItemsAPIResponse;
import com.renvazo.list.model.PageableInfo;
import com.renvazo.list.orchestration.model.SFListItem;
import com.renvazo.list.orchestration.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.apache.camel.RuntimeCamelException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * This class use to convert ListManager response to APIManager Response for
 * list item product.
 *
 */
@Service("listItemResponseProductProcessor")
public class ListItemResponseProductProcessor implements Processor {

	private static final Logger LOGGER = LoggerFactory.getLogger(ListItemResponseProductProcessor.class);

	@Override
	public void process(Exchange exchange) throws Exception {
		List<SFListItem> listItems = null;
		// Both conversions are tried. If both succeed, the multi-item branch runs last and its
		// items win; if neither does, the body is set to null.
		ListItemsAPIResponse responseLists = exchange.getIn().getBody(ListItemsAPIResponse.class);
		ListItemAPIResponse responseList = exchange.getIn().getBody(ListItemAPIResponse.class);

		if (responseList != null) {
			listItems = this.attachProductsToListItemResponse(exchange, responseList.getListItems());
		}

		if (responseLists != null) {
			listItems = attachProductsToListItemResponse(exchange, responseLists.getListItems());
			PageableInfo pageableInfo = responseLists.getPageableInfo();
			// Only the multi-item response carries paging data, so this is the only branch that
			// sets paginationInfo.
			exchange.setProperty("paginationInfo", pageableInfo);
		}
		exchange.getIn().setBody(listItems);
	}

	/**
	 * This method use to attach list item to product based on list item.
	 * 
	 * @param exchange The exchange carries request payload.
	 * @param srcItems List of ListItem.
	 */
	public List<SFListItem> attachProductsToListItemResponse(Exchange exchange, List<ListItem> srcItems) {
		List<SFListItem> listItems = new ArrayList<>();
		try {
			// Null or empty input skips mapping and returns the empty list. If mapping throws
			// RuntimeCamelException, the error is logged and the empty list is still returned,
			// because the assignment never happened.
			if (srcItems != null && !srcItems.isEmpty()) {
				listItems = getListItems(exchange, srcItems);
			}
		} catch (RuntimeCamelException e) {
			LOGGER.error("Exception on mapstruct mapping", e);
		}
		return listItems;
	}

	private static List<SFListItem> getListItems(Exchange exchange, List<ListItem> srcItems) {
		List<SFListItem> listItems = new ArrayList<>();
		PLPResponse plpResponse = exchange.getProperty("listPDPResponse", null, PLPResponse.class);
		// Without catalog products, every item is dropped and the result is empty; items are never
		// returned without product data.
		if (plpResponse != null && plpResponse.getProduct() != null && !plpResponse.getProduct().isEmpty()) {
			for (ListItem item : srcItems) {
				SFListItem listItem = ListUtils.getListMapper().listItemToSFListItem(item);
				// Linear search by key: for item keys A and B against products [B], A gets null
				// and B gets product B, and both items are still added.
				final SFProduct catalogProduct = plpResponse.getProduct().stream()
						.filter(x -> item.getKey().equals(x.getIdentifier())).findFirst().orElse(null);
				ListUtils.convertToSFCatalogProductAndSet(catalogProduct, listItem);
				listItems.add(listItem);
			}
		}
		return listItems;
	}
}
