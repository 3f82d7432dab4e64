/*
 * Maps one row of the collection table through JPA, with columns for id, owning business, name,
 * description, status, creation and update times and users. It also holds a one-to-many link to
 * the property rows that belong to the collection. The database assigns the id, Hibernate stamps
 * the times, and Spring Data auditing supplies the user names; setters return this for chaining.
 * Saving or deleting a collection cascades to its properties, but each property's embedded key
 * owns the link, so every key must point back to this entity.
 */
package com.renvazo.cart.collection.model.entity;

import com.querydsl.core.annotations.Config;
import com.renvazo.cart.collection.model.datatransferobjects.CollectionStatus;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import org.hibernate.annotations.CreationTimestamp;
import org.hibernate.annotations.UpdateTimestamp;
import org.springframework.data.annotation.CreatedBy;
import org.springframework.data.annotation.LastModifiedBy;

/**
 * JPQL queries refer to the entity name "collection"; the Config annotation makes QueryDSL's
 * default query variable be named collection.
 */
@Entity(name = "collection")
@Table(name = "collection")
@Config(defaultVariableName = "collection")
public class CollectionEntity implements Serializable {


    private static final long serialVersionUID = 1L;
    /**
     * With IDENTITY the database fills the id on insert; before that the primitive field reads 0.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "id")
    private long id;

    @Column(name="businessid")
    private long businessId;

    @Column(name="name", length = 255)
    private String name;

    @Column(name="description", length = 1000)
    private String description;

    /**
     * Hibernate fills createdOn with the current time when the row is inserted, and fills
     * updatedOn on insert and on each update.
     */
    @CreationTimestamp
    @Column(name = "createdtime")
    public Date createdOn;

    @UpdateTimestamp
    @Column(name = "updatedtime")
    public Date updatedOn;

    /**
     * Marks the field for Spring Data auditing, which fills createdBy with the current auditor on
     * creation and updatedBy on each modification.
     */
    @CreatedBy
    @Column(name = "createdby")
    public String createdBy;

    @LastModifiedBy
    @Column(name = "updatedby")
    public String updatedBy;

    /**
     * Inverse side of the relation: the join column lives in CollectionPropertyPK.collection, so
     * adding an entity to this list alone writes no foreign key. CascadeType.ALL carries persist,
     * merge, remove, refresh and detach of the collection on to every listed property.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "collectionPropertyPK.collection")
    private List<CollectionPropertyEntity> collectionProperties;

    /**
     * Stored as the constant's name, so renaming a CollectionStatus constant breaks existing rows,
     * while reordering the constants does not.
     */
    @Enumerated(EnumType.STRING)
    @Column(name="status")
    private CollectionStatus status;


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

    public Date getCreatedOn() {
        return createdOn;
    }

    public Date getUpdatedOn() {
        return updatedOn;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }


    public List<CollectionPropertyEntity> getCollectionProperties() {
        return collectionProperties;
    }

    public CollectionStatus getStatus() {
        return status;
    }

    public CollectionEntity setId(long id) {
        this.id = id;
        return this;
    }

    public CollectionEntity setBusinessId(long businessId) {
        this.businessId = businessId;
        return this;
    }

    public CollectionEntity setName(String name) {
        this.name = name;
        return this;
    }

    public CollectionEntity setDescription(String description) {
        this.description = description;
        return this;
    }

    public CollectionEntity setCreatedOn(Date createdOn) {
        this.createdOn = createdOn;
        return this;
    }

    public CollectionEntity setUpdatedOn(Date updatedOn) {
        this.updatedOn = updatedOn;
        return this;
    }

    public CollectionEntity setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
        return this;
    }

    public CollectionEntity setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
        return this;
    }

    public CollectionEntity setCollectionProperties(List<CollectionPropertyEntity> collectionProperties) {
        this.collectionProperties = collectionProperties;
        return this;
    }

    public CollectionEntity setStatus(CollectionStatus status) {
        this.status = status;
        return this;
    }

}
