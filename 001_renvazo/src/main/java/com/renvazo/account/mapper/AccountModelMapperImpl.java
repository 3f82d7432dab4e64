/*
 * Converts between the account, user and auth domain models and the DTO, request and response
 * objects of the orchestration layer, with one field-copying method per pair of types. Every
 * method returns null for a null argument and otherwise builds a new target object, so a caller
 * never gets the source instance back. List methods walk the source in order and hand each element
 * to the matching single-object method. Nested values such as the account rep, budgets, team
 * buyer, contract documents and user credentials go through the protected helpers further down.
 * The class holds no fields, and each date formatter is created inside the call that uses it, so
 * calls do not depend on one another or on their order.
 */
package com.renvazo.account.mapper;

import com.renvazo.account.model.AccountBuyer;
import com.renvazo.account.model.AccountCollectionProperty;
import com.renvazo.account.model.AccountProperties;
import com.renvazo.account.model.AccountRep;
import com.renvazo.account.model.AccountSettings;
import com.renvazo.account.model.AccountType;
import com.renvazo.account.model.Accounts;
import com.renvazo.account.model.Addresses;
import com.renvazo.account.model.Budgets;
import com.renvazo.account.model.Contracts;
import com.renvazo.account.model.CostCentre;
import com.renvazo.account.model.Documents;
import com.renvazo.account.model.Team;
import com.renvazo.account.orchestration.model.AccountBuyerDTO;
import com.renvazo.account.orchestration.model.AccountBuyerInfoDTO;
import com.renvazo.account.orchestration.model.AccountCollectionPropertyDTO;
import com.renvazo.account.orchestration.model.AccountPropertiesDTO;
import com.renvazo.account.orchestration.model.AccountRepDTO;
import com.renvazo.account.orchestration.model.AccountSettingsDTO;
import com.renvazo.account.orchestration.model.AccountTypeDTO;
import com.renvazo.account.orchestration.model.AccountsDTO;
import com.renvazo.account.orchestration.model.AddressesDTO;
import com.renvazo.account.orchestration.model.BudgetsDTO;
import com.renvazo.account.orchestration.model.ContractsDTO;
import com.renvazo.account.orchestration.model.CostCentersDTO;
import com.renvazo.account.orchestration.model.CredentialsDTO;
import com.renvazo.account.orchestration.model.DocumentsDTO;
import com.renvazo.account.orchestration.model.IdentitiesDTO;
import com.renvazo.account.orchestration.model.SecurityQuestionsDTO;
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
import com.renvazo.auth.model.UserRole;
import com.renvazo.auth.model.UserRoles;
import com.renvazo.orchestration.model.common.AddressOrchestration;
import com.renvazo.user.model.Credentials;
import com.renvazo.user.model.Identities;
import com.renvazo.user.model.SecurityQuestions;
import com.renvazo.user.model.Users;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Where a setter below sits inside a null check, a null source value leaves the target field at
 * whatever the freshly constructed object holds, while unguarded setters write the null through.
 * The two directions of a pair do not always guard the same fields, so a round trip can replace a
 * null with that constructed value.
 */
public class AccountModelMapperImpl implements AccountModelMapper {

    /**
     * Builds an AccountsDTO from an account entity. Timestamps become text, and the rep and
     * properties are converted through helpers. The team and cost-centre lists, which the entity
     * already holds as DTO types, are only copied into new lists.
     */
    @Override
    public AccountsDTO accountToAccountDTO(Accounts account) {
        if ( account == null ) {
            return null;
        }

        AccountsDTO accountsDTO = new AccountsDTO();

        // Each timestamp gets its own SimpleDateFormat with pattern yyyy-MM-dd HH:mm:ss, using the
        // JVM default time zone and locale. Milliseconds and zone are not written, so that detail
        // is lost in the text. A null time leaves the DTO field unset instead of formatting.
        if ( account.getUpdatedTime() != null ) {
            accountsDTO.setUpdatedTime( new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format( account.getUpdatedTime() ) );
        }
        if ( account.getCreatedTime() != null ) {
            accountsDTO.setCreatedTime( new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format( account.getCreatedTime() ) );
        }
        accountsDTO.setCollectionId( account.getCollectionId() );
        accountsDTO.setId( account.getId() );
        accountsDTO.setName( account.getName() );
        // Type id and parent account id are copied only when present. A null leaves whatever a new
        // AccountsDTO holds, whereas accountDTOToAccount copies both without a guard.
        if ( account.getTypeId() != null ) {
            accountsDTO.setTypeId( account.getTypeId() );
        }
        accountsDTO.setSize( account.getSize() );
        accountsDTO.setPhoneNumber( account.getPhoneNumber() );
        accountsDTO.setDunsNumber( account.getDunsNumber() );
        accountsDTO.setTaxNumber( account.getTaxNumber() );
        accountsDTO.setStatus( account.getStatus() );
        if ( account.getParentAccountId() != null ) {
            accountsDTO.setParentAccountId( account.getParentAccountId() );
        }
        // The helpers return null for null input, so a missing rep or property list stays null in
        // the DTO rather than becoming an empty object or list.
        accountsDTO.setAccountRep( accountRepToAccountRepDTO( account.getAccountRep() ) );
        accountsDTO.setProperties( accountPropertiesToAccountPropertiesDTO( account.getProperties() ) );
        // The ArrayList copy constructor makes a new list that shares its TeamsDTO elements with
        // the entity. Adding to or removing from the DTO's list leaves the entity's list alone,
        // but editing a team object is seen through both.
        List<TeamsDTO> list1 = account.getTeam();
        if ( list1 != null ) {
            accountsDTO.setTeam( new ArrayList<TeamsDTO>( list1 ) );
        }
        else {
            accountsDTO.setTeam( null );
        }
        // Same shallow copy for the cost-centre list; a null list stays null rather than becoming
        // an empty list.
        List<CostCentersDTO> list2 = account.getCostCentre();
        if ( list2 != null ) {
            accountsDTO.setCostCentre( new ArrayList<CostCentersDTO>( list2 ) );
        }
        else {
            accountsDTO.setCostCentre( null );
        }

        return accountsDTO;
    }

