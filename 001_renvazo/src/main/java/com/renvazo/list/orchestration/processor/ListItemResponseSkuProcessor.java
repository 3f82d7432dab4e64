/*
 * Turns a list service response into storefront list items enriched with catalog sku and price
 * data. process chooses between the single-item and multi-item response in the body.
 * attachSkusToListItemResponse reads the getAllSkus, getAllPrice, currencyCode and currencySymbol
 * exchange properties, which earlier steps must set, and matches each item to a sku by key.
 * Multi-item responses also leave their paging data in paginationInfo.
 */
package com.renvazo.list.orchestration.processor;

import com.renvazo.catalog.model.Sku;
import com.renvazo.catalog.model.SkusAPIResponse;
import com.renvazo.list.model.ListItem;
import com.renvazo.list.model.ListItemAPIResponse;
import com.renvazo.list.model.ListItemsAPIResponse;
import com.renvazo.list.model.PageableInfo;
import com.renvazo.list.orchestration.model.SFListItem;
import com.renvazo.list.orchestration.utils.ListUtils;
import com.renvazo.price.model.PricesAPIResponse;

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
 * list item sku.
 *
 */
@Service("listItemResponseSkuProcessor")
public class ListItemResponseSkuProcessor implements Processor {

	private static final Logger LOGGER = LoggerFactory.getLogger(ListItemResponseSkuProcessor.class);

	@Override
	public void process(Exchange exchange) throws Exception {
		List<SFListItem> listItems = null;
		ListItemsAPIResponse responseLists = exchange.getIn().getBody(ListItemsAPIResponse.class);
		// As in the product processor, if both conversions succeed the multi-item result
		// overwrites the single-item one. If neither succeeds, the body becomes null.
		ListItemAPIResponse responseList = exchange.getIn().getBody(ListItemAPIResponse.class);

		if (responseList != null) {
			listItems = this.attachSkusToListItemResponse(exchange, responseList.getListItems());
		}

		if (responseLists != null) {
			listItems = this.attachSkusToListItemResponse(exchange, responseLists.getListItems());
			PageableInfo pageableInfo = responseLists.getPageableInfo();
			// Only the multi-item response carries paging data, so ListItemResponseProcessor finds
			// paginationInfo only after this branch.
			exchange.setProperty("paginationInfo", pageableInfo);
		}
		exchange.getIn().setBody(listItems);
	}

	/**
	 * This method use to attach List Item to sku based on List Item.
	 * 
	 * @param exchange The exchange carries request payload.
	 * @param srcItems List of ListItem
	 */
	public List<SFListItem> attachSkusToListItemResponse(Exchange exchange, List<ListItem> srcItems) {
		String currencyCode = (String) exchange.getProperty("currencyCode");
		String currencySymbol = (String) exchange.getProperty("currencySymbol");
		PricesAPIResponse pricesAPIResponse = exchange.getProperty("getAllPrice", null, PricesAPIResponse.class);
		SkusAPIResponse skuResponse = exchange.getProperty("getAllSkus", null, SkusAPIResponse.class);
		List<SFListItem> listItems = new ArrayList<>();
		try {
			// Items are mapped only when skus were fetched and there is at least one item.
			// Otherwise, or if mapping throws RuntimeCamelException, an empty list is returned.
			// Missing prices do not block mapping, since pricesAPIResponse is passed on even when
			// null.
			if (skuResponse != null && skuResponse.getSkus() != null && !skuResponse.getSkus().isEmpty() && srcItems != null && !srcItems.isEmpty()) {
				for (ListItem item : srcItems) {
					SFListItem listItem = ListUtils.getListMapper().listItemToSFListItem(item);
					// Takes the first sku whose identifier equals the item key, or null when none
					// matches. The item is still added either way.
					final Sku catalogSku = skuResponse.getSkus().stream()
							.filter(x -> item.getKey().equals(x.getIdentifier())).findFirst().orElse(null);
					ListUtils.convertToSFCatalogSkuAndSet(catalogSku, pricesAPIResponse, listItem, currencyCode,
							currencySymbol);
					listItems.add(listItem);
				}
			}
		} catch (RuntimeCamelException e) {
			LOGGER.error("Exception on mapstruct mapping", e);
		}
		return listItems;
	}
}
