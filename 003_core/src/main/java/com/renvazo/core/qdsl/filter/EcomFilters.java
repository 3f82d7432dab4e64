/*
 * Wraps a list of filter conditions in one Serializable object; the list stays null until set, and
 * the setter keeps the given reference rather than copying it.
 */
package com.renvazo.core.qdsl.filter;

import java.io.Serializable;
import java.util.List;

public class EcomFilters implements Serializable {

	private static final long serialVersionUID = 4962421927343889639L;

	private List<EcomFilter> filters;

	public List<EcomFilter> getFilters() {
		return filters;
	}

	public EcomFilters setFilters(List<EcomFilter> filters) {
		this.filters = filters;
		return this;
	}
}
