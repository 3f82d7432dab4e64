/*
 * Domain form of the required payment information, adding only a Swagger description.
 */
package com.renvazo.cart.checkout.model.domain;

import com.renvazo.cart.checkout.model.parent.RequiredPayment;

import io.swagger.annotations.ApiModel;

@ApiModel(description = "This model contains the required payment information.")
public class RequiredPaymentDomain extends RequiredPayment {

	private static final long serialVersionUID = 1L;

}
