/*
 * Serializable response holding one string, resetParam, which Jackson writes only when non-null.
 */
package com.renvazo.user.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
public class UserResetResponse implements Serializable {
	
	/**
	 * Fixed serialization version id; changing it makes previously serialized instances
	 * unreadable.
	 */
	private static final long serialVersionUID = 1L;
	private String resetParam;
	
	/**
	 * @return the resetParam
	 */
	public String getResetParam() {
		return resetParam;
	}

	/**
	 * @param resetParam the resetParam to set
	 */
	public void setResetParam(String resetParam) {
		this.resetParam = resetParam;
	}

}
