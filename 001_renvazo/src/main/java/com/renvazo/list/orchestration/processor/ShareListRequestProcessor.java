/*
 * Validates a share-list request: it needs at least one recipient, and every recipient needs a
 * non-empty email. It then sets the list id from the listId header. The request is stored as the
 * shareListRequestPayload property and as the body.
 */
package com.renvazo.list.orchestration.processor;

import com.renvazo.list.orchestration.model.SFShareList;
import com.renvazo.list.orchestration.model.SFShareListRecipient;
import com.renvazo.orchestration.constants.Constants;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.MessageSource;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

@Component("shareListRequestProcessor")
public class ShareListRequestProcessor implements Processor {
	private static final Logger LOGGER = LoggerFactory.getLogger(ShareListRequestProcessor.class);

	@Autowired
	private MessageSource messageSource;

	@Override
	public void process(Exchange exchange) throws Exception {
		SFShareList transformedList = validateAndConstructRequest(exchange);
		exchange.setProperty("shareListRequestPayload", transformedList);
		exchange.getIn().setBody(transformedList);
	}

	public SFShareList validateAndConstructRequest(Exchange exchange) {
		SFShareList transformedList = exchange.getIn().getBody(SFShareList.class);
		LOGGER.debug("inside the method - validateShareList");
		String locale = exchange.getIn().getHeader("locale", String.class);
		// Null or empty recipients are reported through the validation helper with the
		// messageSource and the locale header.
		if (CollectionUtils.isEmpty(transformedList.getRecipients())) {
			Constants.throwValidateException("EOLIS0000011", messageSource, locale);
		} else {
			// Each recipient is checked in order. A missing email uses the same code as missing
			// recipients, so the two cases share one message.
			for (SFShareListRecipient recipient : transformedList.getRecipients()) {
				if (StringUtils.isEmpty(recipient.getEmail())) {
					Constants.throwValidateException("EOLIS0000011", messageSource, locale);
				}
			}
		}
		// The listId header overwrites any id sent in the body, and a missing header sets it to
		// null.
		transformedList.setId(exchange.getIn().getHeader("listId", String.class));
		return transformedList;
	}

}
