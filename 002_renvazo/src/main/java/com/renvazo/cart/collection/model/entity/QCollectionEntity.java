/*
 * Describes CollectionEntity to Querydsl as a query type. Each public path field stands for one
 * entity property, so queries are built as typed expressions, for example
 * collection.businessId.eq(42L).and(collection.status.eq(s)), rather than as strings. The paths
 * are created from the property names written here, so each name has to match a property of
 * CollectionEntity. Instances differ only in their root: the shared static one is bound to the
 * alias collection, and the constructors build others from a variable name, from another path or
 * from raw metadata.
 */
package com.renvazo.cart.collection.model.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.EnumPath;
import com.querydsl.core.types.dsl.ListPath;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.StringPath;
import com.renvazo.cart.collection.model.datatransferobjects.CollectionStatus;

import java.util.Date;

/**
 * QCollectionEntity is a Querydsl query type for CollectionEntity
 */
public class QCollectionEntity extends EntityPathBase<CollectionEntity> {

    private static final long serialVersionUID = 1131263518L;

    /**
     * Default root for queries. A query that uses the same entity twice, such as a self join,
     * needs a second instance made with its own variable name.
     */
    public static final QCollectionEntity collection = new QCollectionEntity("collection");

    public final NumberPath<Long> businessId = createNumber("businessId", Long.class);

    /**
     * Typed list path over the property entities. PathInits.DIRECT2 sets how far the nested paths
     * inside each element are created in advance.
     */
    public final ListPath<CollectionPropertyEntity, QCollectionPropertyEntity> collectionProperties = this.<CollectionPropertyEntity, QCollectionPropertyEntity>createList("collectionProperties", CollectionPropertyEntity.class, QCollectionPropertyEntity.class, PathInits.DIRECT2);

    public final StringPath createdBy = createString("createdBy");

    public final DateTimePath<Date> createdOn = createDateTime("createdOn", Date.class);

    public final StringPath description = createString("description");

    public final NumberPath<Long> id = createNumber("id", Long.class);

    public final StringPath name = createString("name");

    public final EnumPath<CollectionStatus> status = createEnum("status", CollectionStatus.class);

    public final StringPath updatedBy = createString("updatedBy");

    public final DateTimePath<Date> updatedOn = createDateTime("updatedOn", Date.class);

    public QCollectionEntity(String variable) {
        super(CollectionEntity.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Takes the type and metadata of the given path, so the new object refers to the same place in
     * a query as that path.
     */
    public QCollectionEntity(Path<? extends CollectionEntity> path) {
        super(path.getType(), path.getMetadata());
    }

    public QCollectionEntity(PathMetadata metadata) {
        super(CollectionEntity.class, metadata);
    }

}
