/*
 * Querydsl path type for AddressEntity. Each public final field is a typed path for the matching
 * entity property, used to build type-checked predicates and ordering, for example
 * addressEntity.city.eq(city). The static addressEntity instance is the usual query root. The
 * constructors build further roots or aliases for queries that refer to the entity more than once.
 */
package com.renvazo.cart.model.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

import java.util.Date;

/**
 * QAddressEntity is a Querydsl query type for AddressEntity
 */
public class QAddressEntity extends EntityPathBase<AddressEntity> {

    private static final long serialVersionUID = -1596318726L;

    /**
     * Shared default root; its variable name addressEntity is the alias used when the query is
     * rendered.
     */
    public static final QAddressEntity addressEntity = new QAddressEntity("addressEntity");

    public final StringPath addressLine1 = createString("addressLine1");

    public final StringPath addressLine2 = createString("addressLine2");

    public final StringPath addressLine3 = createString("addressLine3");

    /**
     * A date-time path, so addressVersion supports before, after and between comparisons.
     */
    public final DateTimePath<Date> addressVersion = createDateTime("addressVersion", Date.class);

    /**
     * A boolean path, allowing isTrue and isFalse predicates on canReceiveSMS.
     */
    public final BooleanPath canReceiveSMS = createBoolean("canReceiveSMS");

    public final StringPath city = createString("city");

    public final StringPath companyName = createString("companyName");

    public final StringPath country = createString("country");

    public final StringPath county = createString("county");

    public final StringPath email = createString("email");

    public final StringPath firstName = createString("firstName");

    /**
     * A Long path, so the id supports numeric predicates such as gt, between or in.
     */
    public final NumberPath<Long> id = createNumber("id", Long.class);

    public final StringPath lastName = createString("lastName");

    public final StringPath middleName = createString("middleName");

    public final StringPath mobile = createString("mobile");

    public final StringPath phone = createString("phone");

    public final StringPath profileAddressId = createString("profileAddressId");

    public final StringPath state = createString("state");

    public final StringPath storeId = createString("storeId");

    public final StringPath zip = createString("zip");

    /**
     * Builds a new root with its own alias, needed when one query joins or selects this entity
     * twice.
     */
    public QAddressEntity(String variable) {
        super(AddressEntity.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Wraps an existing path, keeping its type and metadata, for example to treat a joined path as
     * an address root.
     */
    public QAddressEntity(Path<? extends AddressEntity> path) {
        super(path.getType(), path.getMetadata());
    }

    public QAddressEntity(PathMetadata metadata) {
        super(AddressEntity.class, metadata);
    }

}
