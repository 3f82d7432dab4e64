/*
 * Querydsl path type for SkuEntity, giving typed paths for its ids, quantities, price and bundle
 * type. Queries combine them, for example skuEntity.itemId.eq(itemId), to select the SKUs
 * belonging to one item.
 */
package com.renvazo.cart.model.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QSkuEntity is a Querydsl query type for SkuEntity
 */
public class QSkuEntity extends EntityPathBase<SkuEntity> {

    private static final long serialVersionUID = 1884297343L;

    public static final QSkuEntity skuEntity = new QSkuEntity("skuEntity");

    public final StringPath bundleSkuType = createString("bundleSkuType");

    public final NumberPath<Long> id = createNumber("id", Long.class);

    /**
     * Links a SKU to its item by id value, so selecting an item's SKUs filters on this path.
     */
    public final NumberPath<Long> itemId = createNumber("itemId", Long.class);

    public final NumberPath<Integer> optionalSkuQuantity = createNumber("optionalSkuQuantity", Integer.class);

    /**
     * A Float path, so price comparisons follow float precision, and an equality test may miss
     * prices that look equal in decimal.
     */
    public final NumberPath<Float> price = createNumber("price", Float.class);

    public final StringPath productId = createString("productId");

    public final StringPath skuId = createString("skuId");

    public final NumberPath<Integer> skuQuantity = createNumber("skuQuantity", Integer.class);

    public QSkuEntity(String variable) {
        super(SkuEntity.class, PathMetadataFactory.forVariable(variable));
    }

    public QSkuEntity(Path<? extends SkuEntity> path) {
        super(path.getType(), path.getMetadata());
    }

    public QSkuEntity(PathMetadata metadata) {
        super(SkuEntity.class, metadata);
    }

}
