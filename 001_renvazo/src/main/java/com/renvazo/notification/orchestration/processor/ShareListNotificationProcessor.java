/*
 * Builds the outgoing notification message for sharing a list by email, as one step of a Camel
 * route. It reads the locale header and several exchange properties: the list API response, the
 * share request, the redirect URL, the user and the collection id. It turns the list into an
 * SFList and lets only PUBLIC lists through. shareList then fills in the LIST_SHARE payload. The
 * finished message goes both into the exchange body and into the "out.notification.request"
 * property.
 */
package com.renvazo.notification.orchestration.processor;

import com.renvazo.core.event.Message;
import com.renvazo.list.model.AccessType;
import com.renvazo.list.model.ListAPIResponse;
import com.renvazo.list.orchestration.model.SFList;
import com.renvazo.list.orchestration.model.SFShareList;
import com.renvazo.list.orchestration.model.SFShareListRecipient;
import com.renvazo.list.orchestration.utils.ListUtils;
import com.renvazo.notification.model.request.NotificationDTO;
import com.renvazo.notification.model.request.RecipientInfoDTO;
import com.renvazo.orchestration.constants.Constants;
import com.renvazo.user.model.Users;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.MessageSource;
import org.springframework.stereotype.Service;

@Service("shareListNotificationProcessor")
public class ShareListNotificationProcessor implements Processor {

	private static final Logger LOGGER = LoggerFactory.getLogger("shareList");

	private static final String LIST_SHARE_EVENT = "LIST_SHARE";
	
	@Autowired
	private MessageSource messageSource;
	
	@Override
	public void process(Exchange exchange) {
		// The locale is used only to localize the access-type validation error.
		String locale = exchange.getIn().getHeader("locale", String.class);
		Message<NotificationDTO> requestBody = new Message<>();
		requestBody.setMessageType("notification")
					.setSender("SFO")
					.setVersion("8.1.0")
					.setCollectionId(exchange.getProperty("notificationCollectionId",String.class));
		
		ListAPIResponse listAPIResponse = exchange.getProperty("listApiResponse",ListAPIResponse.class);
		SFList sfList = ListUtils.getListMapper().listToSFList(listAPIResponse.getList());
		
		// Any access type other than PUBLIC is passed to Constants.throwValidateException with
		// code EOLIS0000012, before the share request is read.
		if(sfList.getAccessType() != AccessType.PUBLIC ){
			Constants.throwValidateException("EOLIS0000012", messageSource,locale);
		}
		
		SFShareList sfShareList = exchange.getProperty("shareListRequestPayload", SFShareList.class);
		String listRedirectUrl = exchange.getProperty("listRedirectUrl",String.class); 
		Users user = exchange.getProperty("getUser",Users.class);
		
		shareList(requestBody,user,sfList,sfShareList,listRedirectUrl);
		
		exchange.getIn().setBody(requestBody);
		// The body and the property refer to the same Message object.
		exchange.setProperty("out.notification.request", requestBody);
	}
	
    /**
     * All recipients share one macros map and one recipient list. Each pass through the loop
     * replaces the payload with a new LIST_SHARE DTO that wraps that same list, so after the loop
     * the payload holds every recipient. For example, recipients a and b give a payload with
     * recipients [a, b], and both use the same macros. With no recipients, setPayload is never
     * called and the payload stays unset.
     */
    private static boolean shareList(Message<NotificationDTO> requestBody,Users user, SFList sfList,SFShareList sfShareList,String listRedirectUrl) {
    	
    	List<RecipientInfoDTO> recipientInfoDTOs = new ArrayList<>();
    	final HashMap<String, Object> macros = new HashMap<>();
    	macros.put("list", sfList);
    	macros.put("listRedirectUrl", listRedirectUrl);
    	
    	for (SFShareListRecipient recipient : sfShareList.getRecipients()) {
    		RecipientInfoDTO recipientInfoDTO = new RecipientInfoDTO()
    											.setEmail(recipient.getEmail())
    											.setMacros(macros);
    		recipientInfoDTOs.add(recipientInfoDTO);
    		NotificationDTO notificationDTO = new NotificationDTO()
    															.setName(LIST_SHARE_EVENT)
    															.setRecipients(recipientInfoDTOs);
    		requestBody.setPayload(notificationDTO);
    	}
        // The user property must be present here, because its id is read for the log line.
        LOGGER.debug("Sharing list {} by user {}", sfList.getId(), user.getId());

        return true;
    }
}
