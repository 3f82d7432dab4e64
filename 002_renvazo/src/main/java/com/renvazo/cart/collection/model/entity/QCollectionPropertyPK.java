/*
 * Query path type for the embedded key CollectionPropertyPK, with a string path for attributeName
 * and a nested QCollectionEntity path for collection. It extends BeanPath rather than
 * EntityPathBase, matching an embeddable value rather than an entity. As in the entity path, every
 * constructor leads to the last one, where the inits decide whether the collection path is
 * created.
 */
package com.renvazo.cart.collection.model.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BeanPath;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.StringPath;

public class QCollectionPropertyPK extends BeanPath<CollectionPropertyPK> {

    private static final long serialVersionUID = -51718869L;

    /**
     * DIRECT2 lets a root key path built from a variable name create its collection path.
     */
    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QCollectionPropertyPK collectionPropertyPK = new QCollectionPropertyPK("collectionPropertyPK");

    public final StringPath attributeName = createString("attributeName");

    public final QCollectionEntity collection;

    public QCollectionPropertyPK(String variable) {
        this(CollectionPropertyPK.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QCollectionPropertyPK(Path<? extends CollectionPropertyPK> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QCollectionPropertyPK(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QCollectionPropertyPK(PathMetadata metadata, PathInits inits) {
        this(CollectionPropertyPK.class, metadata, inits);
    }

    public QCollectionPropertyPK(Class<? extends CollectionPropertyPK> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // The collection path is created only when the inits include collection and is otherwise
        // null; it receives just this key's property metadata, not the inits passed here.
        this.collection = inits.isInitialized("collection") ? new QCollectionEntity(forProperty("collection")) : null;
    }

}
