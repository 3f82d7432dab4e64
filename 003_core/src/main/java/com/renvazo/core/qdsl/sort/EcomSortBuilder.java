/*
 * Both entity and criteria are read by build; each EcomSort becomes one Sort.Order, in list order.
 */
package com.renvazo.core.qdsl.sort;

import com.renvazo.core.validation.ValidateException;

import java.util.ArrayList;
import java.util.List;

import org.springframework.data.domain.Sort;
import org.springframework.data.mapping.PropertyPath;
import org.springframework.data.mapping.PropertyReferenceException;

/** Builds a {@link Sort} on an entity's fields from {@link EcomSorts}; order ASC when not given */
public class EcomSortBuilder {

	private Class<?> entity;
	private EcomSorts criteria;

	public EcomSortBuilder entity(Class<?> entity) {
		this.entity = entity;
		return this;
	}

	public EcomSortBuilder criteria(EcomSorts criteria) {
		this.criteria = criteria;
		return this;
	}

	public Sort build() {
		List<Sort.Order> orders = new ArrayList<>();
		if (criteria != null && criteria.getSorts() != null) {
			for (EcomSort sort : criteria.getSorts()) {
				try {
					// Sort.Direction.fromString ignores case; any word other than ASC or DESC
					// fails and is reported with code 0008.
					Sort.Direction direction = sort.getOrder() == null ? Sort.Direction.ASC : Sort.Direction.fromString(sort.getOrder());
					// The field is resolved against the entity and stored as its dot path, so a
					// nested property sorts by its full path.
					orders.add(new Sort.Order(direction, PropertyPath.from(sort.getField(), entity).toDotPath()));
				} catch (PropertyReferenceException | IllegalArgumentException e) {
					throw new ValidateException("0008", "Invalid sort: '" + sort.getField() + "' " + sort.getOrder(), e);
				}
			}
		}
		// No criteria or no sorts give an empty, unsorted Sort.
		return Sort.by(orders);
	}
}
