/*
 * Holds one list and its items as a mutable, serializable bean that Jackson maps to and from JSON
 * and that Swagger annotations document. Each method only stores or returns a field, except setId,
 * which writes the same value into both id and listId. Items sit in a List of SFListItem objects.
 * The response code and message let the same object carry the outcome of an operation back with
 * the data. Null fields are left out of the JSON, and collectionId never appears in it.
 */
package com.renvazo.list.orchestration.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.renvazo.list.model.AccessType;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import javax.validation.constraints.Size;

/**
 * NON_DEFAULT at class level drops any property whose value equals the one a freshly constructed
 * instance has; since every field starts out null, null fields are omitted from the output.
 */
@JsonInclude(Include.NON_DEFAULT)
@ApiModel(description = "This model contains the list details.")
public class SFList implements Serializable {
    /**
     * Java serialization compares this value when reading a stream, so keeping it fixed means a
     * field change does not by itself make earlier streams unreadable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Mirror of id: it is written only by setListId, which only setId calls, so it holds whatever
     * value was last passed to setId.
     */
    @ApiModelProperty(value = "Indicates the unique auto-generated identifier to identify the list.", example = "32794")
    @Size(min = 0, max = 255)
    private String listId;

    /**
     * Being private, it keeps outside code from setting listId apart from id.
     */
    @Deprecated
    private void setListId(String id) {
        this.listId = id;
    }

    /**
     * Sets id and then copies the same value into listId, so getId and getListId agree afterwards;
     * passing null clears both.
     */
    @Deprecated
    public void setId(String id) {
        this.id = id;
        setListId(id);
    }

    /**
     * Has no JsonProperty of its own, so its JSON name id comes from getId and setId.
     */
    @ApiModelProperty(value = "Indicates the unique auto-generated identifier to identify the list.", required = false, example = "32794")
    @Size(min = 0, max = 255)
    private String id;

