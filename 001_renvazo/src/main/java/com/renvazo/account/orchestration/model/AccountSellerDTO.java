/*
 * Holds the link between an account and a seller user: a numeric record id, the user's string id
 * and the numeric account id, each with a getter and setter for JSON mapping. Both numeric ids are
 * primitive longs, so an absent value reads as 0 rather than null.
 */
package com.renvazo.account.orchestration.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.Size;

@ApiModel(description="This model contains account buyer link details, such as buyer user and team ID.")
public class AccountSellerDTO {
	
	/**
	 * hidden=true removes this field and accountId from the generated API docs, so userId is the
	 * only one shown.
	 */
	@ApiModelProperty(value="It refers the identifier of the account seller.", required=false, hidden=true)
	private long id;
	
	/**
	 * Limited to 255 characters when bean validation runs. Null passes.
	 */
	@ApiModelProperty(value="Refers to the unique ID of the seller user. The field should not be empty or null. It is a mandatory field. "
			+ "There is no specific validation occurs on the length or the range of this field.",
			required=false, hidden=false, example="1")
	@Size(min=0 , max=255)
	private String userId;
	
	@ApiModelProperty(value="It refers to the unique id of the account which is to be associated with the account seller. A valid account Id "
			+ "of an existing account should be given.", 
			required=false, hidden=true)
	private long accountId;
	

	public long getId() {
		return id;
	}
	
	public String getUserId() {
		return userId;
	}
	

	public long getAccountId() {
		return accountId;
	}

	public void setId(long id) {
		this.id = id;
	}
	

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setAccountId(long accountId) {
		this.accountId = accountId;
	}

}
