/*
 * Query path type for CollectionPropertyAttribute, used to write type-safe QueryDSL predicates and
 * projections. Each public field is a path to one entity property; for example,
 * collectionattribute.name.eq("size") builds a comparison on the name property. The static
 * instance uses the variable name collectionattribute set by the entity's Config annotation. The
 * constructors build a root from a variable name, copy an existing path, or attach to given
 * metadata for use inside another path.
 */
package com.renvazo.cart.collection.model.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.EnumPath;
import com.querydsl.core.types.dsl.StringPath;
import com.renvazo.cart.collection.model.datatransferobjects.CollectionAttributeType;

public class QCollectionPropertyAttribute extends EntityPathBase<CollectionPropertyAttribute> {

    private static final long serialVersionUID = 148703564L;

    public static final QCollectionPropertyAttribute collectionattribute = new QCollectionPropertyAttribute("collectionattribute");

    public final StringPath defaultValue = createString("defaultValue");

    public final StringPath description = createString("description");

    public final StringPath name = createString("name");

    public final BooleanPath nullable = createBoolean("nullable");

    public final StringPath rule = createString("rule");

    /**
     * An enum path typed with CollectionAttributeType, so comparisons accept only that enum's
     * constants.
     */
    public final EnumPath<CollectionAttributeType> type = createEnum("type", CollectionAttributeType.class);

    public QCollectionPropertyAttribute(String variable) {
        super(CollectionPropertyAttribute.class, PathMetadataFactory.forVariable(variable));
    }

    public QCollectionPropertyAttribute(Path<? extends CollectionPropertyAttribute> path) {
        super(path.getType(), path.getMetadata());
    }

    public QCollectionPropertyAttribute(PathMetadata metadata) {
        super(CollectionPropertyAttribute.class, metadata);
    }

}
