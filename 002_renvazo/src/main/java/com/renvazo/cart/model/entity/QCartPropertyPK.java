/*
 * Querydsl path for the embeddable CartPropertyPK, with cartId as a Long number path and name as a
 * string path. It extends BeanPath rather than an entity path because the key is embedded, not a
 * table of its own. The constructors either start a new root variable or reuse an existing path's
 * type and metadata.
 */
package com.renvazo.cart.model.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BeanPath;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

public class QCartPropertyPK extends BeanPath<CartPropertyPK> {

	private static final long serialVersionUID = 359827151L;

	public static final QCartPropertyPK cartPropertyPK = new QCartPropertyPK("cartPropertyPK");

	public final NumberPath<Long> cartId = createNumber("cartId", Long.class);

	public final StringPath name = createString("name");

	public QCartPropertyPK(String variable) {
		super(CartPropertyPK.class, PathMetadataFactory.forVariable(variable));
	}

	public QCartPropertyPK(Path<? extends CartPropertyPK> path) {
		super(path.getType(), path.getMetadata());
	}

	public QCartPropertyPK(PathMetadata metadata) {
		super(CartPropertyPK.class, metadata);
	}

}