    /**
     * Reverse of accountToAccountDTO: parses the two timestamp strings back into dates, converts
     * the rep and properties through helpers, and shallow-copies the cost-centre and team lists.
     */
    @Override
    public Accounts accountDTOToAccount(AccountsDTO account) {
        if ( account == null ) {
            return null;
        }

        Accounts accounts = new Accounts();

        // Parsing uses the same pattern as the forward mapping, so text produced by
        // accountToAccountDTO reads back to the same second in the same default time zone. Text
        // that cannot be parsed makes parse throw ParseException, which is rethrown unchecked, so
        // the whole call fails and no partly filled Accounts is returned.
        try {
            if ( account.getUpdatedTime() != null ) {
                accounts.setUpdatedTime( new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse( account.getUpdatedTime() ) );
            }
        } catch ( ParseException e ) {
            throw new RuntimeException( e );
        }
        try {
            if ( account.getCreatedTime() != null ) {
                accounts.setCreatedTime( new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse( account.getCreatedTime() ) );
            }
        } catch ( ParseException e ) {
            throw new RuntimeException( e );
        }
        accounts.setCollectionId( account.getCollectionId() );
        // The id is set only when the DTO carries one, so a DTO without an id yields an Accounts
        // whose id is whatever its constructor left.
        if ( account.getId() != null ) {
            accounts.setId( account.getId() );
        }
        accounts.setName( account.getName() );
        // Unlike the forward mapping, parent account id and type id are copied here without a null
        // check, so a null in the DTO is written into the entity.
        accounts.setParentAccountId( account.getParentAccountId() );
        accounts.setAccountRep( accountRepDTOToAccountRep( account.getAccountRep() ) );
        accounts.setProperties( accountPropertiesDTOToAccountProperties( account.getProperties() ) );
        accounts.setSize( account.getSize() );
        accounts.setPhoneNumber( account.getPhoneNumber() );
        accounts.setDunsNumber( account.getDunsNumber() );
        accounts.setTaxNumber( account.getTaxNumber() );
        accounts.setStatus( account.getStatus() );
        accounts.setTypeId( account.getTypeId() );

        // Both lists are shallow copies holding the same DTO elements as the source; null lists
        // stay null.
        List<CostCentersDTO> list1 = account.getCostCentre();
        if ( list1 != null ) {
            accounts.setCostCentre( new ArrayList<CostCentersDTO>( list1 ) );
        }
        else {
            accounts.setCostCentre( null );
        }
        List<TeamsDTO> list2 = account.getTeam();
        if ( list2 != null ) {
            accounts.setTeam( new ArrayList<TeamsDTO>( list2 ) );
        }
        else {
            accounts.setTeam( null );
        }

        return accounts;
    }

    /**
     * Converts the collection-property list and the account-type list element by element. Either
     * list being null gives null in the DTO, and a null element gives a null entry at the same
     * index.
     */
    @Override
    public AccountSettingsDTO accountSettingsToAccountSettingsDTO(AccountSettings accountSettings) {
        if ( accountSettings == null ) {
            return null;
        }

        AccountSettingsDTO accountSettingsDTO = new AccountSettingsDTO();

        accountSettingsDTO.setCollectionProperties( accountCollectionPropertyListToAccountCollectionPropertyDTOList( accountSettings.getCollectionProperties() ) );
        accountSettingsDTO.setAccountTypes( accountTypeListToAccountTypeDTOList( accountSettings.getAccountTypes() ) );

        return accountSettingsDTO;
    }

    /**
     * Copies only first name, last name, email and phone number from a user, the same four fields
     * accountRepToAccountRepDTO takes from an AccountRep; every other user field is dropped.
     */
    @Override
    public AccountRepDTO userToAccountRepDTO(Users users) {
        if ( users == null ) {
            return null;
        }

        AccountRepDTO accountRepDTO = new AccountRepDTO();

        accountRepDTO.setFirstName( users.getFirstName() );
        accountRepDTO.setLastName( users.getLastName() );
        accountRepDTO.setEmail( users.getEmail() );
        accountRepDTO.setPhoneNumber( users.getPhoneNumber() );

        return accountRepDTO;
    }

    /**
     * Builds an Addresses entity from the orchestration shape. The orchestration first name goes
     * into the entity's single name field, and middle and last name have no target here, so they
     * are lost.
     */
    @Override
    public Addresses addressOrchestrationToAddresses(AddressOrchestration addressOrchestration) {
        if ( addressOrchestration == null ) {
            return null;
        }

        Addresses addresses = new Addresses();

        addresses.setZipCode( addressOrchestration.getZip() );
        addresses.setStreet3( addressOrchestration.getAddressLine3() );
        addresses.setName( addressOrchestration.getFirstName() );
        addresses.setStreet1( addressOrchestration.getAddressLine1() );
        // Address id is guarded; a null leaves the new entity's constructed id.
        if ( addressOrchestration.getAddressId() != null ) {
            addresses.setId( addressOrchestration.getAddressId() );
        }
        addresses.setStreet2( addressOrchestration.getAddressLine2() );
        addresses.setAccountId( addressOrchestration.getAccountId() );
        addresses.setCity( addressOrchestration.getCity() );
        addresses.setCountry( addressOrchestration.getCountry() );
        addresses.setCounty( addressOrchestration.getCounty() );
        addresses.setIsDefault( addressOrchestration.getIsDefault() );
        addresses.setEmail( addressOrchestration.getEmail() );
        addresses.setPhone( addressOrchestration.getPhone() );
        addresses.setState( addressOrchestration.getState() );
        addresses.setType( addressOrchestration.getType() );
        addresses.setValidated( addressOrchestration.isValidated() );

        return addresses;
    }

    /**
     * Converts an AddressesDTO to the orchestration shape, carrying first, middle and last name
     * separately. Account id is never set here, so it stays at the AddressOrchestration default,
     * unlike addressesToAddressOrchestration, which copies it from the entity.
     */
    @Override
    public AddressOrchestration adressesDtoToAddessOrchestration(AddressesDTO addressesDTO) {
        if ( addressesDTO == null ) {
            return null;
        }

        AddressOrchestration addressOrchestration = new AddressOrchestration();

        addressOrchestration.setZip( addressesDTO.getZipCode() );
        addressOrchestration.setFirstName( addressesDTO.getFirstName() );
        addressOrchestration.setAddressLine1( addressesDTO.getStreet1() );
        addressOrchestration.setAddressLine2( addressesDTO.getStreet2() );
        addressOrchestration.setAddressLine3( addressesDTO.getStreet3() );
        addressOrchestration.setAddressId( addressesDTO.getId() );
        addressOrchestration.setLastName( addressesDTO.getLastName() );
        addressOrchestration.setMiddleName( addressesDTO.getMiddleName() );
        addressOrchestration.setCity( addressesDTO.getCity() );
        addressOrchestration.setState( addressesDTO.getState() );
        addressOrchestration.setCounty( addressesDTO.getCounty() );
        addressOrchestration.setCountry( addressesDTO.getCountry() );
        addressOrchestration.setEmail( addressesDTO.getEmail() );
        addressOrchestration.setPhone( addressesDTO.getPhone() );
        addressOrchestration.setIsDefault( addressesDTO.getIsDefault() );
        addressOrchestration.setType( addressesDTO.getType() );
        // Validated is written only when the DTO has a value, so a null leaves the orchestration
        // object's own default.
        if ( addressesDTO.getValidated() != null ) {
            addressOrchestration.setValidated( addressesDTO.getValidated() );
        }

        return addressOrchestration;
    }

