/*
 * Carries a reviewer's email, first name and anonymous flag, bound as JSON through Jackson and as
 * XML through JAXB under a UserInfo root element.
 */
package com.renvazo.ratingsreviews.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * FIELD access makes JAXB read and write the private fields directly instead of going through the
 * getters. With NON_DEFAULT, fields still at their default null are left out of the JSON. Unknown
 * incoming properties are ignored.
 */
@ApiModel(description = "This model contains the user details.")
@XmlRootElement(name = "UserInfo")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(value = JsonInclude.Include.NON_DEFAULT)
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserInfo implements Serializable 
{
    private static final long serialVersionUID = 2065053780297908685L;
	@ApiModelProperty(value="Indicates the email ID of the customer.")
	private String email;
	@ApiModelProperty(value="Indicates the first name of the customer.")
	private String firstName;
	/**
	 * A Boolean wrapper, so it has three states: true, false, or null when the value was not
	 * supplied.
	 */
	@ApiModelProperty(value="Specifies whether the customer review is `Anonymous` or not. The value `true` indicates the customer review is `Anonymous`.")
	private Boolean anonymous;
	public String getEmail() {
		return email;
	}
	public String getFirstName() {
		return firstName;
	}
	public Boolean getAnonymous() {
		return anonymous;
	}
	public void setEmail(final String email) {
		this.email = email;
	}
	public void setFirstName(final String firstName) {
		this.firstName = firstName;
	}
	public void setAnonymous(final Boolean anonymous) {
		this.anonymous = anonymous;
	}
}
