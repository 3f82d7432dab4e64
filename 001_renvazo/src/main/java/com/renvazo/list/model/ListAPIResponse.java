package com.renvazo.list.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * Wraps one List under the JSON key "list". Unknown incoming fields are ignored. The list is left
 * out only when null, since an object value never counts as empty.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ListAPIResponse implements Serializable {

	private static final long serialVersionUID = 1L;

	/** The list. */
	@JsonProperty("list")
	@JsonInclude(value = JsonInclude.Include.NON_EMPTY, content = JsonInclude.Include.NON_NULL)
	private List list;

	/**
	 * Gets the list.
	 *
	 * @return the list
	 */
	public List getList() {
		return list;
	}

	/**
	 * Sets the list.
	 *
	 * @param list
	 *            the new list
	 */
	public void setList(final List list) {
		this.list = list;
	}
}