    /**
     * Entity-to-orchestration direction: the entity name is written back as first name, last and
     * middle name stay unset, and account id is carried over.
     */
    @Override
    public AddressOrchestration addressesToAddressOrchestration(Addresses addresses) {
        if ( addresses == null ) {
            return null;
        }

        AddressOrchestration addressOrchestration = new AddressOrchestration();

        addressOrchestration.setZip( addresses.getZipCode() );
        addressOrchestration.setFirstName( addresses.getName() );
        addressOrchestration.setAddressLine1( addresses.getStreet1() );
        addressOrchestration.setAddressLine2( addresses.getStreet2() );
        addressOrchestration.setAddressLine3( addresses.getStreet3() );
        addressOrchestration.setAddressId( addresses.getId() );
        addressOrchestration.setCity( addresses.getCity() );
        addressOrchestration.setState( addresses.getState() );
        addressOrchestration.setCounty( addresses.getCounty() );
        addressOrchestration.setCountry( addresses.getCountry() );
        addressOrchestration.setEmail( addresses.getEmail() );
        addressOrchestration.setPhone( addresses.getPhone() );
        addressOrchestration.setIsDefault( addresses.getIsDefault() );
        addressOrchestration.setType( addresses.getType() );
        addressOrchestration.setAccountId( addresses.getAccountId() );
        if ( addresses.getValidated() != null ) {
            addressOrchestration.setValidated( addresses.getValidated() );
        }

        return addressOrchestration;
    }

    /**
     * Maps each entry in order through addressesToAddressOrchestration and gives the same result
     * as the list-typed addressesToAddressOrchestration overload further down. Example: three
     * entries with the second one null give a three-entry list whose second entry is null.
     */
    @Override
    public List<AddressOrchestration> addressesListToAddressOrchestrationList(List<Addresses> addresses) {
        if ( addresses == null ) {
            return null;
        }

        // Sizing the new list to the input avoids regrowth; one add per element keeps output index
        // i matched to input index i.
        List<AddressOrchestration> list = new ArrayList<AddressOrchestration>( addresses.size() );
        for ( Addresses addresses1 : addresses ) {
            list.add( addressesToAddressOrchestration( addresses1 ) );
        }

        return list;
    }

    /**
     * Builds a CostCentre from its DTO and converts its budgets through budgetsDTOToBudgets; the
     * id is set only when present.
     */
    @Override
    public CostCentre costCentersDTOToCostCentre(CostCentersDTO costCentreDTO) {
        if ( costCentreDTO == null ) {
            return null;
        }

        CostCentre costCentre = new CostCentre();

        if ( costCentreDTO.getId() != null ) {
            costCentre.setId( costCentreDTO.getId() );
        }
        costCentre.setBudgets( budgetsDTOToBudgets( costCentreDTO.getBudgets() ) );
        costCentre.setName( costCentreDTO.getName() );
        costCentre.setStatus( costCentreDTO.getStatus() );

        return costCentre;
    }

    /**
     * Entity to DTO: the id is copied even when null, and the budgets go through
     * budgetsToBudgetsDTO, so the DTO holds BudgetsDTO objects.
     */
    @Override
    public CostCentersDTO costCentreToCostCentersDTO(CostCentre costCentre) {
        if ( costCentre == null ) {
            return null;
        }

        CostCentersDTO costCentersDTO = new CostCentersDTO();

        costCentersDTO.setId( costCentre.getId() );
        costCentersDTO.setName( costCentre.getName() );
        costCentersDTO.setStatus( costCentre.getStatus() );
        costCentersDTO.setBudgets( budgetsToBudgetsDTO( costCentre.getBudgets() ) );

        return costCentersDTO;
    }

    /**
     * Builds a new CostCentre from a create request. No id is set, and each BudgetRequest becomes
     * a Budgets without id or cost-centre id, so the result carries only name, status, and the
     * budget amounts and dates.
     */
    @Override
    public CostCentre costCentreRequestToCostCentre(CostCentreRequest costCentreRequest) {
        if ( costCentreRequest == null ) {
            return null;
        }

        CostCentre costCentre = new CostCentre();

        costCentre.setBudgets( budgetRequestListToBudgetsList( costCentreRequest.getBudgets() ) );
        costCentre.setName( costCentreRequest.getName() );
        costCentre.setStatus( costCentreRequest.getStatus() );

        return costCentre;
    }

    /**
     * Same fields and the same budget conversion as costCentreToCostCentersDTO, but into the
     * response type.
     */
    @Override
    public CostCentreResponse costCentreToCostCentreResponse(CostCentre costCentre) {
        if ( costCentre == null ) {
            return null;
        }

        CostCentreResponse costCentreResponse = new CostCentreResponse();

        costCentreResponse.setId( costCentre.getId() );
        costCentreResponse.setName( costCentre.getName() );
        costCentreResponse.setStatus( costCentre.getStatus() );
        costCentreResponse.setBudgets( budgetsToBudgetsDTO( costCentre.getBudgets() ) );

        return costCentreResponse;
    }

    /**
     * Builds a Team from its DTO and converts the nested team buyer; cost-centre id is copied even
     * when null.
     */
    @Override
    public Team teamsDTOToTeam(TeamsDTO teamsDTO) {
        if ( teamsDTO == null ) {
            return null;
        }

        Team team = new Team();

        team.setId( teamsDTO.getId() );
        team.setAccountId( teamsDTO.getAccountId() );
        team.setCostCentreId( teamsDTO.getCostCentreId() );
        team.setDescription( teamsDTO.getDescription() );
        team.setName( teamsDTO.getName() );
        team.setStatus( teamsDTO.getStatus() );
        team.setTeamBuyer( accountBuyerDTOToAccountBuyer( teamsDTO.getTeamBuyer() ) );

        return team;
    }

