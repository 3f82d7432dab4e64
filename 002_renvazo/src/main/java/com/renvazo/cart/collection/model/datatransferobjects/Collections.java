/*
 * Summarizes one collection with only its id, business id, name, description and status, leaving
 * out properties and audit data. fromDomainObject fills an instance from a CollectionDomain, and
 * CollectionsResponse lists these summaries.
 */
package com.renvazo.cart.collection.model.datatransferobjects;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.renvazo.cart.collection.model.domain.CollectionDomain;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(description = "This model contains the collection details.")
public class Collections implements Serializable {

    private static final long serialVersionUID = -7085827381593595560L;

    @ApiModelProperty(value = "${CollectionDTO.id.ApiModelProperty.value}")
    private long id;

    @ApiModelProperty(value = "${CollectionDTO.businessId.ApiModelProperty.value}")
    private long businessId;

    @ApiModelProperty(value = "${CollectionDTO.name.ApiModelProperty.value}")
    private String name;

    @ApiModelProperty(value = "${CollectionDTO.description.ApiModelProperty.value}")
    private String description;

    @ApiModelProperty(value = "${CollectionDTO.status.ApiModelProperty.value}")
    private CollectionStatus status;

    /**
     * Overwrites this instance's five fields from the domain object and returns the same instance,
     * so new Collections().fromDomainObject(d) gives a filled summary in one expression. A null
     * argument throws NullPointerException; JsonIgnore keeps the method out of JSON handling.
     */
    @JsonIgnore
    public Collections fromDomainObject(CollectionDomain collectionDO) {
        this.setId(collectionDO.getId()).setBusinessId(collectionDO.getBusinessId()).setName(collectionDO.getName()).setStatus(collectionDO.getStatus()).setDescription(collectionDO.getDescription());
        return this;
    }

    public long getId() {
        return id;
    }

    public long getBusinessId() {
        return businessId;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public CollectionStatus getStatus() {
        return status;
    }

    /**
     * Setters return this so fromDomainObject can chain them; each writes one field, so their
     * order does not matter.
     */
    public Collections setId(long id) {
        this.id = id;
        return this;
    }

    public Collections setBusinessId(long businessId) {
        this.businessId = businessId;
        return this;
    }

    public Collections setName(String name) {
        this.name = name;
        return this;
    }

    public Collections setDescription(String description) {
        this.description = description;
        return this;
    }

    public Collections setStatus(CollectionStatus status) {
        this.status = status;
        return this;
    }

}
