/*
 * Maps a collectionproperty row: the value of one attribute for one collection, identified by the
 * composite key of collection and attribute name.
 */
package com.renvazo.cart.collection.model.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity(name = "collectionproperty")
@Table(name = "collectionproperty")
public class CollectionPropertyEntity implements Serializable {


    private static final long serialVersionUID = 1L;
    @EmbeddedId
    private CollectionPropertyPK collectionPropertyPK;

    /**
     * The value is kept as text, with the column length set to 65535 for schema generation.
     */
    @Column(name = "value", length = 65535)
    private String value;

    /**
     * Delegates to the embedded key, so it throws NullPointerException while no key has been set.
     */
    public String getAttributeName() {
        return this.collectionPropertyPK.getAttributeName();
    }

    public CollectionPropertyPK getCollectionPropertyPK() {
        return collectionPropertyPK;
    }

    public void setCollectionPropertyPK(CollectionPropertyPK collectionPropertyPK) {
        this.collectionPropertyPK = collectionPropertyPK;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
