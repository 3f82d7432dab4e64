/*
 * Lists the value kinds a CollectionAttribute can declare through its type field.
 */
package com.renvazo.cart.collection.model.datatransferobjects;

public enum CollectionAttributeType {
    BOOLEAN,
    INT,
    LONG,
    FLOAT,
    STRING,
    LONGSTRING,
    ENUM,
    ENUM_MULTISELECT,
    FILE
}
