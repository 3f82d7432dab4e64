/*
 * Produces the role list for GetRoles from two sources: the custom roles in the
 * "authGetRolesResponse" property and each standard role whose key contains "BUYER", tagged with
 * type STANDARD. The combined list is mapped to a RoleResponse array and set as the body.
 */
package com.renvazo.account.orchestration.processor;

import com.renvazo.account.mapper.AccountModelMapper;
import com.renvazo.account.orchestration.model.response.RoleResponse;
import com.renvazo.auth.model.Role;
import com.renvazo.orchestration.utils.ObjectMapperUtil;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * This Processor is responsible to process request and response for
 * GetRoles.
 * 
 *
 */
@Service("getRolesResponseProcessor")
public class GetRolesResponseProcessor implements Processor {

	private static final Logger LOGGER = LoggerFactory.getLogger(GetRolesResponseProcessor.class);
	
	@Override
	public void process(Exchange exchange) {
		LOGGER.debug("GetRolesResponseProcessor starts");
		List<Role> roleList =(List<Role>)exchange.getProperty("authGetRolesResponse");
		Map<String,?> rolesMap = (Map<String, ?> )exchange.getProperty("accountGetAllStandrdRolesResponse");		
		Set<String> standardRoleSet = rolesMap.keySet();
		for(String standardRole:standardRoleSet){			
				// The test is a case-sensitive substring match, so a key with BUYER anywhere in it
				// qualifies; other standard roles are left out.
				if(standardRole.contains("BUYER")){
					Role role = new Role();
					role.setName(standardRole);
					role.setType("STANDARD");
					// Appends to the list object held in the exchange property, so later readers
					// of "authGetRolesResponse" also see these standard entries.
					roleList.add(role);
				}			
		}
		List<RoleResponse> roleResponseList = ObjectMapperUtil.getModelMapper(AccountModelMapper.class).roleToRoleResponse(roleList);
		exchange.getIn().setBody(roleResponseList.toArray(new RoleResponse[roleResponseList.size()]));
		LOGGER.debug("GetRolesResponseProcessor ends");
	}

}
