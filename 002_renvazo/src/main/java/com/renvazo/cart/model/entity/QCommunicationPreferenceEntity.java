/*
 * Querydsl path type for CommunicationPreferenceEntity, with one typed path per mapped property.
 * Queries use the static root or a new alias and combine these paths into predicates, for example
 * communicationPreferenceEntity.email.eq(email).
 */
package com.renvazo.cart.model.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.EnumPath;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;
import com.renvazo.cart.constant.ContactMethod;

/**
 * QCommunicationPreferenceEntity is a Querydsl query type for CommunicationPreferenceEntity
 */
public class QCommunicationPreferenceEntity extends EntityPathBase<CommunicationPreferenceEntity> {

    private static final long serialVersionUID = -771302214L;

    public static final QCommunicationPreferenceEntity communicationPreferenceEntity = new QCommunicationPreferenceEntity("communicationPreferenceEntity");

    /**
     * An enum path: predicates compare against ContactMethod constants, while the entity's string
     * mapping decides how they are stored.
     */
    public final EnumPath<ContactMethod> contactMethod = createEnum("contactMethod", ContactMethod.class);

    public final StringPath email = createString("email");

    public final StringPath firstName = createString("firstName");

    /**
     * This path names the entity's id property, which maps to the cartid column, so a filter by
     * cart goes through id.
     */
    public final NumberPath<Long> id = createNumber("id", Long.class);

    public final StringPath lastName = createString("lastName");

    public final StringPath phone = createString("phone");

    public final StringPath zipCode = createString("zipCode");

    /**
     * Creates a separate alias root for a query that refers to this entity under two names.
     */
    public QCommunicationPreferenceEntity(String variable) {
        super(CommunicationPreferenceEntity.class, PathMetadataFactory.forVariable(variable));
    }

    public QCommunicationPreferenceEntity(Path<? extends CommunicationPreferenceEntity> path) {
        super(path.getType(), path.getMetadata());
    }

    public QCommunicationPreferenceEntity(PathMetadata metadata) {
        super(CommunicationPreferenceEntity.class, metadata);
    }

}
