/*
 * Query path type for CollectionPropertyEntity, where value is a string path and
 * collectionPropertyPK is a nested path built according to PathInits. Every public constructor
 * funnels into the last one, which decides whether the nested key path exists. A root made from a
 * variable name uses DIRECT2, which creates the key path and, one level below it, the key's
 * collection path.
 */
package com.renvazo.cart.collection.model.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.StringPath;

public class QCollectionPropertyEntity extends EntityPathBase<CollectionPropertyEntity> {

    private static final long serialVersionUID = 590644019L;

    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QCollectionPropertyEntity collectionPropertyEntity = new QCollectionPropertyEntity("collectionPropertyEntity");

    public final QCollectionPropertyPK collectionPropertyPK;

    public final StringPath value = createString("value");

    public QCollectionPropertyEntity(String variable) {
        this(CollectionPropertyEntity.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QCollectionPropertyEntity(Path<? extends CollectionPropertyEntity> path) {
        // Copies the type and metadata of an existing path and narrows the default inits to that
        // path's position.
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QCollectionPropertyEntity(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QCollectionPropertyEntity(PathMetadata metadata, PathInits inits) {
        this(CollectionPropertyEntity.class, metadata, inits);
    }

    public QCollectionPropertyEntity(Class<? extends CollectionPropertyEntity> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // When the inits do not cover collectionPropertyPK, the field is left null and navigating
        // through it throws NullPointerException; deeper navigation needs wider inits passed to
        // the metadata constructor.
        this.collectionPropertyPK = inits.isInitialized("collectionPropertyPK") ? new QCollectionPropertyPK(forProperty("collectionPropertyPK"), inits.get("collectionPropertyPK")) : null;
    }

}
