/*
 * Querydsl path for the embedded promotion key: a Long cartId and a string promoCode, matching
 * PromotionPK's two fields. It is reached through QPromotionEntity.id, for example to look up one
 * cart's promotions by code. Its constructors either start a fresh variable or wrap existing path
 * metadata.
 */
package com.renvazo.cart.model.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BeanPath;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

public class QPromotionPK extends BeanPath<PromotionPK> {

	private static final long serialVersionUID = -1101835969L;

	public static final QPromotionPK promotionPK = new QPromotionPK("promotionPK");

	public final NumberPath<Long> cartId = createNumber("cartId", Long.class);

	public final StringPath promoCode = createString("promoCode");

	public QPromotionPK(String variable) {
		super(PromotionPK.class, PathMetadataFactory.forVariable(variable));
	}

	public QPromotionPK(Path<? extends PromotionPK> path) {
		super(path.getType(), path.getMetadata());
	}

	public QPromotionPK(PathMetadata metadata) {
		super(PromotionPK.class, metadata);
	}

}
