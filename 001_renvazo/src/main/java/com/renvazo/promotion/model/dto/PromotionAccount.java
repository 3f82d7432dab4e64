/*
 * Holds an account used in promotion requests: a numeric id, a type string and a rep string.
 * Swagger annotations describe the model for API documentation.
 */
package com.renvazo.promotion.model.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel (value = "Promotion Account", description = "This model contains attributes to maintain the state of a b2b account.")
public class PromotionAccount implements Serializable {


	// The value is fixed so that serialized instances stay readable.
	private static final long serialVersionUID = 3277314870226182814L;

	// The id is a primitive long, so an absent id reads as 0 rather than null. The character
	// pattern in the annotation text is only documentation and is not enforced here.
	@ApiModelProperty(value = "Contains an unique account Id, that can contain any of the following characters ^[a-zA-Z0-9\\-]*$")
	private long id;

	@ApiModelProperty(value = "Contains the Account type")
	private String type;

	// No email check happens in this class. setRep stores any string, including null.
	@ApiModelProperty(value = "Contains a valid email address of account rep")
	private String rep;

	/**
	 * Returns account Id
	 *
	 * @return the id
	 */
	public long getId() {
		return id;
	}

	public String getType() {
		return type;
	}

	public String getRep() {
		return rep;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setRep(String rep) {
		this.rep = rep;
	}

}
