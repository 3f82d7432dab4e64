/*
 * Querydsl query type for ItemEntity, with typed paths for each mapped item field, so queries can
 * filter by cartId or isReturned, for example. Scalar and list paths are built when fields
 * initialise. The address and shipping paths depend on the PathInits checks in the last
 * constructor, where every other constructor ends up. The properties and skus list paths hand out
 * QItemPropertiesEntity and QSkuEntity element paths.
 */
package com.renvazo.cart.model.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.ListPath;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.StringPath;

public class QItemEntity extends EntityPathBase<ItemEntity> {

	private static final long serialVersionUID = -1375430315L;

	/**
	 * Two levels: on the default instance, itemEntity.shipping is usable along with its direct
	 * fields.
	 */
	private static final PathInits INITS = PathInits.DIRECT2;

	public static final QItemEntity itemEntity = new QItemEntity("itemEntity");

	public final QAddressEntity address;

	/**
	 * Typed as Long to match the entity's long cart key, so it compares directly with a cart id.
	 */
	public final NumberPath<Long> cartId = createNumber("cartId", Long.class);

	public final StringPath createdBy = createString("createdBy");

	public final DateTimePath<java.util.Date> createdTime = createDateTime("createdTime", java.util.Date.class);

	public final DateTimePath<java.util.Date> fulfillmentDate = createDateTime("fulfillmentDate", java.util.Date.class);

	public final NumberPath<Long> id = createNumber("id", Long.class);

	/**
	 * Path over a nullable Boolean column: in SQL, a test for false does not match rows where the
	 * flag is null, so those rows need isNull.
	 */
	public final BooleanPath isReturned = createBoolean("isReturned");

	public final StringPath orderType = createString("orderType");

	public final StringPath parentItemId = createString("parentItemId");

	public final StringPath parentLineId = createString("parentLineId");

	public final StringPath parentOrderId = createString("parentOrderId");

	/**
	 * Element paths are created with DIRECT2, so properties.any().id.name can be used in a
	 * predicate.
	 */
	public final ListPath<ItemPropertiesEntity, QItemPropertiesEntity> properties = this
			.<ItemPropertiesEntity, QItemPropertiesEntity>createList("properties", ItemPropertiesEntity.class,
					QItemPropertiesEntity.class, PathInits.DIRECT2);

	public final NumberPath<Integer> quantity = createNumber("quantity", Integer.class);

	public final QShippingEntity shipping;

	public final ListPath<SkuEntity, QSkuEntity> skus = this.<SkuEntity, QSkuEntity>createList("skus",
			SkuEntity.class, QSkuEntity.class, PathInits.DIRECT2);

	public final StringPath storeId = createString("storeId");

	public final StringPath updatedBy = createString("updatedBy");

	public final DateTimePath<java.util.Date> updatedTime = createDateTime("updatedTime", java.util.Date.class);

	public QItemEntity(String variable) {
		this(ItemEntity.class, PathMetadataFactory.forVariable(variable), INITS);
	}

	public QItemEntity(Path<? extends ItemEntity> path) {
		this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
	}

	public QItemEntity(PathMetadata metadata) {
		this(metadata, PathInits.getFor(metadata, INITS));
	}

	public QItemEntity(PathMetadata metadata, PathInits inits) {
		this(ItemEntity.class, metadata, inits);
	}

	/**
	 * Child paths are attached after super; any path that inits does not request stays null.
	 */
	public QItemEntity(Class<? extends ItemEntity> type, PathMetadata metadata, PathInits inits) {
		super(type, metadata, inits);
		this.address = inits.isInitialized("address") ? new QAddressEntity(forProperty("address")) : null;
		this.shipping = inits.isInitialized("shipping") ? new QShippingEntity(forProperty("shipping")) : null;
	}

}