    /**
     * Team to DTO: cost-centre id is copied only when present, so a team without one gets the
     * DTO's constructed value. The buyer is converted through accountBuyerToAccountBuyerDTO.
     */
    @Override
    public TeamsDTO teamToTeamsDTO(Team team) {
        if ( team == null ) {
            return null;
        }

        TeamsDTO teamsDTO = new TeamsDTO();

        teamsDTO.setId( team.getId() );
        teamsDTO.setAccountId( team.getAccountId() );
        if ( team.getCostCentreId() != null ) {
            teamsDTO.setCostCentreId( team.getCostCentreId() );
        }
        teamsDTO.setName( team.getName() );
        teamsDTO.setDescription( team.getDescription() );
        teamsDTO.setStatus( team.getStatus() );
        teamsDTO.setTeamBuyer( accountBuyerToAccountBuyerDTO( team.getTeamBuyer() ) );

        return teamsDTO;
    }

    /**
     * Matches teamToTeamsDTO field for field, including the cost-centre guard, but builds a
     * TeamsResponse; the buyer inside is still an AccountBuyerDTO.
     */
    @Override
    public TeamsResponse teamToTeamsResponse(Team team) {
        if ( team == null ) {
            return null;
        }

        TeamsResponse teamsResponse = new TeamsResponse();

        teamsResponse.setId( team.getId() );
        teamsResponse.setAccountId( team.getAccountId() );
        if ( team.getCostCentreId() != null ) {
            teamsResponse.setCostCentreId( team.getCostCentreId() );
        }
        teamsResponse.setName( team.getName() );
        teamsResponse.setDescription( team.getDescription() );
        teamsResponse.setStatus( team.getStatus() );
        teamsResponse.setTeamBuyer( accountBuyerToAccountBuyerDTO( team.getTeamBuyer() ) );

        return teamsResponse;
    }

    /**
     * Copies id, name, value and account id one to one; the reverse method below guards only the
     * id.
     */
    @Override
    public AccountPropertiesDTO accountPropertyToAccountPropertyDTO(AccountProperties accountProperty) {
        if ( accountProperty == null ) {
            return null;
        }

        AccountPropertiesDTO accountPropertiesDTO = new AccountPropertiesDTO();

        accountPropertiesDTO.setId( accountProperty.getId() );
        accountPropertiesDTO.setName( accountProperty.getName() );
        accountPropertiesDTO.setValue( accountProperty.getValue() );
        accountPropertiesDTO.setAccountId( accountProperty.getAccountId() );

        return accountPropertiesDTO;
    }

    /**
     * A DTO without an id leaves the entity id at its constructed value, while name, value and
     * account id are copied even when null.
     */
    @Override
    public AccountProperties accountPropertyDTOToAccountProperty(AccountPropertiesDTO accountProperty) {
        if ( accountProperty == null ) {
            return null;
        }

        AccountProperties accountProperties = new AccountProperties();

        if ( accountProperty.getId() != null ) {
            accountProperties.setId( accountProperty.getId() );
        }
        accountProperties.setName( accountProperty.getName() );
        accountProperties.setValue( accountProperty.getValue() );
        accountProperties.setAccountId( accountProperty.getAccountId() );

        return accountProperties;
    }

    /**
     * Entity to DTO for one budget. Every field except id is copied only when non-null, so a
     * budget with no end date gives a DTO whose end date is whatever a new BudgetsDTO holds.
     */
    @Override
    public BudgetsDTO budgetsToBudgetsDTO(Budgets budgets) {
        if ( budgets == null ) {
            return null;
        }

        BudgetsDTO budgetsDTO = new BudgetsDTO();

        budgetsDTO.setId( budgets.getId() );
        if ( budgets.getCostCentreId() != null ) {
            budgetsDTO.setCostCentreId( budgets.getCostCentreId() );
        }
        if ( budgets.getTotalBudget() != null ) {
            budgetsDTO.setTotalBudget( budgets.getTotalBudget() );
        }
        if ( budgets.getUsedBudget() != null ) {
            budgetsDTO.setUsedBudget( budgets.getUsedBudget() );
        }
        if ( budgets.getStartDate() != null ) {
            budgetsDTO.setStartDate( budgets.getStartDate() );
        }
        if ( budgets.getEndDate() != null ) {
            budgetsDTO.setEndDate( budgets.getEndDate() );
        }

        return budgetsDTO;
    }

    /**
     * DTO to entity copies all six fields without checks, so nulls pass straight through.
     */
    @Override
    public Budgets budgetsDTOToBudgets(BudgetsDTO budgetsDTO) {
        if ( budgetsDTO == null ) {
            return null;
        }

        Budgets budgets = new Budgets();

        budgets.setId( budgetsDTO.getId() );
        budgets.setCostCentreId( budgetsDTO.getCostCentreId() );
        budgets.setEndDate( budgetsDTO.getEndDate() );
        budgets.setStartDate( budgetsDTO.getStartDate() );
        budgets.setTotalBudget( budgetsDTO.getTotalBudget() );
        budgets.setUsedBudget( budgetsDTO.getUsedBudget() );

        return budgets;
    }

    /**
     * Takes only end date, start date, total budget and used budget from a request; id and
     * cost-centre id stay unset on the new Budgets.
     */
    @Override
    public Budgets budgetRequestToBudgets(BudgetRequest budgetRequest) {
        if ( budgetRequest == null ) {
            return null;
        }

        Budgets budgets = new Budgets();

        budgets.setEndDate( budgetRequest.getEndDate() );
        budgets.setStartDate( budgetRequest.getStartDate() );
        budgets.setTotalBudget( budgetRequest.getTotalBudget() );
        budgets.setUsedBudget( budgetRequest.getUsedBudget() );

        return budgets;
    }

