package com.renvazo.list.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.renvazo.list.model.PageableInfo;
import com.renvazo.list.orchestration.model.SFListItem;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * The list item response 
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class ListItemResponse implements Serializable {
	
	private static final long serialVersionUID = 1L;
	/**
	 * Contains the `ListItem` information.
	 */
	@ApiModelProperty(value = "Contains the `ListItem` information. It is a readonly field.")
	@JsonInclude(value = JsonInclude.Include.NON_EMPTY, content = JsonInclude.Include.NON_NULL)
	private List<SFListItem> listItems; // NOSONAR
	/**
	 * Contains the Pageable information.\n
	 * It has following fields: 
	 * - Page: The page information(pagination) 
	 * - Size: Page size of the response 
	 * - Count: Size of the response 
	 * - TotalCount: Total count of the response(for pagination).
	 */
	@ApiModelProperty(value = "Page data consists of page, size, count and total count of the response data. It is a readonly field")
	@JsonInclude(value = JsonInclude.Include.NON_EMPTY, content = JsonInclude.Include.NON_NULL)
	private PageableInfo pageableInfo;
	/**
	 * @return ListItem
	 */
	public List<SFListItem> getListItems() {
		// Returns the stored list itself. With NON_EMPTY, a null or empty list is left out of the
		// JSON.
		return listItems;
	}
	/**
	 * @return PageableInfo
	 */
	public PageableInfo getPageableInfo() {
		// A null page info is left out of the JSON rather than written as null.
		return pageableInfo;
	}
	
	/**
	 * Set List Item
	 * @param listItems
	 */
	public void setListItems(final List<SFListItem> listItems) {
		// The given list is kept as is, not copied, so later changes by the caller show in the
		// response.
		this.listItems = listItems;
	}
	/**
	 * Set Pageable Info
	 * @param pageableInfo
	 */
	public void setPageableInfo(final PageableInfo pageableInfo) {
		this.pageableInfo = pageableInfo;
	} 
}
