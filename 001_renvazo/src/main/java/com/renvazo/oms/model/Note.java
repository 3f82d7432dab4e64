package com.renvazo.oms.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

/**
 * 		This class represents object representation of note tag. 
 * See order.
 * 		@see com.renvazo.oms.model.Order
 */
@JsonInclude(JsonInclude.Include.NON_NULL) @JsonIgnoreProperties(ignoreUnknown = true)
public class Note implements Serializable {
	/**
	 * All fields here are optional. Createdtime is a boxed Long, so an unset time stays null and
	 * is left out of written JSON instead of appearing as zero.
	 */
	private static final long serialVersionUID = 1L;

	/**This field represents the createdby.*/
	private String createdby;
	
	/**This field represents the createdtime. */
	private Long createdtime;
	
	/**This field represents the description.*/
	private String description;

	public String getCreatedby() {
		return createdby;
	}

	public Long getCreatedtime() {
		return createdtime;
	}

	public String getDescription() {
		return description;
	}

	public void setCreatedby(final String createdby) {
		this.createdby = createdby;
	}

	public void setCreatedtime(final Long createdtime) {
		this.createdtime = createdtime;
	}

	public void setDescription(final String description) {
		this.description = description;
	}
}
