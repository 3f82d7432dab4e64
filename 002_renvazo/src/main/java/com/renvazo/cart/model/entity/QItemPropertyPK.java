/*
 * Querydsl path for the embedded item property key, giving the item id as a Long number path and
 * the property name as a string path. As a BeanPath, it is reached through
 * QItemPropertiesEntity.id. The static instance and the three constructors cover root, copied and
 * metadata-based creation.
 */
package com.renvazo.cart.model.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BeanPath;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

public class QItemPropertyPK extends BeanPath<ItemPropertyPK> {

	private static final long serialVersionUID = -1642564862L;

	public static final QItemPropertyPK itemPropertyPK = new QItemPropertyPK("itemPropertyPK");

	public final NumberPath<Long> itemId = createNumber("itemId", Long.class);

	public final StringPath name = createString("name");

	public QItemPropertyPK(String variable) {
		super(ItemPropertyPK.class, PathMetadataFactory.forVariable(variable));
	}

	public QItemPropertyPK(Path<? extends ItemPropertyPK> path) {
		super(path.getType(), path.getMetadata());
	}

	public QItemPropertyPK(PathMetadata metadata) {
		super(ItemPropertyPK.class, metadata);
	}

}
