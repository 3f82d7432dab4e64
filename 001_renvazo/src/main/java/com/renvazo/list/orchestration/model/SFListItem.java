/*
 * Holds one entry of a list as a serializable bean that Jackson maps to and from JSON. It carries
 * a key naming a SKU or product, a name, timestamps and free-form properties, plus the SKU or
 * product details and an operation result for output. Each method only stores or returns a field,
 * except setId, which writes one value into both id and listItemId. The listId and itemType fields
 * are kept out of JSON, so they are filled in code only and never sent to the client.
 */
package com.renvazo.list.orchestration.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.renvazo.catalog.orchestration.model.SFProduct;
import com.renvazo.orchestration.model.common.SkuOrchestration;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Map;

import javax.validation.constraints.Size;

/**
 * Null fields are omitted from output, because NON_DEFAULT drops values equal to those of a new
 * instance and every field starts null.
 */
@JsonInclude(Include.NON_DEFAULT)
@ApiModel(description = "This model captures the list item information.")
public class SFListItem implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "Indicates the unique identifier of the list item. This field is generated automatically. It is a readonly field", example = "1")
    @Size(min = 0, max = 255)
    private String id;
    /**
     * Mirror of id, written only through the private setListItemId that setId calls.
     */
    @ApiModelProperty(value = "Indicates the unique identifier of the list item. This field is generated automatically. It is a readonly field", example = "1")
    @Size(min = 0, max = 255)
    private String listItemId;

    @Deprecated
    private void setListItemId(String id) {
        this.listItemId = id;
    }

    /**
     * Sets id and copies it into listItemId so both getters agree; passing null clears both.
     */
    @Deprecated
    public void setId(String id) {
        this.id = id;
        setListItemId(id);
    }

    public String getId() {
        return id;
    }

    public String getListItemId() {
        return listItemId;
    }

    public String getListId() {
        return listId;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public String getItemType() {
        return itemType;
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

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public SkuOrchestration getSku() {
        return sku;
    }

    public SFProduct getProduct() {
        return product;
    }

    /**
     * JsonIgnore hides it from JSON in both directions, so the owning list's id must be set in
     * code through setListId.
     */
    @ApiModelProperty(value = "Indicates the unique auto-generated identifier to identify the list. It is a readonly field", example = "1")
    @Size(min = 0, max = 255)
    @JsonIgnore
    private String listId;
    /**
     * Any string is stored; nothing here checks it against itemType or looks it up as a SKU or
     * product.
     */
    @ApiModelProperty(value = "Indicates the key of the item to be listed. The possible values of the key are:<br/>"
            + "<ul><li>SKU ID - If the list's itemType is SKU, then it contains a valid SKU ID."
            + "</li><li>Product ID - If the list's itemType is product, then it contains a valid product ID.</li></ul>",
            required = true, example = "432SE2352")
    @Size(min = 0, max = 255)
    @JsonProperty("key")
    private String key;
    @ApiModelProperty(value = "Refers to the name of the item.", required = true, example = "Green Shoe")
    @Size(min = 0, max = 255)
    @JsonProperty("name")
    private String name;

    /**
     * Also ignored by JSON and undocumented in the API model, so clients can neither send nor see
     * it; only setItemType fills it.
     */
    @JsonIgnore
    private String itemType;

    @ApiModelProperty(value = "Contains the date and time on which the item was added to the list. It is represented in milliseconds since the "
            + "UNIX epoch (January 1, 1970 00:00:00 UTC). This value can be null or empty. It is a readonly field", example = "2016-08-16T10:15:30+08:00")
    @Size(min = 0, max = 255)
    @JsonProperty("createdTime")
    private String createdTime;
    @ApiModelProperty(value = "Contains the date and time on which the item was last updated. It is represented in milliseconds since the UNIX "
            + "epoch (January 1, 1970 00:00:00 UTC). This value can be be null or empty. It is a readonly field", example = "2016-08-16T10:15:30+08:00")
    @Size(min = 0, max = 255)
    @JsonProperty("updatedTime")
    private String updatedTime;
    /**
     * Unlike the list's properties, this map carries no Size bound, so no entry limit applies to
     * it when validated.
     */
    @ApiModelProperty(value = "Indicates the properties which need to be added to a list item. It is of JSON "
            + "type with key and value format:<br/>"
            + "<ul><li>key - The key denoting the list item property's name.</li><li>The value denoting the list item property's value.</li></ul>")
    @JsonProperty("properties")
    private Map<String, String> properties;
    @ApiModelProperty(value = "Indicates the response code of the service operation on the list item. It is a readonly field", example = "LIxxxxxxxx")
    @Size(min = 0, max = 255)
    @JsonProperty("responseCode")
    private String responseCode;
    /**
     * Lacks JsonProperty, but Jackson still names it responseMessage from its getter and setter.
     */
    @ApiModelProperty(value = "Indicates the response message corresponding to the response code. It is a readonly field", example = "List Item created successfully")
    @Size(min = 0, max = 255)
    private String responseMessage;
    /**
     * The sku and product fields are independent and both optional; either one left null is
     * dropped from the output.
     */
    @ApiModelProperty(value = "Contains the SKU details. It is referred from the Catalog service. It is a readonly field", required = false)
    @JsonProperty("sku")
    private SkuOrchestration sku;
    @ApiModelProperty(value = "Contains the product details. It is referred from the Catalog service. It is a readonly field", required = false)
    @JsonProperty("product")
    private SFProduct product;

    public void setListId(final String listId) {
        this.listId = listId;
    }

    public void setKey(final String key) {
        this.key = key;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setItemType(final String itemType) {
        this.itemType = itemType;
    }

    public void setCreatedTime(final String createdTime) {
        this.createdTime = createdTime;
    }

    public void setUpdatedTime(final String updatedTime) {
        this.updatedTime = updatedTime;
    }

    /**
     * Keeps the caller's map itself, so later changes to that map are visible here.
     */
    public void setProperties(final Map<String, String> properties) {
        this.properties = properties;
    }

    public void setResponseCode(final String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseMessage(final String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setSku(final SkuOrchestration sku) {
        this.sku = sku;
    }

    public void setProduct(final SFProduct product) {
        this.product = product;
    }

}
