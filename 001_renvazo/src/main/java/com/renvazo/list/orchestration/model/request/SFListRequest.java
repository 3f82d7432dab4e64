/*
 * Extends the common list request with the list's identifiers, type, item type, owning account,
 * timestamps and item entries, so one bean carries a whole list through JSON binding. setId writes
 * both id and listId, and listId has no public setter of its own. collectionId is kept out of JSON
 * and can be read or changed only through its getter and setter.
 */
package com.renvazo.list.orchestration.model.request;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.Size;

/**
 * NON_DEFAULT inclusion is declared here as well, so the fields this class adds are also left out
 * of serialized JSON while they are still null.
 */
@ApiModel(description = "This model contains the list details.")
@JsonInclude(JsonInclude.Include.NON_DEFAULT)

public class SFListRequest extends SFListCommonRequest {

	private static final long serialVersionUID = 1L;

	@ApiModelProperty(value = "Indicates the unique auto-generated identifier to identify the list. It is a readonly field", example = "32794")
	@Size(min = 0, max = 255)
	private String listId;

	@ApiModelProperty(value = "Indicates the unique auto-generated identifier to identify the list. It is a readonly field", example = "32794")
	@Size(min = 0, max = 255)
	private String id;

	@ApiModelProperty(value = "Indicates the type of the list. The possible types are:"
			+ "<br/><ul><li>WISHLIST - The WISHLIST serves as a way for the customers to select and track their desired items for purchase at a later date.</li>"
			+ "<li>SAVEFORLATER - To wait until another day to buy some of the items, then use SAVEFORLATER.</li>"
			+ "<li>FAVOURITES - When the type is mentioned as FAVOURITES, the customer selects the items which they liked the most while logged in. Those items will be available all the time in the site untile removed.</li></ul>", example = "WISHLIST", allowableValues = "WISHLIST, FAVORITES, SAVEFORLATER", required = true)
	@Size(min = 0, max = 255)
	@JsonProperty("type")
	private String type;

	@ApiModelProperty(value = "Holds a valid collection identifier of this microservice."
			+ "The collection is the top most entity of a microservice under which all the other entities/resources reside. It holds string value. ", example = "My Fav", required = true)
	@JsonIgnore
	private Long collectionId;

	@ApiModelProperty(value = "Indicates the unique valid identifier of the account for which this list belongs to. It is a readonly field", example = "9832643")
	@Size(min = 0, max = 255)
	@JsonProperty("accountId")
	private String accountId;

	@ApiModelProperty(value = "Specifies the type of the list item. The possible item type values are:"
			+ "<br/><ul><li>SKU - The SKU is the unique number which distinguishes one product from another. It is used, most often, for the purpose of accounting for inventory.</li>"
			+ "<li>PRODUCT - Each product has the unique number, allowing smooth tracking as products move in and out of a store.</li></ul>", example = "SKU")
	@Size(min = 0, max = 255)
	@JsonProperty("itemType")
	private String itemType;

	@ApiModelProperty(value = "Contains the date and time in which the list was created. It is represented in milliseconds since the UNIX epoch (January 1, 1970 00:00:00 UTC). This value can be null or empty. It is a readonly field", example = "1532979519149")
	@Size(min = 0, max = 255)
	@JsonProperty("createdTime")
	private String createdTime;

	@ApiModelProperty(value = "Contains the date and time in which the list was last updated. It is represented in milliseconds since the UNIX epoch (January 1, 1970 00:00:00 UTC). This value can be null or empty. It is a readonly field", example = "1532979519149")
	@Size(min = 0, max = 255)
	@JsonProperty("updatedTime")
	private String updatedTime;

	@ApiModelProperty(value = "This model captures the list item information.")
	private List<SFListItemRequest> listItems;

	/**
	 * @deprecated Set through {@link #setId(String)} instead.
	 */
	@Deprecated
	private void setListId(String id) {
		// Private, so among this class's methods only setId can change listId, and it passes the
		// same value it stores in id.
		this.listId = id;
	}

	/**
	 * Sets the id and keeps the listId in sync with it.
	 * 
	 * @param id the id to set
	 */
	@Deprecated
	public void setId(String id) {
		this.id = id;
		// Copying the value into listId keeps both getters in step: after setId("32794"), getId
		// and getListId each return "32794", and setId(null) clears both.
		setListId(id);
	}

	/**
	 * @return the listId
	 */
	public String getListId() {
		return listId;
	}

	/**
	 * @return the id
	 */
	public String getId() {
		return id;
	}

	/**
	 * @return the type
	 */
	public String getType() {
		return type;
	}

	/**
	 * @return the collectionId
	 */
	public Long getCollectionId() {
		return collectionId;
	}

	/**
	 * @return the accountId
	 */
	public String getAccountId() {
		return accountId;
	}

	/**
	 * @return the itemType
	 */
	public String getItemType() {
		return itemType;
	}

	/**
	 * @return the createdTime
	 */
	public String getCreatedTime() {
		return createdTime;
	}

	/**
	 * @return the updatedTime
	 */
	public String getUpdatedTime() {
		return updatedTime;
	}

	/**
	 * @return the listItems
	 */
	public List<SFListItemRequest> getListItems() {
		return listItems;
	}

	/**
	 * @param type the type to set
	 */
	public void setType(final String type) {
		this.type = type;
	}

	/**
	 * @param collectionId the collectionId to set
	 */
	public void setCollectionId(final Long collectionId) {
		this.collectionId = collectionId;
	}

	/**
	 * @param accountId the accountId to set
	 */
	public void setAccountId(final String accountId) {
		this.accountId = accountId;
	}

	/**
	 * @param itemType the itemType to set
	 */
	public void setItemType(final String itemType) {
		this.itemType = itemType;
	}

	/**
	 * @param createdTime the createdTime to set
	 */
	public void setCreatedTime(final String createdTime) {
		this.createdTime = createdTime;
	}

	/**
	 * @param updatedTime the updatedTime to set
	 */
	public void setUpdatedTime(final String updatedTime) {
		this.updatedTime = updatedTime;
	}

	/**
	 * @param listItems the listItems to set
	 */
	public void setListItems(final List<SFListItemRequest> listItems) {
		this.listItems = listItems;
	}

}
