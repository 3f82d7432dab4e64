/*
 * Declares MapStruct conversions between account models, orchestration DTOs, request and response
 * objects, auth models and user models; MapStruct generates the implementing class at build time.
 * Single-object methods copy properties by matching name unless an @Mapping renames a field or
 * sets a date pattern. Methods marked with @IterableMapping convert each list element with the
 * single-object method for that element type, or with one MapStruct builds when none is declared
 * here. The address methods translate between two naming schemes for the same address fields.
 */
package com.renvazo.account.mapper;

import com.renvazo.account.model.AccountBuyer;
import com.renvazo.account.model.AccountProperties;
import com.renvazo.account.model.AccountSettings;
import com.renvazo.account.model.Accounts;
import com.renvazo.account.model.Addresses;
import com.renvazo.account.model.Budgets;
import com.renvazo.account.model.Contracts;
import com.renvazo.account.model.CostCentre;
import com.renvazo.account.model.Team;
import com.renvazo.account.orchestration.model.AccountBuyerDTO;
import com.renvazo.account.orchestration.model.AccountBuyerInfoDTO;
import com.renvazo.account.orchestration.model.AccountPropertiesDTO;
import com.renvazo.account.orchestration.model.AccountRepDTO;
import com.renvazo.account.orchestration.model.AccountSettingsDTO;
import com.renvazo.account.orchestration.model.AccountsDTO;
import com.renvazo.account.orchestration.model.AddressesDTO;
import com.renvazo.account.orchestration.model.BudgetsDTO;
import com.renvazo.account.orchestration.model.ContractsDTO;
import com.renvazo.account.orchestration.model.CostCentersDTO;
import com.renvazo.account.orchestration.model.TeamsDTO;
import com.renvazo.account.orchestration.model.request.BudgetRequest;
import com.renvazo.account.orchestration.model.request.CostCentreRequest;
import com.renvazo.account.orchestration.model.response.CostCentreResponse;
import com.renvazo.account.orchestration.model.response.PrivilegeResponse;
import com.renvazo.account.orchestration.model.response.RoleResponse;
import com.renvazo.account.orchestration.model.response.TeamsResponse;
import com.renvazo.account.orchestration.model.response.UserRolesResponse;
import com.renvazo.auth.model.Privilege;
import com.renvazo.auth.model.Role;
import com.renvazo.auth.model.UserRoles;
import com.renvazo.orchestration.model.common.AddressOrchestration;
import com.renvazo.user.model.Users;

import java.util.List;

import org.mapstruct.IterableMapping;
import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;

/**
 * No componentModel is set, so MapStruct's default model applies and instances come from its
 * Mappers factory rather than from Spring injection.
 */
@Mapper
public interface AccountModelMapper {

	/**
	 * Converts account times with the pattern yyyy-MM-dd HH:mm:ss, a 24-hour clock with seconds
	 * and no zone; the pattern matters only where one side holds the time as text, and
	 * collectionId keeps its name.
	 */
	@Mappings( {
			@Mapping(target = "collectionId", source   = "collectionId"), 
			@Mapping(target = "createdTime", source    = "createdTime", dateFormat = "yyyy-MM-dd HH:mm:ss"),
			@Mapping(target = "updatedTime", source    = "updatedTime", dateFormat = "yyyy-MM-dd HH:mm:ss")
	})
	AccountsDTO 	accountToAccountDTO(Accounts accounts);

	/**
	 * The reverse conversion parses times with the same pattern, so both directions must keep it
	 * identical or a round trip loses or rejects values.
	 */
	@Mappings( {
			@Mapping(target = "collectionId", source   = "collectionId"), 
			@Mapping(target = "createdTime", source    = "createdTime", dateFormat = "yyyy-MM-dd HH:mm:ss"),
			@Mapping(target = "updatedTime", source    = "updatedTime", dateFormat = "yyyy-MM-dd HH:mm:ss")
	})
	Accounts 	accountDTOToAccount(AccountsDTO accountsDTO);

	
	
	@Mappings( {
			@Mapping(target = "accountTypes", source   = "accountTypes"), 
			@Mapping(target = "collectionProperties", source    = "collectionProperties")
	})
	AccountSettingsDTO accountSettingsToAccountSettingsDTO(AccountSettings accountSettings);

	/**
	 * No renames, so only Users properties whose names and types match the representative DTO are
	 * copied.
	 */
	AccountRepDTO 	userToAccountRepDTO(Users	users);	

	/**
	 * Renames fields from the orchestration naming: addressId becomes id, firstName becomes name,
	 * addressLine1 to 3 become street1 to 3, and zip becomes zipCode.
	 */
	@Mappings( {
			@Mapping(target = "id", source   = "addressId"), 
			@Mapping(target = "name", source    = "firstName"),
			@Mapping(target = "street1", source    = "addressLine1"),
			@Mapping(target = "street2", source    = "addressLine2"),
			@Mapping(target = "street3", source    = "addressLine3"),
			@Mapping(target = "zipCode", source    = "zip")
	})
	Addresses addressOrchestrationToAddresses(AddressOrchestration addressOrchestration);
	
	/**
	 * The DTO already has firstName, so it is copied by name here, unlike the entity mapping
	 * below, which fills firstName from name.
	 */
	@Mappings( {
			@Mapping(target = "addressId", source   = "id"), 
			@Mapping(target = "firstName", source    = "firstName"),
			@Mapping(target = "addressLine1", source    = "street1"),
			@Mapping(target = "addressLine2", source    = "street2"),
			@Mapping(target = "addressLine3", source    = "street3"),
			@Mapping(target = "zip", source    = "zipCode")
	})	
	AddressOrchestration adressesDtoToAddessOrchestration(AddressesDTO addressesDTO);

