/*
 * Holds one attribute definition as a serializable object: name, description, type, default value,
 * nullability and an optional list of allowed values. Each setter returns the same instance, so
 * calls can be chained, as in new CollectionAttributeDomain().setName(n).setNullable(true).
 */
package com.renvazo.cart.collection.model.domain;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.renvazo.cart.collection.model.datatransferobjects.CollectionAttributeType;

import java.io.Serializable;
import java.util.List;

public class CollectionAttributeDomain implements Serializable {


    /**
     * Version number for Java serialization; changing it makes instances serialized under the old
     * value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    private String defaultValue;
    private String description;
    private String name;
    /**
     * Primitive, so an attribute built without setNullable reads as not nullable (false).
     */
    private boolean nullable;
    protected CollectionAttributeType type;
    /**
     * Jackson leaves this property out of JSON output when it holds its default, so a null or
     * empty list is omitted instead of being written as null or [].
     */
    @JsonInclude(value=JsonInclude.Include.NON_DEFAULT)
    private List<String> possibleValues;

    public String getDefaultValue() {
        return defaultValue;
    }
    public CollectionAttributeDomain setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
        return this;
    }
    public String getDescription() {
        return description;
    }
    public CollectionAttributeDomain setDescription(String description) {
        this.description = description;
        return this;
    }
    public String getName() {
        return name;
    }
    public CollectionAttributeDomain setName(String name) {
        this.name = name;
        return this;
    }
    public boolean isNullable() {
        return nullable;
    }
    public CollectionAttributeDomain setNullable(boolean nullable) {
        this.nullable = nullable;
        return this;
    }

    public CollectionAttributeType getType() {
        return type;
    }

    public CollectionAttributeDomain setType(CollectionAttributeType type) {
        this.type = type;
        return this;
    }

    public List<String> getPossibleValues() {
        return possibleValues;
    }

    public CollectionAttributeDomain setPossibleValues(List<String> possibleValues) {
        this.possibleValues = possibleValues;
        return this;
    }

}
