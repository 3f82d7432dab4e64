/*
 * Prepares the message for a list route before downstream calls, taking one of three paths. When a
 * list-items response is stored on the exchange, it builds catalog lookup headers for that
 * response's SKU or PRODUCT items. When a listId header is present, it takes items from the body
 * or a stored payload and does the same. Otherwise it converts the incoming create-list request
 * into the list model. Both lookup builders share setItemRequest, which reads each item's key and
 * tags its properties map by reflection, and both record the chosen type in the itemType property
 * for later steps.
 */
package com.renvazo.list.orchestration.processor;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.renvazo.core.qdsl.filter.EcomFilter;
import com.renvazo.core.qdsl.filter.EcomFilters;
import com.renvazo.list.model.List;
import com.renvazo.list.model.ListAPIResponse;
import com.renvazo.list.model.ListItem;
import com.renvazo.list.model.ListItemsAPIResponse;
import com.renvazo.list.orchestration.model.request.SFListItemRequest;
import com.renvazo.list.orchestration.model.request.SFListRequest;
import com.renvazo.list.orchestration.utils.ListUtils;
import com.renvazo.orchestration.utils.ObjectMapperUtil;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("listRequestProcessor")
public class ListRequestProcessor implements Processor {

	private static final Logger LOGGER = LoggerFactory.getLogger(ListRequestProcessor.class);
	private ObjectMapper objectMapper = ObjectMapperUtil.getInstance();

	@Override
	public void process(Exchange exchange) throws Exception {
		// A payload stored earlier replaces the current body, so the branches below read that
		// payload rather than the last response.
		if (exchange.getProperty("listRequestPayload") != null)
			exchange.getIn().setBody(exchange.getProperty("listRequestPayload"));

		ListItemsAPIResponse itemsResponse = exchange.getProperty("listItemResponse", null,
				ListItemsAPIResponse.class);
		String itemType = exchange.getProperty("itemType", null, String.class);
		// Defaults to an empty string so the isEmpty check below never sees null.
		String listId = exchange.getIn().getHeader("listId", "", String.class);
		if (itemsResponse != null) {
			// An itemType other than SKU or PRODUCT, including null, leaves the exchange unchanged
			// on this branch.
			if ("SKU".equals(itemType))
				setSkuRequestToCatalogService(exchange, itemsResponse.getListItems());
			else if ("PRODUCT".equals(itemType))
				setProductRequestToCatalogService(exchange, itemsResponse.getListItems());
		} else if (!listId.isEmpty())
			setListRequestForItemType(exchange);
		else {
			List transformedList = convertToCreateListPostRequest(exchange);
			exchange.getIn().setBody(transformedList);
		}
	}

	/**
	 * Reads the body as a create request and sets lookup headers only when it carries items. It
	 * then stamps the userId header onto the request and maps it to the list model. Any item type
	 * other than exactly SKU takes the product path.
	 */
	public List convertToCreateListPostRequest(Exchange exchange) throws IOException {
		SFListRequest transformedList = exchange.getIn().getBody(SFListRequest.class);
		LOGGER.debug("creating list request body");
		if (transformedList.getListItems() != null && !transformedList.getListItems().isEmpty()) {

			if (transformedList.getItemType().equals("SKU"))
				setSkuRequestToCatalogService(exchange, transformedList.getListItems());
			else
				setProductRequestToCatalogService(exchange, transformedList.getListItems());
		}
		transformedList.setUserId(exchange.getIn().getHeader("userId", String.class));
		return ListUtils.getListMapper().sFListRequestToList(transformedList);
	}

