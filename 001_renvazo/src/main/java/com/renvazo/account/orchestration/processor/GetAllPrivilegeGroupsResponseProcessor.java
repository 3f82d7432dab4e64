/*
 * Builds the buyer privilege list from a map body whose keys are slash-separated privilege paths.
 * Each key containing "buyer" becomes a Privilege, with its service, action and entity taken from
 * the key's segments. The resulting list is mapped to PrivilegeResponse objects and set as the
 * body as an array. The map's values are never read.
 */
package com.renvazo.account.orchestration.processor;

import com.renvazo.account.mapper.AccountModelMapper;
import com.renvazo.account.orchestration.model.response.PrivilegeResponse;
import com.renvazo.auth.model.Privilege;
import com.renvazo.orchestration.utils.ObjectMapperUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("getAllPrivilegeGroupsResponseProcessor")
public class GetAllPrivilegeGroupsResponseProcessor implements Processor {

	private static final Logger LOGGER = LoggerFactory.getLogger(GetAllPrivilegeGroupsResponseProcessor.class);
	
	@Override
	public void process(Exchange exchange) {
		LOGGER.debug("GetAllPrivilegeGroupsResponseProcessor starts");
			// This is an unchecked cast, but only the key set is used, so the value type does not
			// matter.
			Map<String, ?> privilegeGroupMap = (Map<String, ?>)exchange.getIn().getBody();
			List<Privilege> privilegeList = new ArrayList<Privilege>();
			// Iteration follows the map's own key order, which becomes the order of the resulting
			// array.
			for (String privilegeGroup : privilegeGroupMap.keySet()) {
					// Keys look like "service/action/.../entity"; only buyer privileges are kept
					if(privilegeGroup.contains("buyer")) {
						// For example, "order/read/buyer" gives service order, action read and
						// entity buyer. With more segments, those between the second and the last
						// are dropped. A key with no slash makes words[1] throw
						// ArrayIndexOutOfBoundsException.
						String[] words = privilegeGroup.split("/");
						Privilege privilege = new Privilege();
						privilege.setService(words[0]);
						privilege.setAction(words[1]);
						privilege.setEntity(words[words.length-1]);
						privilegeList.add(privilege);
					}
			}
			List<PrivilegeResponse> privilegeResponseList = ObjectMapperUtil.getModelMapper(
					AccountModelMapper.class).privilegeToPrivilegeResponse(privilegeList);
			// The mapped list is copied into a presized PrivilegeResponse array of the same
			// length.
			exchange.getIn().setBody(privilegeResponseList.toArray(new PrivilegeResponse[privilegeResponseList.size()]));
		LOGGER.debug("GetAllPrivilegeGroupsResponseProcessor ends");
	
	}

}
