/*
 * Composite key of a collection property: the owning collection, joined through the collectionid
 * column, plus the attribute name. Together they mean a collection holds at most one value per
 * attribute name.
 */
package com.renvazo.cart.collection.model.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

@Embeddable
public class CollectionPropertyPK implements Serializable {


    private static final long serialVersionUID = 1L;
    /**
     * This many-to-one writes collectionid and is the target of the mappedBy on CollectionEntity's
     * property list.
     */
    @ManyToOne
    @JoinColumn(name="collectionid")
    private CollectionEntity collection;

    @Column(name = "attributename")
    private String attributeName;

    public CollectionPropertyPK(String attributeName, CollectionEntity collection) {
        this.attributeName = attributeName;
        this.collection = collection;
    }

    /**
     * No-argument constructor that JPA uses to instantiate the key when loading rows.
     */
    public CollectionPropertyPK() {
    }

    public CollectionEntity getCollection() {
        return collection;
    }

    public String getAttributeName() {
        return attributeName;
    }

    public void setCollection(CollectionEntity collection) {
        this.collection = collection;
    }

    public void setAttributeName(String attributeName) {
        this.attributeName = attributeName;
    }
}
