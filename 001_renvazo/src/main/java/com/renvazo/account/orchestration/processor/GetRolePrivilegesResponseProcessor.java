/*
 * Builds the privilege list for the role named in the "roleName" header and puts it in the body as
 * a PrivilegeResponse array. Standard roles, taken from the "accountGetAllStandrdRolesResponse"
 * property, are searched first. Only when no key matches does the lookup move on to the custom
 * roles in "authGetRolesResponse". Both helpers write into the privilegeList field, which process
 * resets at the start of each call. process is synchronized, so concurrent exchanges on this
 * shared bean do not interleave through that field.
 */
package com.renvazo.account.orchestration.processor;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.renvazo.account.mapper.AccountModelMapper;
import com.renvazo.account.orchestration.model.response.PrivilegeResponse;
import com.renvazo.auth.model.Privilege;
import com.renvazo.auth.model.Role;
import com.renvazo.auth.model.Roles;
import com.renvazo.orchestration.utils.ObjectMapperUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * This Processor is responsible to process response for
 * GetRolePrivileges.
 */
@Service("getRolePrivilegesResponseProcessor")
public class GetRolePrivilegesResponseProcessor implements Processor {

	private static final Logger LOGGER = LoggerFactory.getLogger(GetRolePrivilegesResponseProcessor.class);
	
	/**
	 * Result buffer that both helpers fill; its contents are only meaningful during one
	 * synchronized process call.
	 */
	private List<Privilege> privilegeList = new ArrayList<>();
	
	@Override
	public synchronized void process(Exchange exchange) {
		LOGGER.debug("GetRolePrivilegesResponseProcessor starts");
		// Resets the buffer so privileges from an earlier exchange are not returned; when neither
		// source matches the role, the body becomes an empty array.
		privilegeList = new ArrayList<>();
		List<Role> roleList =(List<Role>)exchange.getProperty("authGetRolesResponse");
		Map<String,?> rolesMap = (Map<String, ?> )exchange.getProperty("accountGetAllStandrdRolesResponse");
		String roleName=(String)exchange.getMessage().getHeader("roleName");
		boolean isStandardRole =false;
		isStandardRole = checkInStandardRole(rolesMap,roleName);
		if(!isStandardRole){
			checkInCustomRole(roleList,roleName);	
		}
		List<PrivilegeResponse> privilegeResponseList = ObjectMapperUtil.getModelMapper(AccountModelMapper.class).privilegeToPrivilegeResponse(privilegeList);
		exchange.getIn().setBody(privilegeResponseList.toArray(new PrivilegeResponse[privilegeResponseList.size()]));
		LOGGER.debug("GetRolePrivilegesResponseProcessor ends");
	}

	private boolean checkInStandardRole(Map<String,?> rolesMap,String roleName) {
		
		Set<? extends Entry<String, ?>> standardRoleSet = rolesMap.entrySet();
		for(Entry<String, ?> standardRole:standardRoleSet){
			// The key match is exact and case-sensitive; the first matching entry wins and ends
			// the search.
			if(standardRole.getKey().equals(roleName)){
				ObjectMapper mapper = new ObjectMapper();			
				// The map value arrives as a generic structure, so it is converted into Roles
				// before its privilege strings are read.
				Roles roles = mapper.convertValue(standardRole.getValue(), Roles.class);
				List<String> standardRolePrivilegeList = roles.getPrivileges();
				for (String standardRolePrivilege : standardRolePrivilegeList) {
					// privileges are written as service/action/.../entity
					String[] words = standardRolePrivilege.split("/");			
					Privilege privilege = new Privilege();	
					// Only the first, second and last segments are kept; for "a/b/c/d" the service
					// is a, the action is b and the entity is d, and c is dropped. Each string
					// needs at least one "/" for words[1] to exist.
					privilege.setService(words[0]);
					privilege.setAction(words[1]);
					privilege.setEntity(words[words.length-1]);
					this.privilegeList.add(privilege);
				}
				return true;
			}
		}
		return false;
	}

	private void checkInCustomRole(List<Role> roleList,String roleName) {
		
		for(Role customRole:roleList){
			if(!customRole.getName().equals(roleName)){
				continue;
			}
			if(customRole.getPrivileges()!=null){
				// The role's own privilege list becomes the result; a matching role with null
				// privileges leaves the buffer empty.
				privilegeList = customRole.getPrivileges();
			}			
			// Stops at the first role with the matching name, so later roles with the same name
			// are ignored.
			break;
		}
	}

}
