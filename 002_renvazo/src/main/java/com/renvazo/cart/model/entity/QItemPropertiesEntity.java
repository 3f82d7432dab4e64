/*
 * Querydsl query type for ItemPropertiesEntity: value is a string path, and id leads into
 * QItemPropertyPK. Combining a filter on id.name with one on value selects rows by a given
 * property. Constructors chain to the last one, which decides whether id exists.
 */
package com.renvazo.cart.model.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.StringPath;

public class QItemPropertiesEntity extends EntityPathBase<ItemPropertiesEntity> {

	private static final long serialVersionUID = -2085586456L;

	/**
	 * Default depth for the static instance, deep enough to initialise its id path.
	 */
	private static final PathInits INITS = PathInits.DIRECT2;

	public static final QItemPropertiesEntity itemPropertiesEntity = new QItemPropertiesEntity("itemPropertiesEntity");

	public final QItemPropertyPK id;

	public final StringPath value = createString("value");

	public QItemPropertiesEntity(String variable) {
		this(ItemPropertiesEntity.class, PathMetadataFactory.forVariable(variable), INITS);
	}

	public QItemPropertiesEntity(Path<? extends ItemPropertiesEntity> path) {
		// Takes inits from the given path's position, so a property path reached from an item
		// still gets its key when depth allows.
		this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
	}

	public QItemPropertiesEntity(PathMetadata metadata) {
		this(metadata, PathInits.getFor(metadata, INITS));
	}

	public QItemPropertiesEntity(PathMetadata metadata, PathInits inits) {
		this(ItemPropertiesEntity.class, metadata, inits);
	}

	public QItemPropertiesEntity(Class<? extends ItemPropertiesEntity> type, PathMetadata metadata, PathInits inits) {
		super(type, metadata, inits);
		// id stays null when inits omit it.
		this.id = inits.isInitialized("id") ? new QItemPropertyPK(forProperty("id")) : null;
	}

}
