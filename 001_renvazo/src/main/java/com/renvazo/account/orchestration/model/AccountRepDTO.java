/*
 * Carries an account representative's first name, last name, email and phone number as a plain
 * bean that Jackson maps to and from JSON and that Swagger describes in the API model. Null fields
 * are dropped on serialization, and unknown incoming properties are skipped rather than rejected.
 * Length limits are declared with bean-validation @Size on three of the four fields. They take
 * effect only where a Validator checks the object, and email declares none.
 */
package com.renvazo.account.orchestration.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.Size;

@ApiModel(description="This model contains account rep details.")
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class AccountRepDTO 
{
	  
	public String getFirstName() {
		return firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public String getEmail() {
		return email;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}
	
	@ApiModelProperty(value="Refers to the customer’s first name. "
			+ "It is an optional field.",required=false, example="john", accessMode = ApiModelProperty.AccessMode.READ_WRITE)
	@Size(min=0 , max=255)
	private String firstName;
	
	@ApiModelProperty(value="Refers to the customer’s last name. "
			+ "It is an optional field.",required=false, example="smith", accessMode = ApiModelProperty.AccessMode.READ_WRITE)
	@Size(min=0 , max=255)
	@JsonProperty("lastName")
    private String lastName;
	
	@ApiModelProperty(value="Holds the customer’s valid email address. It is used for the customer registration "
	           + "and login. With this value, a relevant identity will be created. The value should be unique within a collection. "
	           + "It is a mandatory field. The minimum and maximum length of an email are validated by a regex. The regex is "
	           + "'^(.+)@(.+).$’.", required=false, example="dev@shop.example", accessMode=ApiModelProperty.AccessMode.READ_WRITE)
    @JsonProperty("email")
    private String email;
	
	@ApiModelProperty(value=""
			+ "Holds the customer’s valid phone number. It is used for customer registration and log in the customer. With this value,"
			+ " a relevant identity will be created. The value should not be duplicate and unique within a collection. This field should not "
			+ "be null or empty. It is a mandatory field. The value is validated by a regex. The regex is’[±\\ (0-9±\\ )]{3,20}$’.", 
			example="1234567890", accessMode=ApiModelProperty.AccessMode.READ_WRITE)
	@Size(min=3 , max=20)
	@JsonProperty("phoneNumber")
    private String phoneNumber;

}
