/*
 * Static helpers that turn sort criteria, a filter expression string or structured filters into a
 * Spring Data Sort or a Querydsl Predicate bound to the given entity class.
 */
package com.renvazo.helper;

import com.querydsl.core.BooleanBuilder;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.dsl.BooleanExpression;
import com.renvazo.core.qdsl.filter.EcomFilters;
import com.renvazo.core.qdsl.filter.EcomPredicatesBuilder;
import com.renvazo.core.qdsl.sort.EcomSortBuilder;
import com.renvazo.core.qdsl.sort.EcomSorts;

import org.springframework.data.domain.Sort;

public final class PredicateUtil {

	private PredicateUtil() {
		throw new IllegalStateException("Utility class");
	}

	/**
	 * Returns null when no sort criteria are given.
	 */
	public static Sort getSort(Class<?> entityClazz, EcomSorts ecomSort) {
		Sort sort = null;
		if (ecomSort != null) {
			sort = new EcomSortBuilder().entity(entityClazz).criteria(ecomSort).build();
		}
		return sort;
	}

	/**
	 * A null expression yields an empty BooleanBuilder, while getPredicate2 returns null for null
	 * filters, so callers must handle the two results differently.
	 */
	public static Predicate getPredicate1(Class<?> entityClazz, String expression) {
		Predicate predicate = new BooleanBuilder();
		if (expression != null) {
			predicate = new EcomPredicatesBuilder().entity(entityClazz).build(expression);
		}
		return predicate;
	}

	public static Predicate getPredicate2(Class<?> entityClazz, EcomFilters filters) {
		BooleanExpression predicate = null;
		if (filters != null) {
			predicate = new EcomPredicatesBuilder().entity(entityClazz).criteria(filters).build();
		}
		return predicate;
	}
}
