/*
 * Provides the Querydsl query type for OtherChargesEntity, with one typed path per persistent
 * field so that queries can be built with compile-time checked property names. The static
 * otherChargesEntity instance uses the variable name that the entity's Config annotation sets.
 * Every constructor funnels into the last one, which decides whether the nested item path is
 * built.
 */
package com.renvazo.cart.othercharges.model.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.StringPath;
import com.renvazo.cart.model.entity.QItemEntity;

/**
 * QOtherChargesEntity is a Querydsl query type for OtherChargesEntity
 */
public class QOtherChargesEntity extends EntityPathBase<OtherChargesEntity> {

    private static final long serialVersionUID = 811604800L;

    /**
     * DIRECT2 initializes direct properties and their own direct properties, so the root instance
     * builds item together with one level of paths beneath it.
     */
    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QOtherChargesEntity otherChargesEntity = new QOtherChargesEntity("otherChargesEntity");

    /**
     * Each path name string must equal the entity field name; primitive fields appear boxed, so
     * long becomes NumberPath<Long> and float becomes NumberPath<Float>.
     */
    public final NumberPath<Long> cartId = createNumber("cartId", Long.class);

    public final StringPath chargeAgainst = createString("chargeAgainst");

    public final StringPath chargeSource = createString("chargeSource");

    public final StringPath chargeType = createString("chargeType");

    public final NumberPath<Float> chargeValue = createNumber("chargeValue", Float.class);

    public final BooleanPath chargeValueOverridable = createBoolean("chargeValueOverridable");

    public final StringPath createdBy = createString("createdBy");

    public final StringPath description = createString("description");

    public final NumberPath<Long> id = createNumber("id", Long.class);

    /**
     * item is final but is null when the supplied inits do not include it, so chained access
     * through it then throws NullPointerException.
     */
    public final QItemEntity item;

    public final StringPath name = createString("name");

    public final StringPath otherChargeType = createString("otherChargeType");

    public final BooleanPath taxable = createBoolean("taxable");

    public final StringPath type = createString("type");

    public final StringPath updatedBy = createString("updatedBy");

    public final BooleanPath waivedByDefault = createBoolean("waivedByDefault");

    public final BooleanPath waiveOverridable = createBoolean("waiveOverridable");

    public QOtherChargesEntity(String variable) {
        this(OtherChargesEntity.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QOtherChargesEntity(Path<? extends OtherChargesEntity> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QOtherChargesEntity(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QOtherChargesEntity(PathMetadata metadata, PathInits inits) {
        this(OtherChargesEntity.class, metadata, inits);
    }

    public QOtherChargesEntity(Class<? extends OtherChargesEntity> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // forProperty("item") records this instance as the parent in the item path's metadata, and
        // inits.get("item") passes down only the initialization meant for that nested path.
        this.item = inits.isInitialized("item") ? new QItemEntity(forProperty("item"), inits.get("item")) : null;
    }

}
