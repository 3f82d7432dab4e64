/*
 * Maps the collectionattribute table, where each row defines an attribute by name with its type,
 * default value, description, nullability and rule. The class offers only getters, so in this code
 * instances can only be loaded from the database, not filled in.
 */
package com.renvazo.cart.collection.model.entity;

import com.querydsl.core.annotations.Config;
import com.renvazo.cart.collection.model.datatransferobjects.CollectionAttributeType;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity(name = "collectionattribute")
@Table(name = "collectionattribute")
@Config(defaultVariableName = "collectionattribute")
public class CollectionPropertyAttribute implements Serializable {


    private static final long serialVersionUID = 1L;
    @Column(name = "default_value", length = 65535)
    private String defaultValue;
    private String description;

    /**
     * The name is the primary key, so each attribute name appears once. Because the Id sits on a
     * field, JPA reads and writes all fields directly and needs no setters.
     */
    @Id
    private String name;

    private boolean nullable;
    private String rule;

    /**
     * The type is saved as the enum constant's name, not its position.
     */
    @Enumerated(value = EnumType.STRING)
    protected CollectionAttributeType type;

    public String getDefaultValue() {
        return defaultValue;
    }

    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }

    public boolean isNullable() {
        return nullable;
    }

    public String getRule() {
        return rule;
    }

    public CollectionAttributeType getType() {
        return type;
    }
}
