/*
 * Querydsl path type for PaymentEntity. Its typed paths let queries filter, sort and aggregate
 * payments, for example paymentEntity.cartId.eq(cartId) to list the payments of one cart.
 */
package com.renvazo.cart.model.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

import java.math.BigDecimal;

/**
 * QPaymentEntity is a Querydsl query type for PaymentEntity
 */
public class QPaymentEntity extends EntityPathBase<PaymentEntity> {

    private static final long serialVersionUID = 1408257310L;

    public static final QPaymentEntity paymentEntity = new QPaymentEntity("paymentEntity");

    /**
     * A number path over BigDecimal, supporting comparisons and aggregates such as goe or sum on
     * the amount.
     */
    public final NumberPath<BigDecimal> amount = createNumber("amount", BigDecimal.class);

    /**
     * The path is typed as boxed Long although the entity field is a primitive long, so predicates
     * take Long values.
     */
    public final NumberPath<Long> cartId = createNumber("cartId", Long.class);

    public final StringPath createdBy = createString("createdBy");

    public final StringPath currency = createString("currency");

    public final NumberPath<Long> id = createNumber("id", Long.class);

    public final StringPath paymentId = createString("paymentId");

    public final StringPath paymentItemId = createString("paymentItemId");

    public final StringPath paymentType = createString("paymentType");

    public final StringPath transactionId = createString("transactionId");

    public final StringPath updatedBy = createString("updatedBy");

    /**
     * Creates a new alias root, for example for a payments subquery inside a query that already
     * uses paymentEntity.
     */
    public QPaymentEntity(String variable) {
        super(PaymentEntity.class, PathMetadataFactory.forVariable(variable));
    }

    public QPaymentEntity(Path<? extends PaymentEntity> path) {
        super(path.getType(), path.getMetadata());
    }

    public QPaymentEntity(PathMetadata metadata) {
        super(PaymentEntity.class, metadata);
    }

}
