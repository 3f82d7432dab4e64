package com.renvazo.cart.orchestration.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * The Class StoreDetails.
 */
@ApiModel(description = "The model contains the store details.")
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
public class StoreDetails implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable across builds as long as the
     * fields stay compatible. Fields are bound directly, and null fields are left out of the JSON.
     */
    private static final long serialVersionUID = -3177188264456902889L;

    /** Unique identifier of the store. */
    @ApiModelProperty(value = "Indicates the unique identifier of the store. It is a readonly field", example = "1")
    @JsonProperty("storeId")
    private String storeId;

    /** Name of the store. */
    @ApiModelProperty(value = "Indicates the name of the store. It is a readonly field", example = "FIRSTSTORE")
    @JsonProperty("name")
    private String name;

    /** Logo URL of the store. */
    @ApiModelProperty(value = "Indicates the logo URL of the store. It is a readonly field", example = "https://www.store.com/logo.png")
    @JsonProperty("logoUrl")
    private String logoUrl;

    /**
     * Gets the store id.
     *
     * @return the store id
     */
    public String getStoreId() {
        return this.storeId;
    }

    /**
     * Gets the name.
     *
     * @return the name
     */
    public String getName() {
        return this.name;
    }

    /**
     * Gets the store logo URL.
     *
     * @return the store logo URL
     */
    public String getLogoUrl() {
        return this.logoUrl;
    }

    /**
     * Sets the store id.
     *
     * @param storeId the store id to set
     */
    public void setStoreId(final String storeId) {

        // This must be a decimal number. CartCatalogPreProcessor parses it with Long.valueOf, so a
        // non-numeric id throws there. A null id is skipped.
        this.storeId = storeId;
    }

    /**
     * Sets the name.
     *
     * @param name the name to set
     */
    public void setName(final String name) {

        this.name = name;
    }

    /**
     * Sets the store logo URL.
     *
     * @param logoUrl the logoUrl to set
     */
    public void setLogoUrl(final String logoUrl) {

        this.logoUrl = logoUrl;
    }

}