    /**
     * Team id is the only guarded field; id, user id and account id are copied even when null.
     */
    @Override
    public AccountBuyerDTO accountBuyerToAccountBuyerDTO(AccountBuyer accountBuyer) {
        if ( accountBuyer == null ) {
            return null;
        }

        AccountBuyerDTO accountBuyerDTO = new AccountBuyerDTO();

        accountBuyerDTO.setId( accountBuyer.getId() );
        accountBuyerDTO.setUserId( accountBuyer.getUserId() );
        if ( accountBuyer.getTeamId() != null ) {
            accountBuyerDTO.setTeamId( accountBuyer.getTeamId() );
        }
        accountBuyerDTO.setAccountId( accountBuyer.getAccountId() );

        return accountBuyerDTO;
    }

    /**
     * Copies all four ids without checks.
     */
    @Override
    public AccountBuyer accountBuyerDTOToAccountBuyer(AccountBuyerDTO accountBuyerDTO) {
        if ( accountBuyerDTO == null ) {
            return null;
        }

        AccountBuyer accountBuyer = new AccountBuyer();

        accountBuyer.setId( accountBuyerDTO.getId() );
        accountBuyer.setTeamId( accountBuyerDTO.getTeamId() );
        accountBuyer.setUserId( accountBuyerDTO.getUserId() );
        accountBuyer.setAccountId( accountBuyerDTO.getAccountId() );

        return accountBuyer;
    }

    /**
     * List form of accountPropertyToAccountPropertyDTO, used by accountToAccountDTO for the
     * properties list; order and null entries are kept.
     */
    @Override
    public List<AccountPropertiesDTO> accountPropertiesToAccountPropertiesDTO(List<AccountProperties> accountProperties) {
        if ( accountProperties == null ) {
            return null;
        }

        List<AccountPropertiesDTO> list = new ArrayList<AccountPropertiesDTO>( accountProperties.size() );
        for ( AccountProperties accountProperties1 : accountProperties ) {
            list.add( accountPropertyToAccountPropertyDTO( accountProperties1 ) );
        }

        return list;
    }

    /**
     * Used by accountDTOToAccount; each element goes through accountPropertyDTOToAccountProperty.
     */
    @Override
    public List<AccountProperties> accountPropertiesDTOToAccountProperties(List<AccountPropertiesDTO> accountPropertiesDTO) {
        if ( accountPropertiesDTO == null ) {
            return null;
        }

        List<AccountProperties> list = new ArrayList<AccountProperties>( accountPropertiesDTO.size() );
        for ( AccountPropertiesDTO accountPropertiesDTO1 : accountPropertiesDTO ) {
            list.add( accountPropertyDTOToAccountProperty( accountPropertiesDTO1 ) );
        }

        return list;
    }

    /**
     * Java picks this overload from the List argument type. Each element goes to the single-budget
     * overload above. An empty input gives a new empty list, and a null input gives null.
     */
    @Override
    public List<BudgetsDTO> budgetsToBudgetsDTO(List<Budgets> budgets) {
        if ( budgets == null ) {
            return null;
        }

        List<BudgetsDTO> list = new ArrayList<BudgetsDTO>( budgets.size() );
        for ( Budgets budgets1 : budgets ) {
            list.add( budgetsToBudgetsDTO( budgets1 ) );
        }

        return list;
    }

    /**
     * Counterpart for DTO lists; each element goes through the unguarded single-object
     * budgetsDTOToBudgets.
     */
    @Override
    public List<Budgets> budgetsDTOToBudgets(List<BudgetsDTO> budgetsDTO) {
        if ( budgetsDTO == null ) {
            return null;
        }

        List<Budgets> list = new ArrayList<Budgets>( budgetsDTO.size() );
        for ( BudgetsDTO budgetsDTO1 : budgetsDTO ) {
            list.add( budgetsDTOToBudgets( budgetsDTO1 ) );
        }

        return list;
    }

    /**
     * Buyer list overloads delegate per element to the single-object methods with the same names,
     * picked by the element type.
     */
    @Override
    public List<AccountBuyerDTO> accountBuyerToAccountBuyerDTO(List<AccountBuyer> accountBuyers) {
        if ( accountBuyers == null ) {
            return null;
        }

        List<AccountBuyerDTO> list = new ArrayList<AccountBuyerDTO>( accountBuyers.size() );
        for ( AccountBuyer accountBuyer : accountBuyers ) {
            list.add( accountBuyerToAccountBuyerDTO( accountBuyer ) );
        }

        return list;
    }

    @Override
    public List<AccountBuyer> accountBuyerDTOToAccountBuyer(List<AccountBuyerDTO> accountBuyers) {
        if ( accountBuyers == null ) {
            return null;
        }

        List<AccountBuyer> list = new ArrayList<AccountBuyer>( accountBuyers.size() );
        for ( AccountBuyerDTO accountBuyerDTO : accountBuyers ) {
            list.add( accountBuyerDTOToAccountBuyer( accountBuyerDTO ) );
        }

        return list;
    }

    /**
     * Gives the same result as addressesListToAddressOrchestrationList. Each entry goes to the
     * single-object overload, which Java selects because addresses1 is an Addresses rather than a
     * List.
     */
    @Override
    public List<AddressOrchestration> addressesToAddressOrchestration(List<Addresses> addresses) {
        if ( addresses == null ) {
            return null;
        }

        List<AddressOrchestration> list = new ArrayList<AddressOrchestration>( addresses.size() );
        for ( Addresses addresses1 : addresses ) {
            list.add( addressesToAddressOrchestration( addresses1 ) );
        }

        return list;
    }

    /**
     * Converts each team with teamToTeamsDTO, so the buyer inside every team is converted too.
     */
    @Override
    public List<TeamsDTO> teamToTeamsDTO(List<Team> team) {
        if ( team == null ) {
            return null;
        }

        List<TeamsDTO> list = new ArrayList<TeamsDTO>( team.size() );
        for ( Team team1 : team ) {
            list.add( teamToTeamsDTO( team1 ) );
        }

        return list;
    }

    /**
     * Public entry for contracts. Elements go to the protected single-contract overload, which
     * also converts each contract's documents.
     */
    @Override
    public List<ContractsDTO> contractsToContractsDTO(List<Contracts> contracts) {
        if ( contracts == null ) {
            return null;
        }

        List<ContractsDTO> list = new ArrayList<ContractsDTO>( contracts.size() );
        for ( Contracts contracts1 : contracts ) {
            list.add( contractsToContractsDTO( contracts1 ) );
        }

        return list;
    }

