/*
 * Holds a buyer's credentials as sent to or returned from the account API: a generated id, a
 * password, and a list of security question and answer pairs. Jackson drops null fields on output
 * and skips unknown JSON properties on input instead of failing, so callers may send partial
 * objects.
 */
package com.renvazo.account.orchestration.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@JsonInclude(value=Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
@ApiModel(value="CredentialsDTO",description="This model contains the buyer's credential details, such as password, old passwords, and security questions.")
public class CredentialsDTO {
	
	@ApiModelProperty(value="Indicates a unique ID of the credentials. This field is generated automatically.",required=false)
	private Long id;
	/**
	 * The 3 to 20 length range and the character rules are only declared for the API docs; neither
	 * the setter nor any code here checks them, so the value is stored as given.
	 */
	@ApiModelProperty(value="Indicates the new password of the buyer. This is provided for resetting the buyer's password. "
			+ "This is a hidden property. It will be active on resetting the buyer's password. The password must contain "
			+ "an uppercase alphabet, a special character, and a numeric value. The password validation is configurable in "
			+ "the collection property. The minimum and the maximum lengths are 3 and 20, respectively. For example, Test@123. "
			+ "It is a mandatory field for creating the buyer.",allowableValues="range[3, 20]",required=false,example="Sample@123")
	private String password;
	/**
	 * Null means the field is absent and it is left out of the output; an empty list is still
	 * written because only null values are excluded.
	 */
	@ApiModelProperty(value="Contains the buyer's security questions and answers. Both the questions and answers are mandatory.",required=false)
	private List<SecurityQuestionsDTO> securityQuestions;
	
	public Long getId() {
		return id;
	}
	public String getPassword() {
		return password;
	}
	public List<SecurityQuestionsDTO> getSecurityQuestions() {
		return securityQuestions;
	}
	
	public void setId(final Long id) {
		this.id = id;
	}
	public void setPassword(final String password) {
		this.password = password;
	}
	public void setSecurityQuestions(final List<SecurityQuestionsDTO> securityQuestions) {
		this.securityQuestions = securityQuestions;
	}
}
