/*
 * Holds one account-creation payload that pairs customer details with account details, both kept
 * as mutable fields written and read through plain accessors.
 */
package com.renvazo.account.orchestration.model.request;

import com.renvazo.account.orchestration.model.AccountsDTO;
import com.renvazo.user.orchestration.model.request.CustomerCreateRequest;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "This model contains account creation request details.")
public class AccountCreateRequest {

  /**
   * Neither field is initialised, so each getter returns null until its setter runs or the
   * incoming payload supplies the value.
   */
  @ApiModelProperty("This contains the customer information for the create request.")
  private CustomerCreateRequest customer;

  @ApiModelProperty("This model contains account details")
  private AccountsDTO account;

  public CustomerCreateRequest getCustomer() {
    return customer;
  }

  public AccountsDTO getAccount() {
    return account;
  }

  public void setCustomer(final CustomerCreateRequest customer) {
    this.customer = customer;
  }

  public void setAccount(final AccountsDTO account) {
    this.account = account;
  }

}
