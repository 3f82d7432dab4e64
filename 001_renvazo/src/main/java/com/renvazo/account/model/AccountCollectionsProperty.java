/*
 * Wraps one page of AccountCollectionProperty entries with its PageableInfo paging details; the
 * same element type fills the collectionProperties list of AccountSettings. Unknown JSON
 * properties are ignored on read and null fields are omitted on write.
 */
package com.renvazo.account.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.renvazo.cart.model.PageableInfo;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * @desc DTO contains list of all AccountCollectionProperties attributes with pagination.
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class AccountCollectionsProperty implements Serializable {

	/**
	 * @fieldName serialVersionUID
	 * @typelong
	 */
	private static final long serialVersionUID = 1L;

	@ApiModelProperty(value = "This model contains a list of AccountCollectionsProperty with its pagination details.")
	private PageableInfo pageableInfo;

	/**
	 * Holds the list passed in directly; the getter hands back the same object without copying.
	 */
	@ApiModelProperty(value = "Contains a list of AccountCollectionsProperty.")
	private List<AccountCollectionProperty> properties;

	/**
	 * Jackson needs this no-argument constructor to deserialize, since the two-argument one
	 * carries no creator annotations.
	 */
	public AccountCollectionsProperty() {

	}

	/**
	 * Either argument may be null; a null field is then left out of the JSON.
	 */
	public AccountCollectionsProperty(final PageableInfo pageableInfo, final List<AccountCollectionProperty> properties) {
		super();
		this.pageableInfo = pageableInfo;
		this.properties = properties;
	}

	/*
	 * Getters
	 */

	public PageableInfo getPageableInfo() {
		return pageableInfo;
	}

	public List<AccountCollectionProperty> getProperties() {
		return properties;
	}

	/*
	 * Setters
	 */

	public void setPageableInfo(final PageableInfo pageableInfo) {
		this.pageableInfo = pageableInfo;
	}

	public void setProperties(final List<AccountCollectionProperty> properties) {
		this.properties = properties;
	}

}
