/*
 * Maps the user-role records in the body to UserRolesResponse objects and flags whether the user
 * holds ROLE_ACCOUNT_BUYER with a non-zero business id. The flag is set as the "isBuyerOrgUser"
 * header, which GetUserTeamsResponseProcessor reads to decide whether to collect cost-centre ids.
 * The body is then replaced with an array of the mapped responses.
 */
package com.renvazo.account.orchestration.processor;

import com.renvazo.account.mapper.AccountModelMapper;
import com.renvazo.account.orchestration.model.response.UserRolesResponse;
import com.renvazo.auth.model.UserRole;
import com.renvazo.auth.model.UserRoles;
import com.renvazo.orchestration.utils.ObjectMapperUtil;

import java.util.List;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * This Processor is responsible to process request and response for
 * GetRolesOfUser.
 * 
 *
 */
@Service("getRolesOfUserResponseProcessor")
public class GetRolesOfUserResponseProcessor implements Processor {

	private static final Logger LOGGER = LoggerFactory.getLogger(GetRolesOfUserResponseProcessor.class);
	
	@Override
	public void process(Exchange exchange) {
		LOGGER.debug("GetRolesOfUserResponseProcessor starts");
		List<UserRoles> userRolesList = (List<UserRoles>)exchange.getIn().getBody();
		List<UserRolesResponse> userRolesResponseList=ObjectMapperUtil.getModelMapper(AccountModelMapper.class).userRolesToUserRolesResponse(userRolesList);
		boolean isBuyerOrgUser = false;
		for(UserRolesResponse userRolesResponse:userRolesResponseList){
			// Entries whose roles are null are skipped.
			if(userRolesResponseList!=null &&  userRolesResponse.getRoles()!=null){
			for(UserRole role:userRolesResponse.getRoles()){
				long businessId = role.getBusinessId();
				String roleName = role.getRoleName();
				// A buyer role with business id 0 does not count; once the flag is set it stays
				// true, and the break leaves only the inner loop.
				if(businessId!=0 && roleName.equals("ROLE_ACCOUNT_BUYER")){
					isBuyerOrgUser =   roleName.equals("ROLE_ACCOUNT_BUYER") ? true : false;
					break;
				}
			}
			}
		}
		exchange.getIn().setHeader("isBuyerOrgUser",isBuyerOrgUser);
		if(userRolesResponseList!=null ){
			exchange.getIn().setBody(userRolesResponseList.toArray(new UserRolesResponse[userRolesResponseList.size()]));
		}
		LOGGER.debug("GetRolesOfUserResponseProcessor ends");
	}

}
