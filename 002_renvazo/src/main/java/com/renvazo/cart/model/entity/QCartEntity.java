/*
 * Querydsl query type for CartEntity: each public field is a typed path naming one entity property
 * and is used to build type-checked predicates, joins and orderings. The static cartEntity
 * instance is the default alias. Scalar and list paths are built when fields initialise. The three
 * single-valued paths to address, communication preference and shipping are built in the last
 * constructor, and only when the PathInits allow them. Every other constructor funnels into that
 * one and derives its inits for nested use.
 */
package com.renvazo.cart.model.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.ListPath;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.StringPath;
import com.renvazo.cart.othercharges.model.entity.OtherChargesEntity;
import com.renvazo.cart.othercharges.model.entity.QOtherChargesEntity;

public class QCartEntity extends EntityPathBase<CartEntity> {

	private static final long serialVersionUID = -1410163806L;

	/**
	 * DIRECT2 initialises direct properties and their direct properties, so cartEntity.address
	 * exists along with its own fields.
	 */
	private static final PathInits INITS = PathInits.DIRECT2;

	/**
	 * Shared default alias. A query that needs the cart twice, such as a self-join, must create a
	 * second instance with another variable name.
	 */
	public static final QCartEntity cartEntity = new QCartEntity("cartEntity");

	public final QAddressEntity address;

	public final NumberPath<Long> accountsId = createNumber("accountsId", Long.class);

	public final NumberPath<Long> collectionId = createNumber("collectionId", Long.class);

	public final QCommunicationPreferenceEntity communicationPreference;

	public final StringPath costCentre = createString("costCentre");

	public final StringPath createdBy = createString("createdBy");

	public final DateTimePath<java.util.Date> createdTime = createDateTime("createdTime", java.util.Date.class);

	public final DateTimePath<java.util.Date> effectiveOrderDate = createDateTime("effectiveOrderDate",
			java.util.Date.class);

	public final NumberPath<Long> id = createNumber("id", Long.class);

	/**
	 * Collection path whose elements are QItemEntity, so item fields can be reached in predicates
	 * through items.any().
	 */
	public final ListPath<ItemEntity, QItemEntity> items = this.<ItemEntity, QItemEntity>createList("items",
			ItemEntity.class, QItemEntity.class, PathInits.DIRECT2);

	public final StringPath orderType = createString("orderType");

	public final ListPath<OtherChargesEntity, QOtherChargesEntity> otherChargesList = this
			.<OtherChargesEntity, QOtherChargesEntity>createList("otherChargesList", OtherChargesEntity.class,
					QOtherChargesEntity.class, PathInits.DIRECT2);

	public final StringPath parentOrderId = createString("parentOrderId");

	public final ListPath<PaymentEntity, QPaymentEntity> paymentList = this
			.<PaymentEntity, QPaymentEntity>createList("paymentList", PaymentEntity.class, QPaymentEntity.class,
					PathInits.DIRECT2);

	public final ListPath<PromotionEntity, QPromotionEntity> promotionList = this
			.<PromotionEntity, QPromotionEntity>createList("promotionList", PromotionEntity.class,
					QPromotionEntity.class, PathInits.DIRECT2);

	public final ListPath<CartPropertiesEntity, QCartPropertiesEntity> properties = this
			.<CartPropertiesEntity, QCartPropertiesEntity>createList("properties", CartPropertiesEntity.class,
					QCartPropertiesEntity.class, PathInits.DIRECT2);

	public final QShippingEntity shipping;

	public final StringPath status = createString("status");

	public final StringPath type = createString("type");

	public final StringPath updatedBy = createString("updatedBy");

	public final DateTimePath<java.util.Date> updatedTime = createDateTime("updatedTime", java.util.Date.class);

	public final StringPath userId = createString("userId");

	public QCartEntity(String variable) {
		this(CartEntity.class, PathMetadataFactory.forVariable(variable), INITS);
	}

	/**
	 * Wraps an existing path and takes inits relative to that path's place in the outer query, so
	 * nesting depth keeps counting.
	 */
	public QCartEntity(Path<? extends CartEntity> path) {
		this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
	}

	public QCartEntity(PathMetadata metadata) {
		this(metadata, PathInits.getFor(metadata, INITS));
	}

	public QCartEntity(PathMetadata metadata, PathInits inits) {
		this(CartEntity.class, metadata, inits);
	}

	/**
	 * The child assignments must follow super so that forProperty attaches them to this path's
	 * metadata. A property that inits leaves out stays null, and dereferencing it throws
	 * NullPointerException.
	 */
	public QCartEntity(Class<? extends CartEntity> type, PathMetadata metadata, PathInits inits) {
		super(type, metadata, inits);
		this.address = inits.isInitialized("address") ? new QAddressEntity(forProperty("address")) : null;
		this.communicationPreference = inits.isInitialized("communicationPreference")
				? new QCommunicationPreferenceEntity(forProperty("communicationPreference")) : null;
		this.shipping = inits.isInitialized("shipping") ? new QShippingEntity(forProperty("shipping")) : null;
	}

}
