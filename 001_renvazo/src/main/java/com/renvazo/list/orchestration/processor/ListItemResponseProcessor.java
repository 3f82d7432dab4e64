/*
 * Wraps the list items left in the body by an earlier step into a ListItemResponse. It adds the
 * pagination info that the product and sku processors store in the paginationInfo property for
 * multi-item responses.
 */
package com.renvazo.list.orchestration.processor;

import com.renvazo.list.model.PageableInfo;
import com.renvazo.list.model.response.ListItemResponse;
import com.renvazo.list.orchestration.model.SFListItem;

import java.util.List;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.springframework.stereotype.Component;

/**
 * This class use to convert ListManager response to APIManager Response for
 * list item.
 *
 */
@Component("listItemResponseProcessor")
public class ListItemResponseProcessor implements Processor {

	@Override
	@SuppressWarnings("unchecked")
	public void process(Exchange exchange) {
		// The body must already be a List of SFListItem, or the cast fails. A null body gives a
		// response whose items are null, and a missing paginationInfo property leaves the page
		// info null.
		List<SFListItem> listItems = (List<SFListItem>) exchange.getIn().getBody();
		PageableInfo pageInfo = exchange.getProperty("paginationInfo", PageableInfo.class);
		ListItemResponse listResponse = new ListItemResponse();
		listResponse.setListItems(listItems);
		listResponse.setPageableInfo(pageInfo);
		exchange.getIn().setBody(listResponse);
	}
}