	/**
	 * Gathers unique item keys and joins them with "||", so keys A and B give "A||B" in set order.
	 * It then sets headers for a SKU catalog query: a URL-encoded JSON filter on identifier IN, a
	 * plain skuId filter string, the first page of 50, and exactPrice. With no keys, skuIdStr
	 * stays null and is written into both filters as such.
	 */
	public <T> void setSkuRequestToCatalogService(Exchange exchange, java.util.List<T> items) throws IOException {
		Set<String> skuIds = new HashSet<>();
		String skuIdStr = null;
		// An item that fails reflection is logged and skipped, so its key is left out of the
		// query.
		items.forEach((item) -> {
			try {
				setItemRequest(skuIds, item, "itemType", "SKU");
			} catch (ClassCastException | NoSuchFieldException | IllegalAccessException exception) {
				LOGGER.error("Exception on setting sku in list item", exception);
			}
		});

		if (!skuIds.isEmpty())
			skuIdStr = String.join("||", skuIds);
		EcomFilters filters = new EcomFilters();
		filters.setFilters(new ArrayList<>());
		filters.getFilters().add(new EcomFilter("identifier", "IN", skuIdStr));
		exchange.getIn().setHeader("filters",
				URLEncoder.encode(objectMapper.writeValueAsString(filters), "UTF-8"));
		String skuIdFilter = "skuId IN \"" + skuIdStr + "\"";
		exchange.getIn().setHeader("filter", skuIdFilter);
		exchange.getIn().setHeader("page", 1);
		exchange.getIn().setHeader("size", 50);
		exchange.getIn().setHeader("exactPrice", true);
		exchange.setProperty("itemType", "SKU");
	}

	// Collects the item's "key" into ids and tags its "properties" map with the item type
	private static <T> void setItemRequest(Set<String> ids, T item, String itemType, String itemTypeVal)
			throws NoSuchFieldException, IllegalAccessException {
		// getDeclaredField sees only fields declared on the item's own class, so a key or
		// properties field inherited from a superclass raises NoSuchFieldException.
		Field field = item.getClass().getDeclaredField("key");
		field.setAccessible(true);
		// The key must be a String, or a ClassCastException reaches the caller's catch.
		ids.add((String) field.get(item));

		field = item.getClass().getDeclaredField("properties");
		field.setAccessible(true);
		Map<String, String> props = new HashMap<>();
		if (field.get(item) != null)
			props = (Map<String, String>) props.getClass().cast(field.get(item));
		props.put(itemType, itemTypeVal);
		// Writing the map back stores the new map in the case where properties was null.
		field.set(item, props);
	}

	/**
	 * Passes the ids as a Set in the listItemKey header, without the filter strings or paging that
	 * the SKU path sets.
	 */
	public <T> void setProductRequestToCatalogService(Exchange exchange, java.util.List<T> items) {
		Set<String> productIds = new HashSet<>();
		items.forEach((item) -> {
			try {
				setItemRequest(productIds, item, "itemType", "PRODUCT");
			} catch (ClassCastException | NoSuchFieldException | IllegalAccessException e) {
				LOGGER.error("Exception on setting product in list item", e);
			}
		});
		exchange.getIn().setHeader("listItemKey", productIds);
		exchange.setProperty("itemType", "PRODUCT");
	}

	/**
	 * Request items stored in listItemrequestPayload, mapped to ListItem, take priority over the
	 * items of the list in the body. The body list's itemType picks the SKU path, and a body
	 * without a list takes the product path. The tagged items are then stored back under the same
	 * property.
	 */
	public void setListRequestForItemType(Exchange exchange) throws IOException {
		ListAPIResponse transformedList = exchange.getIn().getBody(ListAPIResponse.class);
		java.util.List<ListItem> listItems = null;
		if (exchange.getProperty("listItemrequestPayload") != null) {
			java.util.List<SFListItemRequest> sfItems = ((java.util.List<SFListItemRequest>) exchange
					.getProperty("listItemrequestPayload"));
			listItems = ListUtils.getListMapper().sfListItemsToListItems(sfItems);
		} else if (transformedList.getList() != null && transformedList.getList().getListItems() != null
				&& !transformedList.getList().getListItems().isEmpty()) {
			listItems = transformedList.getList().getListItems();
		}
		if (listItems != null && !listItems.isEmpty()) {
			if ((transformedList.getList() != null && transformedList.getList().getItemType().equals("SKU")))
				setSkuRequestToCatalogService(exchange, listItems);
			else
				setProductRequestToCatalogService(exchange, listItems);
			exchange.setProperty("listItemrequestPayload", listItems);
		}
	}

}