	/**
	 * Inverse of addressOrchestrationToAddresses, so id, name, street lines and zip survive a
	 * round trip through both methods.
	 */
	@Mappings( {
			@Mapping(target = "addressId", source   = "id"), 
			@Mapping(target = "firstName", source    = "name"),
			@Mapping(target = "addressLine1", source    = "street1"),
			@Mapping(target = "addressLine2", source    = "street2"),
			@Mapping(target = "addressLine3", source    = "street3"),
			@Mapping(target = "zip", source    = "zipCode")
	})		
	AddressOrchestration addressesToAddressOrchestration(Addresses	addresses);
	/**
	 * Applies addressesToAddressOrchestration to each element; the list method further down takes
	 * and returns the same types.
	 */
	List<AddressOrchestration> addressesListToAddressOrchestrationList(List<Addresses> addressesList);
	
	CostCentre 	costCentersDTOToCostCentre(CostCentersDTO	costCentersDTO);
	
	CostCentersDTO 	costCentreToCostCentersDTO(CostCentre	costCentre);
	
	CostCentre 		costCentreRequestToCostCentre(CostCentreRequest costCentreRequest);
	
	CostCentreResponse 	costCentreToCostCentreResponse(CostCentre	costCentre);
	
	Team 	teamsDTOToTeam(TeamsDTO	teamsDTO);
	
	TeamsDTO 	teamToTeamsDTO(Team	team);

	TeamsResponse 	teamToTeamsResponse(Team team);

	AccountPropertiesDTO 	accountPropertyToAccountPropertyDTO(AccountProperties	accountProperty);
	
	AccountProperties 	accountPropertyDTOToAccountProperty(AccountPropertiesDTO	accountPropertyDTO);
	
	BudgetsDTO 	budgetsToBudgetsDTO(Budgets	budgets);
	
	Budgets 	budgetsDTOToBudgets(BudgetsDTO	budgetsDTO);

	Budgets 	budgetRequestToBudgets(BudgetRequest budgetRequest);
	
	AccountBuyerDTO 	accountBuyerToAccountBuyerDTO(AccountBuyer	accountBuyer);
	
	AccountBuyer 	accountBuyerDTOToAccountBuyer(AccountBuyerDTO	accountBuyerDTO);	
	

	/**
	 * elementTargetType fixes the element type, so each item passes through
	 * accountPropertyToAccountPropertyDTO; a null list yields null in MapStruct's generated code
	 * and an empty list yields an empty list.
	 */
	@IterableMapping(elementTargetType=AccountPropertiesDTO.class)
	List<AccountPropertiesDTO> accountPropertiesToAccountPropertiesDTO(List<AccountProperties> accountPropertiesList);
	
	@IterableMapping(elementTargetType=AccountProperties.class)
	List<AccountProperties> accountPropertiesDTOToAccountProperties(List<AccountPropertiesDTO> accountPropertiesDTOList);

	@IterableMapping(elementTargetType=BudgetsDTO.class)
	List<BudgetsDTO> budgetsToBudgetsDTO(List<Budgets> budgetsList);
	
	@IterableMapping(elementTargetType=Budgets.class)
	List<Budgets> budgetsDTOToBudgets(List<BudgetsDTO> budgetsDTOList);
	
	@IterableMapping(elementTargetType=AccountBuyerDTO.class)
	List<AccountBuyerDTO> accountBuyerToAccountBuyerDTO(List<AccountBuyer> accountBuyerList);
	
	@IterableMapping(elementTargetType=AccountBuyer.class)
	List<AccountBuyer> accountBuyerDTOToAccountBuyer(List<AccountBuyerDTO> accountBuyerDTOList);

	@IterableMapping(elementTargetType=AddressOrchestration.class)
	List<AddressOrchestration> addressesToAddressOrchestration(List<Addresses> addressesList);
	
	@IterableMapping(elementTargetType=TeamsDTO.class)
	List<TeamsDTO> teamToTeamsDTO(List<Team> teamList);
	
	/**
	 * No Contracts to ContractsDTO method is declared here, so MapStruct builds the element
	 * mapping itself by matching property names.
	 */
	@IterableMapping(elementTargetType=ContractsDTO.class)
	List<ContractsDTO> contractsToContractsDTO(List<Contracts> contractsList);
	
	@IterableMapping(elementTargetType=AccountBuyerInfoDTO.class)
	List<AccountBuyerInfoDTO> cutomersToAccountBuyerInfoDTO(List<Users> usersList);

	/**
	 * Each element goes through the single costCentreToCostCentreResponse overload declared above.
	 */
	@IterableMapping(elementTargetType=CostCentreResponse.class)
	List<CostCentreResponse> costCentreToCostCentreResponse(List<CostCentre> costCentreList);
	
	/**
	 * The privilege, user role and role lists likewise have no declared element method here, so
	 * their element copies are generated by name matching.
	 */
	@IterableMapping(elementTargetType=PrivilegeResponse.class)
	List<PrivilegeResponse> privilegeToPrivilegeResponse(List<Privilege> privilegeList);
	
	@IterableMapping(elementTargetType=UserRolesResponse.class)
	List<UserRolesResponse> userRolesToUserRolesResponse(List<UserRoles> userRolesList);

	@IterableMapping(elementTargetType=RoleResponse.class)
	List<RoleResponse> roleToRoleResponse(List<Role> roleList);

}
