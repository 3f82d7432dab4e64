/*
 * Describes one login identity of a buyer, such as an email or phone number, with its generated
 * id, account status and identity type. It is a plain Jackson and Swagger bean: Jackson fills it
 * through the setters, writes only non-null fields and ignores unknown incoming properties, while
 * the annotations feed the generated API documentation. No field is validated or derived here.
 */
package com.renvazo.account.orchestration.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 *  This model contains the buyer's identity details.
 */
@JsonInclude(value=Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
@ApiModel(value="Identities",description="This model contains the buyer's identity details.")
public class IdentitiesDTO {
	
	@ApiModelProperty(value="Indicates a unique ID of the identities entity. This field is generated automatically.",required=false)
	private Long id;
	/**
	 * Free text with no format check here; the 0 to 255 range is documentation only, so an email,
	 * a phone number or a custom token all pass through unchanged.
	 */
	@ApiModelProperty(value="Holds the buyer's unique identity, such as phone number, email or other custom login unique"
					+ " tokens or identifiers. The email and phone number are the default identities. The custom login tokens"
					+ " could be the custom identity. Only default identities are supported by the API currently."
					+ " For example, <font face=\"courier\">jghtuij6217.jwjkjm87</font>",allowableValues="range[0, 255]",required=false,example="test@mail.example")
	private String identity;
	/**
	 * Kept as a String rather than a fixed set of values, so nothing here restricts it to the
	 * listed values and any text is accepted and echoed back as given.
	 */
	@ApiModelProperty(value="Indicates the status of a buyer. There is no string validation occurs on the minimum and maximum lengths. "
			+ "The values are as follows:<br/>"
			+ "<ul><li><b>ACTIVE</b> - This status appears when the buyer is created via the \"Create a Buyer\" "
			+ "API with inviteUserFlag set to \"false\".</li><li><b>INACTIVE</b> - This status appears when the "
			+ "buyer account is inactive.</li><li><b>NOT ACTIVATED</b> - This status appears when the buyer is created "
			+ "via the \"Create a Buyer\" API with inviteUserFlag set to \"true\".</li><li><b>LOCKED</b> - This "
			+ "status appears when the buyer account is being locked whenever the buyer tries to login with invalid"
			+ " credentials for multiple times or exceeding the stipulated limit.</li><li><b>DELETED</b> - This "
			+ "status appears when the buyer account is deleted.</li><li><b>FREEZE</b> - This status appears when "
			+ "the buyer account is frozen.</li></ul><br/>There is no "
			+ "string validation occurs on the minimum and maximum lengths."
			,allowableValues="range[0, 255]",required=false)
	private String status;
	/**
	 * A boxed Integer, so an unset type stays null and is left out of the JSON; with the
	 * documented codes, an email identity would carry 1 and a custom token 2, though no check here
	 * rejects other numbers.
	 */
	@ApiModelProperty(value="Indicates a unique identity type of the buyer, such as 1 indicates the default "
			+ "identity and 2 indicates the custom identity. The email and phone number are default identities. The custom "
			+ "login tokenscould be the custom identity.",required=false)
	private Integer type;
	
	
	public Long getId() {
		return id;
	}
	public String getIdentity() {
		return identity;
	}
	public String getStatus() {
		return status;
	}
	public Integer getType() {
		return type;
	}
	
	public void setId(final Long id) {
		this.id = id;
	}
	public void setIdentity(final String identity) {
		this.identity = identity;
	}
	public void setStatus(final String status) {
		this.status = status;
	}
	public void setType(final Integer type) {
		this.type = type;
	}
	
	
}