    /**
     * Turns each user into an AccountBuyerInfoDTO through usersToAccountBuyerInfoDTO, which brings
     * along addresses, credentials, identities and custom properties.
     */
    @Override
    public List<AccountBuyerInfoDTO> cutomersToAccountBuyerInfoDTO(List<Users> users) {
        if ( users == null ) {
            return null;
        }

        List<AccountBuyerInfoDTO> list = new ArrayList<AccountBuyerInfoDTO>( users.size() );
        for ( Users users1 : users ) {
            list.add( usersToAccountBuyerInfoDTO( users1 ) );
        }

        return list;
    }

    /**
     * Each cost centre becomes a CostCentreResponse with its budgets converted to BudgetsDTO.
     */
    @Override
    public List<CostCentreResponse> costCentreToCostCentreResponse(List<CostCentre> costCentres) {
        if ( costCentres == null ) {
            return null;
        }

        List<CostCentreResponse> list = new ArrayList<CostCentreResponse>( costCentres.size() );
        for ( CostCentre costCentre : costCentres ) {
            list.add( costCentreToCostCentreResponse( costCentre ) );
        }

        return list;
    }

    /**
     * Public list entry that delegates to the protected single-privilege overload below.
     */
    @Override
    public List<PrivilegeResponse> privilegeToPrivilegeResponse(List<Privilege> privilegeList) {
        if ( privilegeList == null ) {
            return null;
        }

        List<PrivilegeResponse> list = new ArrayList<PrivilegeResponse>( privilegeList.size() );
        for ( Privilege privilege : privilegeList ) {
            list.add( privilegeToPrivilegeResponse( privilege ) );
        }

        return list;
    }

    /**
     * Each UserRoles becomes a UserRolesResponse carrying the user id and a copied roles list.
     */
    @Override
    public List<UserRolesResponse> userRolesToUserRolesResponse(List<UserRoles> userRolesList) {
        if ( userRolesList == null ) {
            return null;
        }

        List<UserRolesResponse> list = new ArrayList<UserRolesResponse>( userRolesList.size() );
        for ( UserRoles userRoles : userRolesList ) {
            list.add( userRolesToUserRolesResponse( userRoles ) );
        }

        return list;
    }

    /**
     * Roles are converted one by one, but the privileges inside each role stay Privilege objects;
     * see roleToRoleResponse.
     */
    @Override
    public List<RoleResponse> roleToRoleResponse(List<Role> roleList) {
        if ( roleList == null ) {
            return null;
        }

        List<RoleResponse> list = new ArrayList<RoleResponse>( roleList.size() );
        for ( Role role : roleList ) {
            list.add( roleToRoleResponse( role ) );
        }

        return list;
    }

    /**
     * Copies the four contact fields of an AccountRep; accountToAccountDTO uses it for the
     * account's rep.
     */
    protected AccountRepDTO accountRepToAccountRepDTO(AccountRep accountRep) {
        if ( accountRep == null ) {
            return null;
        }

        AccountRepDTO accountRepDTO = new AccountRepDTO();

        accountRepDTO.setFirstName( accountRep.getFirstName() );
        accountRepDTO.setLastName( accountRep.getLastName() );
        accountRepDTO.setEmail( accountRep.getEmail() );
        accountRepDTO.setPhoneNumber( accountRep.getPhoneNumber() );

        return accountRepDTO;
    }

    /**
     * Reverse of the helper above, used by accountDTOToAccount.
     */
    protected AccountRep accountRepDTOToAccountRep(AccountRepDTO accountRepDTO) {
        if ( accountRepDTO == null ) {
            return null;
        }

        AccountRep accountRep = new AccountRep();

        accountRep.setFirstName( accountRepDTO.getFirstName() );
        accountRep.setLastName( accountRepDTO.getLastName() );
        accountRep.setEmail( accountRepDTO.getEmail() );
        accountRep.setPhoneNumber( accountRepDTO.getPhoneNumber() );

        return accountRep;
    }

    /**
     * Only name and value are carried into the settings DTO.
     */
    protected AccountCollectionPropertyDTO accountCollectionPropertyToAccountCollectionPropertyDTO(AccountCollectionProperty accountCollectionProperty) {
        if ( accountCollectionProperty == null ) {
            return null;
        }

        AccountCollectionPropertyDTO accountCollectionPropertyDTO = new AccountCollectionPropertyDTO();

        accountCollectionPropertyDTO.setName( accountCollectionProperty.getName() );
        accountCollectionPropertyDTO.setValue( accountCollectionProperty.getValue() );

        return accountCollectionPropertyDTO;
    }

    protected List<AccountCollectionPropertyDTO> accountCollectionPropertyListToAccountCollectionPropertyDTOList(List<AccountCollectionProperty> list) {
        if ( list == null ) {
            return null;
        }

        List<AccountCollectionPropertyDTO> list1 = new ArrayList<AccountCollectionPropertyDTO>( list.size() );
        for ( AccountCollectionProperty accountCollectionProperty : list ) {
            list1.add( accountCollectionPropertyToAccountCollectionPropertyDTO( accountCollectionProperty ) );
        }

        return list1;
    }

    /**
     * Copies id, description and name of an account type for accountSettingsToAccountSettingsDTO.
     */
    protected AccountTypeDTO accountTypeToAccountTypeDTO(AccountType accountType) {
        if ( accountType == null ) {
            return null;
        }

        AccountTypeDTO accountTypeDTO = new AccountTypeDTO();

        accountTypeDTO.setId( accountType.getId() );
        accountTypeDTO.setDescription( accountType.getDescription() );
        accountTypeDTO.setName( accountType.getName() );

        return accountTypeDTO;
    }

    protected List<AccountTypeDTO> accountTypeListToAccountTypeDTOList(List<AccountType> list) {
        if ( list == null ) {
            return null;
        }

        List<AccountTypeDTO> list1 = new ArrayList<AccountTypeDTO>( list.size() );
        for ( AccountType accountType : list ) {
            list1.add( accountTypeToAccountTypeDTO( accountType ) );
        }

        return list1;
    }

    /**
     * Feeds costCentreRequestToCostCentre; each request budget becomes a Budgets through
     * budgetRequestToBudgets, keeping order and null entries.
     */
    protected List<Budgets> budgetRequestListToBudgetsList(List<BudgetRequest> list) {
        if ( list == null ) {
            return null;
        }

        List<Budgets> list1 = new ArrayList<Budgets>( list.size() );
        for ( BudgetRequest budgetRequest : list ) {
            list1.add( budgetRequestToBudgets( budgetRequest ) );
        }

        return list1;
    }