    public String getListId() {
        return listId;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Long getCollectionId() {
        return collectionId;
    }

    public String getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getItemType() {
        return itemType;
    }

    public AccessType getAccessType() {
        return accessType;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    public Map<String, String> getProperties() {
        return properties;
    }

    public List<SFListItem> getListItems() {
        return listItems;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    /**
     * Marked required only in the API documentation; nothing in this class rejects a null name,
     * and the length bound applies only where a validator runs.
     */
    @ApiModelProperty(value = "Indicates the name of the list.", required = true, example = "My Fav")
    @Size(min = 0, max = 255)
    @JsonProperty("name")
    private String name;
    /**
     * JsonIgnore removes this property from both reading and writing JSON, so it is filled only in
     * code through setCollectionId and never reaches the client.
     */
    @ApiModelProperty(value = "Holds a valid collection identifier of this microservice."
            + "The collection is the top most entity of a microservice "
            + "under which all the other entities/resources reside. It holds string value. ", required = true, example = "My Fav")
    @JsonIgnore
    private Long collectionId;
    /**
     * Kept as a free-form string: the allowed values appear only in the API documentation, and any
     * string passed to setType is stored as given.
     */
    @ApiModelProperty(value = "Indicates the type of the list. The possible types are:<br/>"
            + "<ul><li>WISHLIST - The WISHLIST serves as a way for the customers to select and "
            + "track their desired items for purchase at a later date.</li>"
            + "<li>SAVEFORLATER - To wait until another day to buy some of the items, then use SAVEFORLATER.</li>"
            + "<li>FAVOURITES - When the type is mentioned as FAVOURITES, "
            + "the customer selects the items which they liked the most while logged in. "
            + "Those items will be available all the time in the site untile removed.</li></ul>", allowableValues = "WISHLIST, FAVORITES, SAVEFORLATER",
            required = true, example = "WISHLIST")
    @Size(min = 0, max = 255)
    @JsonProperty("type")
    private String type;
    @ApiModelProperty(value = "Indicates the unique valid identifier of the customer who owns the list. The user ID will be fetched based on the user’s "
            + "session ID passed by the client's storefont in the request.", example = "43354")
    @Size(min = 0, max = 255)
    @JsonProperty("userId")
    private String userId;
    @ApiModelProperty(value = "Indicates the unique valid identifier of the account for which this list belongs to.", example = "9832643")
    @Size(min = 0, max = 255)
    @JsonProperty("accountId")
    private String accountId;
    @ApiModelProperty(value = "Specifies the type of the list item. The possible item type values are:<br/>"
            + "<ul><li>SKU - The SKU is the unique number which distinguishes one product from another. "
            + "It is used, most often, for the purpose of accounting for inventory.</li>"
            + "<li>PRODUCT - Each product has the unique number, allowing smooth tracking as products "
            + "move in and out of a store.</li></ul>", example = "SKU")
    @Size(min = 0, max = 255)
    @JsonProperty("itemType")
    private String itemType;
    /**
     * Typed as the AccessType enum, so with default mapper settings Jackson refuses a JSON value
     * that matches none of its constants.
     */
    @ApiModelProperty(value = "Indicates the access type of the list. The possible values are:<br/>"
            + "<ul><li>PUBLIC - When the accessType is PUBLIC for the list, then that list can be viewed by other customers also."
            + "</li><li>PRIVATE - If the accessType is PRIVATE, then only the customer who created that list can only able to view it.</li></ul>", example = "PUBLIC")
    @Size(min = 0, max = 255)
    @JsonProperty("accessType")
    private AccessType accessType;
    /**
     * Held as a string, so the epoch-millisecond value is neither parsed nor checked here; a null
     * value is left out of the output.
     */
    @ApiModelProperty(value = "Contains the date and time in which the list was created. It is represented in milliseconds since the "
            + "UNIX epoch (January 1, 1970 00:00:00 UTC). This value can be null or empty.", example = "1532979519149")
    @Size(min = 0, max = 255)
    @JsonProperty("createdTime")
    private String createdTime;
    @ApiModelProperty(value = "Contains the date and time in which the list was last updated. "
            + "It is represented in milliseconds since the UNIX epoch (January 1, 1970 00:00:00 UTC). "
            + "This value can be null or empty.", example = "1532979519149")
    @Size(min = 0, max = 255)
    @JsonProperty("updatedTime")
    private String updatedTime;
    /**
     * When validated, the Size bound limits the number of map entries to 255, not the length of
     * keys or values.
     */
    @ApiModelProperty(value = "Indicates properties which need to be added to a list. It is of JSON type with the key "
            + "indicates the list property-name and the value indicates the property value.")
    @Size(min = 0, max = 255)
    @JsonProperty("properties")
    private Map<String, String> properties;
    /**
     * Has no JsonProperty, so its JSON name comes from getListItems and setListItems; each element
     * follows SFListItem's own JSON rules.
     */
    @ApiModelProperty(value = "This model captures the list item information.")
    private List<SFListItem> listItems;
    @ApiModelProperty(value = "Indicates the response code for the service operation on the list.", example = "LIxxxxxxxx")
    @Size(min = 0, max = 255)
    @JsonProperty("responseCode")
    private String responseCode;
    @ApiModelProperty(value = "Indicates the response message corresponding to the response code.", example = "List created successfully")
    @Size(min = 0, max = 255)
    @JsonProperty("responseMessage")
    private String responseMessage;

    public void setName(final String name) {
        this.name = name;
    }

    public void setCollectionId(final Long collectionId) {
        this.collectionId = collectionId;
    }

    public void setType(final String type) {
        this.type = type;
    }

    public void setUserId(final String userId) {
        this.userId = userId;
    }

    public void setAccountId(final String accountId) {
        this.accountId = accountId;
    }

    public void setItemType(final String itemType) {
        this.itemType = itemType;
    }

    public void setAccessType(final AccessType accessType) {
        this.accessType = accessType;
    }

    public void setCreatedTime(final String createdTime) {
        this.createdTime = createdTime;
    }

    public void setUpdatedTime(final String updatedTime) {
        this.updatedTime = updatedTime;
    }

    /**
     * Stores the caller's map itself, not a copy, so later changes to that map show up in this
     * object; setListItems does the same with its list.
     */
    public void setProperties(final Map<String, String> properties) {
        this.properties = properties;
    }

    public void setListItems(final List<SFListItem> listItems) {
        this.listItems = listItems;
    }

    public void setResponseCode(final String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseMessage(final String responseMessage) {
        this.responseMessage = responseMessage;
    }

}
