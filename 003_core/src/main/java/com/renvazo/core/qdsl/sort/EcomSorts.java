/*
 * Wraps the list of sort entries that EcomSortBuilder turns into a Spring Sort; a null list means
 * no ordering.
 */
package com.renvazo.core.qdsl.sort;

import java.io.Serializable;
import java.util.List;

/** Sort request parameter: {"sorts":[{"field":"name","order":"ASC|DESC"}]} */
public class EcomSorts implements Serializable {

	private static final long serialVersionUID = 1L;

	private List<EcomSort> sorts;

	public List<EcomSort> getSorts() {
		return sorts;
	}

	public EcomSorts setSorts(List<EcomSort> sorts) {
		this.sorts = sorts;
		return this;
	}
}
