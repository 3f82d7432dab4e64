/*
 * Carries the account type list and the collection property list with no paging details;
 * AccountModelMapper turns it into AccountSettingsDTO by copying both lists under the same names.
 * Unknown JSON properties are ignored and null lists are omitted.
 */
package com.renvazo.account.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.List;

/**
 * @desc This DTO contains list of all Settings attributes.
 */

@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class AccountSettings {

	/**
	 * Uses the same element types as the paged AccountTypes and AccountCollectionsProperty
	 * wrappers, but without their PageableInfo.
	 */
	private List<AccountType> accountTypes;
	private List<AccountCollectionProperty> collectionProperties;

	public AccountSettings() {

	}

	public AccountSettings(final List<AccountType> accountTypes, final List<AccountCollectionProperty> collectionProperties) {
		this.accountTypes = accountTypes;
		this.collectionProperties = collectionProperties;
	}

	/*
	 * Getters
	 */

	public List<AccountType> getAccountTypes() {
		return accountTypes;
	}

	public List<AccountCollectionProperty> getCollectionProperties() {
		return collectionProperties;
	}

	/*
	 * Setters
	 */

	public void setAccountTypes(final List<AccountType> accountTypes) {
		this.accountTypes = accountTypes;
	}

	public void setCollectionProperties(final List<AccountCollectionProperty> collectionProperties) {
		this.collectionProperties = collectionProperties;
	}

}
