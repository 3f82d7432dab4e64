/*
 * MapStruct qualifier annotation for types, kept only in class files, for picking a mapper type
 * while mapping code is generated.
 */
package com.renvazo.list.orchestration.mapper;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.mapstruct.Qualifier;

@Qualifier
@Target({ ElementType.TYPE})
@Retention(RetentionPolicy.CLASS)
public @interface PropertyMapper {
}
