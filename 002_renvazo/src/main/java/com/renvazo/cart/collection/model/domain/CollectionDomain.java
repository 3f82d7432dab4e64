/*
 * Carries a collection between layers as a mutable, serializable object. It holds the collection's
 * identity and owning business, descriptive fields, status and a map of properties, together with
 * paging (page, size), a filter string and a sort for list requests. It also holds audit fields
 * and the calling user's id and roles. Every setter returns this, so a request can be built in one
 * chained expression. No field is checked or defaulted beyond Java's own zero and null.
 */
package com.renvazo.cart.collection.model.domain;

import com.renvazo.cart.collection.model.datatransferobjects.CollectionStatus;
import com.renvazo.core.qdsl.sort.EcomSorts;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;
import java.util.Set;

public class CollectionDomain implements Serializable {


    /**
     * Serialization version; a stream written under another value is rejected on deserialization
     * with InvalidClassException.
     */
    private static final long serialVersionUID = -4490125222317657635L;
    /**
     * Primitive long, so an object built without setId reports 0 rather than null.
     */
    private long id;
    private long businessId;
    private String name;
    private String description;
    /**
     * The map is keyed by string and stored by reference, so the caller and this object share the
     * same map instance.
     */
    private Map<String, CollectionPropertyDomain> propertiesMap;
    private CollectionStatus status;
    /**
     * page and size are plain ints with no range check: both read 0 until set, and any value,
     * including a negative one, is kept as passed.
     */
    private int page;
    private int size;
    private String filters;
    private EcomSorts sort;
    /**
     * Protected rather than private, so subclasses and classes in this package can reach the audit
     * fields without the accessors.
     */
    protected String createdBy;
    protected String updatedBy;
    protected Date createdOn;
    protected Date updatedOn;
    private String userId;
    /**
     * userId and userRoles describe the caller, not the collection; the role set is kept by
     * reference and is null until set.
     */
    private Set<String> userRoles;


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

    public int getPage() {
        return page;
    }

    public int getSize() {
        return size;
    }

    public String getFilters() {
        return filters;
    }

    public EcomSorts getSort() {
        return sort;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public Date getCreatedOn() {
        return createdOn;
    }

    public Date getUpdatedOn() {
        return updatedOn;
    }

    public String getUserId() {
        return userId;
    }

    public Set<String> getUserRoles() {
        return userRoles;
    }

    public CollectionDomain setId(long id) {
        this.id = id;
        return this;
    }

    public CollectionDomain setBusinessId(long businessId) {
        this.businessId = businessId;
        return this;
    }

    public CollectionDomain setName(String name) {
        this.name = name;
        return this;
    }

    public CollectionDomain setDescription(String description) {
        this.description = description;
        return this;
    }

    public CollectionDomain setStatus(CollectionStatus status) {
        this.status = status;
        return this;
    }

    public CollectionDomain setPage(int page) {
        this.page = page;
        return this;
    }

    public CollectionDomain setSize(int size) {
        this.size = size;
        return this;
    }

    public CollectionDomain setFilters(String filters) {
        this.filters = filters;
        return this;
    }

    public CollectionDomain setSort(EcomSorts sort) {
        this.sort = sort;
        return this;
    }

    public CollectionDomain setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
        return this;
    }

    public CollectionDomain setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
        return this;
    }

    public CollectionDomain setCreatedOn(Date createdOn) {
        this.createdOn = createdOn;
        return this;
    }

    public CollectionDomain setUpdatedOn(Date updatedOn) {
        this.updatedOn = updatedOn;
        return this;
    }

    public CollectionDomain setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public CollectionDomain setUserRoles(Set<String> userRoles) {
        this.userRoles = userRoles;
        return this;
    }

    public Map<String, CollectionPropertyDomain> getPropertiesMap() {
        return propertiesMap;
    }

    /**
     * The given map is kept as is, not copied, so later changes made through the caller's
     * reference show through getPropertiesMap.
     */
    public CollectionDomain setPropertiesMap(Map<String, CollectionPropertyDomain> propertiesMap) {
        this.propertiesMap = propertiesMap;
        return this;
    }
}