    /**
     * Converts one contract document for contractsToContractsDTO.
     */
    protected DocumentsDTO documentsToDocumentsDTO(Documents documents) {
        if ( documents == null ) {
            return null;
        }

        DocumentsDTO documentsDTO = new DocumentsDTO();

        documentsDTO.setId( documents.getId() );
        documentsDTO.setContractId( documents.getContractId() );
        documentsDTO.setType( documents.getType() );
        documentsDTO.setName( documents.getName() );
        // Arrays.copyOf with the full length makes an independent byte array, so changing the DTO
        // content cannot change the entity's bytes. A null content leaves the DTO field unset.
        // Example: a 2048-byte document gives a new 2048-byte array with the same values.
        byte[] content = documents.getContent();
        if ( content != null ) {
            documentsDTO.setContent( Arrays.copyOf( content, content.length ) );
        }

        return documentsDTO;
    }

    protected List<DocumentsDTO> documentsListToDocumentsDTOList(List<Documents> list) {
        if ( list == null ) {
            return null;
        }

        List<DocumentsDTO> list1 = new ArrayList<DocumentsDTO>( list.size() );
        for ( Documents documents : list ) {
            list1.add( documentsToDocumentsDTO( documents ) );
        }

        return list1;
    }

    /**
     * Converts a contract and its document list. Credit limit, payment term id, start time and end
     * time are set only when present, so a null in any of them leaves the new ContractsDTO's own
     * value.
     */
    protected ContractsDTO contractsToContractsDTO(Contracts contracts) {
        if ( contracts == null ) {
            return null;
        }

        ContractsDTO contractsDTO = new ContractsDTO();

        contractsDTO.setId( contracts.getId() );
        contractsDTO.setAccountId( contracts.getAccountId() );
        contractsDTO.setName( contracts.getName() );
        if ( contracts.getCreditLimit() != null ) {
            contractsDTO.setCreditLimit( contracts.getCreditLimit() );
        }
        contractsDTO.setCatalogId( contracts.getCatalogId() );
        contractsDTO.setPriceListId( contracts.getPriceListId() );
        contractsDTO.setMerchNavigationId( contracts.getMerchNavigationId() );
        contractsDTO.setPaymentMethod( contracts.getPaymentMethod() );
        if ( contracts.getPaymentTermId() != null ) {
            contractsDTO.setPaymentTermId( contracts.getPaymentTermId() );
        }
        contractsDTO.setPaymentTermName( contracts.getPaymentTermName() );
        contractsDTO.setStatus( contracts.getStatus() );
        if ( contracts.getStartTime() != null ) {
            contractsDTO.setStartTime( contracts.getStartTime() );
        }
        if ( contracts.getEndTime() != null ) {
            contractsDTO.setEndTime( contracts.getEndTime() );
        }
        // Documents go through documentsListToDocumentsDTOList, so each document's bytes are
        // copied as in documentsToDocumentsDTO.
        contractsDTO.setDocuments( documentsListToDocumentsDTOList( contracts.getDocuments() ) );

        return contractsDTO;
    }

    /**
     * Takes the user-package Addresses type, named in full because the account-package Addresses
     * is imported. Every field, including validation date and type, is copied without checks.
     */
    protected AddressesDTO addressesToAddressesDTO(com.renvazo.user.model.Addresses addresses) {
        if ( addresses == null ) {
            return null;
        }

        AddressesDTO addressesDTO = new AddressesDTO();

        addressesDTO.setCity( addresses.getCity() );
        addressesDTO.setCountry( addresses.getCountry() );
        addressesDTO.setCounty( addresses.getCounty() );
        addressesDTO.setIsDefault( addresses.getIsDefault() );
        addressesDTO.setEmail( addresses.getEmail() );
        addressesDTO.setFirstName( addresses.getFirstName() );
        addressesDTO.setId( addresses.getId() );
        addressesDTO.setLastName( addresses.getLastName() );
        addressesDTO.setMiddleName( addresses.getMiddleName() );
        addressesDTO.setPhone( addresses.getPhone() );
        addressesDTO.setState( addresses.getState() );
        addressesDTO.setStreet1( addresses.getStreet1() );
        addressesDTO.setStreet2( addresses.getStreet2() );
        addressesDTO.setStreet3( addresses.getStreet3() );
        addressesDTO.setType( addresses.getType() );
        addressesDTO.setValidated( addresses.getValidated() );
        addressesDTO.setValidatedOn( addresses.getValidatedOn() );
        addressesDTO.setValidationType( addresses.getValidationType() );
        addressesDTO.setZipCode( addresses.getZipCode() );

        return addressesDTO;
    }

    protected List<AddressesDTO> addressesListToAddressesDTOList(List<com.renvazo.user.model.Addresses> list) {
        if ( list == null ) {
            return null;
        }

        List<AddressesDTO> list1 = new ArrayList<AddressesDTO>( list.size() );
        for ( com.renvazo.user.model.Addresses addresses : list ) {
            list1.add( addressesToAddressesDTO( addresses ) );
        }

        return list1;
    }

    /**
     * Copies question and answer text as they are.
     */
    protected SecurityQuestionsDTO securityQuestionsToSecurityQuestionsDTO(SecurityQuestions securityQuestions) {
        if ( securityQuestions == null ) {
            return null;
        }

        SecurityQuestionsDTO securityQuestionsDTO = new SecurityQuestionsDTO();

        securityQuestionsDTO.setAnswer( securityQuestions.getAnswer() );
        securityQuestionsDTO.setQuestion( securityQuestions.getQuestion() );

        return securityQuestionsDTO;
    }

    protected List<SecurityQuestionsDTO> securityQuestionsListToSecurityQuestionsDTOList(List<SecurityQuestions> list) {
        if ( list == null ) {
            return null;
        }

        List<SecurityQuestionsDTO> list1 = new ArrayList<SecurityQuestionsDTO>( list.size() );
        for ( SecurityQuestions securityQuestions : list ) {
            list1.add( securityQuestionsToSecurityQuestionsDTO( securityQuestions ) );
        }

        return list1;
    }

    /**
     * Carries id, password and the converted security question list into the DTO.
     */
    protected CredentialsDTO credentialsToCredentialsDTO(Credentials credentials) {
        if ( credentials == null ) {
            return null;
        }

        CredentialsDTO credentialsDTO = new CredentialsDTO();

        credentialsDTO.setId( credentials.getId() );
        credentialsDTO.setPassword( credentials.getPassword() );
        credentialsDTO.setSecurityQuestions( securityQuestionsListToSecurityQuestionsDTOList( credentials.getSecurityQuestions() ) );

        return credentialsDTO;
    }

