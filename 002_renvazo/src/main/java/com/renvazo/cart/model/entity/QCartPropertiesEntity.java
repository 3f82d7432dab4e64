/*
 * Querydsl query type for CartPropertiesEntity, exposing the value column and, through id, the
 * cart id and property name of the composite key. The static instance is the default alias, and
 * every constructor routes to the last one.
 */
package com.renvazo.cart.model.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.StringPath;

public class QCartPropertiesEntity extends EntityPathBase<CartPropertiesEntity> {

	private static final long serialVersionUID = 38649845L;

	/**
	 * DIRECT2 makes the embedded id path available on the default instance.
	 */
	private static final PathInits INITS = PathInits.DIRECT2;

	public static final QCartPropertiesEntity cartPropertiesEntity = new QCartPropertiesEntity("cartPropertiesEntity");

	public final QCartPropertyPK id;

	public final StringPath value = createString("value");

	public QCartPropertiesEntity(String variable) {
		this(CartPropertiesEntity.class, PathMetadataFactory.forVariable(variable), INITS);
	}

	public QCartPropertiesEntity(Path<? extends CartPropertiesEntity> path) {
		// Derives inits from where the given path sits, so a nested properties path keeps its key
		// when depth allows.
		this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
	}

	public QCartPropertiesEntity(PathMetadata metadata) {
		this(metadata, PathInits.getFor(metadata, INITS));
	}

	public QCartPropertiesEntity(PathMetadata metadata, PathInits inits) {
		this(CartPropertiesEntity.class, metadata, inits);
	}

	public QCartPropertiesEntity(Class<? extends CartPropertiesEntity> type, PathMetadata metadata, PathInits inits) {
		super(type, metadata, inits);
		// The key path is built only when inits include id; otherwise id is null, and id.name
		// cannot be used.
		this.id = inits.isInitialized("id") ? new QCartPropertyPK(forProperty("id")) : null;
	}

}
