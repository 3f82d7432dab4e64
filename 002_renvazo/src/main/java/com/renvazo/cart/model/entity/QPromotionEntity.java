/*
 * Querydsl query type for PromotionEntity, with paths for the creator, the promotion name and the
 * composite key that holds the cart id and promo code. QCartEntity's promotionList supplies one of
 * these for each element, and every constructor chains down to the last.
 */
package com.renvazo.cart.model.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.StringPath;

public class QPromotionEntity extends EntityPathBase<PromotionEntity> {

	private static final long serialVersionUID = -988228281L;

	/**
	 * Depth used for the static instance, so its id path exists.
	 */
	private static final PathInits INITS = PathInits.DIRECT2;

	public static final QPromotionEntity promotionEntity = new QPromotionEntity("promotionEntity");

	public final StringPath createdBy = createString("createdBy");

	public final QPromotionPK id;

	public final StringPath name = createString("name");

	public QPromotionEntity(String variable) {
		this(PromotionEntity.class, PathMetadataFactory.forVariable(variable), INITS);
	}

	public QPromotionEntity(Path<? extends PromotionEntity> path) {
		// Derives inits relative to the given path, so an element reached from a cart's promotion
		// list still gets its key.
		this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
	}

	public QPromotionEntity(PathMetadata metadata) {
		this(metadata, PathInits.getFor(metadata, INITS));
	}

	public QPromotionEntity(PathMetadata metadata, PathInits inits) {
		this(PromotionEntity.class, metadata, inits);
	}

	public QPromotionEntity(Class<? extends PromotionEntity> type, PathMetadata metadata, PathInits inits) {
		super(type, metadata, inits);
		// The key path is built only when inits name id; otherwise it is null.
		this.id = inits.isInitialized("id") ? new QPromotionPK(forProperty("id")) : null;
	}

}
