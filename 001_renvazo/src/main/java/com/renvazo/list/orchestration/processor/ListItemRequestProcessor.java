package com.renvazo.list.orchestration.processor;

import com.renvazo.list.model.ListItem;
import com.renvazo.list.orchestration.model.request.SFListItemRequest;
import com.renvazo.list.orchestration.utils.ListUtils;
import com.renvazo.orchestration.constants.Constants;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.MessageSource;
import org.springframework.stereotype.Component;

/**
 * This class use to convert APIManager request to ListManager Request.
 *
 */
@Component("listItemRequestProcessor")
public class ListItemRequestProcessor implements Processor {
	private static final Logger LOGGER = LoggerFactory.getLogger(ListItemRequestProcessor.class);
	@Autowired
	private MessageSource messageSource;

	/**
	 * The converted item is stored both as the new body and as the "listItemrequestPayload"
	 * property. Later steps can still read it after the body is replaced.
	 */
	public void process(final Exchange exchange) {
		ListItem listItem = this.convertToCreateListItemPostRequest(exchange);
		exchange.setProperty("listItemrequestPayload", listItem);
		exchange.getIn().setBody(listItem);
	}

	/**
	 * This method use to convert createListItemPostRequest_APIManager_To_ListManager.
	 * 
	 * @param exchange the exchange carries request payload.
	 * @return ListItem which is a request payload for ListManager.
	 */
	public ListItem convertToCreateListItemPostRequest(Exchange exchange) {
		SFListItemRequest listItem = exchange.getIn().getBody(SFListItemRequest.class);
		LOGGER.debug("Create List Item post request");

		// A listItemId header marks an update of an existing item. For updates, key and name must
		// be absent.
		final String listItemId = exchange.getIn().getHeader("listItemId", String.class);
		final String locale = exchange.getIn().getHeader("locale", String.class);
		// key and name of an existing list item cannot be updated
		if (listItemId != null && listItem != null) {
			// Because of else-if, only the key error is raised when both key and name are set.
			if (listItem.getKey() != null) {
				LOGGER.error("##Log - Key cannot be updated for listItem");
				Constants.throwValidateException("EOLIS0000005", messageSource, locale);
			} else if (listItem.getName() != null) {
				LOGGER.error("##Log - Name cannot be updated for listItem");
				Constants.throwValidateException("EOLIS0000010", messageSource, locale);
			}
		}
		// A null body skips the update checks and is passed to the mapper as is.
		return ListUtils.getListMapper().sFListItemRequestToListItem(listItem);
	}
}
