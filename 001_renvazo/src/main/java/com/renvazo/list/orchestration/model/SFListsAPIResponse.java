/*
 * Wraps a page of lists and its paging details for JSON, leaving out null fields and skipping
 * unknown JSON properties when reading instead of failing on them.
 */
package com.renvazo.list.orchestration.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

@JsonInclude(value = Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class SFListsAPIResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * NON_EMPTY here drops the lists property when it is null or an empty list, so an empty result
     * carries no lists key.
     */
    @JsonProperty("lists")
    @JsonInclude(value = Include.NON_EMPTY, content = Include.NON_NULL)
    private List<SFList> lists;
    @JsonProperty("pageableInfo")
    @JsonInclude(value = Include.NON_EMPTY, content = Include.NON_NULL)
    private PageableInfo pageableInfo;

    public List<SFList> getLists() {
        return lists;
    }

    public void setLists(final List<SFList> lists) {
        this.lists = lists;
    }

    public PageableInfo getPageableInfo() {
        return pageableInfo;
    }

    public void setPageableInfo(final PageableInfo pageableInfo) {
        this.pageableInfo = pageableInfo;
    }

}
