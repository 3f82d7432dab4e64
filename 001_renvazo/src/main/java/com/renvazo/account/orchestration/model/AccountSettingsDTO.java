/*
 * Groups two lists of account settings, the account types and the collection properties, for JSON
 * transfer and API documentation.
 */
package com.renvazo.account.orchestration.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(description="This model contains account Settings.")
public class AccountSettingsDTO 
{
	
	@ApiModelProperty(value="Indicates the list of account types.")
	private List<AccountTypeDTO> accountTypes;
	
	@ApiModelProperty(value="Indicates the list of account collection properties.")
	private List<AccountCollectionPropertyDTO> collectionProperties;
	
	public List<AccountTypeDTO> getAccountTypes() {
		return accountTypes;
	}
	/**
	 * Stores the caller's list reference as is, so later changes to that list show through the
	 * getter. Either list stays null until it is set.
	 */
	public void setAccountTypes(List<AccountTypeDTO> accountTypes) {
		this.accountTypes = accountTypes;
	}
	public List<AccountCollectionPropertyDTO> getCollectionProperties() {
		return collectionProperties;
	}
	public void setCollectionProperties(List<AccountCollectionPropertyDTO> collectionProperties) {
		this.collectionProperties = collectionProperties;
	}

}
