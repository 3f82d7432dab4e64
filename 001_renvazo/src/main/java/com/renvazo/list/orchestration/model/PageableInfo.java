/*
 * Carries paging figures for a list result, namely count, page, size and total count, bound to
 * JSON by Jackson with unknown keys skipped.
 */
package com.renvazo.list.orchestration.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

import java.io.Serializable;

@JsonInclude(value = Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class PageableInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * All four fields are primitives, so the NON_NULL rule never drops them and each reads 0 when
     * the JSON lacks it.
     */
    private int count;
    private int page;
    private int size;
    /**
     * A long rather than an int, so totals above Integer.MAX_VALUE (2,147,483,647) still fit while
     * the per-page fields stay int.
     */
    private long totalCount;

    public int getCount() {
        return count;
    }

    public void setCount(final int count) {
        this.count = count;
    }

    public int getPage() {
        return page;
    }

    public void setPage(final int page) {
        this.page = page;
    }

    public int getSize() {
        return size;
    }

    public void setSize(final int size) {
        this.size = size;
    }

    public long getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(final long totalCount) {
        this.totalCount = totalCount;
    }
}