    /**
     * Copies id, identity value, status and type.
     */
    protected IdentitiesDTO identitiesToIdentitiesDTO(Identities identities) {
        if ( identities == null ) {
            return null;
        }

        IdentitiesDTO identitiesDTO = new IdentitiesDTO();

        identitiesDTO.setId( identities.getId() );
        identitiesDTO.setIdentity( identities.getIdentity() );
        identitiesDTO.setStatus( identities.getStatus() );
        identitiesDTO.setType( identities.getType() );

        return identitiesDTO;
    }

    protected List<IdentitiesDTO> identitiesListToIdentitiesDTOList(List<Identities> list) {
        if ( list == null ) {
            return null;
        }

        List<IdentitiesDTO> list1 = new ArrayList<IdentitiesDTO>( list.size() );
        for ( Identities identities : list ) {
            list1.add( identitiesToIdentitiesDTO( identities ) );
        }

        return list1;
    }

    /**
     * Builds the buyer-info view of a user, converting addresses, credentials and identities
     * through the helpers above; the remaining fields are copied directly.
     */
    protected AccountBuyerInfoDTO usersToAccountBuyerInfoDTO(Users users) {
        if ( users == null ) {
            return null;
        }

        AccountBuyerInfoDTO accountBuyerInfoDTO = new AccountBuyerInfoDTO();

        accountBuyerInfoDTO.setAddresses( addressesListToAddressesDTOList( users.getAddresses() ) );
        accountBuyerInfoDTO.setCollectionId( users.getCollectionId() );
        accountBuyerInfoDTO.setCredentials( credentialsToCredentialsDTO( users.getCredentials() ) );
        // Custom properties go into a new HashMap, so later puts or removes on either map do not
        // affect the other. The HashMap need not keep the source map's iteration order, and a null
        // map stays null.
        Map<String, String> map = users.getCustomProperties();
        if ( map != null ) {
            accountBuyerInfoDTO.setCustomProperties( new HashMap<String, String>( map ) );
        }
        else {
            accountBuyerInfoDTO.setCustomProperties( null );
        }
        accountBuyerInfoDTO.setDateOfBirth( users.getDateOfBirth() );
        accountBuyerInfoDTO.setEmail( users.getEmail() );
        accountBuyerInfoDTO.setFirstName( users.getFirstName() );
        accountBuyerInfoDTO.setGender( users.getGender() );
        accountBuyerInfoDTO.setGuest( users.getGuest() );
        accountBuyerInfoDTO.setId( users.getId() );
        accountBuyerInfoDTO.setIdentities( identitiesListToIdentitiesDTOList( users.getIdentities() ) );
        accountBuyerInfoDTO.setLastName( users.getLastName() );
        accountBuyerInfoDTO.setPhoneNumber( users.getPhoneNumber() );
        accountBuyerInfoDTO.setUserName( users.getUserName() );
        accountBuyerInfoDTO.setPhoto( users.getPhoto() );
        accountBuyerInfoDTO.setPreferences( users.getPreferences() );
        accountBuyerInfoDTO.setStatus( users.getStatus() );
        accountBuyerInfoDTO.setType( users.getType() );

        return accountBuyerInfoDTO;
    }

    /**
     * Copies all eleven privilege fields, the created and updated audit fields among them, without
     * checks.
     */
    protected PrivilegeResponse privilegeToPrivilegeResponse(Privilege privilege) {
        if ( privilege == null ) {
            return null;
        }

        PrivilegeResponse privilegeResponse = new PrivilegeResponse();

        privilegeResponse.setAction( privilege.getAction() );
        privilegeResponse.setConditionFlag( privilege.getConditionFlag() );
        privilegeResponse.setCreatedBy( privilege.getCreatedBy() );
        privilegeResponse.setCreatedTimestamp( privilege.getCreatedTimestamp() );
        privilegeResponse.setDescription( privilege.getDescription() );
        privilegeResponse.setEntity( privilege.getEntity() );
        privilegeResponse.setId( privilege.getId() );
        privilegeResponse.setLevel( privilege.getLevel() );
        privilegeResponse.setService( privilege.getService() );
        privilegeResponse.setUpdatedBy( privilege.getUpdatedBy() );
        privilegeResponse.setUpdatedTimestamp( privilege.getUpdatedTimestamp() );

        return privilegeResponse;
    }

    /**
     * Keeps the user id and a shallow copy of the roles list; the UserRole elements are shared,
     * not converted.
     */
    protected UserRolesResponse userRolesToUserRolesResponse(UserRoles userRoles) {
        if ( userRoles == null ) {
            return null;
        }

        UserRolesResponse userRolesResponse = new UserRolesResponse();

        List<UserRole> list = userRoles.getRoles();
        if ( list != null ) {
            userRolesResponse.setRoles( new ArrayList<UserRole>( list ) );
        }
        else {
            userRolesResponse.setRoles( null );
        }
        userRolesResponse.setUserId( userRoles.getUserId() );

        return userRolesResponse;
    }

    /**
     * Copies a role's fields one to one, with no null checks.
     */
    protected RoleResponse roleToRoleResponse(Role role) {
        if ( role == null ) {
            return null;
        }

        RoleResponse roleResponse = new RoleResponse();

        roleResponse.setCreatedBy( role.getCreatedBy() );
        roleResponse.setCreatedTimestamp( role.getCreatedTimestamp() );
        roleResponse.setDescription( role.getDescription() );
        roleResponse.setId( role.getId() );
        roleResponse.setName( role.getName() );
        // The privilege list is copied into a new ArrayList holding the same Privilege objects
        // rather than being converted to PrivilegeResponse, so the response carries auth model
        // objects.
        List<Privilege> list = role.getPrivileges();
        if ( list != null ) {
            roleResponse.setPrivileges( new ArrayList<Privilege>( list ) );
        }
        else {
            roleResponse.setPrivileges( null );
        }
        roleResponse.setType( role.getType() );
        roleResponse.setUpdatedBy( role.getUpdatedBy() );
        roleResponse.setUpdatedTimestamp( role.getUpdatedTimestamp() );

        return roleResponse;
    }
}
