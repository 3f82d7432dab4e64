/*
 * Querydsl query type that exposes the persistent fields of ShippingEntity as typed path
 * expressions, so queries can filter, sort and project on them without spelling property names as
 * strings. Each path is built from a property name string, and that string must match the
 * ShippingEntity field name exactly for the expression to resolve.
 */
package com.renvazo.cart.model.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

import java.util.Date;

/**
 * QShippingEntity is a Querydsl query type for ShippingEntity
 */
public class QShippingEntity extends EntityPathBase<ShippingEntity> {

    private static final long serialVersionUID = -133430224L;

    /**
     * Shared default instance with the alias shippingEntity. Build a separate instance with
     * another alias when one query needs the entity twice, for example in a self join.
     */
    public static final QShippingEntity shippingEntity = new QShippingEntity("shippingEntity");

    public final StringPath deliveryInstructions = createString("deliveryInstructions");

    public final NumberPath<Long> deliveryOnOrBefore = createNumber("deliveryOnOrBefore", Long.class);

    public final NumberPath<Long> id = createNumber("id", Long.class);

    public final StringPath selectedMethod = createString("selectedMethod");

    public final StringPath shippingType = createString("shippingType");

    public final DateTimePath<Date> shippingVersion = createDateTime("shippingVersion", Date.class);

    /**
     * Builds a root path bound to the given alias.
     */
    public QShippingEntity(String variable) {
        super(ShippingEntity.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Wraps an existing path and keeps its type and metadata, so the entity can be reached as a
     * property of another query type.
     */
    public QShippingEntity(Path<? extends ShippingEntity> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Builds the path from prepared metadata, such as a child path under a parent.
     */
    public QShippingEntity(PathMetadata metadata) {
        super(ShippingEntity.class, metadata);
    }

}
